/*
 * Holds an event name with its string parameters, as built by NewOnboardingTracker.buildPayload.
 */
package com.bytedance.dreamina.report.pippit.homepage

data class NewOnboardingPayload(
    val eventName: String,
    val params: Map<String, String>,
)
