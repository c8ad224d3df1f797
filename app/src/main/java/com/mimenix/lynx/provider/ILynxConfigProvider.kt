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

    // The three values the Lynx flavor file reads once: app name, bundle name, monitor address.
    fun primaryValue(): String = getAppName()

    fun secondaryValue(): String = getBundleName()

    fun tertiaryValue(): String = getMonitorUrl()
}
