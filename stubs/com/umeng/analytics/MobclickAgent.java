// Stand-in for Umeng's analytics agent, which can't be had here: each call is logged with its
// arguments under the tag "MobclickAgent", so what the project sent can be read.
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

public class MobclickAgent {
    private static final String TAG = "MobclickAgent";

    public enum EScenarioType {
        E_UM_GAME
    }

    public static class UMAnalyticsConfig {
        private final String appKey;
        private final String channelId;
        private final EScenarioType scenarioType;

        public UMAnalyticsConfig(Context context, String appKey, String channelId, EScenarioType scenarioType) {
            this.appKey = appKey;
            this.channelId = channelId;
            this.scenarioType = scenarioType;
        }

        public String toString() {
            return appKey + " " + channelId + " " + scenarioType;
        }
    }

    public static void setScenarioType(Context context, EScenarioType scenarioType) {
        Log.i(TAG, "setScenarioType " + scenarioType);
    }

    public static void startWithConfigure(UMAnalyticsConfig config) {
        Log.i(TAG, "startWithConfigure " + config);
    }
}
