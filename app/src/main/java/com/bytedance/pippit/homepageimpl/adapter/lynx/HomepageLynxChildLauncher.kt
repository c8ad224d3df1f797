/*
 * Defines the launch step that HomepageLynxChildAdapter.resolve calls once a valid request has
 * been built; it returns the capability result.
 */
package com.bytedance.pippit.homepageimpl.adapter.lynx

import android.app.Activity
import com.bytedance.pippit.homepageapi.model.HomepageCapabilityResult
import com.bytedance.pippit.homepageapi.model.HomepageRouteDecision

internal interface HomepageLynxChildLauncher {
    fun launchChild(
        activity: Activity,
        request: HomepageLynxChildRequest,
        decision: HomepageRouteDecision,
    ): HomepageCapabilityResult
}
