package com.lemon.clipmonetize.biz.material_upload.model

/**
 * 素材校验配置：按素材类型给出校验规则，为空的类型不做校验
 */
data class ValidationConfig(
    val imageConfig: ImageValidation? = null,
    val videoConfig: VideoValidation? = null,
    val audioConfig: AudioValidation? = null
)
