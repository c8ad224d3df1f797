/*
 * Declares the single-method hook for launching a tab request, receiving a tab owner so the
 * implementation can check or select main tabs.
 */
package com.bytedance.pippit.homepageimpl.adapter.navigation

import android.app.Activity
import com.bytedance.pippit.homepageapi.model.HomepageCapabilityResult
import com.bytedance.pippit.homepageapi.model.HomepageRouteDecision

fun interface HomepageDeferredTabLauncher {
    fun launch(
        activity: Activity,
        request: HomepageTabRequest,
        decision: HomepageRouteDecision,
        tabOwner: HomepageMainTabOwner,
    ): HomepageCapabilityResult
}
