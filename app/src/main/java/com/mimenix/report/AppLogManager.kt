/*
 * Adapts the app's IApplogManager interface onto the static ReportManager library, with each
 * method forwarding to one or two ReportManager calls. Null strings from the library come back as
 * empty strings, so callers never receive null ids. Each report listener is wrapped in a library
 * listener and kept in listenerMap, so a later remove call can find the exact wrapper that was
 * registered.
 */
package com.mimenix.report

import android.os.Bundle
import com.lm.components.report.IReportListener
import com.lm.components.report.ReportManager
import com.mimenix.report.api.IApplogManager

class AppLogManager : IApplogManager {

    /**
     * Maps each app listener to the library wrapper registered for it; removeReportListener relies
     * on this map to unregister that same wrapper object.
     */
    private val listenerMap = mutableMapOf<IApplogManager.IReportListener, IReportListener>()

    /**
     * Enabling turns the encrypt switch on and forces debug mode off; disabling only turns
     * encryption off and leaves debug mode as it was.
     */
    override fun setLogEnabled(enable: Boolean) {
        ReportManager.setEncryptSwitch(enable)
        if (enable) {
            ReportManager.setDebugMode(false)
        }
    }

    override fun getSsid(): String = ReportManager.getDeviceId() ?: ""

    override fun flush() {
        ReportManager.startAppLog()
    }

    override fun getDeviceId(): String {
        return ReportManager.getDeviceInfoHolder().getDeviceId() ?: ""
    }


    override fun getInstallId(): String {
        return ReportManager.getDeviceInfoHolder().getInstallId() ?: ""
    }

    override fun setUploadInterval(second: Long) {
        ReportManager.setAppLogTimeout(second)
    }

    override fun addCommonParams(bundle: Bundle?) {
        ReportManager.handleBundle(bundle)
    }

    override fun removeReportListener(reportListener: IApplogManager.IReportListener) {
        // A listener that was never added, or was already removed, has no entry, so the method
        // returns without calling ReportManager.
        ReportManager.removeReportListener(listenerMap.remove(reportListener) ?: return)
    }

    override fun addReportListener(reportListener: IApplogManager.IReportListener) {
        // Forwards both library callbacks to the app listener unchanged.
        val realListener = object : IReportListener {
            override fun onAppLogInfoUpdate() {
                reportListener.onAppLogInfoUpdate()
            }

            override fun onDeviceInfoUpdate() {
                reportListener.onDeviceInfoUpdate()
            }

        }
        listenerMap[reportListener] = realListener
        ReportManager.addReportListener(realListener)
    }

    override fun setDebugMode(debug: Boolean) {
        ReportManager.setDebugMode(debug)
    }

    override fun setSessionKey(sessionKey: String) {
        ReportManager.setAppLogValue(sessionKey)
    }

    override fun addReportCallback(callback: (eventName: String, category: String, label: String,
                                              value: Long, extValue: Long, isAutoTrack: Boolean, params: String) -> Unit) {
        // The library may pass null strings, and each one becomes an empty string before the app
        // callback runs; the numbers and the auto-track flag pass through as they are.
        ReportManager.addGlobalEventCallback { eventName, category, label, value, extValue, isAutoTrack, params ->
            callback(eventName.orEmpty(), category.orEmpty(), label.orEmpty(), value, extValue, isAutoTrack, params.orEmpty())
        }
    }

    override fun overrideCustomParam(key: String?, value: String?) {
        ReportManager.setAppLogHeader(key, value)
    }

    override fun putCustomParam(key: String, value: String) {
        ReportManager.setCustomParam(key, value)
    }


    companion object {
        @JvmField
        val bufferSize = 8

    }
}
