// Stand-in for the Baozou SDK's billing callback: result is the billing answer's code, "100" when paid.
package com.mchsdk.open;

public interface PayCallback {
    void callback(String result);
}
