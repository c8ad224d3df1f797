package com.bytedance.pippit.inputbox.richtext

/**
 * 输入框中显示的资源标签(Chip)数据类。
 *
 * @param id       唯一标识符
 * @param title    显示名称
 * @param type     资源类型标识
 * @param iconUrl  图标URL，可为 null
 * @param payload  可选的额外数据载荷
 */
data class InputChip(
    val id: String,
    val title: String,
    val type: String,
    val iconUrl: String? = null,
    val payload: Any? = null
)
