// Stand-in for the Baozou SDK's logout answer.
package com.mchsdk.open;

public enum IGPELogoutResult {
    LOGGED_OUT
}
