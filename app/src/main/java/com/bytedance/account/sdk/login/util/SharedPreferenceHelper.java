/*
 * Keeps string values in a private preferences file named "account_x_sp_file", reached through one
 * lazily created instance. Each read and write looks the file up again through KevaSpAopHook,
 * using the application context from InitParams. The account config in InitParams must therefore
 * be set before any call.
 */
package com.bytedance.account.sdk.login.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.bytedance.account.sdk.login.InitParams;
import com.mimenix.kv.keva.KevaSpAopHook;

public final class SharedPreferenceHelper {

    private static volatile SharedPreferenceHelper sInstance;

    private SharedPreferenceHelper() {

    }

    /**
     * Synchronized, so concurrent first calls still share a single instance.
     */
    public static synchronized SharedPreferenceHelper getInstance() {
        if (null == sInstance) {
            sInstance = new SharedPreferenceHelper();
        }
        return sInstance;
    }

    private SharedPreferences getPreferences() {
        return KevaSpAopHook.getSharedPreferences(
                InitParams.getInstance().getAccountConfig().getApplicationContext(),
                "account_x_sp_file", Context.MODE_PRIVATE);
    }

    private SharedPreferences.Editor createEditor() {
        return getPreferences().edit();
    }

    public String getString2(String key, String defValue) {
        SharedPreferences pref = getPreferences();
        return pref.getString(key, defValue);
    }

    public void putString2(String key, String val) {
        SharedPreferences.Editor editor = createEditor().putString(key, val);
        // apply updates the in-memory values at once and writes to disk in the background, so a
        // disk failure is not reported to the caller.
        editor.apply();
    }

    // The same store in the form CommonUtils calls it.
    public String getString(String key, String defValue) {
        return getString2(key, defValue);
    }

    public void putString(String key, String val) {
        putString2(key, val);
    }
}
