/*
 * Holds a source type plus three boolean switches: local upload, security check and biz asset
 * sync.
 */
package com.bytedance.pippit.inputbox.upload.uploader

data class MaterialUploadPipelineConfig(
    val sourceType: MaterialSourceType,
    val shouldUploadLocal: Boolean,
    val shouldSecurityCheck: Boolean,
    val shouldSyncBizAsset: Boolean,
)
