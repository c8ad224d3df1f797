package com.bytedance.pippit.homepageimpl.router

import android.app.Activity
import com.bytedance.pippit.homepageapi.model.HomepageCapabilityResult
import com.bytedance.pippit.homepageapi.model.HomepageRouteDecision

internal interface HomepageRouteHostDispatcher {
    fun dispatch(activity: Activity, decision: HomepageRouteDecision): HomepageCapabilityResult
}
