// Stand-in for ShareSDK's Alipay callback activity: a plain Activity.
package cn.sharesdk.alipay.share;

import android.app.Activity;

public class AlipayHandlerActivity extends Activity {
}
