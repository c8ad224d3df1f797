/*
 * Keeps onboarding session keys in one process-wide, synchronized, insertion-ordered set that
 * lasts only as long as the process; blank keys are never stored and always report absent.
 */
package com.bytedance.pippit.homepageimpl.onboarding

import java.util.Collections

internal object InMemoryHomepagePreferenceOnboardingSessionStore : HomepagePreferenceOnboardingSessionStore {

    private val sessionKeys = Collections.synchronizedSet(linkedSetOf<String>())

    override fun hasSession(sessionKey: String): Boolean {
        return sessionKey.isNotBlank() && sessionKeys.contains(sessionKey)
    }

    override fun addSession(sessionKey: String) {
        if (sessionKey.isNotBlank()) {
            sessionKeys.add(sessionKey)
        }
    }
}
