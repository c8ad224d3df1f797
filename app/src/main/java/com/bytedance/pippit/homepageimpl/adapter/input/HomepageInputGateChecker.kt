/*
 * Pluggable gate: returning an Unavailable result blocks the input panel, and returning null lets
 * resolution continue.
 */
package com.bytedance.pippit.homepageimpl.adapter.input

import com.bytedance.pippit.homepageapi.model.HomepageCapabilityResult
import com.bytedance.pippit.homepageapi.model.HomepageRouteDecision

interface HomepageInputGateChecker {
    fun check(
        request: HomepageInputPanelRequest,
        decision: HomepageRouteDecision
    ): HomepageCapabilityResult.Unavailable?
}
