/*
 * Reads config.xml from the assets of the SDK's activity into three registries: widget entries
 * kept here, property pairs in SdkConfig, and platform names in Platforms. initWidget later picks
 * the entry matching a platform and a type constant such as BelsatecSdkDef.TYPE_PAY, loads its
 * class by name and builds it with the activity as the sole constructor argument. BelsatecSDK.init
 * must have stored the activity before init runs. Calling init again appends the widget entries a
 * second time.
 */
package com.belsatec.sdks.impl;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.util.Log;
import android.util.Xml;

import com.belsatec.sdks.utils.ConfigUtils;
import com.belsatec.sdks.utils.Platforms;
import com.belsatec.sdks.utils.SdkConfig;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;

@SuppressLint("UseSparseArrays")
public class WidgetFactory {
	private static String TAG = "WidgetFactory";
	private static WidgetFactory instance;
	private List<Widget> widgets = new ArrayList<Widget>();
	
	private WidgetFactory(){
		
	}
	
	public static WidgetFactory getInstance(){
		if(null == instance)
		{
			instance = new WidgetFactory();
		}
		return instance;
	}
	
	public void init()
	{
		loadConfig();
	}
	
	public void loadConfig()
	{
		XmlPullParser parser = Xml.newPullParser();
		String xmlStr = ConfigUtils.getAssetConfig(BelsatecSDK.getInstance().getContext(), "config.xml");
		
		try {
			parser.setInput(new StringReader(xmlStr));
			int eventType = parser.getEventType();// 产生第一个事件
			while (eventType != XmlPullParser.END_DOCUMENT) {
				switch (eventType) {
				case XmlPullParser.START_DOCUMENT:
					break;
				case XmlPullParser.START_TAG:
					String tag = parser.getName();// 获得解析器当前元素的名称
					Widget widget = null;
					// Attribute order does not matter here and unknown attributes are ignored; a
					// non-numeric type throws NumberFormatException, which ends parsing in the
					// outer catch and keeps the entries already read.
					if ("widget".equals(tag)) {// 先判断当前元素是否是widget
						widget = new Widget();
						for (int i = 0; i < parser.getAttributeCount(); i++) {
							String name = parser.getAttributeName(i);
							if (name.equals("name")) {
								widget.setClassName(parser
										.getAttributeValue(i));
							} else if (name.equals("platform")) {
								widget.setPlatform(parser.getAttributeValue(i));
							} else if (name.equals("type")) {
								widget.setType(Integer.parseInt(parser
										.getAttributeValue(i)));
							}
						}
						widgets.add(widget);
						Log.d(TAG, "platform:" + widget.getPlatform() + "type:"
								+ widget.getType() + "###name:"
								+ widget.getClassName());
					}
					if ("property".equals(tag)) {
						// property and platform read attributes by position, not by name: for a
						// property, the first attribute's value becomes the key and the second's
						// value becomes the value.
						String key = parser.getAttributeValue(0);
						String value = parser.getAttributeValue(1);
						SdkConfig.getProps().put(key, value);
					}
					// <platform name="TipcaSdk">
					if ("platform".equals(tag)) {
						String name = parser.getAttributeValue(0);
						Log.d(TAG, "read platform:" + name);
						Platforms.getPlatforms().add(name);
					}
					break;
				}
				eventType = parser.next();
			}
		}catch(Exception ex)
		{
			ex.printStackTrace();
		}
	}
	
	/**
	 * Returns the first entry in config order with equal platform and type, or null; e.g. with
	 * entries (A,1), (A,2), (B,2), asking for ("A",2) returns (A,2).
	 */
	private Widget getWidget(String platform, int type) {
		List<Widget> wList = new ArrayList<Widget>();
		Iterator<Widget> wit = widgets.iterator();
		while (wit.hasNext()) {
			Widget w = wit.next();
			if (w.getPlatform().equals(platform)) {
				wList.add(w);
			}
		}
		if (wList.size() > 0) {
			Iterator<Widget> wItz = wList.iterator();
			while (wItz.hasNext()) {
				Widget w = wItz.next();
				if (w.getType() == type) {
					return w;
				}
			}
		}
		return null;
	}

	/**
	 * Returns null when no entry matches, or when loading the class or calling its Activity
	 * constructor throws; each call builds a new object.
	 */
	public Object initWidget(String platform,int type)
	{
		Class classType = null;
		Object obj = null; 
		Log.d(TAG, "init widget platform:" + platform + "type:" + type);
		try {
			Widget widget = getWidget(platform, type);
			if (widget == null) {
				Log.d(TAG, "The not fand widget platform:" + platform + "--type:" + type);
				return obj;
			}
			classType = Class.forName(widget.getClassName());
			obj = classType.getDeclaredConstructor(Activity.class).newInstance(BelsatecSDK.getInstance().getContext());
			
		} catch (Exception e) {
			e.printStackTrace();
		}
		return obj;
	}
}
