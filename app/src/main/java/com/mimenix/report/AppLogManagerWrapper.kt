/*
 * Gives app code one global entry point to the reporting manager, which is looked up once through
 * Broker and then reused. The plain methods forward straight to that manager. The listener helpers
 * build an IReportListener from lambdas. Their device callback fetches fresh device and install
 * ids each time it fires.
 */
package com.mimenix.report

import android.os.Bundle
import com.bytedance.android.broker.Broker
import com.mimenix.report.api.IApplogManager

object AppLogManagerWrapper {

    /**
     * Kotlin's default lazy is synchronized, so the Broker lookup and cast run once, on the first
     * call to any method here. The first IApplogManager that Broker returns is the one used.
     */
    private val appLogManagerLazy = lazy {
        Broker.get().with(IApplogManager::class.java).first() as IApplogManager
    }

    fun addDeviceInfoUpdateListener(onDeviceInfoUpdate: (deviceId: String, installId: String) -> Unit) {
        // App-info updates are ignored by passing an empty lambda.
        addUpdateListener(onDeviceInfoUpdate = onDeviceInfoUpdate, onAppInfoUpdate = {})

    }

    fun getAppLogManager(): IApplogManager {
        return appLogManagerLazy.value
    }

    fun getDeviceId(): String {
        return getAppLogManager().getDeviceId()
    }

    fun getInstallId(): String {
        return getAppLogManager().getInstallId()
    }

    fun getSsid(): String {
        return getAppLogManager().getSsid()
    }

    fun flush() {
        getAppLogManager().flush()
    }

    fun setUploadInterval(second: Long) {
        getAppLogManager().setUploadInterval(second)
    }

    fun addCommonParams(bundle: Bundle?) {
        getAppLogManager().addCommonParams(bundle)
    }

    fun addReportListener(reportListener: IApplogManager.IReportListener) {
        getAppLogManager().addReportListener(reportListener)
    }

    fun removeReportListener(reportListener: IApplogManager.IReportListener) {
        getAppLogManager().removeReportListener(reportListener)
    }

    fun setDebugMode(debug: Boolean) {
        getAppLogManager().setDebugMode(debug)
    }

    fun setSessionKey(sessionKey: String) {
        getAppLogManager().setSessionKey(sessionKey)
    }

    fun addReportCallback(callback: (eventName: String, category: String, label: String,
                                     value: Long, extValue: Long, isAutoTrack: Boolean, params: String) -> Unit) {
        getAppLogManager().addReportCallback(callback)
    }

    fun overrideCustomParam(key: String?, value: String?) {
        getAppLogManager().overrideCustomParam(key, value)
    }

    fun putCustomParam(key: String, value: String) {
        getAppLogManager().putCustomParam(key, value)
    }

    fun addUpdateListener(
        onAppInfoUpdate: () -> Unit,
        onDeviceInfoUpdate: (deviceId: String, installId: String) -> Unit,
    ) {
        getAppLogManager().addReportListener(
            object : IApplogManager.IReportListener {
                override fun onAppLogInfoUpdate() {
                    onAppInfoUpdate.invoke()
                }

                override fun onDeviceInfoUpdate() {
                    // The ids are read when the callback fires, so the lambda gets the values
                    // after the update rather than those from registration time.
                    onDeviceInfoUpdate(getDeviceId(), getInstallId())
                }
            },
        )
    }

    /**
     * After the manager applies the flag, enabling also sets debug mode off through the manager,
     * whatever that manager's own setLogEnabled does.
     */
    fun setLogEnabled(enable: Boolean) {
        getAppLogManager().setLogEnabled(enable)
        if (enable) {
            getAppLogManager().setDebugMode(false)
        }
    }
}
