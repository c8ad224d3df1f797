package com.mimenix.ug.common.landing

/**
 * Action within a landing-journey stage; value is the reported "action".
 */
enum class UGLandingJourneyAction(val value: String) {
    LANDING_REQUEST("landing_request"),
    SERVER_EVENT("server_event"),
    DIRECT_EVENT("direct_event"),
    REDIRECT("redirect"),
    JUMP("jump"),
    SHOW("show"),
}
