/*
 * Receives notice that app-log info or device info has changed, as sent by AppInfoUpdateReceiver.
 */
package com.lm.components.report

interface IReportListener {
    fun onAppLogInfoUpdate()

    fun onDeviceInfoUpdate()
}
