// Stand-in for the Baozou SDK's exit dialog answer.
package com.mchsdk.open;

public class GPExitResult {
    public int mResultCode;

    public GPExitResult(int resultCode) {
        mResultCode = resultCode;
    }
}
