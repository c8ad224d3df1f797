/*
 * Reports a crash tag by setting it under the VE_TAG key in NpthManager.
 */
package com.mimenix.core.utils

import com.lm.components.npth.NpthManager

object NpthEx {
    fun reportCrashTag(tag: CrashTag) {
        NpthManager
            .setTags(
                mapOf(
                    "VE_TAG" to tag.tag
                )
            )
    }
}
