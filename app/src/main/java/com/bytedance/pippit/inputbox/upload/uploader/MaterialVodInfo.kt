/*
 * Holds optional upload identifiers and a flag, all defaulted, so an empty instance is valid.
 */
package com.bytedance.pippit.inputbox.upload.uploader

data class MaterialVodInfo(
    val vid: String? = null,
    val tosKey: String? = null,
    val isHitSecondUpload: Boolean = false
)
