package com.talnenix.unitybridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.kuaiyouxi.gamepad.sdk.shell.net.NetUtils;
import com.talnenix.coresdk.core.AdManager;
import com.unity3d.player.UnityPlayer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class UnityAdManagerTest {
    private static final String U = "TalneNixAdverManager.";
    private UnityAdManager manager;

    @Before
    public void setUp() {
        UnityPlayer.currentActivity = Robolectric.buildActivity(Activity.class).setup().get();
        manager = new UnityAdManager();
    }

    private static List<String> logs(String tag) {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            messages.add(item.msg);
        }
        return messages;
    }

    private static List<String> unityAfter(Runnable call) {
        ShadowLog.clear();
        call.run();
        return logs(UnityPlayer.TAG);
    }

    @Test
    public void initSendsUnitExtraAsSettingAndAppExtraAsExtraAndFailureAsSetting() {
        assertEquals(Arrays.asList(U + "ReceiveSettingData({\"unitName\":\"unitA\"})",
                        U + "ReceiveExtraData({\"appId\":\"app1\",\"userType\":\"vip\"})"),
                unityAfter(() -> manager.init("app1", "vip", "unitA")));
        assertEquals(Arrays.asList(U + "ReceiveSettingData({\"error\":\"no appId\"})"),
                unityAfter(() -> manager.init("", "vip", "unitA")));
    }

    @Test
    public void interstitialEventsReachUnityUntilDestroyed() {
        assertTrue(unityAfter(() -> manager.initInterstitial("i1")).isEmpty());
        manager.init("app1", "vip", "unitA");
        manager.setInterstitialListener("i1");
        assertEquals(Arrays.asList(U + "setInterstitialListener_onRequestAd()", U + "setInterstitialListener_onAdLoaded()"),
                unityAfter(() -> manager.initInterstitial("i1")));
        assertEquals(Arrays.asList(U + "setInterstitialListener_onAdClosed()"), unityAfter(manager::closeInterstitial));
        manager.destroyInterstitial();
        assertTrue(unityAfter(() -> {
            manager.initInterstitial("i1");
            manager.closeInterstitial();
        }).isEmpty());
    }

    @Test
    public void rewardSendsTagAloneAndBothLoadedEventsAsOne() {
        manager.init("app1", "vip", "unitA");
        manager.setRewardListener("r1");
        assertEquals(Arrays.asList(U + "setRewardListener_onRewardedVideoAdLoaded()",
                        U + "setRewardListener_onRewardedVideoAdLoaded()", U + "setRewardListener_onRewarded(coin)"),
                unityAfter(() -> {
                    manager.initReward("r1");
                    AdManager.REWARD_LISTENERS.get("r1").onRewardedReadyAd();
                    AdManager.REWARD_LISTENERS.get("r1").onRewarded("coin", "10");
                }));
        manager.destroyReward();
        assertTrue(unityAfter(() -> manager.initReward("r1")).isEmpty());
    }

    @Test
    public void bannerAndNativeEventsKeepTheirPrefix() {
        manager.init("app1", "vip", "unitA");
        manager.setBannerListener("b1");
        manager.setNativeListener("n1");
        assertEquals(Arrays.asList(U + "setBannerListener_onAdFailedToLoad(null)", U + "setNativeListener_onClick(icon)"),
                unityAfter(() -> {
                    AdManager.BANNER_LISTENERS.get("b1").onAdFailedToLoad(null);
                    AdManager.NATIVE_LISTENERS.get("n1").onClick("icon");
                }));
        manager.destroyBanner();
        manager.destroyNative();
        assertFalse(AdManager.BANNER_LISTENERS.containsKey("b1"));
        assertFalse(AdManager.NATIVE_LISTENERS.containsKey("n1"));
    }

    @Test
    public void eventLogGroupIdAndAdJustDataReachTheCore() {
        ShadowLog.clear();
        manager.talnenixEventLog("sort1", "type1", "pos1", "extra1");
        manager.ReceiveGameGroupId("group7");
        manager.ReceiveAdJustData("adjust-data");
        assertEquals(Arrays.asList("talnenixEventLog sort:sort1 type:type1 position:pos1 extra:extra1",
                "ReceiveGameGroupId groupId:group7", "ReceiveAdJustData data:adjust-data"), logs(AdManager.TAG));
    }

    @Test
    public void deviceIdIsStableAndEmptyWithoutActivity() {
        String id = manager.GetDeviceID();
        assertFalse(id.isEmpty());
        assertEquals(id, manager.GetDeviceID());
        UnityPlayer.currentActivity = null;
        assertEquals("", new UnityAdManager().GetDeviceID());
    }

    @Test
    public void legacyCallsReportAtOnce() {
        assertEquals(Arrays.asList(U + "setInterstitialListener_onAdLoaded()", U + "setInterstitialListener_onAdClosed()",
                        U + "setRewardListener_onRewardedVideoAdLoaded()", U + "setRewardListener_onRewardedVideoAdClosed(1)"),
                unityAfter(() -> {
                    manager.loadInterstitial("a");
                    manager.showInterstitial("tag");
                    manager.loadReward("a");
                    manager.showReward("v", "tag");
                }));
        assertTrue(manager.isReadyInterstitial("a"));
        assertEquals(NetUtils.isNetworkConnected(), manager.isReady("tag"));
    }
}
