/*
 * Trims a nullable string and turns null, empty or all-whitespace input into null; withValues and
 * create use this result to choose their fallbacks.
 */
@file:JvmName("InspirationExploreTrackingContextKt")

package com.bytedance.ralmedor.inspiration.report

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

@JvmField
public var patchRedirect: ChangeQuickRedirect? = null

public fun String?.normalize(): String? {
    val redirect = patchRedirect
    if (redirect != null) {
        val result = PatchProxy.a(this, null, redirect, true, 8282)
        if (result.a) {
            return result.b as String?
        }
    }
    // Example: " ab " gives "ab", and " " gives null.
    return this?.trim()?.takeIf { it.isNotEmpty() }
}
