/*
 * Holds the four account fields given at construction and writes them as one flat JSON object;
 * userJson stays a string inside it, so a reader must parse it a second time.
 */
package com.belsatec.sdks.impl;

import org.json.JSONException;
import org.json.JSONObject;

//登录成功后回传给游戏方的账号信息
public class LoginResult {
	// 账号编号
	private String accountNo;
	// 平台名称
	private String platform;
	// 渠道名称
	private String channel;
	// 平台返回的用户信息(JSON)
	private String userJson;

	public LoginResult(String accountNo, String platform, String channel, String userJson) {
		this.accountNo = accountNo;
		this.platform = platform;
		this.channel = channel;
		this.userJson = userJson;
	}

	public String toJsonString() {
		JSONObject jsonObject = new JSONObject();
		try {
			// A null field is left out of the output rather than written as null, because put with
			// a null value removes the key.
			jsonObject.put("accountNo", accountNo);
			jsonObject.put("platform", platform);
			jsonObject.put("channel", channel);
			jsonObject.put("userJson", userJson);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return jsonObject.toString();
	}
}
