/*
 * Reads user settings, cached or fetched, through the first UserSettingsApi found by Broker. The
 * lookup runs on every access, and the result is null when the lookup yields no api.
 */
package com.bytedance.pippit.homepageimpl.onboarding

import com.bytedance.android.broker.Broker
import com.bytedance.dreamina.storyapi.UserSettingsApi

internal class StoryApiHomepagePreferenceUserSettingsProvider : HomepagePreferenceUserSettingsProvider {
    override val userSettings: Any?
        get() {
            val api = Broker.get().with(UserSettingsApi::class.java).first()
            return api?.getUserSettings()
        }

    override suspend fun fetchUserSettings(): Any? {
        val api = Broker.get().with(UserSettingsApi::class.java).first()
        return api?.fetchUserSettings()
    }
}
