/*
 * Integer codes stored in ResultData.resultCode so the receiver of the JSON can tell which
 * operation reported; AidTools sends codes 3, 4 and 5.
 */
package com.belsatec;

public class ResultCode {

    //未知
    public static final int CODE_UNKNOWN = 0;

    //初始化成功
    public static final int CODE_INIT_SUCCESS = 1;

    //初始化失败
    public static final int CODE_INIT_FAIL = 2;

    //保存图片
    public static final int CODE_SAVE_PHOTO = 3;

    //拷贝文本到剪切板
    public static final int CODE_COPY_TEXT_TO_CLIPBOARD = 4;

    //从剪切板获取文本
    public static final int CODE_GET_TEXT_FROM_CLIPBOARD = 5;

    public static final int CODE_ON_SCANNERMESSAGE = 6;

    public static final int CODE_ON_SCANNEREVENT = 7;

    public static final int CODE_ON_DECODERMESSAGE = 8;

}
