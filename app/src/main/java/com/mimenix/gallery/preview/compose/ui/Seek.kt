/*
 * Carries a Float progress and a going flag as a PreviewIntent, compared by both values.
 */
package com.mimenix.gallery.preview.compose.ui

import com.bytedance.hotfix.base.ChangeQuickRedirect

data class Seek(val progress: Float, val going: Boolean) : PreviewIntent {
        companion object {
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }
    }
