package com.bytedance.dreamina.storyimpl.widget.input

import com.bytedance.ralmedor.protocol.model.remixtools.kotlin.ToolDesp

/**
 * 建议选项数据
 */
data class SuggestionItem(
    val suggestion: ToolDesp,
    val isSelected: Boolean = false,
    val isRandom: Boolean = false
)
