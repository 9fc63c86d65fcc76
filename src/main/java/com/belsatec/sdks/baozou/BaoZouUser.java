/*
 * Implements IUser on top of the shared BaoZouSdk: constructing it runs initSDK with the given
 * Activity, and login, logout, exit and switchAccount are forwarded there.
 */
package com.belsatec.sdks.baozou;

import android.app.Activity;

import com.belsatec.sdks.i.IUser;
import com.belsatec.sdks.utils.ShareData;

public class BaoZouUser implements IUser {
    private Activity context;

    public BaoZouUser(Activity context) {
        this.context = context;
        // Init runs in the constructor, so the SDK holds its Activity before any login call.
        this.initSdk();
    }

    private void initSdk() {
        BaoZouSdk.getInstance().initSDK(this.context);
    }

    public void login() {
        BaoZouSdk.getInstance().login();
    }

    /**
     * Custom login, registration, sharing and the account center do nothing for this platform.
     */
    public void loginCustom(String customData) {
    }

    public void registerCustom(String customData) {
    }

    public void quickRegisterCustom(String customData) {
    }

    public void logout() {
        BaoZouSdk.getInstance().logout();
    }

    public void share(ShareData shareData) {
    }

    public void exit() {
        BaoZouSdk.getInstance().exit();
    }

    public void switchAccount() {
        BaoZouSdk.getInstance().switchAccount();
    }

    public void showAccountCenter() {
    }

    public int channelType() {
        return 0;
    }
}
