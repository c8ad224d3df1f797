package com.mimenix.core.context

import android.content.res.Configuration

// Views of the host environment under the call forms callers use.

/** The app's environment: theme and version. */
class AppEnv internal constructor(private val host: IHostEnv) {
    /** Whether the app currently shows its night (dark) theme. */
    fun isDarkTheme(): Boolean =
        host.application.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES

    fun versionCode(): Int = host.appContext.versionCode
}

/** The app's identity. */
class AppInfo internal constructor(private val host: IHostEnv) {
    fun versionCode(): Int = host.appContext.versionCode

    fun versionName(): String = host.appContext.versionName
}

/** The device's identity. */
class DeviceEnv internal constructor(private val host: IHostEnv) {
    fun deviceId(): String = host.appContext.deviceId
}

fun appEnv(): AppEnv = AppEnv(hostEnv)

fun appInfo(): AppInfo = AppInfo(hostEnv)

fun deviceEnv(): DeviceEnv = DeviceEnv(hostEnv)
