package com.bytedance.dreamina.storyimpl.portrait.delegate.base

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

@JvmField
var changeQuickRedirect: ChangeQuickRedirect? = null

// Returns the first non-blank of the first two values, else the fallback (or "" when it is null).
fun firstNonEmpty(first: String?, second: String?, fallback: String?): String {
    val redirect = changeQuickRedirect
    if (redirect != null) {
        val result = PatchProxy.proxy(first, second, fallback, null, redirect, true, 44417)
        if (result.isSupported) {
            return result.result as String
        }
    }
    if (first != null && !first.isBlank()) {
        return first
    }
    if (second != null && !second.isBlank()) {
        return second
    }
    // The fallback is not checked for blankness: (null, "", " ") returns " ".
    return fallback ?: ""
}

/**
 * Encodes true as "1" and false as "0".
 */
fun toFlagString(flag: Boolean): String {
    return if (flag) "1" else "0"
}
