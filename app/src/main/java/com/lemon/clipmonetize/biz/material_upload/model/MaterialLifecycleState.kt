package com.lemon.clipmonetize.biz.material_upload.model

/**
 * Stage of a material in the upload pipeline, as the check tasks log it.
 */
enum class MaterialLifecycleState {
    FAILED
}
