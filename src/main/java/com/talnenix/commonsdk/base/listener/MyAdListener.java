package com.talnenix.commonsdk.base.listener;

/**
 * 横幅、插屏、原生广告的事件回调
 */
public interface MyAdListener {
    void onAdLoaded();

    void onAdFailedToLoad(String errorCode);

    void onAdOpened();

    void onAdLeftApplication();

    void onAdClosed();

    void onClick(String msg);

    void onRequestAd();

    void onReadyAd();

    void onShowFailed(String msg);

    void onShowSuccess();
}
