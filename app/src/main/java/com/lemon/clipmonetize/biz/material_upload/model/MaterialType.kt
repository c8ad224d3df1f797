package com.lemon.clipmonetize.biz.material_upload.model

/**
 * 素材类型
 */
sealed class MaterialType {
    object Image : MaterialType()   // 图片
    object Video : MaterialType()   // 视频
    object Audio : MaterialType()   // 音频

    /**
     * These strings are exactly what fromValue accepts, so both mappings must change together.
     */
    override fun toString(): String = when (this) {
        is Image -> "image"
        is Video -> "video"
        is Audio -> "audio"
    }

    companion object {
        /**
         * Case-sensitive; any other string throws IllegalArgumentException.
         */
        fun fromValue(value: String): MaterialType = when (value) {
            "image" -> Image
            "video" -> Video
            "audio" -> Audio
            else -> throw IllegalArgumentException("Unknown material type: $value")
        }

        /** A file type is a plain value ("video") or a mime type ("video/mp4"). */
        fun fromFileType(fileType: String): MaterialType = fromValue(fileType.substringBefore('/'))
    }
}
