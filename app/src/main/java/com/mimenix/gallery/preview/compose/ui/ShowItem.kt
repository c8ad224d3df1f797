/*
 * Carries one item index as a PreviewIntent, with value-based equals, hashCode and copy.
 */
package com.mimenix.gallery.preview.compose.ui

import com.bytedance.hotfix.base.ChangeQuickRedirect

internal data class ShowItem(val index: Int) : PreviewIntent {
        companion object {
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }
    }
