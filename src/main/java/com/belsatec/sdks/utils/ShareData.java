package com.belsatec.sdks.utils;

/**
 * 分享数据, passed to the user widget's share method.
 */
public class ShareData {
}
