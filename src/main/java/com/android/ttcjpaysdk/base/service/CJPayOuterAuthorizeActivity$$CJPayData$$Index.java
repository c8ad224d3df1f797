package com.android.ttcjpaysdk.base.service;

import android.os.Bundle;

import com.android.ttcjpaysdk.base.CJOuterPayBean;
import com.android.ttcjpaysdk.base.service.CJPayOuterAuthorizeActivity;

/**
 * Copies outerPayBean to and from the key "outer_pay_bean".
 */
public class CJPayOuterAuthorizeActivity$$CJPayData$$Index {
    public static void saveData(Object data, Object target) {
        ((Bundle) data).putSerializable("outer_pay_bean", ((CJPayOuterAuthorizeActivity) target).outerPayBean);
    }

    public static void restoreData(Object data, Object target) {
        final Bundle bundle = (Bundle) data;
        final CJPayOuterAuthorizeActivity activity = (CJPayOuterAuthorizeActivity) target;

        // A missing entry keeps the current field value instead of overwriting it with null.
        activity.outerPayBean = bundle.getSerializable("outer_pay_bean") == null ? activity.outerPayBean : (CJOuterPayBean) bundle.getSerializable("outer_pay_bean");
    }

    public static void autoWiredData(Object data, Object target) {
        final Bundle bundle = (Bundle) data;
        final CJPayOuterAuthorizeActivity activity = (CJPayOuterAuthorizeActivity) target;

        // Same rule as restoreData, but the value is read from the launching intent.
        activity.outerPayBean = activity.getIntent().getSerializableExtra("outer_pay_bean") == null ? activity.outerPayBean : (CJOuterPayBean) activity.getIntent().getSerializableExtra("outer_pay_bean");
    }
}
