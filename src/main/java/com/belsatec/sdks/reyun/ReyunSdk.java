/*
 * Holds one lazily created instance that starts Reyun tracking with the app key and channel id
 * read from SdkConfig.
 */
package com.belsatec.sdks.reyun;

import android.app.Activity;

import com.reyun.sdk.ReYunTrack;
import com.belsatec.sdks.utils.SdkConfig;

public class ReyunSdk {
    private static ReyunSdk instance;

    private static String REYUNDEBUG = "reyunDebug";
    private static String REYUNAPPID = "reyunAppId";
    private static String REYUNAPPKEY = "reyunAppKey";
    private static String REYUNCHANNELID = "reyunChannelId";

    private Activity mContext;

    public static ReyunSdk getInstance(){
        if(instance == null){
            instance = new ReyunSdk();
        }
        return instance;
    }

    public void initSDK(Activity context){
        mContext = context;
        // Keys absent from SdkConfig arrive here as empty strings, the default of the one-argument
        // getString.
        ReYunTrack.initWithKeyAndChannelId(mContext,SdkConfig.getString(REYUNAPPKEY),SdkConfig.getString(REYUNCHANNELID));
    }
}
