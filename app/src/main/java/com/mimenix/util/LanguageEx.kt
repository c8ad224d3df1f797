/*
 * Resolves a string resource by its resource name in the app package, falling back to the given
 * default for a null or unknown name or an empty string.
 */
package com.mimenix.util

import android.content.Context
import com.mimenix.log.BLog

fun Context.getLocalizedString(key: String?, default: String?): String? {
    BLog.i("GetLanguage", "key: $key default: $default")
    key ?: return default

    val id = runCatching {
        resources.getIdentifier(key, "string", packageName)
    }.onFailure {
        BLog.e("GetLanguage", "error: ${it.message} ${packageName}")
    }.getOrDefault(0)
    BLog.i("GetLanguage", "resId: $id")
    // getIdentifier returns 0 for an unknown name, and lookup failures are also mapped to 0.
    return if (id != 0) {
        com.mimenix.core.utils.getString(id).apply { BLog.i("GetLanguage", "content: $this") }.ifEmpty { default }
    } else {
        default
    }
}
