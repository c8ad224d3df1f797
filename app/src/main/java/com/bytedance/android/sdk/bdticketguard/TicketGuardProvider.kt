/*
 * Resolves this app's content provider authority. It looks through the providers declared in the
 * package for the TicketGuardProvider class and returns that provider's authority. If nothing
 * matches, it falls back to the package name plus a fixed suffix.
 */
package com.bytedance.android.sdk.bdticketguard

import android.content.Context
import android.content.pm.PackageManager
import android.text.TextUtils

internal fun getProviderAuthority(context: Context?): String? {
    // A null context returns an empty string at once, with no lookup and no logging.
    if (context == null) return ""
    var authority: String? = null
    try {
        val packageInfo = context.packageManager.getPackageInfo(
            context.packageName,
            PackageManager.GET_PROVIDERS
        )
        for (info in packageInfo.providers) {
            if (TextUtils.equals(
                    info.name,
                    "com.bytedance.android.sdk.bdticketguard.TicketGuardProvider"
                )
            ) {
                authority = info.authority
                break
            }
        }
    } catch (e: Exception) {
        // A failed package lookup is logged and swallowed, which leaves authority null so the
        // fallback below supplies it.
        TGLog.e("TicketGuardProvider", "get authority failed", e)
    }

    // Fall back to the default authority derived from the package name
    if (authority.isNullOrEmpty()) {
        authority = context.packageName + ".TicketGuardProvider"
    }

    TGLog.i("TicketGuardProvider", "getProviderAuthority, authority=$authority")
    return authority
}
