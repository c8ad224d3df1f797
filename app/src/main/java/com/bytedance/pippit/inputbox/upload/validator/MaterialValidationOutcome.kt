package com.bytedance.pippit.inputbox.upload.validator

import com.bytedance.pippit.inputbox.upload.UploadMaterial
import com.bytedance.pippit.inputbox.upload.ValidateResult

/**
 * 表示素材校验返回的结构化结果。
 *
 * @property result 校验结果。
 * @property material 校验后的素材，可为空。
 */
data class MaterialValidationOutcome(
    val result: ValidateResult,
    val material: UploadMaterial? = null
)
