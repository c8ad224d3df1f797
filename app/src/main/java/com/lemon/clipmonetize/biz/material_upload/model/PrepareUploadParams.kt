/*
 * Carries the optional inputs for a prepare-upload request; every field defaults to null, so
 * callers set only what applies.
 */
package com.lemon.clipmonetize.biz.material_upload.model

data class PrepareUploadParams(
    val spaceId: String? = null,
    val workspaceId: String? = null,
    val md5: String? = null,
    val size: Long? = null,
    val flags: Int? = null,
    val isMaterial: Boolean? = null,
    val isOccupySpace: Boolean? = null
)
