package com.mimenix.ug_share.model

/**
 * Steps and outcomes that a share reports through ShareResult.
 */
enum class ShareResultStatus {
    BEFORE_SHARE,
    BEFORE_CALL_SDK_SHARE,
    SUCCESS,
    FAILED,
    CANCELED,
}
