/*
 * Wraps the platform's MCApi calls for init, login, logout, pay, exit and account switching, and
 * reports outcomes to BelsatecSDK.onResult as ResultData tagged with PLATFORM. One lazily created
 * instance is shared by the BaoZouUser and BaoZouPay wrappers. initSDK must run first: it stores
 * the Activity that login, pay and exit later hand to the platform, and it registers the logout
 * observer. Platform result codes are mapped through switch statements, and a code that no switch
 * lists produces no report.
 */
package com.belsatec.sdks.baozou;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.mchsdk.open.GPExitResult;
import com.mchsdk.open.GPSDKInitResult;
import com.mchsdk.open.GPUserResult;
import com.mchsdk.open.IGPELogoutResult;
import com.mchsdk.open.IGPExitObsv;
import com.mchsdk.open.IGPLoGoutObsv;
import com.mchsdk.open.IGPSDKInitObsv;
import com.mchsdk.open.IGPUserObsv;
import com.mchsdk.open.MCApiFactory;
import com.mchsdk.open.OrderInfo;
import com.mchsdk.open.PayCallback;
import com.mchsdk.paysdk.utils.MCLog;
import com.belsatec.sdks.def.BelsatecSdkDef.BelsatecCode;
import com.belsatec.sdks.impl.LoginResult;
import com.belsatec.sdks.impl.PayParams;
import com.belsatec.sdks.impl.ResultData;
import com.belsatec.sdks.impl.BelsatecSDK;
import com.belsatec.sdks.impl.ToastText;
import com.belsatec.sdks.utils.SdkConfig;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Bridges the Baozou platform SDK to BelsatecSDK by turning platform callbacks into numeric
 * ResultData codes.
 */
public class BaoZouSdk {
    public static String TAG = "BaoZouSdk";
    public static String PLATFORM = "Baozou";
    public static String CHANNEL = "Baozou";
    /**
     * Created on the first getInstance call; every wrapper reaches this same object, so the
     * Activity stored by initSDK is shared by all of them.
     */
    private static BaoZouSdk instance;
    private Activity activity;
    /**
     * Same Activity as activity, kept as a Context for the platform calls; both fields stay null
     * until initSDK runs.
     */
    private Context context;

    public static BaoZouSdk getInstance() {
        if (instance == null) {
            instance = new BaoZouSdk();
        }
        return instance;
    }

    public void initSDK(Activity context) {
        this.activity = context;
        this.context = context;
        MCLog.isDebug = SdkConfig.getBoolean("baozouDebug");
        String channelId = SdkConfig.getString("baozouChannleId");
        String channelName = SdkConfig.getString("baozouChannleName");
        String gameId = SdkConfig.getString("baozouGameId");
        String gameName = SdkConfig.getString("baozouName");
        String appId = SdkConfig.getString("baozuoAppid");
        // The ids read from SdkConfig are handed over through initTestParams before init is called
        // with the init observer.
        MCApiFactory.getMCApi().initTestParams(channelId, channelName, gameId, gameName, appId);
        MCApiFactory.getMCApi().init(context, new IGPSDKInitObsv() {
            public void onInitFinish(GPSDKInitResult initResult) {
                // Codes -3, -2 and -1 report init failure and 1 reports success, each with the
                // result object's string form as data; any other code reports nothing.
                switch (initResult.mInitErrCode) {
                    case -3:
                    case -2:
                    case -1:
                        BelsatecSDK.getInstance().onResult(new ResultData(BelsatecCode.CODE_INIT_FAIL, BaoZouSdk.PLATFORM, "" + initResult));
                        break;
                    case 1:
                        BelsatecSDK.getInstance().onResult(new ResultData(BelsatecCode.CODE_INIT_SUCCESS, BaoZouSdk.PLATFORM, "" + initResult));
                }

            }
        });
        // The observer given here reports code 8 to BelsatecSDK whenever the platform finishes a
        // logout.
        MCApiFactory.getMCApi().logout(new IGPLoGoutObsv() {
            public void onLogoutFinish(IGPELogoutResult igpeLogoutResult) {
                BelsatecSDK.getInstance().onResult(new ResultData(BelsatecCode.CODE_LOGOUT_SUCCESS, BaoZouSdk.PLATFORM, ""));
            }
        });
    }

    public void login() {
        Log.d(TAG, "baozou login");
        MCApiFactory.getMCApi().startlogin(this.context, new IGPUserObsv() {
            public void onFinish(GPUserResult gpUserResult) {
                // Code -1 reports login failure with the user JSON. Code 1 starts the floating
                // view, wraps the account number and user JSON in a LoginResult and reports its
                // JSON string. Other codes report nothing.
                switch (gpUserResult.getmErrCode()) {
                    case -1:
                        BelsatecSDK.getInstance().onResult(new ResultData(BelsatecCode.CODE_LOGIN_FAIL, BaoZouSdk.PLATFORM, BaoZouSdk.this.GPUserResultToJson(gpUserResult)));
                        break;
                    case 1:
                        MCApiFactory.getMCApi().startFloating(BaoZouSdk.this.context);
                        LoginResult loginResult = new LoginResult(gpUserResult.getAccountNo(), BaoZouSdk.PLATFORM, BaoZouSdk.CHANNEL, BaoZouSdk.this.GPUserResultToJson(gpUserResult));
                        BelsatecSDK.getInstance().onResult(new ResultData(BelsatecCode.CODE_LOGIN_SUCCESS, BaoZouSdk.PLATFORM, loginResult.toJsonString()));
                }

            }
        });
    }

