package com.mimenix.ug.common.landing

/**
 * Why a landing-journey step failed or was dropped; value is the reported "reason".
 */
enum class UGLandingJourneyReason(val value: String) {
    ATTRIBUTE_DEPENDER_NULL("attribute_depender_null"),
    DUPLICATE("duplicate"),
    EMPTY_DEEPLINK("empty_deeplink"),
    HOST_JUMP_FAILED("host_jump_failed"),
    HOST_REJECTED("host_rejected"),
    MISSING_DATA("missing_data"),
    REQUEST_FAILED("request_failed"),
    SETTINGS_NOT_MATCH("settings_not_match"),
    SOURCE_CLAIMED("source_claimed"),
    SOURCE_ERROR("source_error"),
}
