/*
 * Declares the launch step that HomepageWebAdapter delegates to after the URL passes validation,
 * with the implementation deciding the capability result.
 */
package com.bytedance.pippit.homepageimpl.adapter.navigation

import android.app.Activity
import com.bytedance.pippit.homepageapi.model.HomepageCapabilityResult
import com.bytedance.pippit.homepageapi.model.HomepageRouteDecision

interface HomepageWebLauncher {
    fun launch(
        activity: Activity,
        request: HomepageWebRequest,
        decision: HomepageRouteDecision
    ): HomepageCapabilityResult
}
