/*
 * Carries an isSplit flag as a PreviewIntent, giving two distinct values for the two states.
 */
package com.mimenix.gallery.preview.compose.ui

import com.bytedance.hotfix.base.ChangeQuickRedirect

internal data class UpdateSplitScreenMode(val isSplit: Boolean) : PreviewIntent {
        companion object {
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }
    }
