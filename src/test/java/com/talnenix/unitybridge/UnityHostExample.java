package com.talnenix.unitybridge;

import android.app.Activity;

import com.talnenix.commonsdk.base.utils.PrivacyPopUtils;
import com.talnenix.commonsdk.R;
import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * The start: plays Unity's part under Robolectric and prints what Unity receives. It asserts
 * nothing and is left out of the test run; `mvn -B test -Dtest=UnityHostExample` runs it.
 */
@RunWith(RobolectricTestRunner.class)
public class UnityHostExample {

    @Test
    public void run() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        UnityPlayer.currentActivity = activity;
        PrivacyPopUtils.showPrivacyPop(activity, "on");
        System.out.println("privacy dialog shown: " + (activity.findViewById(R.id.tv_privacy_tips) != null));

        UnityAdManager manager = new UnityAdManager();
        manager.init("demo-app", "new", "demo-unit");
        manager.setBannerListener("banner-unit");
        manager.setInterstitialListener("interstitial-unit");
        manager.setRewardListener("reward-unit");
        manager.setNativeListener("native-unit");
        manager.initInterstitial("interstitial-unit");
        manager.closeInterstitial();
        manager.initReward("reward-unit");
        System.out.println("device id: " + manager.GetDeviceID());
        manager.talnenixEventLog("level", "start", "menu", "{}");
        manager.showReward("video", "UnityTag");

        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(UnityPlayer.TAG)) {
            System.out.println("Unity received: " + item.msg);
        }
    }
}
