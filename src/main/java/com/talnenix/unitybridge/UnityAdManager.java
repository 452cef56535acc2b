/*
 * Bridges calls from a Unity game to an AdManager in a separate core library, and reports that
 * library's events back to Unity. Each guarded public method first checks by reflection that the
 * core and common libraries are present, then fetches the current Activity lazily, then delegates.
 * Every failure is caught and printed, so nothing propagates to the caller. init must run before
 * the per-ad-type methods, because it is the only place the shared AdManager instance is created.
 * Listener callbacks become messages to the Unity object "TalneNixAdverManager". The legacy
 * methods at the end bypass AdManager: they do nothing, answer with fixed values, or call helper
 * classes directly and send the matching Unity events themselves.
 */
package com.talnenix.unitybridge;

import android.app.Activity;
import android.util.Log;

import com.talnenix.commonsdk.base.listener.MyAdListener;
import com.talnenix.commonsdk.base.listener.MyRewardListener;
import com.talnenix.coresdk.core.AdManager;
import com.talnenix.coresdk.listener.InitAdapterListener;
import com.talnenix.unitybridge.utils.UnityPluginUtils;
import com.kuaiyouxi.gamepad.sdk.shell.assist.SDKAssist;
import com.kuaiyouxi.gamepad.sdk.shell.net.NetUtils;
import com.mobbanana.host.MobAssist;

/**
 * Has no constructor logic; the three instance fields below are the only state that one call
 * leaves for the next.
 */
public class UnityAdManager {

    /**
     * Tag for every Log.e line in this class, so filtering logcat on it shows the whole call
     * trace, including ordinary progress messages.
     */
    private static String TAG = "UnityAdManager";
    /**
     * Activity passed to every AdManager call. It stays null until the first public call that
     * needs it, is then fetched once from UnityPluginUtils.getActivity, and is reused afterwards;
     * it is fetched again only while it is still null.
     */
    private Activity mActivity;
    /**
     * Result of the latest checkLib call. Each guarded method overwrites it just before testing
     * it, so a decision never depends on an earlier call's result.
     */
    private boolean mHasAddCoreCommonLib = false;
    /**
     * Assigned only inside init. Methods that call instance methods on it depend on init having
     * run first; otherwise the call throws a NullPointerException, which their catch block prints
     * and swallows.
     */
    private AdManager mAdManager;


    // ================= talnenix 接口 ================

