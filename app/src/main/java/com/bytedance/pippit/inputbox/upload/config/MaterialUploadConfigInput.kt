/*
 * Holds the caller-supplied inputs from which a material capability config is resolved. The flags,
 * audit keys, client extra and validation config default to null, so an unset value stays distinct
 * from an explicit one.
 */
package com.bytedance.pippit.inputbox.upload.config

import com.bytedance.pippit.inputbox.upload.validator.MaterialValidationConfig

/**
 * 素材capability配置构建输入。
 */
data class MaterialUploadConfigInput(
    val scene: String?,
    val taskType: String?,
    val agentName: String?,
    val shouldSecurityCheck: Boolean? = null,
    val shouldSyncBizAsset: Boolean? = null,
    val allowInspirationSource: Boolean? = null,
    val allowAssetIdSource: Boolean? = null,
    val clientExtra: String? = null,
    val imageAuditKey: String? = null,
    val videoAuditKey: String? = null,
    val validationConfig: MaterialValidationConfig? = null,
) {
    companion object {
        /**
         * Fixed at compile time; nothing in this class reads it.
         */
        const val SCHEMA_VERSION: Int = 8
    }
}
