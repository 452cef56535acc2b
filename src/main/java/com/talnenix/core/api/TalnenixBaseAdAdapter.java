/*
 * Base for custom ad network adapters built on h. The final internal entry points refresh the user
 * id and custom data from serverInfo before delegating to subclass hooks. internalLoad also keeps
 * the caller's load listener in mLoadListener until releaseLoadResource clears it. Optional hooks
 * default to null or false, and subclasses supply loading, readiness, naming and destruction.
 */
package com.talnenix.core.api;

import android.content.Context;

import com.talnenix.core.common.b.h;

import java.util.Map;

public abstract class TalnenixBaseAdAdapter extends h {
    public String mUserId = "";

    protected String mUserData = "";
    protected String mScenario = "";
    protected TalnenixEventInterface mDownloadListener;
    public TalnenixCustomLoadListener mLoadListener;

    public final void setScenario(String scenario) {
        this.mScenario = scenario;
    }

    /**
     * Returns whatever initNetworkObjectByPlacementId returns, which is false unless a subclass
     * overrides it.
     */
    public final boolean internalInitNetworkObjectByPlacementId(Context context, Map<String, Object> localInfo, Map<String, Object> serverInfo) {
        if (serverInfo != null) {
            // A missing key resets the field to an empty string, while a null serverInfo keeps the
            // previous values.
            this.mUserId = serverInfo.get("user_id") != null ? serverInfo.get("user_id").toString() : "";
            this.mUserData = serverInfo.get("user_custom_data") != null ? serverInfo.get("user_custom_data").toString() : "";
        }
        return this.initNetworkObjectByPlacementId(context, localInfo, serverInfo);
    }

    private void cleanLoadListener() {
        this.mLoadListener = null;
    }

    /**
     * The listener is stored before loadCustomNetworkAd runs, so a subclass can report results
     * through mLoadListener during or after that call.
     */
    public final void internalLoad(Context context, Map<String, Object> localInfo, Map<String, Object> serverInfo, TalnenixCustomLoadListener loadListener) {
        this.mLoadListener = loadListener;
        if (serverInfo != null) {
            this.mUserId = serverInfo.get("user_id") != null ? serverInfo.get("user_id").toString() : "";
            this.mUserData = serverInfo.get("user_custom_data") != null ? serverInfo.get("user_custom_data").toString() : "";
        }

        this.loadCustomNetworkAd(context, localInfo, serverInfo);
    }

    public BaseAd getBaseAdObject(Context context) {
        return null;
    }

    public MediationBidManager getBidManager() {
        return null;
    }

    public TalnenixInitMediation getMediationInitManager() {
        return null;
    }

    public Map<String, Object> getNetworkInfoMap() {
        return null;
    }

    public abstract void destory();

    public abstract boolean isAdReady();

    public abstract void loadCustomNetworkAd(Context context, Map<String, Object> localInfo, Map<String, Object> serverInfo);

    public boolean initNetworkObjectByPlacementId(Context context, Map<String, Object> localInfo, Map<String, Object> serverInfo) {
        return false;
    }

    public abstract String getNetworkPlacementId();

    public abstract String getNetworkSDKVersion();

    public abstract String getNetworkName();

    public boolean startBiddingRequest(Context context, Map<String, Object> localMap, TalnenixBiddingListener biddingListener) {
        return false;
    }

    public boolean setUserDataConsent(Context context, boolean result, boolean isEEA) {
        return false;
    }

    /**
     * Clears only the load listener; subclasses that hold more per-load state must override and
     * release it themselves.
     */
    public void releaseLoadResource() {
        this.cleanLoadListener();
    }

    /**
     * Defaults to true; subclasses can return false to opt out.
     */
    public boolean supportImpressionCallback() {
        return true;
    }

    public final String getUserCustomData() {
        return this.mUserData;
    }

    public void setAdDownloadListener(TalnenixEventInterface downloadListener) {
        this.mDownloadListener = downloadListener;
    }

    public final String getUserId() {
        return this.mUserId;
    }
}
