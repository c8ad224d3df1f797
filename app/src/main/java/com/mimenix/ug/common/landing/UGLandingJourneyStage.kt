package com.mimenix.ug.common.landing

/**
 * Stage of the landing journey; value is the reported "stage".
 */
enum class UGLandingJourneyStage(val value: String) {
    SOURCE("source"),
    DECISION("decision"),
}
