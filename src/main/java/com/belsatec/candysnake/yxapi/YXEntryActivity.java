/*
 * Receives Yixin callbacks through ShareSDK's YixinHandlerActivity; incoming messages are ignored.
 */
package com.belsatec.candysnake.yxapi;

import cn.sharesdk.yixin.utils.YXMessage;
import cn.sharesdk.yixin.utils.YixinHandlerActivity;

public class YXEntryActivity extends YixinHandlerActivity {
	
	public void onReceiveMessageFromYX(YXMessage msg) {
	}

}
