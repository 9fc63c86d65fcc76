/*
 * Singleton registry of user widgets, one per platform, built by WidgetFactory for the login type
 * in init. Login, logout, share, the custom login and registration calls, exit, account center and
 * account switching each look up the platform and forward to its widget, and do nothing when init
 * was not called for that platform. Entries are stored by key, so a second init for the same
 * platform discards the earlier widget.
 */
package com.belsatec.sdks.Widget;

import com.belsatec.sdks.def.BelsatecSdkDef;
import com.belsatec.sdks.i.IUser;
import com.belsatec.sdks.impl.WidgetFactory;
import com.belsatec.sdks.utils.ShareData;

import java.util.HashMap;
import java.util.Map;

/**用户分类*/
public class BelsatecUser {

	private static BelsatecUser instance;

	private Map<String, IUser> userWidgets = new HashMap<String, IUser>();

	private BelsatecUser() {
	}

	public static BelsatecUser getInstance() {
		if (instance == null) {
			instance = new BelsatecUser();
		}
		return instance;
	}

	public void init(String platform){
		userWidgets.put(platform, (IUser) WidgetFactory.getInstance()
				.initWidget(platform, BelsatecSdkDef.TYPE_LOGIN));
	}

	public void logout(String platform) {
		if (userWidgets.containsKey(platform)) {
			userWidgets.get(platform).logout();
		}
	}
	
	public void login(String platform) {
		if (userWidgets.containsKey(platform)) {
			userWidgets.get(platform).login();
		}
	}
	
	/**分享方法*/
	public void share(String platform, ShareData shareData) {
		if (userWidgets.containsKey(platform)) {
			userWidgets.get(platform).share(shareData);
		}
	}
	
	/**
	 * belsatecName is passed to the widget unchanged; registerCustom and quickRegisterCustom
	 * follow the same lookup-and-forward pattern.
	 */
	public void loginCustom(String platform,String belsatecName) {
		if (userWidgets.containsKey(platform)) {
			userWidgets.get(platform).loginCustom(belsatecName);
		}
	}
	
	public void registerCustom(String platform,String belsatecName) {
		if (userWidgets.containsKey(platform)) {
			userWidgets.get(platform).registerCustom(belsatecName);
		}
	}
	
	public void quickRegisterCustom(String platform,String belsatecName) {
		if (userWidgets.containsKey(platform)) {
			userWidgets.get(platform).quickRegisterCustom(belsatecName);
		}
	}
	
	/**退出游戏的调用*/
	public void exit(String platform) {
		if (userWidgets.containsKey(platform)) {
			userWidgets.get(platform).exit();
		}
	}
	
	public void showAccountCenter(String platform){
		if (userWidgets.containsKey(platform)) {
			userWidgets.get(platform).showAccountCenter();
		}
	}

	public int channelType(String platform) {
		// A platform without an initialized widget gives channel type 0 instead of querying any
		// widget.
		if (!userWidgets.containsKey(platform)) {
			return 0;
		}
		return userWidgets.get(platform).channelType();
	}
	
	public void switchAccount(String platform){
		if (userWidgets.containsKey(platform)) {
			userWidgets.get(platform).switchAccount();
		}
	}

}
