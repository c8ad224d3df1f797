package com.bytedance.ralmedor

/** Which preview action started a download. */
enum class ProducerImagePreviewDownloadActionSource {
    SHARE_ACTION,
    PRIMARY_SAVE_VIDEO_ACTION
}
