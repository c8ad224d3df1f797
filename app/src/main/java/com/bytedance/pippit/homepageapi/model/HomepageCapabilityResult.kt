package com.bytedance.pippit.homepageapi.model

sealed class HomepageCapabilityResult {
    object Success : HomepageCapabilityResult()

    object Pending : HomepageCapabilityResult()

    object LoginAlreadySatisfied : HomepageCapabilityResult()

    object RegistrationSucceeded : HomepageCapabilityResult()

    data class Cancelled(
        val reason: HomepageFallbackReason = HomepageFallbackReason.NONE,
        val message: String = "",
    ) : HomepageCapabilityResult()

    data class Unavailable(
        val reason: HomepageFallbackReason,
        val decision: HomepageRouteDecision? = null,
        val message: String = "",
    ) : HomepageCapabilityResult()

    data class Failed(
        val reason: HomepageFallbackReason,
        val decision: HomepageRouteDecision? = null,
        val message: String = "",
        val cause: Throwable? = null,
    ) : HomepageCapabilityResult()
}
