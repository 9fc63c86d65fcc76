// Stand-in for the Baozou SDK's init answer: 1 on success, a negative code on failure.
package com.mchsdk.open;

public class GPSDKInitResult {
    public int mInitErrCode;

    public GPSDKInitResult(int initErrCode) {
        mInitErrCode = initErrCode;
    }

    public String toString() {
        return "initErrCode=" + mInitErrCode;
    }
}
