package com.belsatec.sdks.i;

import com.belsatec.sdks.impl.ResultData;

/**
 * Receives the results forwarded by BelsatecSDK.onResult once registered through setSDKListener.
 */
public interface IBelsatecListener {
	//@param resultData: 结果代码参考TipcatSdkDef.BelsatecCode.CODE_***
	//扩展返回,为了向各渠道兼容，返回数据本质上是一个JSON,游戏方根据具体业务逻辑自行解析
	public abstract void onResult(ResultData resultData);
}
