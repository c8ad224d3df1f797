package com.bytedance.ralmedor

internal data class PreviewEditedAlbumEntryKey(
    val contentKey: String,
    private val saveTaskToken: String?
)
