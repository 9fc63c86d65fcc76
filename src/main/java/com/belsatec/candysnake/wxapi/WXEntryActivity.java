/*
 * Handles WeChat requests through ShareSDK's WechatHandlerActivity: a request to get a message
 * brings the app forward with its own launch intent, and a request to show one displays the
 * extInfo of an app-extend message as a short toast, ignoring null messages and other media types.
 */
package com.belsatec.candysnake.wxapi;

import android.content.Intent;
import android.widget.Toast;

import cn.sharesdk.wechat.utils.WXAppExtendObject;
import cn.sharesdk.wechat.utils.WXMediaMessage;
import cn.sharesdk.wechat.utils.WechatHandlerActivity;

public class WXEntryActivity extends WechatHandlerActivity {
	
	@Override
	public void onGetMessageFromWXReq(WXMediaMessage msg) {
		//拉起程序
		Intent iLaunchMyself = getPackageManager().getLaunchIntentForPackage(
				getPackageName());

		startActivity(iLaunchMyself);
	}

	@Override
	public void onShowMessageFromWXReq(WXMediaMessage msg) {
		if (msg != null 
				&& msg.mediaObject != null
				&& (msg.mediaObject instanceof WXAppExtendObject)) {
			Toast.makeText(this, ((WXAppExtendObject) msg.mediaObject).extInfo, Toast.LENGTH_SHORT).show();
		}
	}

}
