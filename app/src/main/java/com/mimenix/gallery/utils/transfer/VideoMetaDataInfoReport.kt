package com.mimenix.gallery.utils.transfer

import com.mimenix.ve.data.VideoMetaDataInfo

/** The original video's figures under the keys the import metrics report them. */
fun VideoMetaDataInfo.toMap(): Map<String, Any> = mapOf(
    "fps" to fps,
    "bitrate" to bitrate,
    "video_duration" to duration,
    "video_size" to "${width}x$height",
    "codec_info" to codecInfo,
)
