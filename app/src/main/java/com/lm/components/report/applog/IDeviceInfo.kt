/*
 * Declares device and install id lookup, app version, cache refresh and setup.
 */
package com.lm.components.report.applog

import android.content.Context

interface IDeviceInfo {

    fun getDeviceId(): String?

    fun getInstallId(): String?

    fun getAppVersion(): String?

    fun updateDeviceInfo()

    fun initialize(context: Context)
}
