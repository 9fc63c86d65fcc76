/*
 * Checks MainActivity's entry points as Unity calls them, each routed by platform name: login,
 * logout, switchAccount, pay, submitGameData and the exit dialog. The billing side is the test's
 * MCApi, and its switches refuseLogin, setPaid and setExitAnswer choose each outcome. The other
 * platforms' calls are read back from the log tags UMGameAgent, ReYunTrack and MCApi. Answers to
 * Unity are the Unity log lines that begin with BelsatecSDK.OnResult, parsed by results(). idle()
 * drains the main looper before they are read, so answers posted to the main thread are included.
 */
package com.belsatec.apkbuilder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.belsatec.UnityHost.logs;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.belsatec.sdks.Widget.BelsatecUser;
import com.belsatec.sdks.utils.Platforms;
import com.mchsdk.open.MCApi;
import com.mchsdk.open.MCApiFactory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Unity's order uses the keys orderID, userID and roleID, and all ten keys must be present, as
     * payWithAMissingKeyStartsNothing shows.
     */
    private static final String ORDER = "{\"buyNum\":1,\"coinNum\":60,\"price\":6,\"productID\":\"coin60\","
            + "\"productName\":\"60 coins\",\"orderID\":\"o1\",\"userID\":\"u1\",\"roleID\":\"r1\","
            + "\"currency\":\"CNY\",\"extension\":\"ext-1\"}";

    /**
     * Its switches are reset in start, and the exit answer is reset at the end of
     * exitShowsTheDialogAnswer, so one test's outcome does not carry into the next.
     */
    private final MCApi api = MCApiFactory.getMCApi();

    private ActivityController<MainActivity> controller;

    private MainActivity activity;

    @Before
    public void start() {
        api.refuseLogin(false);
        api.setPaid(false);
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        ShadowLog.clear();
    }

    @Test
    public void startAnswersInitAndRegistersThePlatforms() throws Exception {
        // This second activity is built after the log was cleared, so its init answer and the
        // platform registration logs are the first entries.
        Robolectric.buildActivity(MainActivity.class).setup();
        JSONObject init = results().get(0);
        // Code 1 is the init answer, and it names Baozou as the platform.
        assertEquals(1, init.getInt("resultCode"));
        assertEquals("Baozou", init.getString("platform"));
        assertTrue(Platforms.getPlatforms().containsAll(Arrays.asList("Baozou", "Umeng", "Reyun")));
        assertTrue(logs("UMGameAgent").contains("init"));
        assertTrue(logs("ReYunTrack").contains("initWithKeyAndChannelId sample-reyun-appkey official"));
    }

    @Test
    public void loginSendsTheAccountAndIgnoresUnknownPlatforms() throws Exception {
        // An unknown platform produces no answer at all, not an error code.
        activity.login("Nowhere");
        idle();
        assertTrue(results().isEmpty());
        activity.login("Baozou");
        idle();
        JSONObject result = results().get(0);
        assertEquals(4, result.getInt("resultCode"));
        JSONObject login = new JSONObject(result.getString("expansion"));
        assertEquals("Baozou", login.getString("platform"));
        // Three levels of JSON: expansion is a string holding the login JSON, whose userJson is
        // again a string. Its accountNo must match the outer one.
        assertEquals(login.getString("accountNo"), new JSONObject(login.getString("userJson")).getString("accountNo"));
        assertTrue(api.isLogin());
    }

    @Test
    public void refusedLoginSendsCode5() throws Exception {
        // With login refused the answer is code 5 and the api reports no session.
        api.refuseLogin(true);
        activity.login("Baozou");
        idle();
        assertEquals(5, results().get(0).getInt("resultCode"));
        assertFalse(api.isLogin());
    }

    @Test
    public void logoutEndsTheSession() throws Exception {
        // Login must come first; logout's answer is then the second result, code 8.
        activity.login("Baozou");
        activity.logout("Baozou");
        idle();
        assertEquals(8, results().get(1).getInt("resultCode"));
        assertFalse(api.isLogin());
    }

    @Test
    public void switchAccountLogsInAgain() throws Exception {
        activity.switchAccount("Baozou");
        idle();
        // Switching account answers with the login code 4, even with no earlier login.
        assertEquals(4, results().get(0).getInt("resultCode"));
    }

    @Test
    public void payHandsTheOrderToBillingAndReportsItsAnswer() throws Exception {
        activity.login("Baozou");
        activity.pay("Baozou", ORDER);
        idle();
        // Price 6 goes out as amount=6, productName serves as both name and description, and
        // extension goes out as extendInfo.
        assertTrue(logs("MCApi").contains("pay amount=6 productName=60 coins productDesc=60 coins extendInfo=ext-1"));
        // Result 0 is the login's code 4. While setPaid is false the pay answer is code 11; once
        // it is true, the answer is code 10.
        assertEquals(11, results().get(1).getInt("resultCode"));
        api.setPaid(true);
        activity.pay("Baozou", ORDER);
        idle();
        assertEquals(10, results().get(2).getInt("resultCode"));
    }

    @Test
    public void payWithoutSessionStartsLoginInstead() throws Exception {
        // With no login first, a login starts instead of the payment, so the only answer is code 4
        // and MCApi logs no pay line.
        activity.pay("Baozou", ORDER);
        idle();
        assertEquals(1, results().size());
        assertEquals(4, results().get(0).getInt("resultCode"));
        assertFalse(logs("MCApi").toString().contains("pay "));
    }

    @Test
    public void payWithAMissingKeyStartsNothing() throws Exception {
        // Renaming extension leaves the order missing a key, so nothing starts: no answer and no
        // billing log.
        activity.pay("Baozou", ORDER.replace("\"extension\"", "\"other\""));
        idle();
        assertTrue(results().isEmpty());
        assertTrue(logs("MCApi").isEmpty());
    }

    @Test
    public void umengGameDataReachesTheAgent() throws Exception {
        // dataType picks the Umeng call and expansion carries its arguments. login's sid goes to
        // onProfileSignIn; pay's price 6 and count "60" are logged as the floats 6.0 and 60.0 with
        // payChannel 2; logout needs no expansion.
        activity.submitGameData("Umeng", gameData("login", "{\"sid\":\"s-7\"}"));
        activity.submitGameData("Umeng", gameData("pay", "{\"price\":6,\"count\":\"60\",\"payChannel\":2}"));
        activity.submitGameData("Umeng", gameData("logout", ""));
        assertEquals(Arrays.asList("onProfileSignIn s-7", "pay 6.0 60.0 2", "onProfileSignOff"), logs("UMGameAgent"));
    }

    @Test
    public void reyunGameDataReachesTheTracker() throws Exception {
        // currencyAmount 6.5 is logged unchanged as 6.5 on both payment calls.
        String payment = "{\"transactionId\":\"o1\",\"paymentType\":\"alipay\",\"currencyType\":\"CNY\",\"currencyAmount\":6.5}";
        activity.submitGameData("Reyun", gameData("setRegisterWithAccountID", "{\"accountId\":\"a1\"}"));
        activity.submitGameData("Reyun", gameData("setLoginSuccessBusiness", "{\"accountId\":\"a1\"}"));
        activity.submitGameData("Reyun", gameData("setPaymentStart", payment));
        activity.submitGameData("Reyun", gameData("setPayment", payment));
        activity.submitGameData("Reyun", gameData("setEvent", "{\"eventName\":\"level_up\"}"));
        // exitSdk takes an empty expansion.
        activity.submitGameData("Reyun", gameData("exitSdk", ""));
        assertEquals(Arrays.asList("setRegisterWithAccountID a1", "setLoginSuccessBusiness a1",
                "setPaymentStart o1 alipay CNY 6.5", "setPayment o1 alipay CNY 6.5", "setEvent level_up", "exitSdk"),
                logs("ReYunTrack"));
    }

    @Test
    public void pauseAndResumeReachUmeng() {
        // Pausing and resuming the activity reach Umeng as onPause and onResume.
        controller.pause();
        assertTrue(logs("UMGameAgent").contains("onPause"));
        controller.resume();
        assertTrue(logs("UMGameAgent").contains("onResume"));
    }

    @Test
    public void exitShowsTheDialogAnswer() {
        // Each pair is an exit-dialog answer code for MCApi and the toast text expected for it.
        String[][] answers = { { "-1", "退出回调:调用退出弹框失败" }, { "-3", "退出回调:调用关闭退出弹框" },
                { "-5", "退出回调:注销成功方法回调" }, { "-6", "退出回调:注销失败方法回调" } };
        for (String[] answer : answers) {
            api.setExitAnswer(Integer.parseInt(answer[0]));
            BelsatecUser.getInstance().exit("Baozou");
            assertEquals(answer[1], ShadowToast.getTextOfLatestToast());
        }
        // Leaves the answer at -3 so later tests do not inherit -6.
        api.setExitAnswer(-3);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String gameData(String dataType, String expansion) throws JSONException {
        // Every game-data message carries the same role fields (level 3, role r1 named snake,
        // server 1 s1); only dataType and expansion vary.
        return new JSONObject().put("dataType", dataType).put("level", 3).put("roleID", "r1").put("roleName", "snake")
                .put("serverID", 1).put("serverName", "s1").put("expansion", expansion).toString();
    }

    /** What Unity's BelsatecSDK object received, in order. */
    private static List<JSONObject> results() throws JSONException {
        List<JSONObject> results = new ArrayList<JSONObject>();
        for (String message : logs("Unity")) {
            // Only messages to the BelsatecSDK object count; other Unity log lines are skipped.
            if (message.startsWith("BelsatecSDK.OnResult ")) {
                results.add(new JSONObject(message.substring("BelsatecSDK.OnResult ".length())));
            }
        }
        return results;
    }
}
