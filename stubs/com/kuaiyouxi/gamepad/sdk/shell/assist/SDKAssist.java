/*
 * Stand-in for a channel's video ad SDK (an ad service, not rebuilt here): it logs that the video
 * was shown.
 */
package com.kuaiyouxi.gamepad.sdk.shell.assist;

import android.util.Log;

public class SDKAssist {

    public static void showVideoAd() {
        Log.i("SDKAssist", "showVideoAd: video shown");
    }
}
