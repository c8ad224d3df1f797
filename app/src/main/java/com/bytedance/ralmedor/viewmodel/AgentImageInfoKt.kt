/*
 * Reads type, coverUrl and mime only when the ProducerImageInfo is an AgentImageInfo. Null or
 * other implementations count as non-video images.
 */
package com.bytedance.ralmedor.viewmodel

/**
 * 是否为视频类型
 */
fun ProducerImageInfo?.isVideo(): Boolean {
    return (this as? AgentImageInfo)?.type == MaterialType.VIDEO
}

/**
 * 获取展示用 URL：如果是视频，优先使用 coverUrl 作为封面/预览图
 */
fun ProducerImageInfo.getDisplayUrl(): String? {
    return when (val info = this as? AgentImageInfo) {
        null -> {
            this.previewUrl
        }

        else -> {
            if (info.type == MaterialType.VIDEO) {
                // A video without coverUrl falls back to previewUrl.
                info.coverUrl ?: this.previewUrl
            } else {
                this.previewUrl
            }
        }
    }
}

/**
 * 根据信息获取媒体类型字符串，用于标识图片格式
 */
fun ProducerImageInfo?.getMediaType(): String {
    return if (this.isVideo()) {
        "video"
    } else {
        val infoForGif = this as? AgentImageInfo
        when {
            // Video is checked first, then HTML5, then gif, so an HTML5 item with a gif mime
            // yields "h5_long_image".
            infoForGif?.type == MaterialType.HTML5 -> "h5_long_image"
            infoForGif?.mime?.contains("gif") == true -> "gif"
            else -> "image"
        }
    }
}
