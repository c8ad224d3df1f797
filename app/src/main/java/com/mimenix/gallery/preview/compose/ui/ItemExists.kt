/*
 * Reports whether a preview item's backing file is present by calling exists on a
 * PolarisFileWrapper built from its path.
 */
package com.mimenix.gallery.preview.compose.ui

import com.bytedance.security.android.aopcheck.PolarisFileWrapper
import com.mimenix.gallery.preview.compose.data.PreviewItemState

object ItemExists {
    // An empty path counts as existing.
    suspend fun exists(item: PreviewItemState): Boolean {
        return item.path.isEmpty() || PolarisFileWrapper(item.path).exists()
    }
}
