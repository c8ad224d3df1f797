/*
 * Predicate that rejects only the local-save channel type and accepts every other channel string.
 */
package com.bytedance.ralmedor.ugimpl.ui

import com.mimenix.ug_share.model.SharePlatform

internal object LocalSaveExclusionFilter : (String) -> Boolean {
    override fun invoke(channel: String): Boolean {
        return channel != SharePlatform.LOCAL_SAVE.type
    }
}
