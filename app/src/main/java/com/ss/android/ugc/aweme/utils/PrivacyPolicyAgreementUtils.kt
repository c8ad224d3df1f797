/*
 * Keeps the "should show privacy policy dialog" flag in the MainTabPreferences store and reports
 * its inverse as user agreement. When no app context service exists, the read reports agreement
 * and the write does nothing.
 */
package com.ss.android.ugc.aweme.utils

import android.content.Context
import android.content.SharedPreferences
import com.bytedance.ies.ugc.aha.util.app.AppInfo
import com.mimenix.kv.keva.KevaSpAopHook

object PrivacyPolicyAgreementUtils {
    private val MAIN_TAB_PREFERENCE: SharedPreferences by lazy {
        KevaSpAopHook.getSharedPreferences(AppInfo.getContext(), "MainTabPreferences",
                Context.MODE_PRIVATE)
    }

    @JvmStatic
    fun isUserAgreePrivacyPolicy(): Boolean {
        if (!AppInfo.hasAppContextService()) {
            return true
        }
        // The default true means a store with no saved flag counts as not agreed.
        return !MAIN_TAB_PREFERENCE.getBoolean("shouldShowPrivacyPolicyDialog", true)
    }

    @JvmStatic
    fun setShouldShowPrivacyPolicyDialog(showShow: Boolean) {
        if (!AppInfo.hasAppContextService()) {
            return
        }
        // commit writes synchronously, so the value is stored before this returns.
        MAIN_TAB_PREFERENCE.edit().putBoolean("shouldShowPrivacyPolicyDialog", showShow).commit()
    }
}
