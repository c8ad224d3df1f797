/*
 * Carries an onBack flag as a PreviewIntent, so TryClose(true) and TryClose(false) compare
 * unequal.
 */
package com.mimenix.gallery.preview.compose.ui

import com.bytedance.hotfix.base.ChangeQuickRedirect

internal data class TryClose(val onBack: Boolean) : PreviewIntent {
        companion object {
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }
    }
