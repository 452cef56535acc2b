package com.talnenix.commonsdk.base.listener;

/**
 * 激励视频的事件回调
 */
public interface MyRewardListener {
    void onRewardedVideoAdOpenFailed(String msg);

    void onRewarded(String tag, String msg);

    void onRewardedVideoAdLeftApplication();

    void onRewardedVideoAdClosed(String msg);

    void onRewardedVideoAdFailedToLoad(String errorCode);

    void onRewardedVideoCampaignLoaded();

    void onRewardedVideoAdOpened();

    void onRewardedVideoStarted();

    void onRewardedVideoCompleted();

    void onRewardedVideoClickAd();

    void onRewardedReadyAd();
}
