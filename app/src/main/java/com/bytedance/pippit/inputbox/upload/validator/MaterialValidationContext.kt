package com.bytedance.pippit.inputbox.upload.validator

import com.bytedance.pippit.inputbox.upload.UploadMaterial

/**
 * 表示素材校验所需的上下文数据。
 *
 * @property scene 当前素材校验场景。
 * @property currentMaterials 输入框中当前的素材列表。
 * @property environment 当前执行链使用的校验环境。
 */
data class MaterialValidationContext(
    val scene: String = "pp_input_panel_default_scene",
    val currentMaterials: List<UploadMaterial> = emptyList(),
    val environment: MaterialValidationEnvironment = DefaultMaterialValidationEnvironment
)
