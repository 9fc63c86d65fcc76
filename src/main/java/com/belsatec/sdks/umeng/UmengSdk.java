/*
 * Ties Umeng game analytics to the host activity's lifecycle and reports login, logout and pay
 * events. initSdk reads the app key and channel id from SdkConfig and registers callbacks with
 * BelsatecSDK. The agent is started only when the registered onCreate runs, and pause and resume
 * are forwarded to it after that. Any exception during that startup sets a flag that makes
 * submitGameData drop all later events.
 */
package com.belsatec.sdks.umeng;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.belsatec.sdks.impl.ActivityCallBackAdapter;
import com.belsatec.sdks.impl.GameData;
import com.belsatec.sdks.impl.BelsatecSDK;
import com.belsatec.sdks.utils.SdkConfig;
import com.belsatec.sdks.utils.SdkTools;
import com.umeng.analytics.MobclickAgent;
import com.umeng.analytics.game.UMGameAgent;

import java.util.Map;

public class UmengSdk {
    private static final String TAG = "";
    private static UmengSdk instance;

    private Context context;
    private Activity activity;

    //标记init阶段是否抛出异常
    private boolean exception = false;

    //是否打印友盟SDK日志信息的配置键
    public static String UMENGDEBUG = "umengDebug";
    //umeng的APPKEY的配置键
    public static String UMENGAPPKEY = "umengAppkey";
    //umeng的CHANNELID的配置键
    public static String UMENGCHANNELID = "umenghannelId";

    //获取到的umeng的APPKEY
    private String umengAppKey;
    //获取到的umeng的CHANNELID
    private String umengChannelId;

    public static UmengSdk getInstance() {
        if(instance == null){
            instance = new UmengSdk();
        }
        return instance;
    }

    /**
     * Only stores configuration and registers callbacks; UMGameAgent.init is called inside the
     * registered onCreate, so nothing is started until that callback is invoked.
     */
    public void initSdk(Activity context) {
        this.activity = context;
        this.context = context;

        umengAppKey = SdkConfig.getString(UMENGAPPKEY);
        umengChannelId = SdkConfig.getString(UMENGCHANNELID);

        BelsatecSDK.getInstance().addActivityCallbacks(new ActivityCallBackAdapter() {
            @Override
            public void onCreate(Bundle savedInstanceState) {

                try {
                    UMGameAgent.setDebugMode(SdkConfig.getBoolean(UMENGDEBUG));
                    UMGameAgent.init(context);
                    // With no app key or no channel id, only the game scenario type is set and
                    // startWithConfigure is skipped; with both present, the SDK is started with
                    // them explicitly.
                    if(isEmpty(umengAppKey) || isEmpty(umengChannelId)){
                        MobclickAgent.setScenarioType(context, MobclickAgent.EScenarioType.E_UM_GAME);
                    }else{
                        MobclickAgent.UMAnalyticsConfig config = new MobclickAgent.UMAnalyticsConfig(context, umengAppKey, umengChannelId, MobclickAgent.EScenarioType.E_UM_GAME);
                        MobclickAgent.startWithConfigure(config);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // Recorded so that submitGameData ignores events after a failed start; nothing
                    // in this class resets the flag.
                    exception = true;
                }

            }
            @Override
            public void onPause() {
                UMGameAgent.onPause(context);
            }
            @Override
            public void onResume() {
                UMGameAgent.onResume(context);
            }
        });

    }

    public boolean isEmpty(String text){
        return  text == null || text.length() ==0;
    }

    public void submitGameData(GameData gameData) {

        // Each branch compares the data type separately, and types other than login, logout and
        // pay are ignored.
        if(!exception){

            // 登录游戏
            if(gameData.getDataType().equals("login")){
                String  expansion = gameData.getExpansion();
                Map<String, Object> newMap = SdkTools.jsonStrToMap(expansion);

                // The sid value from the expansion becomes the Umeng profile sign-in id.
                UMGameAgent.onProfileSignIn(newMap.get("sid").toString());
                Log.d(TAG, "submit login");
            }
            // 注销游戏
            if(gameData.getDataType().equals("logout")){
                UMGameAgent.onProfileSignOff();
                Log.d(TAG, "submit logout");
            }
            // 购买虚拟币
            if(gameData.getDataType().equals("pay")){
                String  expansion = gameData.getExpansion();
                Map<String, Object> newMap = SdkTools.jsonStrToMap(expansion);

                // Map values are turned into strings and then parsed, so an expansion such as
                // {"price":"6","count":"60","payChannel":"2"} gives pay(6.0, 60.0, 2); a
                // non-numeric value throws NumberFormatException.
                double price = Double.parseDouble(newMap.get("price").toString());
                double coin = Double.parseDouble(newMap.get("count").toString());
                int channel = Integer.parseInt(newMap.get("payChannel").toString());

                UMGameAgent.pay(price, coin, channel);
                Log.d(TAG, "submit pay, price="+price+", coin="+coin+", channel="+channel);
            }

        }

    }
}
