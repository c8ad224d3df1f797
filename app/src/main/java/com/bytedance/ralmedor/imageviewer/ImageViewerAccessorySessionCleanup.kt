/*
 * Single-method hook that clears a given preview recreation.
 */
package com.bytedance.ralmedor.imageviewer

interface ImageViewerAccessorySessionCleanup {

    fun clearPreviewRecreation(
        previewRecreation: ImageViewerLayoutDescriptor.PreviewRecreation,
    )
}
