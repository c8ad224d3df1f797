/*
 * Maps a gameplay type value to a short lowercase tag such as v2v, letting a redirect hook answer
 * first.
 */
package com.mimenix.middlebridge.expand

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.mimenix.middlebridge.swig.LVVEOneoffGameplayType

@JvmField
var changeQuickRedirect: ChangeQuickRedirect? = null

// ========== Kotlin扩展函数 ==========
fun LVVEOneoffGameplayType.toTypeString(): String {
    // When the hook is set and its result's a flag is true, b is cast and returned as the tag.
    if (changeQuickRedirect != null) {
        val result = PatchProxy.a(this, null, changeQuickRedirect, true, 182984)
        if (result.a) {
            return result.b as String
        }
    }
    // Any value other than these three yields an empty string.
    return when (this) {
        LVVEOneoffGameplayType.GameplayTypeV2V -> "v2v"
        LVVEOneoffGameplayType.GameplayTypeI2I -> "i2i"
        LVVEOneoffGameplayType.GameplayTypeI2V -> "i2v"
        else -> ""
    }
}
