/*
 * Singleton created on first getInstance that keeps one ads widget per platform, built by
 * WidgetFactory for the ads type; calling init again for the same platform replaces the stored
 * widget.
 */
package com.belsatec.sdks.Widget;

import com.belsatec.sdks.def.BelsatecSdkDef;
import com.belsatec.sdks.i.IAds;
import com.belsatec.sdks.impl.WidgetFactory;

import java.util.HashMap;
import java.util.Map;

/**广告分类*/
public class BelsatecAds {

	private static BelsatecAds instance ;

	private Map<String,IAds> adsWidgets = new HashMap<String,IAds>();

	public static BelsatecAds getInstance() {
		if (instance == null) {
			instance = new BelsatecAds();
		}
		return instance;
	}

	public void init(String platform){
		adsWidgets.put(platform,(IAds) WidgetFactory.getInstance().initWidget(platform, BelsatecSdkDef.TYPE_ADS));
	}
}
