// Stand-in for the account SDK's toast helper (com.bytedance.sdk.account.utils.ToastUtils), which no
// registry serves: shows a short system toast.
package com.bytedance.sdk.account.utils;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

public final class ToastUtils {
    private ToastUtils() {
    }

    public static void showToast(Context context, String message) {
        if (context == null || TextUtils.isEmpty(message)) {
            return;
        }
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
