/*
 * Holds one selectable option of a sub-dimension as mapped from JSON by Gson; any key the JSON
 * leaves out keeps its default.
 */
package com.bytedance.dreamina.settings.inputbox

import com.google.gson.annotations.SerializedName

data class SubDimensionOptionConfig(
    // 选项展示名称
    @SerializedName("label")
    val label: String = "",
    // 选项实际透传值
    @SerializedName("value")
    val value: String = "",
    // 选项顺序
    @SerializedName("priority")
    val priority: Int = 0,
    // 当前选项是否置灰
    @SerializedName("disabled")
    val disabled: Boolean = false
) {
}
