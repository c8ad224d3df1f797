package com.bytedance.pippit.inputbox.widget

import com.bytedance.pippit.inputbox.model.GenerationMode
import com.mimenix.media.PPMediaPickerParams

/**
 * 以默认参数构建相册选择器参数。
 */
fun InputBoxViewModel.buildAlbumPickerParams(): PPMediaPickerParams = createMediaPickerParams()

/**
 * Album picker params for the input box as it stands: local files and assets, several at once, up
 * to what the selected model still takes beside the attachments already added, within the model's
 * image/video counts and video durations. Image generation picks images only; otherwise the
 * model's material type decides, and a model without one takes both.
 */
fun InputBoxViewModel.createMediaPickerParams(): PPMediaPickerParams {
    val state = uiState
    val model = state.selectedModel
    val mediaType = when {
        state.generationMode == GenerationMode.IMAGE_GEN -> PPMediaPickerParams.MediaType.IMAGE
        model != null && model.defaultMaterialType in 0..2 -> PPMediaPickerParams.MediaType.fromInt(model.defaultMaterialType)
        else -> PPMediaPickerParams.MediaType.ALL
    }
    val remaining = model?.maxMaterialCount?.takeIf { it > 0 }
        ?.let { (it - state.attachments.size).coerceAtLeast(0) }
        ?: Int.MAX_VALUE
    return PPMediaPickerParams(
        sourceTypes = listOf(PPMediaPickerParams.SourceType.LOCAL, PPMediaPickerParams.SourceType.ASSET),
        mediaType = mediaType,
        isMultiple = true,
        totalLimit = remaining,
        maxLimit = remaining,
        extraParams = mapOf("scene" to config.scene, "edit_type" to config.reportContext.editType),
        imageTotalLimit = model?.updateImageCount?.takeIf { it > 0 } ?: Int.MAX_VALUE,
        videoTotalLimit = model?.updateVideoCount?.takeIf { it > 0 } ?: Int.MAX_VALUE,
        minVideoDuration = (model?.videoSingleMinDurationSec ?: 0L) * 1000L,
        maxVideoDuration = model?.videoSingleMaxDurationSec?.takeIf { it > 0L }?.times(1000L) ?: Long.MAX_VALUE,
        maxTotalDuration = model?.videoMaxDurationSec?.takeIf { it > 0L }?.times(1000L) ?: Long.MAX_VALUE,
    )
}
