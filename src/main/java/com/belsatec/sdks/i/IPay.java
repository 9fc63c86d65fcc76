package com.belsatec.sdks.i;

import com.belsatec.sdks.impl.PayParams;

/**
 * Single entry point for starting a payment with the given PayParams.
 */
public interface IPay {
	/**
	 * 调起支付
	 * @param params 支付参数
	 **/
	public void pay(PayParams params);
	
}
