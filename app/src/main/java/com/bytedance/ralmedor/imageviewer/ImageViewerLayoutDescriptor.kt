/*
 * Two image viewer layouts: Legacy, or PreviewRecreation, whose session key must be non-blank when
 * constructed.
 */
package com.bytedance.ralmedor.imageviewer

sealed interface ImageViewerLayoutDescriptor {
    object Legacy : ImageViewerLayoutDescriptor

    data class PreviewRecreation(
        val accessorySessionKey: String,
    ) : ImageViewerLayoutDescriptor {
        init {
            require(accessorySessionKey.isNotBlank())
        }
    }
}
