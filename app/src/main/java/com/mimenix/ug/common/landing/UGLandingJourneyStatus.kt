package com.mimenix.ug.common.landing

/**
 * Outcome of one landing-journey step; value is the reported "status".
 */
enum class UGLandingJourneyStatus(val value: String) {
    START("start"),
    SUCCESS("success"),
    FAIL("fail"),
}
