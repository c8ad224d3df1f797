/*
 * Bundles a GalleryData list, a start item and the isFromCC4BGrid flag into one PreviewIntent;
 * nothing here checks that startData is in list.
 */
package com.mimenix.gallery.preview.compose.ui

import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.mimenix.gallery.GalleryData

internal data class Setup(
    val list: List<GalleryData>,
    val startData: GalleryData,
    val isFromCC4BGrid: Boolean
) : PreviewIntent {
        companion object {
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }
    }
