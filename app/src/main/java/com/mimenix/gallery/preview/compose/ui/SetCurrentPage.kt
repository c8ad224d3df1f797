/*
 * Holds a page index as a PreviewIntent, and equal indexes give equal instances with equal hashes.
 */
package com.mimenix.gallery.preview.compose.ui

import com.bytedance.hotfix.base.ChangeQuickRedirect

internal data class SetCurrentPage(val index: Int) : PreviewIntent {
        companion object {
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }
    }
