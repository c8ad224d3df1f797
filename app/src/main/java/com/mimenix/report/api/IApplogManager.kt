package com.mimenix.report.api

import android.os.Bundle

/**
 * Either setEnabled or setChannel can be called. setEventCallback takes a nullable function type,
 * so null can be passed.
 */
interface IApplogManager {
    fun start()
    fun setDebugMode(debugMode: Boolean)
    fun addHeader(key: String, value: String)
    fun setHeaderBundle(headerBundle: Bundle)
    fun setUserId(id: Long)
    fun removeReportListener(listener: IReportListener)
    fun addReportListener(listener: IReportListener)
    fun setEnabled(enabled: Boolean)
    fun setChannel(channel: String)
    fun getSessionId(): String

    fun setCustomParam(key: String, value: String)
    /**
     * The callback receives each logged event with its label, params string, duration, row id,
     * success flag and extra data.
     */
    fun setEventCallback(eventCallback: ((
        event: String,
        label: String?,
        params: String?,
        duration: Long,
        rowId: Long,
        success: Boolean,
        eventExt: String?,
    ) -> Unit)?)
    fun getAppVersion(): String
    fun getDeviceId(): String

    interface IReportListener {
        fun onReportSuccess()
        fun onReportFailure()
    }
}
