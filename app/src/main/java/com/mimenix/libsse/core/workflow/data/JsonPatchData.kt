package com.mimenix.libsse.core.workflow.data

import com.google.gson.annotations.SerializedName

/**
 * JsonPatch数据模型，用于解析和存储JsonPatch指令
 *
 * JsonPatch用于描述JSON文档的变更
 *
 * @property path 要操作的目标路径
 * @property operation 操作类型
 * @property value 要添加或替换的新值
 * @property originalValue 被替换的原始值
 */
data class JsonPatchData(
    @SerializedName("path") val path: String = "",
    @SerializedName("op") val operation: String = "",
    @SerializedName("value") val value: String = "",
    @SerializedName("original_value") val originalValue: String = "",
) {
    /**
     * 用于Robust的Hook标记
     * @Transient注解防止被序列化和反序列化
     * @Volatile确保多线程可见性
     */
    @Transient
    @Volatile
    var robustFieldMap: Any? = null
}
