package com.lemon.clipmonetize.biz.material_upload.model

/** An uploaded resource sent to the security check: its VOD id (or tos key) and whether the upload was a second upload. */
data class VodInfo(
    val resourceId: String?,
    val tosKey: String?,
    val isHitSecondUpload: Boolean = false
) {
    val vid: String?
        get() = resourceId
}
