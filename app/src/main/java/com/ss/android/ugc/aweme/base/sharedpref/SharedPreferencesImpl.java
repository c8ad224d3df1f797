/*
 * Hands out one SharedPreferencesWrapper per preference name from a static map, creating it on
 * first request with the application context, so later calls for that name reuse the same wrapper
 * and its editor.
 */
package com.ss.android.ugc.aweme.base.sharedpref;

import android.content.Context;

import java.util.HashMap;

public class SharedPreferencesImpl {
    private static HashMap<String, SharedPreferencesWrapper> sNameMap2SPWrapper = new HashMap<>();

    public static SharedPreferencesWrapper getSP(Context context, String str) {
        SharedPreferencesWrapper sharedPreferencesWrapper = sNameMap2SPWrapper.get(str);
        if (sharedPreferencesWrapper == null) {
            sharedPreferencesWrapper = new SharedPreferencesWrapper(context.getApplicationContext(), str);
            sNameMap2SPWrapper.put(str, sharedPreferencesWrapper);
        }
        return sharedPreferencesWrapper;
    }
}
