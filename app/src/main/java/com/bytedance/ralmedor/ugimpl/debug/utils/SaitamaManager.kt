/*
 * Sets up and opens a debug tool, doing nothing when isDebugToolAvailable is false. init builds a
 * FastConfigManager configuration from app and device properties, sets the shared
 * STMManager.SAITAMA_NEW_URL and installs a debug teller before initializing. enterDebugPage may
 * overwrite that URL with a feature_id taken from a nested "url" parameter, then starts the tool's
 * activity by class name. Both catch any exception and only log it.
 */
package com.bytedance.ralmedor.ugimpl.debug.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.bytedance.dreamina.web.dispatcher.JsBridgeRegister
import com.bytedance.news.common.settings.api.DebugTeller
import com.bytedance.news.common.settings.api.exposed.ExposedManager
import com.ralmedor.host.hook.StartMainActivityHook
import com.ss.android.fastconfig.FastConfigManager
import com.ss.android.saitama.STMManager
import com.ss.android.saitama.data.AppInfoData
import com.ss.android.saitama.env.OpenSchemaInterface
import com.ss.android.saitama.env.PpeConfigInterface
import com.ss.android.saitama.local_cache.LocalCacheManagerSharedPreference
import com.ss.android.saitama.settings.SettingsManagerProxy
import com.mimenix.core.context.getAppProperty
import com.mimenix.core.context.getDeviceInfo
import com.mimenix.core.context.getHostEnv
import com.mimenix.log.BLog

object SaitamaManager {

    fun checkIsSaitamaUri(uri: Uri): Boolean {
        BLog.debug("SaitamaManager", "checkIsSaitamaUri $uri")
        return isDebugToolAvailable() && uri.toString().startsWith("sslocal://webview")
    }

    private fun applyNewUrl() {
        // This base URL has no feature_id and is written to a static field that enterDebugPage may
        // later overwrite.
        STMManager.SAITAMA_NEW_URL =
            "https://api.service.example/gf/demand_experience?self_inspection=1&hide_bar=1&hide_status_bar=1&bounce_disable=1"
    }

    fun init(context: Context) {
        BLog.debug("SaitamaManager", "init")
        if (!isDebugToolAvailable()) return
        // Any exception from building or initializing is logged and swallowed, so the caller
        // continues.
        kotlin.runCatching {
            // Arguments are positional, so their order must match the AppInfoData constructor.
            val appInfoData = AppInfoData(
                getAppProperty().getAppId().toString(),
                getAppProperty().getAppName(),
                getAppProperty().appVersionName,
                "",
                getDeviceInfo().deviceId,
                "",
                getAppProperty().getVersionCode().toString(),
                "",
                getAppProperty().appChannel,
                ""
            )
            val fastConfig = FastConfigManager.FastConfigBuilder()
                .setData(appInfoData)
                .setDebug(getHostEnv().buildInfo().isDebug())
                .setAutoTest(getAppProperty().isTestMode)
                .setEventListener(object : FastConfigManager.EventCallbackListener {})
                .setPpeConfigInterface(object : PpeConfigInterface {})
                .addSettingsManager(SettingsManagerProxy())
                .addLocalCache(
                    STMManager.LOCALCACHE_SP,
                    LocalCacheManagerSharedPreference()
                )
                .setOpenFloatViewInterface(object : FastConfigManager.OpenFloatViewInterface {})
                .setOpenSchemaListener(object : OpenSchemaInterface {})
                .build()

            // The URL is set before doInitConfig runs.
            applyNewUrl()

            // This replaces the global debug teller, whose isDebug reports true.
            ExposedManager.debugTeller = SaitamaDebugTeller()
            FastConfigManager.getInstance()
                .doInitConfig(context, fastConfig)
        }.onFailure {
            BLog.debug("SaitamaManager", "init onFailure ${it.message}")
        }
    }

    private fun ensureJsBridgeInitialized(context: Context) {
        // A failure is logged at error level and not rethrown, so enterDebugPage still tries to
        // start the activity.
        kotlin.runCatching {
            JsBridgeRegister.init(context.applicationContext)
        }.onFailure {
            BLog.error("SaitamaManager", "ensureJsBridgeInitialized onFailure ${it.message}")
        }
    }

    @JvmStatic
    fun launchIntent(context: Context, intent: Intent) {
        // The intent flags are adjusted before the launch, so the hook sees every intent started
        // here.
        StartMainActivityHook.fixIntentFlag(intent)
        context.startActivity(intent)
    }

    fun enterDebugPage(context: Context, uri: Uri?) {
        BLog.debug("SaitamaManager", "enterDebugPage")
        if (!isDebugToolAvailable()) return
        kotlin.runCatching {
            // The feature id is read from the uri nested in the "url" parameter
            val featureId = try {
                uri?.getQueryParameter("url")?.let {
                    Uri.parse(it).getQueryParameter("feature_id")
                } ?: ""
            } catch (e: Throwable) {
                ""
            }
            // An empty id leaves the URL from init unchanged.
            if (featureId.isNotEmpty()) {
                STMManager.SAITAMA_NEW_URL =
                    "https://api.service.example/gf/demand_experience?self_inspection=1&hide_bar=1&hide_status_bar=1&bounce_disable=1&feature_id=$featureId"
            }

            ensureJsBridgeInitialized(context)
            // The activity class is looked up by name, and a ClassNotFoundException ends in the
            // onFailure log.
            val cls = Class.forName("com.ss.android.fastconfig.FastSimpleActivity")

            val intent = Intent(context, cls)
            // FLAG_ACTIVITY_NEW_TASK is needed when the context is not an Activity, for example
            // the application context.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            launchIntent(context, intent)
        }.onFailure {
            BLog.debug("SaitamaManager", "enterDebugPage onFailure ${it.message}")
        }
    }


    class SaitamaDebugTeller : DebugTeller {
        override fun isDebug(): Boolean? {
            return true
        }
    }
}
