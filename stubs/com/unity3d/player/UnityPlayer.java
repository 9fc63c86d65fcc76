// Stand-in for the Unity engine's UnityPlayer: Unity is not part of this build. Each message that
// would reach a Unity game object is logged under the tag "Unity" instead.
package com.unity3d.player;

import android.util.Log;

public class UnityPlayer {
    public static void UnitySendMessage(String gameObject, String method, String message) {
        Log.i("Unity", gameObject + "." + method + " " + message);
    }
}
