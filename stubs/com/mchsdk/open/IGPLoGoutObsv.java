// Stand-in for the Baozou sign-in/pay SDK's callback of the same name.
package com.mchsdk.open;

public interface IGPLoGoutObsv {
    void onLogoutFinish(IGPELogoutResult logoutResult);
}
