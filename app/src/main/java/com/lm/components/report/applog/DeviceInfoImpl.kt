/*
 * Returns the device and install ids from the shared "applog_info_properties" Keva repo, and falls
 * back to TeaAgent when the cache is empty. updateDeviceInfo fills the cache once TeaAgent has a
 * server device id. initialize must run first to open the repo.
 */
package com.lm.components.report.applog

import android.content.Context
import android.text.TextUtils
import com.bytedance.keva.Keva
import com.bytedance.keva.KevaBuilder
import com.lm.components.report.ReportManager
import com.ss.android.common.applog.TeaAgent

class DeviceInfoImpl:IDeviceInfo {

    private var kevaRepo: Keva? = null

    override fun getDeviceId(): String? {
        var did = kevaRepo?.getString("service_did", "")
        // A null repo or a blank cached value (for example "") falls back to the live TeaAgent id.
        if (did?.isBlank() != false) {
            did = TeaAgent.getServerDeviceId()
        }
        return did
    }

    override fun getInstallId(): String? {
        var iid = kevaRepo?.getString("service_iid", "")
        if (iid?.isBlank() != false) {
            iid = TeaAgent.getInstallId()
        }
        return iid
    }

    override fun getAppVersion(): String? = ReportManager.getReportConfig().appVersionName

    override fun updateDeviceInfo() {
        // Both ids are written only once the server device id is non-empty.
        if (!TextUtils.isEmpty(TeaAgent.getServerDeviceId())) {
            ReportManager.logger?.debug("yxcore-yxreport-DeviceInfoImpl", "updateDeviceInfo() did = ${TeaAgent.getServerDeviceId()},iid = ${TeaAgent.getInstallId()}")
            kevaRepo?.storeString("service_iid", TeaAgent.getInstallId())
            kevaRepo?.storeString("service_did", TeaAgent.getServerDeviceId())
        }
    }

    override fun initialize(context: Context) {
        // The repo has to be opened before updateDeviceInfo can store anything.
        KevaBuilder.getInstance().setContext(context.applicationContext)
        kevaRepo = Keva.getRepo("applog_info_properties", 1)
        updateDeviceInfo()
    }

}
