/*
 * Result record for the game listener, made of a result code, a platform name and a free-form
 * expansion string. toJsonStr writes these under the keys resultCode, expansion and platform.
 */
package com.belsatec.sdks.impl;

import org.json.JSONException;
import org.json.JSONObject;

//本类用于存放回调信息
public class ResultData {
	//结果代码,请参考TipcatSdkDef.BelsatecCode中对应的值
	private int resultCode;
	//由于兼容各个渠道存在差异性，请由游戏方根据实际情况自行解析扩展字段获得信息
	private String expansion;
	//平台名称
	private String platform;
	//构造函数,记录数据
	public ResultData(int resultCode, String platform, String extension) {
		// Parameter order is code, platform, expansion, which differs from the field order.
		this.platform = platform;
		this.resultCode = resultCode;
		this.expansion = extension;
	}
	//获取resultcode
	public int getResultCode() {
		return resultCode;
	}
	//设置resultcode
	public void setResultCode(int resultCode) {
		this.resultCode = resultCode;
	}
	//获取扩展返回字段
	public String getExpansion() {
		return expansion;
	}
	//设置扩展返回字段
	public void setExpansion(String expansion) {
		this.expansion = expansion;
	}
	@SuppressWarnings("deprecation")
	public String toJsonStr() {
		JSONObject jsonObject = new JSONObject();
		// A null expansion or platform leaves its key out, since org.json put removes keys given
		// null.
		try {
			jsonObject.put("resultCode", getResultCode());
			jsonObject.put("expansion", getExpansion());
			jsonObject.put("platform", getPlatform());
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return jsonObject.toString();
	}
	public String getPlatform() {
		return platform;
	}
	public void setPlatform(String platform) {
		this.platform = platform;
	}

}
