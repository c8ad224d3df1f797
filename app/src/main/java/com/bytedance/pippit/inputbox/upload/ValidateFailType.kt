package com.bytedance.pippit.inputbox.upload

/**
 * Why a material failed validation before upload.
 */
enum class ValidateFailType {
    INVALID_CONFIG,
    INVALID_SCENE,
    NOT_LOGIN,
    NOT_VIP,
    TOTAL_COUNT_EXCEEDED,
    TYPE_COUNT_EXCEEDED,
    SIZE_EXCEEDED,
    DURATION_TOO_SHORT,
    DURATION_TOO_LONG,
    TOTAL_DURATION_EXCEEDED,
    RESOLUTION_EXCEEDED,
    TYPE_NOT_ALLOWED,
    CONTENT_REVIEW_REJECTED
}
