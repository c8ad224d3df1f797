package com.bytedance.dreamina.storyimpl.widget.input.mvi

import com.bytedance.ralmedor.protocol.model.remixtools.kotlin.ToolDesp

/**
 * Suggestion加载结果
 */
data class FloatingSuggestionLoadResult(
    val tools: List<ToolDesp>,
    val randomTools: List<ToolDesp>,
    val suggestionText: String?,
)
