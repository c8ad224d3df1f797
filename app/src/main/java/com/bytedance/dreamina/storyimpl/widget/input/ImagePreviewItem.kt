/*
 * Immutable record for one previewed media item: its URL, dimensions, byte size, backend asset id,
 * upload state and optional duration, progress and error text. As a data class, equality compares
 * every field.
 */
package com.bytedance.dreamina.storyimpl.widget.input

import com.bytedance.hotfix.base.ChangeQuickRedirect

/**
 * Only id and imageUrl are required, so an item built from just those is an uploaded image with
 * zero size.
 */
data class ImagePreviewItem(
    val id: String,
    val name: String = "",
    val imageUrl: String,
    val type: String = "image",
    val width: Int = 0,
    val height: Int = 0,
    val size: Long = 0,
    val assetId: String = "",
    val state: ImagePreviewState = ImagePreviewState.UPLOADED,
    val durationLong: Long = 0L,
    val duration: String? = null,
    val progress: Int? = null,
    val errorMessage: String? = null
) {
    companion object {
        // Hotfix patch entry point
        @JvmField
        var quickRedirect: ChangeQuickRedirect? = null
    }
}
