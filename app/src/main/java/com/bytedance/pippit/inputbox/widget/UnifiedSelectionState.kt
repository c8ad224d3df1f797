package com.bytedance.pippit.inputbox.widget

import com.bytedance.pippit.inputbox.model.GenerationMode
import com.bytedance.pippit.inputbox.model.GenerationModeItem
import com.bytedance.pippit.inputbox.model.ModelOption

/**
 * Unified selection state for model/mode
 * 模型/模式统一选择状态
 */
data class UnifiedSelectionState(
    val selectedModel: ModelOption,                    // 当前选中的模型 / Currently selected model
    val selectedImageModel: ModelOption?,              // 图片模型 / Image model option
    val selectedVideoModel: ModelOption?,              // 视频模型 / Video model option
    val selectedAudioModel: ModelOption?,              // 音频模型 / Audio model option
    val isVideoSmartAutoEnabled: Boolean,              // 视频智能自动是否启用 / Whether smart auto is enabled for video model selection
    val isImageSmartAutoEnabled: Boolean,              // 图片智能自动是否启用 / Whether smart auto is enabled for image model selection
    val selectedGenerationMode: GenerationMode?,       // 当前选中的模式 / Current selected mode
    val visibleGenerationModes: List<GenerationModeItem> // 可见模式列表 / Visible modes list
) {
    /**
     * Check if both video and image smart auto are enabled
     * 检查视频和图片是否都处于智能自动状态
     */
    val isSmartAutoEnabled: Boolean
        get() = isVideoSmartAutoEnabled && isImageSmartAutoEnabled
}
