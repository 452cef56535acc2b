package com.talnenix.commonsdk.base.utils;

import android.content.Context;

import com.talnenix.commonsdk.base.constans.BaseConstans;

/**
 * Values kept in the SharedPreferences file BaseConstans.SP_FILE_NAME.
 */
public class SpUtils {

    public static boolean getBooleanValueFromSP(Context context, String key, boolean defValue) {
        return context.getSharedPreferences(BaseConstans.SP_FILE_NAME, Context.MODE_PRIVATE).getBoolean(key, defValue);
    }

    public static void setParam(Context context, String key, boolean value) {
        context.getSharedPreferences(BaseConstans.SP_FILE_NAME, Context.MODE_PRIVATE).edit().putBoolean(key, value).apply();
    }
}
