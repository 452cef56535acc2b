/*
 * Stand-in for the ad SDK core (an ad service, not rebuilt here). Its answers come from its calls:
 * init succeeds with extras made from its arguments (and fails without an app id), listeners are
 * kept per unit in public maps so that an ad's own events can be played to them as the ad network
 * would, and the analytics calls are logged where the real SDK sends them to its servers.
 */
package com.talnenix.coresdk.core;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.talnenix.commonsdk.base.listener.MyAdListener;
import com.talnenix.commonsdk.base.listener.MyRewardListener;
import com.talnenix.commonsdk.base.utils.StringUtils;
import com.talnenix.coresdk.listener.InitAdapterListener;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class AdManager {
    public static final String TAG = "AdManager";
    public static final Map<String, MyAdListener> BANNER_LISTENERS = new HashMap<>();
    public static final Map<String, MyAdListener> INTERSTITIAL_LISTENERS = new HashMap<>();
    public static final Map<String, MyAdListener> NATIVE_LISTENERS = new HashMap<>();
    public static final Map<String, MyRewardListener> REWARD_LISTENERS = new HashMap<>();
    private static final String SP_JPID = "jpid";

    private String mInterstitialUnit;

    public void init(Activity activity, String appId, String userType, String unitName, InitAdapterListener listener) {
        if (StringUtils.isEmpty(appId)) {
            listener.initFaile("{\"error\":\"no appId\"}");
            return;
        }
        listener.initSuccess("{\"appId\":\"" + appId + "\",\"userType\":\"" + userType + "\"}",
                "{\"unitName\":\"" + unitName + "\"}");
    }

    public void setBannerListener(Activity activity, String unit, MyAdListener listener) {
        BANNER_LISTENERS.put(unit, listener);
    }

    public void setInterstitialListener(Activity activity, String unit, MyAdListener listener) {
        INTERSTITIAL_LISTENERS.put(unit, listener);
    }

    public void setNativeListener(Activity activity, String unit, MyAdListener listener) {
        NATIVE_LISTENERS.put(unit, listener);
    }

    public void setRewardListener(Activity activity, String unit, MyRewardListener listener) {
        REWARD_LISTENERS.put(unit, listener);
    }

    public void initInterstitial(Activity activity, String unit) {
        mInterstitialUnit = unit;
        MyAdListener listener = INTERSTITIAL_LISTENERS.get(unit);
        if (listener != null) {
            listener.onRequestAd();
            listener.onAdLoaded();
        }
    }

    public void closeInterstitial(Activity activity) {
        MyAdListener listener = INTERSTITIAL_LISTENERS.get(mInterstitialUnit);
        if (listener != null) {
            listener.onAdClosed();
        }
    }

    public void initReward(Activity activity, String unit) {
        MyRewardListener listener = REWARD_LISTENERS.get(unit);
        if (listener != null) {
            listener.onRewardedVideoCampaignLoaded();
        }
    }

    public void destroyBanner(Activity activity) {
        BANNER_LISTENERS.clear();
    }

    public void destroyInterstitial(Activity activity) {
        INTERSTITIAL_LISTENERS.clear();
    }

    public void destroyReward(Activity activity) {
        REWARD_LISTENERS.clear();
    }

    public void destroyNative(Activity activity) {
        NATIVE_LISTENERS.clear();
    }

    public static void talnenixEventLog(Activity activity, String sort, String type, String position, String extra) {
        Log.i(TAG, "talnenixEventLog sort:" + sort + " type:" + type + " position:" + position + " extra:" + extra);
    }

    public static void ReceiveGameGroupId(Activity activity, String groupId) {
        Log.i(TAG, "ReceiveGameGroupId groupId:" + groupId);
    }

    public static void ReceiveAdJustData(Activity activity, String data) {
        Log.i(TAG, "ReceiveAdJustData data:" + data);
    }

    /**
     * An id made once and kept in the activity's SharedPreferences.
     */
    public static String getJPID(Activity activity) {
        SharedPreferences sp = activity.getSharedPreferences(TAG, Context.MODE_PRIVATE);
        String id = sp.getString(SP_JPID, null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            sp.edit().putString(SP_JPID, id).apply();
        }
        return id;
    }
}
