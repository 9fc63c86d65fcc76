// Stand-in for the Baozou SDK's sign-in answer: 1 signed in, -1 refused.
package com.mchsdk.open;

public class GPUserResult {
    private final int errCode;
    private final String account;
    private final String accountNo;
    private final String token;
    private final long timeStamp;

    public GPUserResult(int errCode, String account, String accountNo, String token, long timeStamp) {
        this.errCode = errCode;
        this.account = account;
        this.accountNo = accountNo;
        this.token = token;
        this.timeStamp = timeStamp;
    }

    public int getmErrCode() {
        return errCode;
    }

    public String getAccount() {
        return account;
    }

    public String getAccountNo() {
        return accountNo;
    }

    public String getToken() {
        return token;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    /** A digest of the other fields, as a server would check it. */
    public String getSign() {
        return Integer.toHexString((account + accountNo + token + timeStamp).hashCode());
    }
}
