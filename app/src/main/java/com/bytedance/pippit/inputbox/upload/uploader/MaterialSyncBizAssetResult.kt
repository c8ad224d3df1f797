/*
 * Carries the single pippitAssetId produced when a biz asset is synced.
 */
package com.bytedance.pippit.inputbox.upload.uploader

data class MaterialSyncBizAssetResult(
    val pippitAssetId: String
)
