package com.bytedance.dreamina.albumapi.model

/**
 * Exhaustive when, so a new tab type fails to compile until it gets a name here.
 */
fun AlbumTabType.toTabTypeName(): String {
    return when (this) {
        AlbumTabType.IMAGE -> "image"
        AlbumTabType.VIDEO -> "video"
        AlbumTabType.ALL -> "all"
    }
}

/**
 * True only in gallery mode with the agent asset picker disabled.
 */
fun AlbumConfig.isPureGallery(): Boolean {
    return isGalleryMode() && !enableAgentAssetPicker
}

fun AlbumConfig.isAssetMode(): Boolean {
    return mode == AlbumMode.ASSET
}

fun AlbumConfig.isAssetEmbeddedInHistory(): Boolean {
    return isAssetMode() && isEmbeddedInHistoryTab
}

fun AlbumConfig.isGalleryMode(): Boolean {
    return mode == AlbumMode.GALLERY
}
