// Stand-in for the Baozou sign-in and billing SDK, which can't be had here. It keeps its own small
// state (signed in or not, the logout observer, the floating window) and answers at once, where
// the SDK would show its own screens. Sign-in signs in a local account unless a test's own call to
// refuseLogin(true) makes it refuse; billing answers unpaid ("200") unless a test's own call to
// setPaid(true) makes it answer paid ("100"); the exit dialog answers as setExitAnswer gave, else
// -3, as a user who closes it.
package com.mchsdk.open;

import android.content.Context;
import android.util.Log;

import java.util.UUID;

public class MCApi {
    private static final String TAG = "MCApi";
    private static final String ACCOUNT = "guest";

    private String gameId;
    private String appId;
    private boolean signedIn;
    private IGPLoGoutObsv logoutObsv;
    private boolean floating;

    private boolean loginRefused;
    private boolean paid;
    private int exitAnswer = -3;

    public void initTestParams(String channelId, String channelName, String gameId, String gameName, String appId) {
        Log.d(TAG, "initTestParams channel=" + channelId + "/" + channelName + " game=" + gameId + "/" + gameName
                + " app=" + appId);
        this.gameId = gameId;
        this.appId = appId;
    }

    /** Init needs the game and app ids that initTestParams gave. */
    public void init(Context context, IGPSDKInitObsv obsv) {
        boolean ready = gameId != null && !gameId.isEmpty() && appId != null && !appId.isEmpty();
        obsv.onInitFinish(new GPSDKInitResult(ready ? 1 : -1));
    }

    public void startlogin(Context context, IGPUserObsv obsv) {
        if (loginRefused) {
            Log.d(TAG, "login refused");
            obsv.onFinish(new GPUserResult(-1, ACCOUNT, "", "", System.currentTimeMillis()));
            return;
        }
        signedIn = true;
        Log.d(TAG, "signed in " + ACCOUNT);
        obsv.onFinish(new GPUserResult(1, ACCOUNT, appId + "-" + ACCOUNT, UUID.randomUUID().toString(),
                System.currentTimeMillis()));
    }

    public boolean isLogin() {
        return signedIn;
    }

    /** Keeps obsv as the logout observer, and ends the session if there is one. */
    public void logout(IGPLoGoutObsv obsv) {
        logoutObsv = obsv;
        if (signedIn) {
            endSession();
        }
    }

    public void sdkLogOff(IGPExitObsv obsv) {
        endSession();
    }

    private void endSession() {
        signedIn = false;
        Log.d(TAG, "signed out");
        if (logoutObsv != null) {
            logoutObsv.onLogoutFinish(IGPELogoutResult.LOGGED_OUT);
        }
    }

    public void startFloating(Context context) {
        floating = true;
        Log.d(TAG, "floating window shown");
    }

    public void stopFloating(Context context) {
        floating = false;
        Log.d(TAG, "floating window stopped");
    }

    public void pay(Context context, Object payType, OrderInfo orderInfo, PayCallback callback) {
        Log.d(TAG, "pay " + orderInfo);
        callback.callback(paid ? "100" : "200");
    }

    public void exit(Context context, IGPExitObsv obsv) {
        Log.d(TAG, "exit dialog answers " + exitAnswer);
        obsv.onExitFinish(new GPExitResult(exitAnswer));
    }

    /** For tests only: makes sign-in refuse (true) or sign in again (false). */
    public void refuseLogin(boolean refused) {
        loginRefused = refused;
    }

    /** For tests only: makes billing answer paid (true) or unpaid (false). */
    public void setPaid(boolean paid) {
        this.paid = paid;
    }

    /** For tests only: the exit dialog's next answers. */
    public void setExitAnswer(int answer) {
        exitAnswer = answer;
    }
}
