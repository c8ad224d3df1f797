package com.lemon.clipmonetize.biz.material_upload.model

/**
 * A video sent to the security check: how it is identified (resource_type) and its id.
 */
data class VideoResource(
    val resourceType: SecurityResourceType? = null,
    val resource: String? = null,
)
