package com.talnenix.commonsdk.base.utils;

import android.util.Log;

import com.talnenix.commonsdk.base.constans.BaseConstans;

public class LogUtils {

    /**
     * Logs only while BaseConstans.DEBUG is on.
     */
    public static void e(String tag, String msg) {
        if (BaseConstans.DEBUG) {
            Log.e(tag, msg);
        }
    }
}
