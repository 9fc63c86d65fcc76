package com.belsatec.candysnake.apshare;

import cn.sharesdk.alipay.share.AlipayHandlerActivity;

/**专门用于使用支付宝回调*/
public class ShareEntryActivity extends AlipayHandlerActivity {
    
}
