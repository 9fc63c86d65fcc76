/*
 * Forwards game events to the Reyun tracking SDK. The constructor initializes the shared ReyunSdk
 * singleton with the activity. submitGameData then parses the event's JSON expansion into a map
 * and calls the ReYunTrack method that matches the data type.
 */
package com.belsatec.sdks.reyun;

import android.app.Activity;

import com.reyun.sdk.ReYunTrack;
import com.belsatec.sdks.i.IGameData;
import com.belsatec.sdks.impl.GameData;
import com.belsatec.sdks.utils.SdkTools;

import java.util.Map;

public class ReyunGameData implements IGameData {

    private Activity context;

    public ReyunGameData(Activity context) {
        this.context = context;
        this.initSDK(context);
    }

    private void initSDK(Activity context) {
        ReyunSdk.getInstance().initSDK(context);
    }

    @Override
    public void submitGameData(GameData gameData) {
        String expansion = gameData.getExpansion();
        // The expansion is parsed before the type is checked, so it is parsed even for exitSdk,
        // which reads nothing from it.
        Map<String, Object> newMap = SdkTools.jsonStrToMap(expansion);

        //设置玩家注册账号ID
        if ("setRegisterWithAccountID".equals(gameData.getDataType())) {
            // Each type reads its own keys from the map, here accountId; the separate if blocks
            // never both run for one event because the type strings all differ.
            ReYunTrack.setRegisterWithAccountID(newMap.get("accountId").toString());
        }
        //设置登陆成功业务
        if ("setLoginSuccessBusiness".equals(gameData.getDataType())) {
            ReYunTrack.setLoginSuccessBusiness(newMap.get("accountId").toString());
        }

        //充值请求事件(传入参数:订单号、充值方式、货币类型、金额)
        if ("setPaymentStart".equals(gameData.getDataType())) {
            // currencyAmount is cast straight to Float, so the parsed map must hold a Float object
            // under that key rather than a Double or a string.
            ReYunTrack.setPaymentStart(newMap.get("transactionId").toString(),newMap.get("paymentType").toString(),newMap.get("currencyType").toString(),(Float)newMap.get("currencyAmount"));
        }

        //充值成功事件(传入参数:订单号、充值方式、货币类型、金额)
        if ("setPayment".equals(gameData.getDataType())) {
            ReYunTrack.setPayment(newMap.get("transactionId").toString(),newMap.get("paymentType").toString(),newMap.get("currencyType").toString(),(Float)newMap.get("currencyAmount"));
        }

        //自定义事件
        if ("setEvent".equals(gameData.getDataType())) {
            ReYunTrack.setEvent(newMap.get("eventName").toString());
        }

        //退出
        if ("exitSdk".equals(gameData.getDataType())) {
            ReYunTrack.exitSdk();
        }
    }
}
