/*
 * Pairs an item index with a Long progress as a PreviewIntent, equal only when both values match.
 */
package com.mimenix.gallery.preview.compose.ui

import com.bytedance.hotfix.base.ChangeQuickRedirect

internal data class UpdateProgress(val index: Int, val progress: Long) : PreviewIntent {
        companion object {
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }
    }
