package com.belsatec.sdks.def;

/***
 * 接入游戏方所有的类型都在这里进行定义
 * **/
public class BelsatecSdkDef {
	
	//登录key
	public static final int TYPE_LOGIN = 0b01;
	//支付key
	public static final int TYPE_PAY = 0b10;
	//游戏数据key
	public static final int TYPE_GAME_DATA = 0b11;
	//广告key
	public static final int TYPE_ADS = 0b100;
	
	
	/***登录返回码定义***/
	public class BelsatecCode {
		//未知状态码
		public static final int CODE_UNKNOWN						= 0x00;
		//初始化成功
		public static final int CODE_INIT_SUCCESS				= 0x01;
		//初始化失败(重复初始化)
		public static final int CODE_INIT_FAIL						= 0x02;
		//初始化未执行
		public static final int CODE_UNINIT						= 0x03;
		//登录成功
		public static final int CODE_LOGIN_SUCCESS				= 0x04;
		//登录失败
		public static final int CODE_LOGIN_FAIL					= 0x05;
		//登录超时,前端需要重新执行登录接口
		public static final int CODE_LOGIN_TIMEOUT				= 0x06;
		//未登录
		public static final int CODE_UNLOGIN						= 0x07;
		//注销成功
		public static final int CODE_LOGOUT_SUCCESS				= 0x08;
		//注销失败或者不支持(游戏方需要对此情况做兼容)-- 当渠道没有提供接口或者注销失败时返回该结果
		public static final int CODE_LOGOUT_FAIL					= 0x09;
		//支付成功
		public static final int CODE_PAY_SUCCESS					= 0x0A;
		//支付失败
		public static final int CODE_PAY_FAIL						= 0x0B;
		//支付被取消或者得到的结果被否决
		public static final int CODE_PAY_REFUND_OR_CANCELED			= 0x0C;
		//分享成功
		public static final int CODE_SHARE_SUCCESS					= 0x0D;
		//分享失败
		public static final int CODE_SHARE_FAIL						= 0x0E;
		//注册成功
		public static final int CODE_REGISTER_SUCCESS				= 0x0F;
		//注册失败
		public static final int CODE_REGISTER_FAIL					= 0x10;
		//查询注册结果超时（请调用随机注册接口）
		public static final int CODE_REGISTER_TIMEOUT				= 0x11;
		//查询注册结果成功
		public static final int CODE_RAND_REG_SUCCESS				= 0x12;
		//查询注册结果失败，需要重复注册接口
		public static final int CODE_RAND_REG_FAIL					= 0x13;
		//查询注册结果超时（请注册接口）
		public static final int CODE_RAND_REG_TIMEOUT				= 0x14;
		//切换账号成功
		public static final int CODE_SWITCHACCOUNT_SUCCESS			= 0x15;
		//切换账号失败
		public static final int CODE_SWITCHACCOUNT_FAIL				= 0x16;
	}
	
	/***游戏数据接口中dataType的字段定义***/
	public class BelsatecGameData {
		//创建角色
		public static final String TYPE_CREATE_ROLE = "create_role";
		//进入游戏
		public static final String TYPE_ENTER_GAME = "enter_game";
		//等级提升
		public static final String TYPE_LEVEL_UP = "level_up";
		//退出游戏
		public static final String TYPE_EXIT_GAME = "exit_game";
		//选择服务器
		public static final String TYPE_SELECT_SERVER = "select_server";
		//支付信息
		public static final String TYPE_PAY_INFO = "pay_info";
	}
	
}
