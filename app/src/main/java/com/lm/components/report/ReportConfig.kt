/*
 * Holds the reporting component's settings, all read-only and handed over together as one object.
 * Because it is a data class, it has value equality and copy.
 */
package com.lm.components.report

import android.content.Context
import android.os.Bundle

/**
 * ReportManager.applyConfig reads enableGetEgdi, egdiRetryInterval and trackResumeEvent from here
 * and passes each one on to AppLog.
 */
data class ReportConfig(
    val debug: Boolean,
    val context: Context,
    val isMainProcess: Boolean,
    val appId: Int,
    val appName: String,
    val appChineseName: String,
    val appVersionName: String,
    val appVersionCode: String,
    val manifestVersionCode: String,
    val updateVersionCode: String,
    val appChannel: String,
    val customHeader: Bundle,
    val deviceId: String,
    val isTouristMode: Boolean,
    val adjustTerminate: Boolean,
    val needSharedStorage: Boolean,
    val deleteSharedStorage: Boolean,
    val deviceRegisterHost: String?,
    val enableGetEgdi: Boolean,
    val egdiRetryInterval: Int,
    val trackResumeEvent: Boolean
)
