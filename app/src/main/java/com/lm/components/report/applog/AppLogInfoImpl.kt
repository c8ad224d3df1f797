/*
 * Caches AppLog and TeaAgent identifiers in the Keva repo "applog_info_properties" and reads them
 * back for callers. initialize must run first: it sets the context and opens the repo, and every
 * read before that returns null. updateInfo copies the current values once TeaAgent has a server
 * device id, then starts fetching the stored value that getOaid reads. If that value is still
 * blank after one try, activity lifecycle callbacks retry it. When no "service_did" was cached,
 * updateInfo also sends a broadcast to AppInfoUpdateReceiver.
 */
package com.lm.components.report.applog

import android.app.Activity
import android.app.Application
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import com.bytedance.keva.Keva
import com.bytedance.keva.KevaBuilder
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lm.components.report.ActivityLifeCycleHelper
import com.lm.components.report.AppInfoUpdateReceiver
import com.lm.components.report.ReportManager
import com.lm.components.report.utils.OaidHelper
import com.ss.android.common.applog.AppLog
import com.ss.android.common.applog.TeaAgent

class AppLogInfoImpl: IAppLogInfo {

    /**
     * Set by initialize and used for OaidHelper and for the broadcast.
     */
    private var context: Context? = null

    /**
     * Opened by the same name and version as in DeviceInfoImpl, so both classes share the stored
     * keys.
     */
    private var kevaRepo: Keva? = null

    private lateinit var lifecycleCallbacks: ActivityLifeCycleHelper.ActivityLifecycleCallbacks

    constructor() {
        // Every one of these events calls refreshOaid, which stops writing once a value is stored
        // or 15 attempts have been counted.
        lifecycleCallbacks = object : ActivityLifeCycleHelper.ActivityLifecycleCallbacks() {
            override fun onBecameForeground() {
                refreshOaid()
            }

            override fun onBecameBackground() {
                refreshOaid()
            }

            override fun onActivityResumed(activity: Activity) {
                refreshOaid()
            }
        }
    }

    override fun getUserId(): String {
        // A null user id becomes "".
        return AppLog.getUserId()?:""
    }

    override fun getChannel(): String = ReportManager.getReportConfig().appChannel

    /**
     * A new map is filled live by TeaAgent.getSSIDs on every call, not read from the cache.
     */
    override fun getIdMap(): Map<String, String>? = HashMap<String, String>().also { TeaAgent.getSSIDs(it) }

    override fun getSsids(): Map<String, String>? {
        // Reads the JSON written by updateInfo. If nothing is stored (""), or the repo is null,
        // Gson returns null.
        val ssidsStr = kevaRepo?.getString("service_ssid_map", "")
        return Gson().fromJson<HashMap<String, String>>(
            ssidsStr,
            object : TypeToken<HashMap<String, String>>() {}.getType()
        )
    }

    fun getOaid(): String? {
        // Returns "" when nothing is stored, and null before initialize.
        return kevaRepo?.getString("service_oo_aa_ii_dd", "")
    }

    private fun initOaidListener() {
        refreshOaid()
        // A null value counts as empty. Callbacks are registered only when the value is still
        // missing and the application context is an Application.
        if ((getOaid() ?: "").isEmpty()) {
            if (context?.applicationContext is Application) {
                ActivityLifeCycleHelper.addCallbacks(lifecycleCallbacks)
                ActivityLifeCycleHelper.attachToApplication(context?.applicationContext as Application)
            }
        }

    }

    fun refreshOaid() {
        val oaidRequestTimes = kevaRepo?.getInt("service_query_oo_aa_ii_dd_times", 0)
        oaidRequestTimes?.let {
            // The fetch runs when the stored value is null or blank and fewer than 15 attempts are
            // counted. For example, a count of 14 fetches and becomes 15, and later calls do
            // nothing. The count rises even when context is null.
            if (getOaid()?.isBlank() != false && oaidRequestTimes < 15) {
                context?.let {
                    kevaRepo?.storeString("service_oo_aa_ii_dd", OaidHelper.getOaid(it))
                }
                kevaRepo?.storeInt("service_query_oo_aa_ii_dd_times", oaidRequestTimes + 1)
            }
        }
    }

    override fun updateInfo() {
        // This is read before the stores below. "service_did" is written by
        // DeviceInfoImpl.updateDeviceInfo into this repo, so the broadcast goes out only while no
        // did is cached. A null repo also gives true.
        val needNotify = kevaRepo?.getString("service_did", "").isNullOrEmpty()
        // Nothing is stored until TeaAgent has a server device id.
        if (!TextUtils.isEmpty(TeaAgent.getServerDeviceId())) {
            ReportManager.logger?.debug("yxcore-yxreport-ApplogInfoImpl", "did = ${TeaAgent.getServerDeviceId()},iid = ${TeaAgent.getInstallId()}")
            //唯一标识
            kevaRepo?.storeString("service_client_id", TeaAgent.getClientUDID())
            // Both keys get the same client UDID.
            kevaRepo?.storeString("service_client_udid", TeaAgent.getClientUDID())
            //ab版本号
            kevaRepo?.storeString("service_ab_sdk_version", TeaAgent.getAbSDKVersion())
            //ssid存储
            val ssids = HashMap<String, String>()
            TeaAgent.getSSIDs(ssids)
            kevaRepo?.storeString("service_ssid_map", Gson().toJson(ssids))
            //header存储
            kevaRepo?.storeString("service_header_map", TeaAgent.getHeaderCopy()?.toString()?:"")
            // Gets the same value as "service_ab_sdk_version".
            kevaRepo?.storeString("service_sig_hash", TeaAgent.getAbSDKVersion())

            initOaidListener()
            //通知新的内容已添加
            if (needNotify) {
                context?.let {
                    var intent = Intent("com.lemon.workspace.apploginfo")
                    // The explicit component makes this broadcast reach only
                    // AppInfoUpdateReceiver, inside the context's package.
                    intent.setComponent(ComponentName(it, AppInfoUpdateReceiver::class.java))
                    it.sendBroadcast(intent)
                }
            }
        }
    }

    override fun initialize(context: Context) {
        this.context = context
        // Keva needs its context before getRepo. updateInfo runs last because it uses both the
        // repo and the context.
        KevaBuilder.getInstance().setContext(context.applicationContext)
        kevaRepo = Keva.getRepo("applog_info_properties", 1)
        updateInfo()
    }
}
