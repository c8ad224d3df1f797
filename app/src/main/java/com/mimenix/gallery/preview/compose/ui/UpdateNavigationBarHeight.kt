/*
 * Carries an Int height as a PreviewIntent, and the constructor accepts any Int, including zero.
 */
package com.mimenix.gallery.preview.compose.ui

import com.bytedance.hotfix.base.ChangeQuickRedirect

internal data class UpdateNavigationBarHeight(val height: Int) : PreviewIntent {
        companion object {
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }
    }
