package com.bytedance.dreamina.settings.publish

import com.google.gson.annotations.SerializedName
import com.mimenix.config.IConfig

// 发布压缩配置
data class UgcPublishTechConfig(
    @SerializedName("enable_compress")
    val enableCompress: Boolean = false,
    @SerializedName("compress_bitrate")
    val compressMaxBitrate: Long = 6 * 1024 * 1024L,
) : IConfig<UgcPublishTechConfig>
