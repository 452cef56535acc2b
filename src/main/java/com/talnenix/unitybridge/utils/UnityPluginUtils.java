package com.talnenix.unitybridge.utils;

import android.app.Activity;

import com.unity3d.player.UnityPlayer;

/**
 * The bridge's only contact with the Unity engine.
 */
public class UnityPluginUtils {

    /**
     * Unity's current activity.
     */
    public static Activity getActivity() {
        return UnityPlayer.currentActivity;
    }

    public static void sendMessageToUnity(String gameObject, String method, String message) {
        UnityPlayer.UnitySendMessage(gameObject, method, message);
    }
}
