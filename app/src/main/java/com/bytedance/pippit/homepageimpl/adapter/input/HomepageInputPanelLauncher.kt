/*
 * Declares how an input panel is opened: given an Activity, a request and a route decision, an
 * implementation returns a capability result.
 */
package com.bytedance.pippit.homepageimpl.adapter.input

import android.app.Activity
import com.bytedance.pippit.homepageapi.model.HomepageCapabilityResult
import com.bytedance.pippit.homepageapi.model.HomepageRouteDecision

interface HomepageInputPanelLauncher {
    fun launch(
        activity: Activity,
        request: HomepageInputPanelRequest,
        decision: HomepageRouteDecision,
    ): HomepageCapabilityResult
}
