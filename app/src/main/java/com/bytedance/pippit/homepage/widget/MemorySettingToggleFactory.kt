/*
 * Builds the memory profile toggle for the input box settings, and each callback looks up the user
 * settings service through the Broker when it runs. The initial value reads the settings already
 * held by the service and defaults to on. Loading calls fetchUserSettings only when
 * getUserSettings returns null. Updating writes the new flag and returns the value the service
 * reports back.
 */
package com.bytedance.pippit.homepage.widget

import android.content.Context
import com.bytedance.android.broker.Broker
import com.bytedance.dreamina.storyapi.UserSettingsApi
import com.bytedance.pippit.homepage.R
import com.bytedance.pippit.inputbox.widget.InputBoxSettingsToggleItem
import com.bytedance.router.SmartRouter
import com.mimenix.core.api.LoginService
import com.mimenix.core.utils.getString

/**
 * The context is used only to open the route on a content click; the strings are read with
 * getString, which takes no context.
 */
fun makeMemorySettingToggleItem(context: Context): InputBoxSettingsToggleItem {
    // A null flag resolves differently per callback: the initial and load values default to true,
    // while update falls back to the requested value, so turning off with a null response flag
    // yields false.
    return InputBoxSettingsToggleItem(
        id = "memory_profile_enabled",
        title = getString(R.string.memory_profile_title),
        description = getString(R.string.memory_profile_desc),
        onContentClick = {
            val loginService = Broker.get().with(LoginService::class.java).first() as LoginService
            if (loginService.isLogin) {
                // For users who are not logged in, the click does nothing.
                SmartRouter.buildRoute(context, "//main/ralmedor/user/center?initial_route=memory_settings&close_on_back=1").open()
            }
        },
        initialValue = {
            (Broker.get().with(UserSettingsApi::class.java).first() as UserSettingsApi?)
                ?.getUserSettings()?.memoryProfileEnabled ?: true
        },
        loadValue = {
            val userSettingsApi = Broker.get().with(UserSettingsApi::class.java).first() as UserSettingsApi?
                    ?: throw IllegalArgumentException("Required value was null.")

            // Load the settings when none are available yet
            val userSettingsResponse = userSettingsApi.getUserSettings()
            val settings = if (userSettingsResponse == null) {
                // If the fetch also returns null, the load ends with the IllegalArgumentException
                // below.
                userSettingsApi.fetchUserSettings()
            } else {
                userSettingsResponse
            }

            (settings ?: throw IllegalArgumentException("Required value was null.")).memoryProfileEnabled ?: true
        },
        updateValue = { enabled ->
            val userSettingsApi = Broker.get().with(UserSettingsApi::class.java).first() as UserSettingsApi?
                    ?: throw IllegalArgumentException("Required value was null.")
            val settings = userSettingsApi.updateMemoryProfileEnabled(enabled)
            (settings ?: throw IllegalArgumentException("Required value was null.")).memoryProfileEnabled ?: enabled
        },
        loadFailureMessage = getString(R.string.memory_settings_load_failed),
        updateFailureMessage = getString(R.string.memory_settings_save_failed),
        onText = getString(R.string.memory_profile_on),
        offText = getString(R.string.memory_profile_off)
    )
}
