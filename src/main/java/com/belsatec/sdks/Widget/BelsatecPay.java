/*
 * Singleton with a private constructor that maps each platform to a pay widget built by
 * WidgetFactory; pay hands the PayParams unchanged to that widget.
 */
package com.belsatec.sdks.Widget;

import com.belsatec.sdks.def.BelsatecSdkDef;
import com.belsatec.sdks.i.IPay;
import com.belsatec.sdks.impl.PayParams;
import com.belsatec.sdks.impl.WidgetFactory;

import java.util.HashMap;
import java.util.Map;

/**支付分类*/
public class BelsatecPay{
	
	private static BelsatecPay instance ;
	
	private Map<String,IPay> payWidgets = new HashMap<String,IPay>();
	
	private BelsatecPay() {
	}
	
	public static BelsatecPay getInstance() {
		if (instance == null) {
			instance = new BelsatecPay();
		}
		return instance;
	}
	/**初始化对应的widget*/
	public void init(String platform){
		payWidgets.put(platform, (IPay)WidgetFactory.getInstance().initWidget(platform, BelsatecSdkDef.TYPE_PAY));
	}
	/**连接sdk启动pay的方法*/
	public void pay(String platform, PayParams data){
		// Without an earlier init for this platform, the payment request is ignored and no result
		// is produced.
		if (payWidgets.containsKey(platform)) {
			payWidgets.get(platform).pay(data);
		}
	}

}
