package com.lemon.clipmonetize.biz.material_upload.model

/**
 * Why a material failed a check, logged with its lifecycle state.
 */
enum class ErrorType {
    AUDIT_REJECT
}
