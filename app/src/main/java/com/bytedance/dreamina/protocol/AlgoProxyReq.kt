package com.bytedance.dreamina.protocol

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * @property reqKey 算法标识
 * @property scene 场景
 * @property reqParams 请求字段信息
 * @property fileList 上传文件列表
 * @property options 请求参数
 */
data class AlgoProxyReq(
    @SerializedName("req_key")
    val reqKey: String? = null,
    @SerializedName("scene")
    val scene: String? = null,
    @SerializedName("req_params")
    val reqParams: Map<String, AlgoProxyAnyValue>? = null,
    @SerializedName("file_list")
    val fileList: List<FileInfo>? = null,
    @SerializedName("options")
    val options: AlgoProxyOptions? = null,
) : Serializable {

    /**
     * Replaces the generated data-class toString, so logs and string templates show only the class
     * name, never reqKey, reqParams or fileList values.
     */
    override fun toString(): String = javaClass.name
}
