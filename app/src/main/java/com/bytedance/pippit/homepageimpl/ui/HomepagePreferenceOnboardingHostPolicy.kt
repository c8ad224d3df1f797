package com.bytedance.pippit.homepageimpl.ui

/**
 * Decides whether an activity may host the runtime preference onboarding: only the resumed home
 * activity that is neither transient nor going away; its decor view must be in a window first.
 */
internal object HomepagePreferenceOnboardingHostPolicy {

    enum class Decision {
        ATTACH,
        WAIT_FOR_DECOR,
        REJECT,
    }

    data class Facts(
        val isResumed: Boolean,
        val isHome: Boolean,
        val isTransientHost: Boolean,
        val isFinishing: Boolean,
        val isDestroyed: Boolean,
        val isDecorAttached: Boolean,
    )

    fun decide(facts: Facts): Decision = when {
        facts.isFinishing || facts.isDestroyed -> Decision.REJECT
        !facts.isResumed || !facts.isHome || facts.isTransientHost -> Decision.REJECT
        !facts.isDecorAttached -> Decision.WAIT_FOR_DECOR
        else -> Decision.ATTACH
    }
}
