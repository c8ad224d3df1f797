package com.lemon.clipmonetize.biz.material_upload.service.uploadtask

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * VOD上传结果数据
 */
@Serializable
public data class VodUploadedData(
    /**
     * 文件的tosKey
     */
    @SerialName("tos_key")
    val tosKey: String? = null,

    /**
     * 视频id
     */
    @SerialName("video_id")
    val videoId: String,

    /**
     * 秒传命中信息
     */
    @SerialName("is_hit_second_upload")
    val isHitSecondUpload: Boolean = false
)
