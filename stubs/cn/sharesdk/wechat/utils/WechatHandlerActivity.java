// Stand-in for ShareSDK's WeChat callback activity: WeChat is not here, so nothing calls the two
// message methods but the project's tests; by default they ignore the message.
package cn.sharesdk.wechat.utils;

import android.app.Activity;

public class WechatHandlerActivity extends Activity {
    public void onGetMessageFromWXReq(WXMediaMessage msg) {
    }

    public void onShowMessageFromWXReq(WXMediaMessage msg) {
    }
}
