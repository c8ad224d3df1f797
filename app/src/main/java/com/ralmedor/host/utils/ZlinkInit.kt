/*
 * Builds the configuration for ZlinkManager and wires its two callbacks to
 * ExternalShortLinkSchemaOpener for opening schemas and to UGAttributionAPI for tracking. The
 * object holds shared state: launchLogMap and pendingAction. When a callback needs the launch log
 * before it arrives, it parks its work in pendingAction. onLaunchLogReady then supplies the map
 * and runs that work. Each tracking call clears the map afterwards, so one delivered launch log
 * goes into at most one tracked event.
 */
package com.ralmedor.host.utils

import android.net.Uri
import android.os.Handler
import android.os.Looper
import com.bytedance.apm.ApmAgent
import com.ralmedor.host.ScaffoldApplication
import com.ralmedor.host.deeplink.ExternalShortLinkSchemaOpener
import com.ralmedor.host.launch.ApplinkActivity
import com.ralmedor.host.launch.DeeplinkActivity
import com.ralmedor.main.precondition.DeepLinkHelper
import com.lm.components.logservice.alog.BLog as ALog
import com.mimenix.core.annotation.ITransientLifecycleActivity
import com.mimenix.core.utils.AppActivityRecorder
import com.mimenix.log.BLog
import com.mimenix.ug_attribution.UGAttributionAPI
import com.mimenix.ug_attribution.zlink.api.ICallBackForAppLink
import com.mimenix.ug_attribution.zlink.api.IZlinkCallBack
import com.mimenix.ug_attribution.zlink.api.ZlinkConfig
import com.mimenix.ug_attribution.zlink.ZlinkManager
import org.json.JSONObject

object ZlinkInit {

    private var TAG: String = "ZlinkInit"

    /**
     * Null means either not yet delivered or already used by a tracking call; openUri and
     * flushLaunchLog both reset it to null.
     */
    var launchLogMap: Map<String, Any>? = null

    // Deferred until the launch log map is delivered
    var pendingAction: Runnable? = null

    /**
     * The map is stored before the pending Runnable runs, so the deferred tracking sees a non-null
     * map. Clearing pendingAction afterwards makes the action run once. Only one action is held,
     * so a later deferral replaces an earlier one.
     */
    fun onLaunchLogReady(launchLogMap: Map<String, Any>) {
        this.launchLogMap = launchLogMap
        pendingAction?.run()
        pendingAction = null
    }



    /** Starts the deep-link SDK with this app's config; a second call does nothing. */
    fun init(application: ScaffoldApplication) {
        ZlinkManager.initZlink(getZlinkConfig(application))
    }

    fun getZlinkConfig(application: ScaffoldApplication): ZlinkConfig {
        // This one list is used both as the allowed-host answer and as a constructor argument to
        // ZlinkConfig.
        val list = arrayListOf(
            DeeplinkActivity::class.java.name,
            ApplinkActivity::class.java.name
        )
        val callBack: IZlinkCallBack = object : IZlinkCallBack {
            override fun onAppLinkData(
                zlinkKey: String,
                data: JSONObject,
                aid: JSONObject,
                monitorParams: JSONObject
            ) {
                ApmAgent.monitorEvent(zlinkKey, data, aid, monitorParams)
            }

            override fun getBlockedActivities(): List<String> {
                return arrayListOf("pippit")
            }

            override fun getAllowedHosts(): List<String> {
                return list
            }

            // The isAllowedHost flag selects the source string, which is logged at error level.
            // The result is whatever the opener reports, not a fixed true.
            override fun shouldHandleSchema(schema: String, isAllowedHost: Boolean): Boolean {
                val source = ExternalShortLinkSchemaOpener.getZlinkScheme(isAllowedHost)
                ALog.e(
                    "UgSDKInitTask",
                    "tryOpenSchema source = ${source}"
                )
                return ExternalShortLinkSchemaOpener.openSchema(
                    application,
                    schema,
                    source
                )
            }

            override fun canHandleClipboard(): Boolean {
                return true
            }
        }

        val callBackSecond: ICallBackForAppLink = object : ICallBackForAppLink {

            override fun dealWithSchema(schema: String?): Boolean {
                if (!schema.isNullOrBlank()) {
                    // Picks the most recently recorded alive activity that is neither finishing
                    // nor an ITransientLifecycleActivity; null if none qualifies.
                    val topActivity = AppActivityRecorder.getAliveActivities().findLast {
                        !it.isFinishing && it !is ITransientLifecycleActivity
                    }

                    // Elvis binds tighter than ==, so no usable activity yields -1. Example: no
                    // activity and the helper is ready gives a deferred open; an activity in task
                    // 12 gives an immediate open, as does a not-ready helper.
                    if (topActivity?.taskId ?: -1 == -1 && DeepLinkHelper.isReady()) {
                        BLog.info("UgSDKInitTask", "pending open schema")
                        DeepLinkHelper.deferRunnable(Runnable {
                            openSchema(schema, ExternalShortLinkSchemaOpener.getApplinkScheme())
                        })
                    } else {
                        openSchema(schema, ExternalShortLinkSchemaOpener.getApplinkScheme())
                    }

                    // Tracking is separate from opening and happens whichever branch above ran. It
                    // waits for the launch log if that has not yet been delivered.
                    if (launchLogMap == null) {
                        pendingAction = Runnable { openUri(schema) }
                    } else {
                        openUri(schema)
                    }
                    return true
                } else {
                    return false
                }
            }

            private fun openUri(schema: String) {
                // Failures in parsing, resolving or tracking are swallowed, and the map is still
                // cleared below.
                runCatching {
                    val uri = Uri.parse(schema)
                    val zlink = UGAttributionAPI.resolveZlink(uri)
                    UGAttributionAPI
                        .trackZlinkEvent(zlink, uri, "ApplinkActivity",
                            launchLogMap ?: emptyMap())
                }

                launchLogMap = null
            }

            // Without a schema, the launch log is still reported, with an empty key and a null
            // uri, deferred the same way.
            override fun handleSchemaIsEmpty() {
                if (launchLogMap == null) {
                    pendingAction = Runnable { flushLaunchLog() }
                } else {
                    flushLaunchLog()
                }
            }

            private fun flushLaunchLog() {
                UGAttributionAPI
                    .trackZlinkEvent("", null, "ApplinkActivity",
                        launchLogMap ?: emptyMap())
                launchLogMap = null
            }

            // Delays opening while an ApplinkActivity is still being created
            private fun openSchema(schema: String, source: String) {
                if (AppActivityRecorder.getLatestPreCreatedActivity() is ApplinkActivity) {
                    // Uses a fresh main-thread Handler with a 300 ms delay; outside that case the
                    // schema opens synchronously on the calling thread.
                    Handler(Looper.getMainLooper()).postDelayed({
                        ExternalShortLinkSchemaOpener.openSchema(application, schema, source)
                    }, 300)
                } else {
                    ExternalShortLinkSchemaOpener.openSchema(application, schema, source)
                }
            }

            override fun getHostList(): List<String> {
                return listOf("pippit.zlinkurl.cn", "xiaoyunque.zlinkurl.cn")
            }
        }
        // Debug flag, app id and version code come from appContext, with the version code widened
        // to Long.
        return ZlinkConfig(
            application,
            application.appContext.isDebug,
            application.appContext.appId,
            application.appContext.versionCode.toLong(),
            list, false to "", false, callBack, callBackSecond,
        )
    }
}
