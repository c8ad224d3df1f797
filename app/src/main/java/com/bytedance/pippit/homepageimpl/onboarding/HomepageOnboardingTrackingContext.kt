/*
 * Holds launch details for onboarding tracking. Blank strings here are left out of the reported
 * params.
 */
package com.bytedance.pippit.homepageimpl.onboarding

import com.bytedance.pippit.homepageimpl.reflow.HomepageReflowSourceKind

data class HomepageOnboardingTrackingContext(
    val source: String = "",
    val enterFrom: String = "",
    val sourceKind: HomepageReflowSourceKind = HomepageReflowSourceKind.UNKNOWN,
    val isColdStart: Boolean = false,
)
