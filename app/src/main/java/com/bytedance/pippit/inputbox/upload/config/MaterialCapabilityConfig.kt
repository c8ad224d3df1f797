package com.bytedance.pippit.inputbox.upload.config

import com.bytedance.pippit.inputbox.upload.validator.MaterialValidationConfig

/**
 * 素材能力配置，包含校验与上传所需的参数。
 *
 * 核心字段说明：
 * - scene：决定校验规则使用哪一套。
 * - taskType：上传任务类型。
 * - validationConfig：按 scene 维度的校验规则集合。
 * - uploadCommonConfig：上传通用策略（安全审核、业务资产同步等）。
 *
 * @property scene 校验场景标识，用于选择校验规则
 * @property taskType 上传任务类型（可选）
 * @property validationConfig 按 scene 维度的校验配置
 * @property uploadCommonConfig 上传通用配置（安全审核、业务资产同步）
 */
data class MaterialCapabilityConfig(
                val scene: String = "pp_input_panel_default_scene",
    val taskType: String? = null,
    val validationConfig: MaterialValidationConfig = MaterialValidationConfig(),
    val uploadCommonConfig: MaterialUploadCommonConfig = MaterialUploadCommonConfig(),
)