    public void logout() {
        Log.d(TAG, "baozou logout");
        MCApiFactory.getMCApi().logout(new IGPLoGoutObsv() {
            // The observer never reads the result object, so any finished logout is reported as
            // success.
            public void onLogoutFinish(IGPELogoutResult igpeLogoutResult) {
                BelsatecSDK.getInstance().onResult(new ResultData(BelsatecCode.CODE_LOGOUT_SUCCESS, BaoZouSdk.PLATFORM, ""));
            }
        });
    }

    public void exit() {
        MCApiFactory.getMCApi().exit(this.context, new IGPExitObsv() {
            public void onExitFinish(GPExitResult gpExitResult) {
                // Codes -6, -5, -3 and -1 only show a toast; -2 is the only code that ends the
                // session.
                switch (gpExitResult.mResultCode) {
                    case -6:
                        ToastText.getInstance().toastText(BaoZouSdk.this.context, "退出回调:注销失败方法回调");
                        break;
                    case -5:
                        ToastText.getInstance().toastText(BaoZouSdk.this.context, "退出回调:注销成功方法回调");
                        break;
                    case -3:
                        ToastText.getInstance().toastText(BaoZouSdk.this.context, "退出回调:调用关闭退出弹框");
                        break;
                    case -2:
                        ToastText.getInstance().toastText(BaoZouSdk.this.context, "退出回调:退出方法回调");
                        // For -2 the player is logged off and the floating view is removed before
                        // System.exit(0) ends the process.
                        MCApiFactory.getMCApi().sdkLogOff(this);
                        MCApiFactory.getMCApi().stopFloating(BaoZouSdk.this.context);
                        System.exit(0);
                        BaoZouSdk.this.activity.finish();
                        break;
                    case -1:
                        ToastText.getInstance().toastText(BaoZouSdk.this.context, "退出回调:调用退出弹框失败");
                }

            }
        });
    }

    /**
     * Builds a JSON string of the user's account, accountNo, errorCode, sign, timeStamp and token;
     * if a put throws, the keys already added are kept and returned.
     */
    public String GPUserResultToJson(GPUserResult result) {
        JSONObject json = new JSONObject();

        try {
            json.put("account", result.getAccount());
            json.put("accountNo", result.getAccountNo());
            json.put("errorCode", result.getmErrCode());
            json.put("sign", result.getSign());
            json.put("timeStamp", result.getTimeStamp());
            json.put("token", result.getToken());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return json.toString();
    }

    public void pay(PayParams data) {
        // When the platform reports no login, this starts login instead and places no order, so
        // the caller must call pay again after login succeeds.
        if (!MCApiFactory.getMCApi().isLogin()) {
            this.login();
        } else {
            OrderInfo orderInfo = new OrderInfo();
            orderInfo.setAmount(data.getPrice());
            orderInfo.setExtendInfo(data.getExtension());
            // The product name fills both the description and the name of the order.
            orderInfo.setProductDesc(data.getProductName());
            orderInfo.setProductName(data.getProductName());
            MCApiFactory.getMCApi().pay(this.context, null, orderInfo, new PayCallback() {
                public void callback(String result) {
                    // Stays -1 unless the trimmed result equals "100", which selects the success
                    // report below.
                    byte resultType = -1;
                    Log.d(BaoZouSdk.TAG, result);

                    // Cut the result code at the first '.'; "100" means success
                    try {
                        // For "100.00" this keeps "100". When there is no '.', indexOf gives -1
                        // and substring throws, so the catch leaves result as received and a plain
                        // "100" still succeeds.
                        result = result.substring(0, result.indexOf("."));
                    } catch (Exception e) {
                        ;
                    }

                    // 48625 is the hash code of "100"; the equals check rules out other strings
                    // with that hash. The case falls through to default, so every result reaches
                    // the inner switch, and "200" reports pay failure.
                    switch (result.hashCode()) {
                        case 48625:
                            if (result.equals("100")) {
                                resultType = 0;
                            }
                        default:
                            switch (resultType) {
                                case 0:
                                    BelsatecSDK.getInstance().onResult(new ResultData(BelsatecCode.CODE_PAY_SUCCESS, BaoZouSdk.PLATFORM, result));
                                    break;
                                default:
                                    BelsatecSDK.getInstance().onResult(new ResultData(BelsatecCode.CODE_PAY_FAIL, BaoZouSdk.PLATFORM, result));
                            }

                    }
                }
            });
        }
    }

    public void switchAccount() {
        Log.d(TAG, "baozou switchAccount");
        if (MCApiFactory.getMCApi().isLogin()) {
            ;
        }

        // Switching only starts a fresh login, whose result arrives through the login observer
        // like any other login.
        this.login();
    }
}
