/*
 * Chooses which model the album entry checks for attachment support and whether a picked media
 * type is restricted by a model. In universal mode, the settings secondary model stands in when
 * the current model lacks attachment support.
 */
package com.bytedance.pippit.inputbox.widget

import com.bytedance.pippit.inputbox.model.ModelOption
import com.bytedance.pippit.inputbox.model.supportsAttachments
import com.mimenix.media.PPMediaPickerParams

/**
 * 判断模型是否为音频/文档生成模型。
 */
internal fun isAudioDocumentOption(option: ModelOption?): Boolean =
    option != null && option.supportsAttachments()

/**
 * 解析用于附件能力判定的模型：当前模型不是音频/文档模型时，
 * 若 [isUniversalMode] 为真且 [settingsSecondaryModel] 是音频/文档模型，则采用后者。
 */
internal fun ModelOption?.resolveModelOption(
    isUniversalMode: Boolean,
    settingsSecondaryModel: ModelOption?,
): ModelOption? {
    // For example, a text model in universal mode with an audio secondary model yields the
    // secondary model; outside universal mode the current model, even null, is returned.
    if (isAudioDocumentOption(this)) return this
    if (isUniversalMode && isAudioDocumentOption(settingsSecondaryModel)) {
        return settingsSecondaryModel
    }
    return this
}

/**
 * 解析后的模型是否为音频/文档模型。
 */
internal fun ModelOption?.resolvesToAudioDocumentOption(
    isUniversalMode: Boolean,
    settingsSecondaryModel: ModelOption?,
): Boolean {
    return isAudioDocumentOption(
        resolveModelOption(
            isUniversalMode = isUniversalMode,
            settingsSecondaryModel = settingsSecondaryModel,
        )
    )
}

/**
 * For example, VIDEO media with a model of type "video" whose key does not start with "seedream"
 * returns allowsAlbum; both string checks ignore case.
 */
internal fun ModelOption.isMediaTypeRestricted(cameraMediaType: PPMediaPickerParams.MediaType): Boolean {
    // 图片素材、image 类模型或 seedream 模型一律为 false，其余取决于模型配置
    if (cameraMediaType != PPMediaPickerParams.MediaType.IMAGE &&
        !modelType.equals("image", ignoreCase = true) &&
        !modelKey.startsWith("seedream", ignoreCase = true)
    ) {
        return allowsAlbum
    }
    return false
}
