package com.mimenix.media

import com.bytedance.pippit.assettabapi.character.AssetTabCharacterRouteRequest

/**
 * What a media pick asks for: sources, media type, counts, size and duration limits, and the
 * extras handed on to the album and its reports.
 */
data class PPMediaPickerParams(
    val sourceTypes: List<SourceType> = listOf(SourceType.LOCAL),
    val mediaType: MediaType = MediaType.IMAGE,
    val isMultiple: Boolean = false,
    val totalLimit: Int = 1,
    val maxLimit: Int = 1,
    val minLimit: Int = 0,
    val maxImageSize: Long? = null,
    val maxLongSideSize: Long? = null,
    val thumbnailLongSideSize: Long? = null,
    val needMd5: Boolean = false,
    val reportParams: Map<String, Any?>? = null,
    val extraParams: Map<String, Any>? = null,
    val imageTotalLimit: Int = Int.MAX_VALUE,
    val videoTotalLimit: Int = Int.MAX_VALUE,
    val minVideoDuration: Long = 0L,
    val maxVideoDuration: Long = Long.MAX_VALUE,
    val maxTotalDuration: Long = Long.MAX_VALUE,
    val maxTotalDurationLimit: Long = Long.MAX_VALUE,
    val preSelectedItems: List<PreSelectedItem>? = null,
    val bottomBarConfig: BottomBarConfig? = null,
    val defaultSourceType: SourceType? = null,
    val defaultTabName: String? = null,
    val characterRouteRequest: AssetTabCharacterRouteRequest? = null,
    val isAssetLibraryMode: Boolean = false,
    val enableSingleImageEditorEntry: Boolean = false,
    val showAlbums: Boolean = true,
    val allowOpenOtherCameraApp: Boolean = false,
    val openMockAlbum: Boolean = false,
    val maxSelectCount: Int = 1,
    val minPictureWidth: Int = 0,
    val minPictureHeight: Int = 0,
    val minVideoWidth: Int = 0,
    val maxVideoWidth: Int = Int.MAX_VALUE,
    val minVideoHeight: Int = 0,
    val fps: Int = 0,
    val compressMaxSize: Long = 0L,
    val compressMaxWidth: Int = 0,
    val compressMaxHeight: Int = 0,
    val maxFileSize: Long? = null,
    val minImageResolution: Long? = null,
    val minImageHeightResolution: Long? = null,
    val isImageEditFirst: Boolean = false,
    val editable: Boolean = false,
    val maxImageCount: Int? = null,
    val canRepeat: Boolean = true,
    val maxSize: Long? = null,
    val compress: Boolean = false,
    val canSelectVideo: Boolean = true,
    val enableEditor: Boolean = false,
    val isChooseImageLimitedToVideoRange: Boolean = false,
    val maxVideoItemCountExcludingExpired: Int? = null,
    val maxImageItemCountExcludingExpired: Int? = null,
    val maxVideoDurationExcludingExpired: Long? = null,
    val maxTotalVideoDurationExcludingExpired: Long? = null,
    val showFullHolder: Boolean = false,
    val enableCrop: Boolean = false,
    val isShowTime: Boolean = false,
    val maxVideoSize: Int? = null,
    val enable: Boolean = true,
    val videoDurationRange: LongRange? = null,
    val singleVideoPickerMode: Boolean = false,
) {
    /** Called form of [needMd5]. */
    fun i(): Boolean = needMd5

    /** How many items one pick may select: [maxLimit] in multi-select mode, else one. */
    val selectLimit: Int get() = if (isMultiple) maxLimit else 1

    /** The scene the caller named in [extraParams]. */
    val scene: String? get() = extraParams?.get("scene") as? String

    /** The character source is shown when a route request is set. */
    val characterParams: AssetTabCharacterRouteRequest? get() = characterRouteRequest

    enum class SourceType(val value: String) {
        LOCAL("local"),
        ASSET("asset"),
        CHARACTER("character");

        companion object {
            fun fromValue(value: String?): SourceType? = entries.firstOrNull { it.value == value }

            fun fromValues(values: List<String>?): List<SourceType> =
                values.orEmpty().mapNotNull(::fromValue).ifEmpty { listOf(LOCAL) }
        }
    }

    enum class MediaType(val value: String) {
        IMAGE("image"),
        VIDEO("video"),
        ALL("all");

        companion object {
            fun fromValue(value: String?): MediaType = entries.firstOrNull { it.value == value } ?: ALL

            /** 0 is image, 1 is video, anything else both. */
            fun fromInt(type: Int): MediaType = when (type) {
                0 -> IMAGE
                1 -> VIDEO
                else -> ALL
            }
        }
    }

    enum class BottomBarType(val value: String) {
        NONE("none"),
        FIX("fix"),
        DYNAMIC_COUNT_AND_DURATION("dynamic_count_and_duration"),
    }

    data class BottomBarConfig(
        val type: String? = null,
        val content: String? = null,
        val tips: String? = null,
        val duration: Long? = null,
        val durationInterval: Long? = null,
    )

    data class PreSelectedItem(
        val filePath: String = "",
        val fileName: String = "",
        val fileType: String = "image",
        val md5: String = "",
        val size: Long = 0L,
        val width: Int = 0,
        val height: Int = 0,
        val duration: Long? = null,
    ) {
        val uri: String get() = filePath
        val mediaType: String get() = fileType
        val mimeType: String get() = "$fileType/*"
        val w: Int get() = width
        val h: Int get() = height
        val sizeBytes: Long get() = size
        val durationMs: Long get() = duration ?: 0L
    }
}
