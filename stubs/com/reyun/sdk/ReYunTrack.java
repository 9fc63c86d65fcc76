// Stand-in for the Reyun analytics tracker, which can't be had here: each call is logged with its
// arguments under the tag "ReYunTrack", so what the project sent can be read.
package com.reyun.sdk;

import android.content.Context;
import android.util.Log;

public class ReYunTrack {
    private static final String TAG = "ReYunTrack";

    public static void initWithKeyAndChannelId(Context context, String appKey, String channelId) {
        Log.i(TAG, "initWithKeyAndChannelId " + appKey + " " + channelId);
    }

    public static void setRegisterWithAccountID(String accountId) {
        Log.i(TAG, "setRegisterWithAccountID " + accountId);
    }

    public static void setLoginSuccessBusiness(String accountId) {
        Log.i(TAG, "setLoginSuccessBusiness " + accountId);
    }

    public static void setPaymentStart(String transactionId, String paymentType, String currencyType, float currencyAmount) {
        Log.i(TAG, "setPaymentStart " + transactionId + " " + paymentType + " " + currencyType + " " + currencyAmount);
    }

    public static void setPayment(String transactionId, String paymentType, String currencyType, float currencyAmount) {
        Log.i(TAG, "setPayment " + transactionId + " " + paymentType + " " + currencyType + " " + currencyAmount);
    }

    public static void setEvent(String eventName) {
        Log.i(TAG, "setEvent " + eventName);
    }

    public static void exitSdk() {
        Log.i(TAG, "exitSdk");
    }
}
