package com.bytedance.pippit.inputbox.upload.uploader

/**
 * Where an already-remote material lives (TOS/ImageX image, VOD video, asset library entry), so it
 * can be synced as a business asset without uploading it again.
 */
data class RemoteAssetSource(
    val sourceType: AssetSourceType? = null,
    val assetId: String? = null,
    val id: String? = null,
    val fileId: String? = null,
    val vid: String? = null,
    val imageUri: String? = null,
    val url: String? = null,
    val originUrl: String? = null,
    val previewUrl: String? = null,
    val coverUrl: String? = null,
    val playUrl: String? = null,
    val sourceUrl: String? = null,
    val sourceUri: String? = null,
    val resolvedUrl: String? = null,
    val fileName: String? = null,
) {
    fun getAssetSourceType(): AssetSourceType? = sourceType

    /** The identifier the asset service knows this source by, chosen by its source type. */
    fun getAssetSourceId(): String? {
        val candidates = when (sourceType) {
            AssetSourceType.VOD -> listOf(vid, fileId, id)
            AssetSourceType.EVER_PHOTO, AssetSourceType.DATA_BASE -> listOf(assetId, id)
            AssetSourceType.TOS, AssetSourceType.IMAGEX -> listOf(imageUri, id, sourceUri)
            else -> listOf(id, assetId, fileId, vid, imageUri, sourceUri)
        }
        return candidates.firstOrNull { !it.isNullOrBlank() } ?: url?.takeIf { it.isNotBlank() }
    }

    enum class AssetSourceType(val value: Int) {
        TOS(1),
        VOD(2),
        IMAGEX(3),
        EVER_PHOTO(4),
        LOCAL_UPLOAD(5),
        DATA_BASE(6),
        OTHER(7),
    }
}
