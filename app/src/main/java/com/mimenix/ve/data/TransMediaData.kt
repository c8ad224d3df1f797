package com.mimenix.ve.data

/**
 * One material checked for (and given) a transcode: its id and source path, the path of the file
 * to use (the source until a transcode or a cached one replaces it), whether it is a video (1) or
 * an image (0), and why it needs a transcode.
 */
class TransMediaData(
    val mediaId: String,
    val mediaPath: String,
    var transPath: String,
    val mediaType: Int,
    var transSource: String?,
) {
    /** A picked medium, with its file info and content uri. */
    constructor(
        mediaId: String,
        mediaPath: String,
        transPath: String,
        mediaType: Int,
        avFileInfo: String?,
        uri: String,
    ) : this(mediaId, mediaPath, transPath, mediaType, null) {
        this.avFileInfo = avFileInfo
        this.uri = uri
    }

    var avFileInfo: String? = null
    var uri: String = ""
    var isClipped: Boolean = false
    var clipDuration: Long = 0
    var noTranscode: Boolean = false
    private var reason: TransReason? = null

    fun setReason(reason: TransReason) {
        this.reason = reason
    }

    fun getReason(): TransReason? = reason

    /** The path of the file to use, the name its callers read it by. */
    val path: String
        get() = transPath

    /** The media type (video 1, image 0) as the output path's mode. */
    val mode: Int
        get() = mediaType

    /** Whether a check found a reason to transcode this material. */
    fun checkNeedTrans(): Boolean = reason != null && reason != TransReason.NONE

    /** A GIF image may need a transcode; other images never do. */
    fun needsImageTrans(): Boolean = mediaType == 0 && mediaPath.endsWith(".gif", ignoreCase = true)

    override fun toString(): String {
        return "TransMediaData(mediaId=$mediaId, mediaPath=$mediaPath, transPath=$transPath, " +
            "mediaType=$mediaType, isClipped=$isClipped, clipDuration=$clipDuration, reason=$reason)"
    }

    enum class TransReason {
        FORCE_TRANS,
        VIDEO_PIP_CANNOT_FAST_OVER,
        VIDEO_MUST_TRANS_AND_OVER,
        VIDEO_CV1,
        VIDEO_RESOLUTION_OVER,
        VIDEO_FPS_OVER,
        VIDEO_AV1_AUDIO_NEED,
        VIDEO_720P,
        VIDEO_VE_NEED,
        IMAGE_GIF_NEED,
        IMAGE_NO_IOS_SUPPORT,
        IMAGE_STICKER_NOT_SUPPORT,
        NONE,
    }

    enum class OutputType {
        IMAGE,
        VIDEO,
        UNKNOWN,
    }
}
