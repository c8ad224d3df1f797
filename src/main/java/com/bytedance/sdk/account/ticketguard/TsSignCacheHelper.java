/*
 * Caches signature strings per ticket key in a preference store that is opened lazily from the
 * application context. Reads and writes both go through getPreferences, so until a context is
 * available reads return null and writes are silently dropped.
 */
package com.bytedance.sdk.account.ticketguard;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.bytedance.sdk.account.log.AccountLog;
import com.ss.android.account.TTAccountInit;
import com.ss.android.token.TokenFactory;
import com.mimenix.kv.keva.KevaSpAopHook;

public class TsSignCacheHelper {

    /**
     * Opened at most once and then reused; it stays null while no application context exists, so
     * each later call tries again.
     */
    private static SharedPreferences cachePreferences;

    private static SharedPreferences.Editor getEditor() {
        SharedPreferences sTsSignCache = getPreferences();
        if (sTsSignCache != null) {
            return sTsSignCache.edit();
        }
        return null;
    }

    private static SharedPreferences getPreferences() {
        if (cachePreferences == null) {
            Context context = TTAccountInit.getApplicationContext();
            if (context != null) {
                cachePreferences = KevaSpAopHook.getSharedPreferences(context, "account_sdk_ts_sign_cache", 0);
            }
        }
        return cachePreferences;
    }

    /**
     * Returns null for an empty key or an unavailable store, but an empty string when the key has
     * no saved value.
     */
    public static String getTsSign(String ticketKey) {
        if (TextUtils.isEmpty(ticketKey)) {
            return null;
        }
        SharedPreferences sharedPreferences = getPreferences();

        if (sharedPreferences != null) {
            return sharedPreferences.getString(ticketKey, "");
        }

        return null;
    }

    public static void saveTsSign(String ticketKey, String tsSign) {
        if (TextUtils.isEmpty(ticketKey)) {
            return;
        }

        // Only a masked form of the signature reaches the log.
        AccountLog.debug("TsSignCacheHelper", "saveTsSign key=" + ticketKey + ", value=" + TokenFactory.maskTsSign(tsSign));

        SharedPreferences.Editor editor = getEditor();

        if (editor != null) {
            // apply() commits asynchronously, so the write can finish after this method returns.
            editor.putString(ticketKey, tsSign).apply();
        }
    }

}
