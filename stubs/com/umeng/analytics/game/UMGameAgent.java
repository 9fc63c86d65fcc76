// Stand-in for Umeng's game analytics agent, which can't be had here: each call is logged with its
// arguments under the tag "UMGameAgent", so what the project sent can be read.
package com.umeng.analytics.game;

import android.content.Context;
import android.util.Log;

public class UMGameAgent {
    private static final String TAG = "UMGameAgent";

    public static void setDebugMode(boolean debug) {
        Log.i(TAG, "setDebugMode " + debug);
    }

    public static void init(Context context) {
        Log.i(TAG, "init");
    }

    public static void onPause(Context context) {
        Log.i(TAG, "onPause");
    }

    public static void onResume(Context context) {
        Log.i(TAG, "onResume");
    }

    public static void onProfileSignIn(String sid) {
        Log.i(TAG, "onProfileSignIn " + sid);
    }

    public static void onProfileSignOff() {
        Log.i(TAG, "onProfileSignOff");
    }

    public static void pay(double price, double coin, int payChannel) {
        Log.i(TAG, "pay " + price + " " + coin + " " + payChannel);
    }
}
