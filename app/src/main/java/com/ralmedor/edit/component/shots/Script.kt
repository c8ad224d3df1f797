package com.ralmedor.edit.component.shots

/**字幕信息 */
data class Script(
    val id: String,
    val text: String,
    val startTime: Long,
    val duration: Long,
    val visible: Boolean,
    val textTag: String,
    val isSelected: Boolean = false
)
