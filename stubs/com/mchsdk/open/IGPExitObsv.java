// Stand-in for the Baozou sign-in/pay SDK's callback of the same name.
package com.mchsdk.open;

public interface IGPExitObsv {
    void onExitFinish(GPExitResult exitResult);
}
