// Stand-in for the Baozou SDK's order.
package com.mchsdk.open;

public class OrderInfo {
    private int amount;
    private String productName;
    private String productDesc;
    private String extendInfo;

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setProductDesc(String productDesc) {
        this.productDesc = productDesc;
    }

    public void setExtendInfo(String extendInfo) {
        this.extendInfo = extendInfo;
    }

    public String toString() {
        return "amount=" + amount + " productName=" + productName + " productDesc=" + productDesc
                + " extendInfo=" + extendInfo;
    }
}
