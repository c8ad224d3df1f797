package com.lm.components.settings

import android.content.Context
import com.bytedance.news.common.settings.api.SharedPreferencesService
import com.lm.components.settings.depends.IMockSettings
import com.lm.components.settings.depends.IModifyAppSettings
import com.lm.components.settings.depends.ISettingsUrlProvider

/**
 * What SettingsManager is started with: the app context, where settings come from, the hooks that
 * modify or mock them, and how often (minutes) they are fetched again.
 */
class SettingsConfig(
    val context: Context,
    val urlProvider: ISettingsUrlProvider,
    val modifyAppSettings: IModifyAppSettings?,
    val isMainProcess: Boolean,
    val isLocalTest: Boolean,
    val hostAppId: String,
    val updateVersionCode: String,
    val mockSettings: IMockSettings?,
    val analyticsEnabled: Boolean,
    val crashReportEnabled: Boolean,
    val useSharedPreferencesService: Boolean,
    val sharedPreferencesService: SharedPreferencesService?,
    val loopInterval: Long = 60,
    val isCacheEnabled: Boolean = true
) {
    /** Keva-backed preferences serve the settings only where the host asked for a preferences service. */
    val isKevaEnabled: Boolean get() = useSharedPreferencesService
}
