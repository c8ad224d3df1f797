/*
 * Holds the plan and activity fields attached to the commercial card's tracking.
 */
package com.bytedance.pippit.profileimpl.mvi

data class ProfileCommercialCardTrackingContext(
    val schemaUrl: String = "",
    val planId: Int = 0,
    val planName: String = "",
    val activityId: String = "",
    val activityName: String = ""
)
