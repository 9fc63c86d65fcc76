// Stand-in for ShareSDK's WeChat app message, with the text the app put in extInfo.
package cn.sharesdk.wechat.utils;

public class WXAppExtendObject {
    public String extInfo;
}
