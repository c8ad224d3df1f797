package com.bytedance.pippit.profileimpl.spi

import android.app.Activity
import com.bytedance.pippit.profileapi.model.ProfileRouteRequest
import com.bytedance.pippit.profileimpl.R

/**
 * Transitions are applied only when the request's needsResolution flag is true.
 */
internal fun ProfileRouteRequest.isTransitionEnabled(): Boolean {
    return needsResolution
}

private fun resolveTransition(request: ProfileRouteRequest): ProfileOpenTransition {
    // A missing or unrecognised profile_transition_style value falls back to DEFAULT.
    return when (request.rawParams["profile_transition_style"]) {
        "push_from_right" -> ProfileOpenTransition.PUSH_FROM_RIGHT
        "none" -> ProfileOpenTransition.NONE
        else -> ProfileOpenTransition.DEFAULT
    }
}

private fun removeTransitionStyle(
    request: ProfileRouteRequest
): ProfileRouteRequest {
    // Returns the same instance when the key is absent, so a copy is made only when there is
    // something to strip.
    if (!request.rawParams.containsKey("profile_transition_style")) return request
    return request.copy(
        rawParams = request.rawParams - "profile_transition_style"
    )
}

private fun applyTransition(
    activity: Activity,
    transition: ProfileOpenTransition,
    enabled: Boolean
) {
    if (!enabled) return
    // A resource id of 0 means no animation for that side. DEFAULT leaves the system animation
    // unchanged.
    when (transition) {
        ProfileOpenTransition.PUSH_FROM_RIGHT ->
            activity.overridePendingTransition(R.anim.profile_push_in_right, 0)
        ProfileOpenTransition.NONE ->
            activity.overridePendingTransition(0, 0)
        ProfileOpenTransition.DEFAULT -> Unit
    }
}
