package com.bytedance.pippit.homepageimpl.adapter.navigation

import android.app.Activity
import com.bytedance.pippit.homepageapi.model.HomepageCapabilityResult
import com.bytedance.pippit.homepageapi.model.HomepageRouteDecision

fun interface HomepageNativeRouteLauncher {
    /** Launches one native route request and returns the concrete routing outcome. */
    fun launch(
        activity: Activity,
        request: HomepageNativeRouteRequest,
        decision: HomepageRouteDecision,
    ): HomepageCapabilityResult
}
