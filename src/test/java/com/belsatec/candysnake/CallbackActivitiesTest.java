/*
 * Starts the WeChat, Yixin and Alipay callback activities under Robolectric, using the stubbed
 * ShareSDK message types. It checks that a WeChat request opens MainActivity, that a WeChat show
 * request toasts only the extInfo of an app message, and that the Yixin and Alipay activities stay
 * open after setup.
 */
package com.belsatec.candysnake;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import com.belsatec.apkbuilder.MainActivity;
import com.belsatec.candysnake.apshare.ShareEntryActivity;
import com.belsatec.candysnake.wxapi.WXEntryActivity;
import com.belsatec.candysnake.yxapi.YXEntryActivity;

import cn.sharesdk.wechat.utils.WXAppExtendObject;
import cn.sharesdk.wechat.utils.WXMediaMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CallbackActivitiesTest {

    @Test
    public void weChatRequestBringsTheGameForward() {
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class).setup().get();
        entry.onGetMessageFromWXReq(new WXMediaMessage());
        assertEquals(MainActivity.class.getName(), shadowOf(entry).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void weChatShowsOnlyAppMessages() {
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class).setup().get();
        WXMediaMessage other = new WXMediaMessage();
        // A string mediaObject is not an app message, so no toast appears, and
        // getTextOfLatestToast gives null when none has been shown.
        other.mediaObject = "text";
        entry.onShowMessageFromWXReq(other);
        assertNull(ShadowToast.getTextOfLatestToast());
        WXAppExtendObject app = new WXAppExtendObject();
        // An app message's extInfo becomes the toast text.
        app.extInfo = "room 12";
        WXMediaMessage message = new WXMediaMessage();
        message.mediaObject = app;
        entry.onShowMessageFromWXReq(message);
        assertEquals("room 12", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void yixinAndAlipayCallbacksOpen() {
        // Each only has to start without finishing itself.
        assertFalse(Robolectric.buildActivity(YXEntryActivity.class).setup().get().isFinishing());
        assertFalse(Robolectric.buildActivity(ShareEntryActivity.class).setup().get().isFinishing());
    }
}
