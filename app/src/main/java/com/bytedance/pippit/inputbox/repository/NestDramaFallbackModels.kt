package com.bytedance.pippit.inputbox.repository

import com.bytedance.dreamina.settings.inputbox.ModelItemConfig

/**
 * Built-in models for nest_drama, used when neither the server catalog nor the local profile gives
 * it any model. The primary model is the first built-in default option.
 */
internal object NestDramaFallbackModels {

    fun primaryModel(): ModelItemConfig = ModelItemConfig(
        key = "seedance2.0_fast_direct",
        kind = "video",
        name = "Seedance 2.0 Fast",
        abbreviatedName = "2.0 Fast",
        maxPromptLength = 15000,
        imageTotalLimit = 11,
        videoTotalLimit = 2,
        maxUploadSize = 31457280L,
    )

    fun smartAutoModel(): ModelItemConfig = ModelItemConfig(
        key = "smart_auto",
        kind = "video",
        name = "Smart Auto",
    )
}
