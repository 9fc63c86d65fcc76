/*
 * Contract for login, registration, logout, account switching, account center, exit and sharing;
 * several methods take a config string instead of fixed parameters.
 */
package com.belsatec.sdks.i;

import com.belsatec.sdks.utils.ShareData;

public interface IUser {
	public void login();
	public void loginCustom(String userConfig);
 
	public void registerCustom(String userConfig);

	public int channelType();
	
	public void quickRegisterCustom(String userConfig);

	public void logout();

	public void exit();

	public void switchAccount();
	public void showAccountCenter();
	
	public void share(ShareData shareData);
}
