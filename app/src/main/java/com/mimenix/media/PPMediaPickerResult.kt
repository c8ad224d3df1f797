package com.mimenix.media

/**
 * What a media pick hands back: its status, the picked items and an error message on failure.
 */
data class PPMediaPickerResult(
    val status: Status,
    val data: List<MediaItem>? = null,
    val errorMsg: String? = null,
    val productTokens: List<String> = emptyList(),
) {
    val items: List<MediaItem>? get() = data
    val mediaItems: List<MediaItem>? get() = data
    val mediaList: List<MediaItem>? get() = data
    val errorMessage: String? get() = errorMsg

    fun a(): Status = status
    fun b(): List<MediaItem>? = data
    fun c(): String? = errorMsg

    enum class Status { SUCCESS, CANCEL, FAIL }

    enum class FileType(val value: String) {
        IMAGE("image"),
        VIDEO("video"),
        AUDIO("audio"),
        FILE("file");

        companion object {
            fun fromValue(value: String?): FileType = entries.firstOrNull { it.value == value } ?: IMAGE

            fun fromMimeType(mimeType: String?): FileType = when {
                mimeType == null -> FILE
                mimeType.startsWith("image/") -> IMAGE
                mimeType.startsWith("video/") -> VIDEO
                mimeType.startsWith("audio/") -> AUDIO
                else -> FILE
            }
        }
    }

    data class MediaItem(
        val path: String = "",
        val name: String = "",
        val fileType: FileType = FileType.IMAGE,
        val md5: String = "",
        val size: Long = 0L,
        val width: Int = 0,
        val height: Int = 0,
        val duration: Long? = null,
        val materialId: String? = null,
        val schemaUri: String? = null,
        val coverPath: String? = null,
        val thumbPath: String? = null,
        val vid: String? = null,
        val tosKey: String? = null,
        val isRealPersonCharacter: Boolean = false,
        val remoteUrl: String? = null,
        val clipId: String? = null,
    ) {
        val localPath: String get() = path
        val filePath: String get() = path
        val fileName: String get() = name
        val thumbnailImagePath: String? get() = thumbPath
        val coverUrl: String? get() = coverPath
        val assetId: String? get() = materialId
        /** The item's id: its material id ("character:<id>" for a character). */
        val id: String? get() = materialId
        val mediaId: String? get() = materialId
        val pippitAssetId: String? get() = schemaUri

        fun a(): String = path
        fun b(): String = name
        fun c(): FileType = fileType
        fun d(): String = md5
        fun e(): Long = size
        fun f(): Int = width
        fun g(): Int = height
        fun h(): Long? = duration
        fun i(): String? = materialId
        fun j(): String? = schemaUri
        fun k(): String? = coverPath
        fun l(): String? = thumbPath
        fun m(): String? = vid
        fun n(): String? = tosKey
        fun o(): Boolean = isRealPersonCharacter
    }
}
