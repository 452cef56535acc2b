/*
 * Stand-in for the Unity engine's player (not rebuilt here): it holds the game's current Activity
 * and records each message sent to a Unity GameObject as one log line under the tag "Unity",
 * "gameObject.methodName(message)".
 */
package com.unity3d.player;

import android.app.Activity;
import android.util.Log;

public class UnityPlayer {
    public static final String TAG = "Unity";
    public static Activity currentActivity;

    public static void UnitySendMessage(String gameObject, String methodName, String message) {
        Log.i(TAG, gameObject + "." + methodName + "(" + message + ")");
    }
}
