/*
 * A mutable holder filled through its setters, with numbers at 0 and strings at null until set;
 * only price, productName and extension have getters, so the other fields cannot be read from
 * outside the class.
 */
package com.belsatec.sdks.impl;

/**
 * Order parameters that MainActivity.pay reads from Unity's JSON and hands to the pay widget.
 */
public class PayParams {
	// 购买数量
	private int buyNum;
	// 游戏币数量
	private int coinNum;
	// 价格
	private int price;
	// 商品ID
	private String productID;
	// 商品名称
	private String productName;
	// 订单号
	private String orderId;
	// 用户ID
	private String userId;
	// 角色ID
	private String roleId;
	// 货币类型
	private String currency;
	// 扩展字符串参数
	private String extension;

	public void setBuyNum(int buyNum) {
		this.buyNum = buyNum;
	}

	public void setCoinNum(int coinNum) {
		this.coinNum = coinNum;
	}

	/**
	 * MainActivityTest sends price 6 and expects the billing log to show amount=6, so the value
	 * goes out as whole units with no scaling.
	 */
	public int getPrice() {
		return price;
	}

	public void setPrice(int price) {
		this.price = price;
	}

	public void setProductID(String productID) {
		this.productID = productID;
	}

	/**
	 * MainActivityTest expects this one name as both the product name and the product description
	 * of the billing call.
	 */
	public String getProductName() {
		return productName;
	}

	public void setProductName(String productName) {
		this.productName = productName;
	}

	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public void setRoleId(String roleId) {
		this.roleId = roleId;
	}

	public void setCurrency(String currency) {
		this.currency = currency;
	}

	public String getExtension() {
		return extension;
	}

	public void setExtension(String extension) {
		this.extension = extension;
	}
}
