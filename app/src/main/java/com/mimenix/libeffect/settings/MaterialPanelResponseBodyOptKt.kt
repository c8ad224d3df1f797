/*
 * Reads the responseBodyOpt flag for a key from a MaterialPanelResponseBodyOptMap, with a patch
 * hook that may supply the answer first.
 */
@file:JvmName("MaterialPanelResponseBodyOptKt")

package com.mimenix.libeffect.settings

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

private var changeQuickRedirect: ChangeQuickRedirect? = null

// Falls back to the "global_settings_key" entry when the key has no own entry.
fun MaterialPanelResponseBodyOptMap.responseBodyOptFor(key: String): Boolean {
    // When changeQuickRedirect is set and the PatchProxy result's a flag is true, its e field is
    // returned and the map lookup is skipped.
    if (changeQuickRedirect != null) {
        val patchRedirect = PatchProxy.a(
            this,
            key,
            null,
            changeQuickRedirect,
            true,
            173316
        )
        if (patchRedirect.a) {
            return patchRedirect.e
        }
    }
    // An own entry wins even when false. With {"global_settings_key": true, "x": false}, key "x"
    // gives false and key "y" gives true; with neither entry present, the result is false.
    return if (get(key) != null) {
        get(key)?.responseBodyOpt ?: false
    } else {
        get("global_settings_key")?.responseBodyOpt ?: false
    }
}
