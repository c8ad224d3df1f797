package com.bytedance.pippit.inputbox.upload.uploader

/**
 * Where a material to upload comes from.
 */
enum class MaterialSourceType {
    LOCAL,
    REMOTE,
    ASSET_ID,
    INSPIRATION
}
