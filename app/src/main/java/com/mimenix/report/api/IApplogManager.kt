package com.mimenix.report.api

import android.os.Bundle

/**
 * The app log: its ids, upload settings, common and custom params, and listeners.
 */
interface IApplogManager {
    fun setLogEnabled(enable: Boolean)
    fun getSsid(): String
    fun flush()
    fun getDeviceId(): String
    fun getInstallId(): String
    fun setUploadInterval(second: Long)
    fun addCommonParams(bundle: Bundle?)
    fun removeReportListener(reportListener: IReportListener)
    fun addReportListener(reportListener: IReportListener)
    fun setDebugMode(debug: Boolean)
    fun setSessionKey(sessionKey: String)
    fun addReportCallback(
        callback: (eventName: String, category: String, label: String, value: Long, extValue: Long, isAutoTrack: Boolean, params: String) -> Unit
    )
    fun overrideCustomParam(key: String?, value: String?)
    fun putCustomParam(key: String, value: String)

    /**
     * Told when the app log's info or the device info is updated; the device update also counts
     * as the device id being ready, and the info update as a config change.
     */
    interface IReportListener {
        fun onAppLogInfoUpdate() = onConfigChanged()
        fun onDeviceInfoUpdate() = onDeviceIdReady()
        fun onDeviceIdReady() {}
        fun onConfigChanged() {}
    }
}
