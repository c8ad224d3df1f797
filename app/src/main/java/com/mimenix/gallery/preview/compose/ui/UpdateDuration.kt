/*
 * Pairs an item index with a Long duration as a PreviewIntent, and neither value is range-checked
 * here.
 */
package com.mimenix.gallery.preview.compose.ui

import com.bytedance.hotfix.base.ChangeQuickRedirect

internal data class UpdateDuration(val index: Int, val duration: Long) : PreviewIntent {
        companion object {
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }
    }
