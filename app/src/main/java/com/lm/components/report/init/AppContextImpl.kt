/*
 * Answers the AppContext interface with app identity values read anew from
 * ReportManager.getReportConfig() on every call, so nothing is cached here. All the AB-related
 * getters and getFeedbackAppKey return null or 0, and both channel getters return the same
 * appChannel.
 */
package com.lm.components.report.init

import android.content.Context
import com.lm.components.report.ReportManager
import com.ss.android.common.AppContext

internal class AppContextImpl : AppContext {

    override fun getContext(): Context {
        return ReportManager.getReportConfig().context
    }


    override fun getAbClient(): String? {
        return null
    }

    override fun getUpdateVersionCode(): Int {
        // The version code is held as a string and parsed on each call, so a non-numeric value
        // such as "1.2" makes Integer.parseInt throw NumberFormatException.
        return Integer.parseInt(ReportManager.getReportConfig().updateVersionCode)
    }

    override fun getAbFlag(): Long {
        return 0
    }

    override fun getAbGroup(): String? {
        return null
    }

    override fun getChannel(): String {
        return ReportManager.getReportConfig().appChannel
    }

    override fun getAbFeature(): String? {
        return null
    }

    override fun getStringAppName(): String {
        return ReportManager.getReportConfig().appChineseName
    }

    override fun getManifestVersionCode(): Int {
        // Parsed the same way as getUpdateVersionCode, with the same failure on non-numeric text.
        return  Integer.parseInt(ReportManager.getReportConfig().manifestVersionCode)
    }

    override fun getManifestVersion(): String {
        // getManifestVersion and getVersion both return appVersionName.
        return ReportManager.getReportConfig().appVersionName
    }

    override fun getAbVersion(): String? {
        return null
    }

    override fun getAid(): Int {
        return ReportManager.getReportConfig().appId
    }

    override fun getVersionCode(): Int {
        // Parsed the same way as getUpdateVersionCode, with the same failure on non-numeric text.
        return Integer.parseInt(ReportManager.getReportConfig().appVersionCode)
    }

    override fun getFeedbackAppKey(): String? {
        return null
    }

    override fun getTweakedChannel(): String {
        return ReportManager.getReportConfig().appChannel
    }

    override fun getDeviceId_2(): String {
        // The device id is taken from the config as is, not produced here.
        return ReportManager.getReportConfig().deviceId
    }

    override fun getAppName(): String {
        return ReportManager.getReportConfig().appName
    }

    override fun getVersion(): String {
        return ReportManager.getReportConfig().appVersionName
    }
}
