// Stand-in for the Baozou SDK's logger switch.
package com.mchsdk.paysdk.utils;

public class MCLog {
    public static boolean isDebug = false;
}
