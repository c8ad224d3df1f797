/*
 * A read-only view of app and device facts: the Android Context, identifiers, version, channel,
 * locale codes, debug flag and timezone. Only osVersion and processName may be null.
 */
package com.mimenix.core.app

import android.content.Context

interface AppContext {

    val context: Context

    val appId: String

    val versionCode: Int
    val versionName: String

    val channel: String

    val deviceId: String

    val buildNumber: Int

    val userAgent: String

    val languageCode: Int

    val regionCode: Int

    val isDebug: Boolean

    val timezone: String

    val osVersion: String?
    val processName: String?

}
