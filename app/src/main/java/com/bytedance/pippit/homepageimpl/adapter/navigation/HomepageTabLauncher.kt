/*
 * Declares the launch step that HomepageTabAdapter delegates to once the tab key is valid,
 * returning whatever capability result the implementation decides.
 */
package com.bytedance.pippit.homepageimpl.adapter.navigation

import android.app.Activity
import com.bytedance.pippit.homepageapi.model.HomepageCapabilityResult
import com.bytedance.pippit.homepageapi.model.HomepageRouteDecision

interface HomepageTabLauncher {
    fun launch(
        activity: Activity,
        request: HomepageTabRequest,
        decision: HomepageRouteDecision
    ): HomepageCapabilityResult
}