    /**
     *  初始化接口
     */
    public void init(String talnenixAppId, String userType, String talnenixUnitName) {
        try {
            Log.e(TAG, "===UnityAdManager init-----------" + "talnenixAppID:" + talnenixAppId + "  userType:" + userType + "  talnenixUnitName:" + talnenixUnitName);
            // The library check is repeated on every call rather than cached. If either class is
            // absent, init returns before resolving the Activity or creating an AdManager, so no
            // callback is ever sent to Unity.
            mHasAddCoreCommonLib = checkLib();
            if (!mHasAddCoreCommonLib) {
                Log.e(TAG, "init 没有集成core或者common lib return mHasAddCoreCommonLib:" + mHasAddCoreCommonLib);
                return;
            }
            // Resolved only when an ad call actually happens; once set, it is shared by all later
            // calls on this object.
            if (mActivity == null) {
                mActivity = UnityPluginUtils.getActivity();
            }

            // Each init call creates a fresh AdManager and replaces the previous one, so all later
            // calls go to the new instance and this class never touches the old one again.
            mAdManager = new AdManager();
            // The outcome reaches Unity only through this callback; init itself returns nothing to
            // its caller.
            mAdManager.init(mActivity, talnenixAppId, userType, talnenixUnitName, new InitAdapterListener() {
                @Override
                public void initSuccess(String appExtra, String unitExtra) {
                    // The callback may run after init has returned, outside init's try block, so
                    // it carries its own catch.
                    try {
                        Log.e(TAG, "UnityAdManager init 给unity发送extra " + "initSuccess" + " appExtra:" + appExtra + "  unitExtra:" + unitExtra);
                        // On success Unity receives two messages in this order: the unit settings
                        // to ReceiveSettingData, then the app data to ReceiveExtraData.
                        UnityPluginUtils.sendMessageToUnity("TalneNixAdverManager", "ReceiveSettingData", unitExtra);
                        UnityPluginUtils.sendMessageToUnity("TalneNixAdverManager", "ReceiveExtraData", appExtra);
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void initFaile(String falseExtra) {
                    Log.e(TAG, "UnityAdManager init 给unity发送extra " + "initFaile" + " falseExtra:" + falseExtra);
                    // Failure reuses ReceiveSettingData, the same Unity method that gets unitExtra
                    // on success, and sends nothing to ReceiveExtraData. The Unity side can tell
                    // the two cases apart only by the payload.
                    UnityPluginUtils.sendMessageToUnity("TalneNixAdverManager", "ReceiveSettingData", falseExtra);
                }
            });
        } catch (Throwable e) {
            // Any Throwable from the check, the Activity lookup or the AdManager setup is printed
            // here and swallowed, so Unity sees a normal return. If the failure came before
            // AdManager.init was reached, no callback ever arrives.
            e.printStackTrace();
        }
    }

    /**
     * 检查lib包
     */
    private boolean checkLib() {
        // Starts true and is cleared only when a lookup fails, so the result is true only if both
        // class names resolve.
        boolean hasAddCoreCommonLib = true;
        try {
            // Class.forName resolves the class by name at run time, so a missing library becomes a
            // caught error here instead of a crash at the first real call. The second lookup runs
            // only if the first one succeeds.
            Class.forName("com.talnenix.coresdk.core.AdManager");
            Class.forName("com.talnenix.commonsdk.base.listener.MyAdListener");
        } catch (Throwable e) {
            e.printStackTrace();
            hasAddCoreCommonLib = false;
        }
        return hasAddCoreCommonLib;
    }

    /**
     * 插屏预处理
     */
    public void initInterstitial(String talnenixUnitName) {
        try {
            // 插屏实例化
            Log.e(TAG, "===UnityAdManager initInterstitial-----------" + "talnenixUnitName:" + talnenixUnitName);

            // Same guard sequence as init: library check, then the lazy Activity lookup, then
            // delegation to the shared AdManager.
            mHasAddCoreCommonLib = checkLib();
            if (!mHasAddCoreCommonLib) {
                Log.e(TAG, "initInterstitial 没有集成core 或者 commond包 return mHasAddCoreCommonLib:" + mHasAddCoreCommonLib);
                return;
            }
            if (mActivity == null) {
                mActivity = UnityPluginUtils.getActivity();
            }
            // Uses the mAdManager created by init. Called before init, this throws, and the catch
            // below prints the error without telling Unity anything.
            mAdManager.initInterstitial(mActivity, talnenixUnitName);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * 激励预处理
     */
    public void initReward(String talnenixUnitName) {
        try {
            // 激励实例化
            Log.e(TAG, "===UnityAdManager initReward-----------" + "talnenixUnitName:" + talnenixUnitName);

            mHasAddCoreCommonLib = checkLib();
            if (!mHasAddCoreCommonLib) {
                Log.e(TAG, "initReward 没有集成core 或者 commond包 return mHasAddCoreCommonLib:" + mHasAddCoreCommonLib);
                return;
            }

            if (mActivity == null) {
                mActivity = UnityPluginUtils.getActivity();
            }
            // Same precondition as initInterstitial: mAdManager must already exist from init.
            mAdManager.initReward(mActivity, talnenixUnitName);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * 关闭插屏
     */
    public void closeInterstitial() {
        try {
            // close当前插屏
            Log.e(TAG, "===UnityAdManager closeInterstitial-----------");

            mHasAddCoreCommonLib = checkLib();
            if (!mHasAddCoreCommonLib) {
                Log.e(TAG, "closeInterstitial 没有集成core 或者 commond包 return mHasAddCoreCommonLib:" + mHasAddCoreCommonLib);
                return;
            }
            if (mActivity == null) {
                mActivity = UnityPluginUtils.getActivity();
            }
            // This method sends no Unity message itself; it only forwards the close request to
            // AdManager.
            mAdManager.closeInterstitial(mActivity);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * 重置释放banner
     */
    public void destroyBanner() {
        try {
            Log.e(TAG, "===UnityAdManager destroyBanner-----------");

            mHasAddCoreCommonLib = checkLib();
            if (!mHasAddCoreCommonLib) {
                Log.e(TAG, "destroyBanner 没有集成core 或者 commond包 return mHasAddCoreCommonLib:" + mHasAddCoreCommonLib);
                return;
            }
            if (mActivity == null) {
                mActivity = UnityPluginUtils.getActivity();
            }
            // Forwards the banner teardown to AdManager with the cached Activity; nothing is
            // reported back to Unity from here.
            mAdManager.destroyBanner(mActivity);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * 重置释放插屏
     */
    public void destroyInterstitial() {
        try {
            Log.e(TAG, "===UnityAdManager destroyInterstitial-----------");

            mHasAddCoreCommonLib = checkLib();
            if (!mHasAddCoreCommonLib) {
                Log.e(TAG, "destroyInterstitial 没有集成core 或者 commond包 return mHasAddCoreCommonLib:" + mHasAddCoreCommonLib);
                return;
            }
            if (mActivity == null) {
                mActivity = UnityPluginUtils.getActivity();
            }
            // Interstitial counterpart of destroyBanner; it also needs init to have run.
            mAdManager.destroyInterstitial(mActivity);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * 重置释放奖励
     */
    public void destroyReward() {
        try {
            Log.e(TAG, "===UnityAdManager destroyReward-----------");

            mHasAddCoreCommonLib = checkLib();
            if (!mHasAddCoreCommonLib) {
                Log.e(TAG, "destroyReward 没有集成core 或者 commond包 return mHasAddCoreCommonLib:" + mHasAddCoreCommonLib);
                return;
            }

            if (mActivity == null) {
                mActivity = UnityPluginUtils.getActivity();
            }
            // Reward counterpart of destroyBanner; it also needs init to have run.
            mAdManager.destroyReward(mActivity);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * 释放原生广告
     */
    public void destroyNative() {
        try {
            Log.e(TAG, "===UnityAdManager destroyNative-----------");

            mHasAddCoreCommonLib = checkLib();
            if (!mHasAddCoreCommonLib) {
                Log.e(TAG, "destroyNative 没有集成core 或者 commond包 return mHasAddCoreCommonLib:" + mHasAddCoreCommonLib);
                return;
            }

            if (mActivity == null) {
                mActivity = UnityPluginUtils.getActivity();
            }
            // Native-ad counterpart of destroyBanner; it also needs init to have run.
            mAdManager.destroyNative(mActivity);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * banner事件监听初始化
     */
    public void setBannerListener(String talnenixUnitName) {
        try {
            // banner 事件监听接口初始化
            Log.e(TAG, "===UnityAdManager setBannerListener-----------:"  + talnenixUnitName);

            mHasAddCoreCommonLib = checkLib();
            if (!mHasAddCoreCommonLib) {
                Log.e(TAG, "setBannerListener 没有集成core 或者 commond包 return mHasAddCoreCommonLib:" + mHasAddCoreCommonLib);
                return;
            }

            if (mActivity == null) {
                mActivity = UnityPluginUtils.getActivity();
            }

            // Every callback is forwarded to the Unity object "TalneNixAdverManager" under the name
            // "setBannerListener_<event>". These strings must exactly match the method names on
            // the C# side.
            MyAdListener bannerAdListener = new MyAdListener() {

                @Override
                public void onAdLoaded() {
                    Log.e(TAG, "===UnityAdManager banner onAdLoaded");
                    // Events that carry no data send an empty string as the message argument.
                    UnityPluginUtils.sendMessageToUnity("TalneNixAdverManager", "setBannerListener_onAdLoaded", "");
                }

                @Override
                public void onAdFailedToLoad(String errorCode) {
                    Log.e(TAG, "===UnityAdManager banner onAdFailedToLoad errorCode:" + errorCode);
                    // Appending "" always produces a String, so a null errorCode arrives in Unity
                    // as the text "null".
                    UnityPluginUtils.sendMessageToUnity("TalneNixAdverManager", "setBannerListener_onAdFailedToLoad", errorCode + "");
                }

                @Override
                public void onAdOpened() {
                    Log.e(TAG, "===UnityAdManager banner onAdOpened");
                    UnityPluginUtils.sendMessageToUnity("TalneNixAdverManager", "setBannerListener_onAdOpened", "");
                }

                @Override
                public void onAdLeftApplication() {
                    Log.e(TAG, "===UnityAdManager banner onAdLeftApplication");

                    UnityPluginUtils.sendMessageToUnity("TalneNixAdverManager", "setBannerListener_onAdLeftApplication", "");
                }

                @Override
                public void onAdClosed() {
                    Log.e(TAG, "===UnityAdManager banner onAdClosed");
                    // 通知Unity banner关闭
                    UnityPluginUtils.sendMessageToUnity("TalneNixAdverManager", "setBannerListener_onAdClosed", "");
                }

                @Override
                public void onClick(String msg) {
                    // msg is forwarded unchanged, without the + "" conversion used for error
                    // codes, so a null here is passed on as null.
                    Log.e(TAG, "===UnityAdManager banner onClick type:" + msg);
                    // 通知Unity 点击
                    UnityPluginUtils.sendMessageToUnity("TalneNixAdverManager", "setBannerListener_onClick", msg);
                }

                @Override
                public void onRequestAd() {
                    Log.e(TAG, "===UnityAdManager banner onRequestAd");
                    UnityPluginUtils.sendMessageToUnity("TalneNixAdverManager", "setBannerListener_onRequestAd", "");
                }

                @Override
                public void onReadyAd() {
                    Log.e(TAG, "===UnityAdManager banner onReadyAd");
                    UnityPluginUtils.sendMessageToUnity("TalneNixAdverManager", "setBannerListener_onReadyAd", "");
                }

                @Override
                public void onShowFailed(String msg) {
                    Log.e(TAG, "===UnityAdManager banner onShowFailed msg:" + msg);
                    // Passes the failure text straight through as the Unity payload, like onClick.
                    UnityPluginUtils.sendMessageToUnity("TalneNixAdverManager", "setBannerListener_onShowFailed", msg);
                }

                @Override
                public void onShowSuccess() {
                    Log.e(TAG, "===UnityAdManager banner onShowSuccess");
                    UnityPluginUtils.sendMessageToUnity("TalneNixAdverManager", "setBannerListener_onShowSuccess", "");
                }

            };
            // Registration is the last step. The method returns right away without waiting for any
            // event; if this call throws, the catch prints it and no listener is registered by
            // this call.
            mAdManager.setBannerListener(mActivity, talnenixUnitName, bannerAdListener);



        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * 插屏事件监听初始化
     */
    public void setInterstitialListener(String talnenixUnitName) {
        try {

            // 插屏 监听初始化
            Log.e(TAG, "===UnityAdManager setInterstitialListener-----------:"  + talnenixUnitName);

            mHasAddCoreCommonLib = checkLib();
            if (!mHasAddCoreCommonLib) {
                Log.e(TAG, "setInterstitialListener 没有集成core 或者 commond包 return mHasAddCoreCommonLib:" + mHasAddCoreCommonLib);
                return;
            }

            if (mActivity == null) {
                mActivity = UnityPluginUtils.getActivity();
            }

            // Has the same ten events as the banner listener, sent to Unity under the prefix
            // setInterstitialListener_.
            MyAdListener interstitialAdListener = new MyAdListener() {

                @Override
                public void onAdLoaded() {
                    Log.e(TAG, "===UnityAdManager interstitial onAdLoaded");
                    UnityPluginUtils.sendMessageToUnity("TalneNixAdverManager", "setInterstitialListener_onAdLoaded", "");
                }

                @Override
                public void onAdFailedToLoad(String errorCode) {
                    Log.e(TAG, "===UnityAdManager interstitial onAdFailedToLoad errorCode:" + errorCode);
                    // As with the banner, a null errorCode becomes the text "null" through the +
                    // "" conversion.
                    UnityPluginUtils.sendMessageToUnity("TalneNixAdverManager", "setInterstitialListener_onAdFailedToLoad", errorCode + "");
                }

                @Override
                public void onAdOpened() {
                    Log.e(TAG, "===UnityAdManager interstitial onAdOpened");
                    UnityPluginUtils.sendMessageToUnity("TalneNixAdverManager", "setInterstitialListener_onAdOpened", "");
                }

                @Override
                public void onAdLeftApplication() {
                    Log.e(TAG, "===UnityAdManager interstitial onAdLeftApplication");

                    UnityPluginUtils.sendMessageToUnity("TalneNixAdverManager", "setInterstitialListener_onAdLeftApplication", "");
                }

                @Override
                public void onAdClosed() {
                    Log.e(TAG, "===UnityAdManager interstitial onAdClosed");
                    // 通知Unity 插屏关闭
                    UnityPluginUtils.sendMessageToUnity("TalneNixAdverManager", "setInterstitialListener_onAdClosed", "");
                }

                @Override
                public void onClick(String msg) {
                    Log.e(TAG, "===UnityAdManager interstitial onClick type:" + msg);
                    // 通知Unity 点击
                    UnityPluginUtils.sendMessageToUnity("TalneNixAdverManager", "setInterstitialListener_onClick", msg);
                }

                @Override
                public void onRequestAd() {
                    Log.e(TAG, "===UnityAdManager interstitial onRequestAd");
                    UnityPluginUtils.sendMessageToUnity("TalneNixAdverManager", "setInterstitialListener_onRequestAd", "");
                }

                @Override
                public void onReadyAd() {
                    Log.e(TAG, "===UnityAdManager interstitial onReadyAd");
                    UnityPluginUtils.sendMessageToUnity("TalneNixAdverManager", "setInterstitialListener_onReadyAd", "");
                }

                @Override
                public void onShowFailed(String msg) {
                    Log.e(TAG, "===UnityAdManager interstitial onShowFailed msg:" + msg);
                    // The failure text is passed through unchanged as the payload.
                    UnityPluginUtils.sendMessageToUnity("TalneNixAdverManager", "setInterstitialListener_onShowFailed", msg);
                }

                @Override
                public void onShowSuccess() {
                    Log.e(TAG, "===UnityAdManager interstitial onShowSuccess");
                    UnityPluginUtils.sendMessageToUnity("TalneNixAdverManager", "setInterstitialListener_onShowSuccess", "");
                }

            };
            // Needs mAdManager from init, like the other instance calls.
            mAdManager.setInterstitialListener(mActivity, talnenixUnitName, interstitialAdListener);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * 激励事件监听初始化
     */
    public void setRewardListener(String talnenixUnitName) {
        try {
            // reward 监听初始化
            Log.e(TAG, "===UnityAdManager setRewardListener-----------:"  + talnenixUnitName);

            mHasAddCoreCommonLib = checkLib();
            if (!mHasAddCoreCommonLib) {
                Log.e(TAG, "setRewardListener 没有集成core 或者 commond包 return mHasAddCoreCommonLib:" + mHasAddCoreCommonLib);
                return;
            }

            if (mActivity == null) {
                mActivity = UnityPluginUtils.getActivity();
            }
            // The reward listener implements a different interface with its own event names. Most
            // events are forwarded one to one under the prefix setRewardListener_; the exceptions
            // are noted on each callback below.
            MyRewardListener rewardAdListener = new MyRewardListener() {

                // 激励的开启失败
                @Override
                public void onRewardedVideoAdOpenFailed(String msg) {
                    Log.e(TAG, "===UnityAdManager reward onRewardedVideoAdOpenFailed");
                    // The failure text in msg is neither logged nor forwarded; Unity receives an
                    // empty string.
                    UnityPluginUtils.sendMessageToUnity("TalneNixAdverManager", "setRewardListener_onRewardedVideoAdOpenFailed", "");
                }

                // 激励的达成
                @Override
                public void onRewarded(String tag, String msg) {
                    Log.e(TAG, "===UnityAdManager reward onRewarded type:" + tag + "  amount:" + msg);
                    // Unity receives tag as the payload; msg appears only in the log line, where
                    // it is labelled amount.
                    UnityPluginUtils.sendMessageToUnity("TalneNixAdverManager", "setRewardListener_onRewarded", tag);
                }

                @Override
                public void onRewardedVideoAdLeftApplication() {
                    Log.e(TAG, "===UnityAdManager reward onRewardedVideoAdLeftApplication");
                    UnityPluginUtils.sendMessageToUnity("TalneNixAdverManager", "setRewardListener_onRewardedVideoAdLeftApplication", "");
                }

                // 激励的关闭
                @Override
                public void onRewardedVideoAdClosed(String msg) {
                    // The close payload is msg exactly as received; the legacy showReward sends
                    // "1" to this same Unity method.
                    Log.e(TAG, "===UnityAdManager reward onRewardedVideoAdClosed");
                    // 通知Unity 激励关闭
                    UnityPluginUtils.sendMessageToUnity("TalneNixAdverManager", "setRewardListener_onRewardedVideoAdClosed", msg);
                }

                // 激励的请求失败
                @Override
                public void onRewardedVideoAdFailedToLoad(String errorCode) {
                    Log.e(TAG, "===UnityAdManager reward onRewardedVideoAdFailedToLoad errorCode:" + errorCode);
                    UnityPluginUtils.sendMessageToUnity("TalneNixAdverManager", "setRewardListener_onRewardedVideoAdFailedToLoad", errorCode + "");
                }

                // 激励加载成功
                @Override
                public void onRewardedVideoCampaignLoaded() {
                    Log.e(TAG, "===UnityAdManager reward onRewardedVideoCampaignLoaded");
                    // A loaded campaign is reported under the Unity name onRewardedVideoAdLoaded,
                    // not under its own callback name.
                    UnityPluginUtils.sendMessageToUnity("TalneNixAdverManager", "setRewardListener_onRewardedVideoAdLoaded", "");
                }

                // 激励 打开
                @Override
                public void onRewardedVideoAdOpened() {
                    Log.e(TAG, "===UnityAdManager reward onRewardedVideoAdOpened");
                    UnityPluginUtils.sendMessageToUnity("TalneNixAdverManager", "setRewardListener_onRewardedVideoAdOpened", "");
                }

                // 激励 开始播放
                @Override
                public void onRewardedVideoStarted() {
                    Log.e(TAG, "===UnityAdManager reward onRewardedVideoStarted");
                    UnityPluginUtils.sendMessageToUnity("TalneNixAdverManager", "setRewardListener_onRewardedVideoStarted", "");
                }

                // 激励 播放完成
                @Override
                public void onRewardedVideoCompleted() {
                    Log.e(TAG, "===UnityAdManager reward onRewardedVideoCompleted");
                    UnityPluginUtils.sendMessageToUnity("TalneNixAdverManager", "setRewardListener_onRewardedVideoCompleted", "");
                }

                // 激励 激励点击
                @Override
                public void onRewardedVideoClickAd() {
                    Log.e(TAG, "===UnityAdManager reward onRewardedVideoClickAd");
                    UnityPluginUtils.sendMessageToUnity("TalneNixAdverManager", "setRewardListener_onRewardedVideoClickAd", "");
                }

                // 激励 填充成功
                @Override
                public void onRewardedReadyAd() {
                    Log.e(TAG, "===UnityAdManager reward onRewardedReadyAd");
                    // Maps to the same Unity method as onRewardedVideoCampaignLoaded. If both
                    // callbacks fire for one ad, Unity receives onRewardedVideoAdLoaded twice.
                    UnityPluginUtils.sendMessageToUnity("TalneNixAdverManager", "setRewardListener_onRewardedVideoAdLoaded", "");
                }
            };
            // Hands the reward listener to the AdManager created by init.
            mAdManager.setRewardListener(mActivity, talnenixUnitName, rewardAdListener);


        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * 原生广告监听设置
     */
    public void setNativeListener(String talnenixUnitName) {
        try {
            // 原生 监听初始化
            Log.e(TAG, "===UnityAdManager setNativeListener-----------:"  + talnenixUnitName);

            mHasAddCoreCommonLib = checkLib();
            if (!mHasAddCoreCommonLib) {
                Log.e(TAG, "setNativeListener 没有集成core 或者 commond包 return mHasAddCoreCommonLib:" + mHasAddCoreCommonLib);
                return;
            }

            if (mActivity == null) {
                mActivity = UnityPluginUtils.getActivity();
            }

            // Has the same ten events as the banner listener, sent to Unity under the prefix
            // setNativeListener_.
            MyAdListener nativeAdListener = new MyAdListener() {

                @Override
                public void onAdLoaded() {
                    Log.e(TAG, "===UnityAdManager nativeAdListener onAdLoaded");
                    UnityPluginUtils.sendMessageToUnity("TalneNixAdverManager", "setNativeListener_onAdLoaded", "");
                }

                @Override
                public void onAdFailedToLoad(String errorCode) {
                    Log.e(TAG, "===UnityAdManager nativeAdListener onAdFailedToLoad errorCode:" + errorCode);
                    // A null errorCode reaches Unity as "null" because of the + "" conversion.
                    UnityPluginUtils.sendMessageToUnity("TalneNixAdverManager", "setNativeListener_onAdFailedToLoad", errorCode + "");
                }

                @Override
                public void onAdOpened() {
                    Log.e(TAG, "===UnityAdManager nativeAdListener onAdOpened");
                    UnityPluginUtils.sendMessageToUnity("TalneNixAdverManager", "setNativeListener_onAdOpened", "");
                }

                @Override
                public void onAdLeftApplication() {
                    Log.e(TAG, "===UnityAdManager nativeAdListener onAdLeftApplication");

                    UnityPluginUtils.sendMessageToUnity("TalneNixAdverManager", "setNativeListener_onAdLeftApplication", "");
                }

                @Override
                public void onAdClosed() {
                    Log.e(TAG, "===UnityAdManager nativeAdListener onAdClosed");
                    // 通知Unity
                    UnityPluginUtils.sendMessageToUnity("TalneNixAdverManager", "setNativeListener_onAdClosed", "");
                }

                @Override
                public void onClick(String msg) {
                    Log.e(TAG, "===UnityAdManager nativeAdListener onClick type:" + msg);
                    // 通知Unity 点击
                    UnityPluginUtils.sendMessageToUnity("TalneNixAdverManager", "setNativeListener_onClick", msg);
                }

                @Override
                public void onRequestAd() {
                    Log.e(TAG, "===UnityAdManager nativeAdListener onRequestAd");
                    UnityPluginUtils.sendMessageToUnity("TalneNixAdverManager", "setNativeListener_onRequestAd", "");
                }

                @Override
                public void onReadyAd() {
                    Log.e(TAG, "===UnityAdManager nativeAdListener onReadyAd");
                    UnityPluginUtils.sendMessageToUnity("TalneNixAdverManager", "setNativeListener_onReadyAd", "");
                }

                @Override
                public void onShowFailed(String msg) {
                    Log.e(TAG, "===UnityAdManager nativeAdListener onShowFailed msg:" + msg);
                    UnityPluginUtils.sendMessageToUnity("TalneNixAdverManager", "setNativeListener_onShowFailed", msg);
                }

                @Override
                public void onShowSuccess() {
                    Log.e(TAG, "===UnityAdManager nativeAdListener onShowSuccess ");
                    UnityPluginUtils.sendMessageToUnity("TalneNixAdverManager", "setNativeListener_onShowSuccess", "");
                }

            };
            // Registration happens last; if it throws, the catch prints the error and Unity is not
            // informed.
            mAdManager.setNativeListener(mActivity, talnenixUnitName, nativeAdListener);

        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Forwards a four-part event to a static AdManager method. It checks the libraries but never
     * uses mAdManager, so it works whether or not init has run.
     */
    public void talnenixEventLog(String eventSort, String eventType, String eventPosition, String eventExtra) {
        try {
            Log.e(TAG, "===UnityAdManager talnenixEventLog-----------" + "eventSort:" + eventSort + " eventType:" + eventType + "  eventPosition:" + eventPosition + "  eventExtra:" + eventExtra);
            mHasAddCoreCommonLib = checkLib();
            if (!mHasAddCoreCommonLib) {
                Log.e(TAG, "talnenixEventLog 没有集成core 或者 commond包 return mHasAddCoreCommonLib:" + mHasAddCoreCommonLib);
                return;
            }

            if (mActivity == null) {
                mActivity = UnityPluginUtils.getActivity();
            }
            // The Activity passed may still be null if UnityPluginUtils.getActivity returned null;
            // this method does not check for that.
            AdManager.talnenixEventLog(mActivity, eventSort, eventType, eventPosition, eventExtra);

        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Passes a group id to a static AdManager method and, like talnenixEventLog, does not depend
     * on init. Here the Activity is fetched before the library check, the reverse of the other
     * guarded methods, so it is fetched even when the check then fails.
     */
    public void ReceiveGameGroupId(String groupId) {
        try {
            Log.e(TAG, "UnityAdManager ReceiveGameGroupId start:" + groupId);
            if (mActivity == null) {
                mActivity = UnityPluginUtils.getActivity();
            }
            mHasAddCoreCommonLib = checkLib();
            if (!mHasAddCoreCommonLib) {
                Log.e(TAG, "UnityAdManager ReceiveGameGroupId 没有集成core 或者 commond包 return mHasAddCoreCommonLib:" + mHasAddCoreCommonLib);
                return;
            }
            AdManager.ReceiveGameGroupId(mActivity, groupId);
            // This end log line is written only when the static call returned without throwing.
            Log.e(TAG, "UnityAdManager ReceiveGameGroupId end:" + groupId);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    // 返回SDK_ID
    public String GetDeviceID() {
        // Starts as an empty string, so the missing-library exit and any caught exception return
        // "" rather than null.
        String deviceID = "";
        Log.e(TAG, "UnityAdManager getJPID start");
        try {
            if (mActivity == null) {
                mActivity = UnityPluginUtils.getActivity();
            }
            mHasAddCoreCommonLib = checkLib();
            if (!mHasAddCoreCommonLib) {
                Log.e(TAG, "GetDeviceID 没有集成core 或者 commond包 return mHasAddCoreCommonLib:" + mHasAddCoreCommonLib);
                return "";
            }
            // Returns whatever AdManager.getJPID gives back. Only an exception falls back to "",
            // so a null result would be returned as null.
            deviceID = AdManager.getJPID(mActivity);
            Log.e(TAG, "getJPID :" + deviceID);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        // The return sits outside the try, so after a caught exception the initial "" is returned.
        return deviceID;
    }

    /**
     * Follows the same pattern as ReceiveGameGroupId: static delegation that needs no init, with
     * the Activity fetched before the library check.
     */
    public void ReceiveAdJustData(String data) {
        try {
            Log.e(TAG, "UnityAdManager ReceiveAdJustData start:" + data);
            if (mActivity == null) {
                mActivity = UnityPluginUtils.getActivity();
            }
            mHasAddCoreCommonLib = checkLib();
            if (!mHasAddCoreCommonLib) {
                Log.e(TAG, "UnityAdManager ReceiveAdJustData 没有集成core 或者 commond包 return mHasAddCoreCommonLib:" + mHasAddCoreCommonLib);
                return;
            }
            // The end log line below appears only if this call completes without throwing.
            AdManager.ReceiveAdJustData(mActivity, data);
            Log.e(TAG, "UnityAdManager ReceiveAdJustData end:" + data);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }


    // =================== 系列老接口 ===================

    public void initNative(String appId) {

    }

    /**
     * This legacy check answers false for every appId. The nearby legacy native and banner methods
     * have empty bodies and reach no SDK.
     */
    public boolean isReadyNative(String appId) {
        return false;
    }

    public void loadNative(String appId) {

    }

    /**
     * The position and size arguments are accepted and ignored.
     */
    public void showNative(String appId, float x, float y, float width, float height) {

    }

    public void hideNative() {

    }

    public void openOppoGameCenter() {

    }

    /***************************************************************
     * 横幅广告
     **************************************************************/

    public void initBanner(String appId, int adSize) {

    }

    /**
     * Answers false for every appId; no state is consulted.
     */
    public boolean isReadyBanner(String appId) {
        return false;
    }

    public void loadBanner(int adSize, String tag, String appId) {

    }

    public void showBanner(String UnityTag) {

    }

    public void hideBanner() {

    }

    /***************************************************************
     * 插屏广告
     **************************************************************/

    public void loadInterstitial(String appId) {
        // Tells Unity the interstitial has loaded as soon as this is called, without any request;
        // appId is ignored.
        UnityPluginUtils.sendMessageToUnity("TalneNixAdverManager", "setInterstitialListener_onAdLoaded", "");
    }


    /**
     * 这里使用的mobbannana sdk 直接返回true
     */
    public boolean isReadyInterstitial(String appId) {
        // Answers true for every appId and performs no check of any kind.
        return true;
    }

    /**
     * 展示插屏后直接通知Unity关闭
     */
    public void showInterstitial(String UnityTag) {
        // The insert is shown first, and the close event is sent right after the show call
        // returns, without waiting for any event from the ad.
        MobAssist.showOtherInsert();
        UnityPluginUtils.sendMessageToUnity("TalneNixAdverManager", "setInterstitialListener_onAdClosed", "");
    }

    /***************************************************************
     * 视频广告
     **************************************************************/

    public void loadReward(String appId) {
        // Reports the reward video as loaded immediately, under the same Unity method the reward
        // listener uses for its load events; appId is ignored.
        UnityPluginUtils.sendMessageToUnity("TalneNixAdverManager", "setRewardListener_onRewardedVideoAdLoaded", "");
    }

    /**
     * @return sdk 中判断当前网络状态
     */
    public boolean isReady(String UnityTag) {
        // Ready here means only that NetUtils.isNetworkConnected reports a connection; UnityTag is
        // ignored.
        return NetUtils.isNetworkConnected();
    }

    /**
     * 不需要判断网络状态，播放视频
     */
    public void showReward(String videoId, String UnityTag) {
        // Starts the video, then immediately sends Unity a close event with payload "1", without
        // waiting for playback to end. This path sends no separate onRewarded message, and both
        // arguments are ignored.
        SDKAssist.showVideoAd();
        UnityPluginUtils.sendMessageToUnity("TalneNixAdverManager", "setRewardListener_onRewardedVideoAdClosed", "1");
    }


}
