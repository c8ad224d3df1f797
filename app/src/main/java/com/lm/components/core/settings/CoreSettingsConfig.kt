/*
 * Holds every option for setting up the settings component as one immutable value. Only the URL
 * provider must be passed. By default, fetching goes through SettingsNetwork, the update interval
 * is 60 minutes, and every flag is off.
 */
package com.lm.components.core.settings

import com.bytedance.news.common.settings.api.SharedPreferencesService
import com.lm.components.settings.depends.IMockSettings
import com.lm.components.settings.depends.IModifyAppSettings
import com.lm.components.settings.depends.INetwork
import com.lm.components.settings.depends.ISettingsUrlProvider

/**
 * The optional collaborators default to null and may be left out, and copy() yields a variant with
 * one option changed.
 */
data class CoreSettingsConfig(
    val settingsUrlProvider: ISettingsUrlProvider,
    val settingsNetwork: INetwork = SettingsNetwork(),
    val modifyAppSettings: IModifyAppSettings? = null,
    val immediatelyRequest: Boolean = false,
    val callbackOnMainThread: Boolean = false,
    val updateIntervalMinutes: Int = 60,
    val mockAppSettings: IMockSettings? = null,
    val initInAdvance: Boolean = false,
    val replaceStorageImpl: Boolean = false,
    val storageService: SharedPreferencesService? = null,
    val useReflect: Boolean = false,
    val useOneSpForLaunch: Boolean = false,
    val callBeforeAppLog: Boolean = false,
)
