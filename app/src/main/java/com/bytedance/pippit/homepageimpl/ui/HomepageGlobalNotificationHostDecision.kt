package com.bytedance.pippit.homepageimpl.ui

/**
 * Whether an activity hosts the homepage's global notification overlay, and whether an overlay it
 * already holds must be taken off.
 */
internal data class HomepageGlobalNotificationHostDecision(
    val isHost: Boolean,
    val shouldDetach: Boolean,
)

/**
 * A finishing or destroyed activity gives its overlay up; a transient one keeps what it has and
 * hosts nothing; otherwise only the home activity hosts (any activity when no MainApi is there to
 * tell), and the others give the overlay up.
 */
internal fun decideHomepageGlobalNotificationHost(
    isFinishing: Boolean,
    isDestroyed: Boolean,
    isTransientLifecycleActivity: Boolean,
    isHomeActivity: Boolean,
    hasMainApi: Boolean,
): HomepageGlobalNotificationHostDecision = when {
    isFinishing || isDestroyed -> HomepageGlobalNotificationHostDecision(isHost = false, shouldDetach = true)
    isTransientLifecycleActivity -> HomepageGlobalNotificationHostDecision(isHost = false, shouldDetach = false)
    isHomeActivity || !hasMainApi -> HomepageGlobalNotificationHostDecision(isHost = true, shouldDetach = false)
    else -> HomepageGlobalNotificationHostDecision(isHost = false, shouldDetach = true)
}
