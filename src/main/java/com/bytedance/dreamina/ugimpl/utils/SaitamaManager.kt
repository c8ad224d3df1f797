/*
 * Sets up and opens a debug-only feature-configuration tool built on FastConfigManager and
 * STMManager. init, enterDebugPage and isSaitamaUri only act when isDebugMode() is true. init
 * builds the config, sets STMManager.SAITAMA_NEW_URL, installs SaitamaDebugTeller and then
 * initializes FastConfigManager. enterDebugPage may overwrite that URL with a feature_id variant
 * before starting FastSimpleActivity through launchWithHook, which runs StartMainActivityHook
 * before startActivity. Each public method first lets PatchProxy take over the call by its numeric
 * id.
 */
package com.bytedance.dreamina.ugimpl.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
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
import com.mimenix.core.context.appContext
import com.mimenix.core.context.deviceContext
import com.mimenix.core.context.hostContext
import com.mimenix.core.ext.openUrl
import com.mimenix.log.BLog

object SaitamaManager {

    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    fun init(context: Context) {
        if (PatchProxy.proxy(arrayOf(context), this, changeQuickRedirect, false, 13620)
            .isSupported
        ) {
            return
        }
        BLog.i("SaitamaManager", "init")
        // 线上不需要初始化
        if (!isDebugMode()) {
            return
        }
        // Any exception while building or initializing is caught and only logged, so a failure
        // leaves the tool uninitialized instead of crashing the caller.
        runCatching {
            val config = FastConfigManager.FastConfigBuilder()
                .setData(
                    AppInfoData(
                        appContext().appId(),
                        appContext().channel(),
                        appContext().versionName(),
                        "",
                        deviceContext().deviceId(),
                        "",
                        appContext().userId().toString(),
                        "",
                        hostContext().buildConfig().appVersion(),
                        ""
                    )
                )
                .setDebug(hostContext().buildConfig().isDebug())
                .setAutoTest(hostContext().testConfig().isAutoTest())
                .setEventListener(object : FastConfigManager.EventCallbackListener {
                    // Deletion events are ignored, and the float-view and schema callbacks below
                    // are empty too, so those requests have no effect.
                    override fun onDeleteData(dataId: String?) {}
                })
                .setPpeConfigInterface(object : PpeConfigInterface {
                    override fun getLoggerMessage(): String {
                        return "输入返回的logid"
                    }

                    override fun getPpeCopy(): String {
                        return "输入最新ppe码"
                    }
                })
                .addSettingsManager(SettingsManagerProxy()) // Setting管理类
                .addLocalCache(STMManager.LOCALCACHE_SP, LocalCacheManagerSharedPreference()) // 本地数据管理类
                .setOpenFloatViewInterface(object :
                    FastConfigManager.OpenFloatViewInterface {
                    override fun openView(context: Context?, url: String?) {}
                })
                .setOpenSchemaListener(object : OpenSchemaInterface {
                    override fun openSchema(context: Context?, url: String?) {}
                })
                .build()
        // The default URL and the debug teller are set before doInitConfig, so the tool starts
        // with both in place.
        setSaitamaUrl()
        ExposedManager.debugTeller = SaitamaDebugTeller()
        FastConfigManager.getInstance().doInitConfig(context, config)
        }.onFailure {
            BLog.i("SaitamaManager", "init onFailure ${it.message}")
        }
    }

    fun enterDebugPage(context: Context, uri: Uri?) {
        if (PatchProxy.proxy(
                arrayOf(
                    context,
                    uri
                ), this, changeQuickRedirect, false, 13621
            ).isSupported
        ) {
            return
        }
        BLog.i("SaitamaManager", "enterDebugPage")
        if (!isDebugMode()) {
            return
        }
        runCatching {
            // feature_id is read from the "url" query parameter of the incoming uri
            val featureId = runCatching {
                uri?.getQueryParameter("url")?.let { url ->
                    Uri.parse(url).getQueryParameter("feature_id")
                }.orEmpty()
            }.getOrDefault("")

            // With an empty id, the URL keeps whatever value it already had, such as the one
            // setSaitamaUrl writes during init.
            if (featureId.isNotEmpty()) {
                STMManager.SAITAMA_NEW_URL = "https://api.feature-config.example/gf/demand_experience?self_inspection=1&hide_bar=1&hide_status_bar=1&bounce_disable=1&feature_id=$featureId"
            }
            openUrl(context, "https://saitama.fixme")
            // The class is looked up by name at runtime; if it is absent, ClassNotFoundException
            // reaches the onFailure log and nothing starts.
            val cls = Class.forName("com.ss.android.fastconfig.FastSimpleActivity")
            val intent = Intent(context, cls)
            // NEW_TASK lets startActivity work when context is not an Activity, for example an
            // application context.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            launchWithHook(context, intent)
        }.onFailure {
            BLog.i("SaitamaManager", "enterDebugPage onFailure ${it.message}")
        }
    }

    private fun setSaitamaUrl() {
        if (PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 13623).isSupported) {
            return
        }
        STMManager.SAITAMA_NEW_URL = "https://api.feature-config.example/gf/demand_experience?self_inspection=1&hide_bar=1&hide_status_bar=1&bounce_disable=1"
    }

    fun isSaitamaUri(uri: Uri): Boolean {
        val result = PatchProxy.proxy(arrayOf(uri), this, changeQuickRedirect, false, 13624)
        if (result.isSupported) {
            return result.result as Boolean
        }
        BLog.i("SaitamaManager", "checkIsSaitamaUri $uri")
        if (!isDebugMode()) return false
        return uri.toString().startsWith("sslocal://webview")
    }

    @JvmStatic
    fun launchWithHook(context: Context, intent: Intent) {
        // Unlike the other methods, this static call passes null as the receiver and true to the
        // proxy.
        if (PatchProxy.proxy(
                arrayOf(
                    context,
                    intent
                ), null, changeQuickRedirect, true, 13619
            ).isSupported
        ) {
            return
        }
        // The hook always sees the intent before startActivity runs.
        StartMainActivityHook.beforeStartActivity(intent)
        context.startActivity(intent)
    }

    class SaitamaDebugTeller : DebugTeller {
        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }

        override fun isDebug(): Boolean {
            val result = PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 13607)
            if (result.isSupported) {
                return result.result as Boolean
            }
            // Unless patched, this always answers true, so ExposedManager.debugTeller reports
            // debug once init has installed it.
            return true
        }
    }
}
