// Stand-in for the CJPay SDK's CJAliPayUtils (com.android.ttcjpaysdk.base.alipay), the bridge to
// the Alipay SDK, which no registry serves. Billing is not rebuilt: Alipay counts as not installed,
// and every order answers resultStatus 6001 (cancelled by the user), so nothing is ever paid.
package com.android.ttcjpaysdk.base.alipay;

import android.app.Activity;
import android.content.Context;

public class CJAliPayUtils {
    public static final String CANCELLED = "resultStatus={6001};memo={cancelled};result={}";

    public static String payOrder(Activity activity, String orderString) {
        return CANCELLED;
    }

    public static boolean isInstalled(Context context) {
        return false;
    }

    public static String getOtherSdkVersion() {
        return "";
    }
}
