/*
 * Supplies the integrated pay service with the UI pieces for method selection and confirmation.
 * Each adapter getter builds a new adapter from a Context, and each wrapper getter builds a new
 * wrapper around a parent View. The confirm wrapper type is chosen from ShareData at call time.
 */
package com.android.ttcjpaysdk.integrated.counter.dypay.provider;

import android.content.Context;
import android.view.View;

import com.android.ttcjpaysdk.base.service.ICJPayIntegratedDyPayService;
import com.android.ttcjpaysdk.integrated.counter.beans.ShareData;
import com.android.ttcjpaysdk.integrated.counter.dypay.adapter.ConfirmDyPayAdapter;
import com.android.ttcjpaysdk.integrated.counter.dypay.adapter.MethodDyPayAdapter;
import com.android.ttcjpaysdk.integrated.counter.dypay.wrapper.ConfirmDyPayWrapper;
import com.android.ttcjpaysdk.integrated.counter.dypay.wrapper.ConfirmOuterPayWrapper;
import com.android.ttcjpaysdk.integrated.counter.dypay.wrapper.MethodDyPayWrapper;

public class CJPayIntegratedDyPayProvider implements ICJPayIntegratedDyPayService {
    @Override
    public String getPackageName() {
        return null;
    }

    @Override
    public Object getMethodAdapter(Context context) {
        return new MethodDyPayAdapter(context);
    }


    @Override
    public Object getConfirmAdapter(Context context) {
        return new ConfirmDyPayAdapter(context);
    }

    @Override
    public Object getMethodWrapper(View parentView) {
        return new MethodDyPayWrapper(parentView);
    }


    @Override
    public Object getConfirmWrapper(View parentView) {
        // Checked on every call, so the wrapper follows the current ShareData state: the outer-pay
        // confirm wrapper when it is set, otherwise the regular one.
        if (ShareData.isOuterPay()) {
            return new ConfirmOuterPayWrapper(parentView);
        } else {
            return new ConfirmDyPayWrapper(parentView);
        }
    }
}
