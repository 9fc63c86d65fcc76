/*
 * Implements IPay by handing each pay request straight to the shared BaoZouSdk instance, which
 * places the platform order.
 */
package com.belsatec.sdks.baozou;

import android.app.Activity;

import com.belsatec.sdks.i.IPay;
import com.belsatec.sdks.impl.PayParams;

public class BaoZouPay implements IPay {
    private Activity context;

    public BaoZouPay(Activity context) {
        this.context = context;
    }

    @Override
    public void pay(PayParams data) {
        BaoZouSdk.getInstance().pay(data);
    }
}
