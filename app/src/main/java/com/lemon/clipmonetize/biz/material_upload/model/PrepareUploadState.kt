package com.lemon.clipmonetize.biz.material_upload.model

/**
 * State of a prepared upload; value is compared with PrepareUploadData.state.
 */
enum class PrepareUploadState(val value: Int) {
    SUCCESS(0),
    FAILURE(1)
}
