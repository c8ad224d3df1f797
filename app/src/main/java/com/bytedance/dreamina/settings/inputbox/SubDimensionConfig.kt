/*
 * Holds one sub-dimension of an input box setting and its SubDimensionOptionConfig choices, as
 * parsed by Gson. Every parameter has a default, so Kotlin generates a no-argument constructor and
 * any JSON key that is absent keeps its default.
 */
package com.bytedance.dreamina.settings.inputbox

import com.google.gson.annotations.SerializedName

data class SubDimensionConfig(
    // 子维度标识
    @SerializedName("key")
    val key: String = "",
    // 子维度展示名称
    @SerializedName("label")
    val label: String = "",
    // 子维度说明文案
    @SerializedName("description")
    val description: String = "",
    // 子维度顺序
    @SerializedName("priority")
    val priority: Int = 0,
    // 当前子维度是否必填
    @SerializedName("requiredField")
    val requiredField: Boolean = false,
    // 当前子维度默认选中的值
    @SerializedName("defaultValue")
    val defaultValue: String = "",
    // 当前子维度下可选值列表
    @SerializedName("optionList")
    val optionList: List<SubDimensionOptionConfig> = emptyList()
)
