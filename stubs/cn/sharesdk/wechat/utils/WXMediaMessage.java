// Stand-in for ShareSDK's WeChat message: mediaObject is what the message carries.
package cn.sharesdk.wechat.utils;

public class WXMediaMessage {
    public Object mediaObject;
}
