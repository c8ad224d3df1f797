package com.lemon.clipmonetize.biz.material_upload.model

/**
 * How a checked resource is identified; value is sent as resource_type.
 */
enum class SecurityResourceType(val value: String) {
    VID("vid")
}
