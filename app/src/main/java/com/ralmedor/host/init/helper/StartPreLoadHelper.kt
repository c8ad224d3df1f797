/*
 * Holds start-up values that are computed before they are used. supportedAbis and the user-data
 * map are evaluated once, when the object is first initialized. settingsValue and reportParams
 * stay null until loadSettingsValue and loadReportParams are called with the application. A loader
 * whose changeQuickRedirect guard result has its a flag set returns early and leaves its field
 * unchanged.
 */
package com.ralmedor.host.init.helper

import android.os.Build
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.ralmedor.host.ScaffoldApplication
import com.ralmedor.host.init.core.hook.SettingsInitHook
import com.ralmedor.host.report.ReportHelper

object StartPreLoadHelper {
    val instance: StartPreLoadHelper get() = this


    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    /**
     * Joined with commas, for example arm64-v8a,armeabi-v7a. It is an empty string when the array
     * is null.
     */
    val supportedAbis: String =
        (Build.SUPPORTED_ABIS?.joinToString(",") ?: "")

    private val npthUserData: Map<out String, String> = NpthAttachUserDataInteceptor.getUserData()

    var reportParams: Map<String, String>? = null

    /**
     * Volatile, so a value written by loadSettingsValue on one thread is visible to readers on
     * other threads. reportParams is not volatile.
     */
    @Volatile
    var settingsValue: String? = null

    fun loadSettingsValue(app: ScaffoldApplication) {
        val changeQuickRedirect = changeQuickRedirect
        if (changeQuickRedirect != null && PatchProxy.a(
                app, this, changeQuickRedirect, false, 109264
            ).a
        ) {
            return
        }
        settingsValue = SettingsInitHook.buildSettingsCommonParams(app, app.appContext)
    }

    fun loadReportParams(app: ScaffoldApplication) {
        val changeQuickRedirect = changeQuickRedirect
        if (changeQuickRedirect != null && PatchProxy.a(
                app, this, changeQuickRedirect, false, 109265
            ).a
        ) {
            return
        }
        reportParams = ReportHelper.buildHeaders(app)
    }

}
