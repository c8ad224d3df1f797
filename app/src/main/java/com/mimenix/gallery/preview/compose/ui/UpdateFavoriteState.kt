/*
 * Carries a collected flag as a PreviewIntent, compared and hashed by that one value.
 */
package com.mimenix.gallery.preview.compose.ui

import com.bytedance.hotfix.base.ChangeQuickRedirect

internal data class UpdateFavoriteState(val collected: Boolean) : PreviewIntent {
        companion object {
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }
    }
