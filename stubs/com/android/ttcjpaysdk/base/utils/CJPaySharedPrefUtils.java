// Stand-in for the CJPay SDK's CJPaySharedPrefUtils (com.android.ttcjpaysdk.base.utils), which no
// registry serves: the pay pages' strings kept in the app's shared preferences.
package com.android.ttcjpaysdk.base.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.android.ttcjpaysdk.base.CJPayHostInfo;

public class CJPaySharedPrefUtils {
    private static final String NAME = "cj_pay_shared_prefs";

    private static SharedPreferences prefs() {
        Context context = CJPayHostInfo.applicationContext;
        return context == null ? null : context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static void putString(String key, String value) {
        SharedPreferences prefs = prefs();
        if (prefs != null) {
            prefs.edit().putString(key, value).apply();
        }
    }

    public static String getString(String key, String defaultValue) {
        SharedPreferences prefs = prefs();
        return prefs == null ? defaultValue : prefs.getString(key, defaultValue);
    }
}
