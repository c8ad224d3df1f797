package com.bytedance.pippit.inputbox.upload.validator

import com.bytedance.pippit.inputbox.upload.SceneValidateConfig

/**
 * 保存按场景配置的素材校验规则。
 *
 * @param scenes 按场景名配置的校验规则。
 */
data class MaterialValidationConfig(
    val scenes: Map<String, SceneValidateConfig> = emptyMap()
)
