/*
 * A plain bean with a getter and setter per field; it holds only what it is given, and type stays
 * 0 until setType is called.
 */
package com.belsatec.sdks.impl;

/**
 * One <widget> entry of config.xml: the class to construct, its platform and its type.
 */
public class Widget {
	// 类名
	private String className;
	// 平台名称
	private String platform;
	// 类型,参考BelsatecSdkDef.TYPE_***
	private int type;

	public String getClassName() {
		return className;
	}

	public void setClassName(String className) {
		this.className = className;
	}

	public String getPlatform() {
		return platform;
	}

	public void setPlatform(String platform) {
		this.platform = platform;
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}
}
