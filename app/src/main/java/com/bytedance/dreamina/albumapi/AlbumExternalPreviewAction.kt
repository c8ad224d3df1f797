/*
 * A titled preview action whose visibility and click handling both depend on the media item.
 */
package com.bytedance.dreamina.albumapi

import com.bytedance.dreamina.albumapi.model.MediaResource

data class AlbumExternalPreviewAction(
    val title: String,
    val isVisible: (MediaResource) -> Boolean,
    val onClick: (MediaResource) -> Unit,
)
