package com.bytedance.pippit.homepageimpl.ui

/**
 * The launcher's host transitions: when the onboarding content may compose, what to do with a
 * remembered activity that was rejected, and whether a cleared host hands over to the remembered one.
 */
internal object HomepagePreferenceOnboardingRuntimeHostTransitionPolicy {

    data class ComposeAttachFacts(
        val hasCurrentRequest: Boolean,
        val sessionMatches: Boolean,
        val hostMatches: Boolean,
        val phaseIsAttaching: Boolean,
        val decision: HomepagePreferenceOnboardingHostPolicy.Decision,
    )

    enum class RememberedHostDecision {
        KEEP,
        CLEAR,
    }

    enum class ClearedHostDecision {
        RETRY_REMEMBERED_HOST,
        NONE,
    }

    // The content composes only for the current request's session in its own host, while the host
    // policy still allows it.
    fun canComposeAttach(facts: ComposeAttachFacts): Boolean =
        facts.hasCurrentRequest &&
            facts.sessionMatches &&
            facts.hostMatches &&
            facts.decision == HomepagePreferenceOnboardingHostPolicy.Decision.ATTACH

    fun decideRememberedHost(rememberedActivityIsCurrentHost: Boolean): RememberedHostDecision =
        if (rememberedActivityIsCurrentHost) RememberedHostDecision.CLEAR else RememberedHostDecision.KEEP

    fun decideClearedHost(
        pendingRequestExists: Boolean,
        rememberedActivityReady: Boolean,
    ): ClearedHostDecision =
        if (pendingRequestExists && rememberedActivityReady) {
            ClearedHostDecision.RETRY_REMEMBERED_HOST
        } else {
            ClearedHostDecision.NONE
        }
}
