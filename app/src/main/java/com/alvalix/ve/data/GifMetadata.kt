/*
 * Gson-mapped GIF metadata: a source type plus a nested record of did, uid and aigcMetadata, which
 * can be built by copying the matching fields from a VideoMetadata.
 */
package com.alvalix.ve.data

import com.google.gson.annotations.SerializedName

/**
 * GIF元数据类
 */
data class GifMetadata(
    @SerializedName("source_type")
    val sourceType: String = "douyin_beauty_me",
    
    @SerializedName("data")
    val data: DouyinMetadata
) {
    /**
     * 抖音元数据内部类
     */
    data class DouyinMetadata(
        val did: String? = null,
        val uid: String? = null,
        val aigcMetadata: String? = null
    )
    
    companion object {
        /**
         * 从VideoMetadata创建GifMetadata
         */
        fun fromVideoMetadata(videoMetadata: VideoMetadata): GifMetadata {
            // The source type always comes from the video here, so the default applies only to
            // direct construction, and the video's aigcMetaData fills aigcMetadata.
            return GifMetadata(
                sourceType = videoMetadata.sourceType,
                data = DouyinMetadata(
                    did = videoMetadata.data.did,
                    uid = videoMetadata.data.uid,
                    aigcMetadata = videoMetadata.data.aigcMetaData
                )
            )
        }
    }
}
