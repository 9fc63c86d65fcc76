// Stand-in for ShareSDK's Yixin callback activity: a plain Activity.
package cn.sharesdk.yixin.utils;

import android.app.Activity;

public class YixinHandlerActivity extends Activity {
}
