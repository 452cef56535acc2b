/*
 * Stand-in for a channel's interstitial ad SDK (an ad service, not rebuilt here): it logs that the
 * ad was shown.
 */
package com.mobbanana.host;

import android.util.Log;

public class MobAssist {

    public static void showOtherInsert() {
        Log.i("MobAssist", "showOtherInsert: interstitial shown");
    }
}
