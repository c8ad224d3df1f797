/*
 * Contract that exposes user settings as an untyped property and through a suspending fetch.
 */
package com.bytedance.pippit.homepageimpl.onboarding

internal interface HomepagePreferenceUserSettingsProvider {
    val userSettings: Any?
    suspend fun fetchUserSettings(): Any?
}
