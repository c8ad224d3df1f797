/*
 * Contract for remembering which onboarding session keys have already been seen.
 */
package com.bytedance.pippit.homepageimpl.onboarding

interface HomepagePreferenceOnboardingSessionStore {
    fun hasSession(sessionKey: String): Boolean
    fun addSession(sessionKey: String)
}
