package com.mimenix.lynx.provider

/**
 * The host's Lynx settings: whether built-in packages come first, their versions, and the names
 * and monitor address the Lynx runtime reports under.
 */
interface ILynxConfigProvider {
    fun isInternalPackageEnabled(): Boolean

    /** The built-in package version of [channel], or null when the app ships none. */
    fun getChannelVersion(channel: String): Long?

    fun getAppName(): String

    fun getBundleName(): String

    fun getMonitorUrl(): String
}
