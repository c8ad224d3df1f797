/*
 * Singleton entry point for the deep-link SDK. Lifecycle registration, init and market opening
 * first ask ZlinkConfigManager whether init is enabled. If it is not, they do nothing or report
 * failure. init builds the SDK dependencies from a ZlinkConfig, registers the clipboard and market
 * handlers, starts the SDK, then runs queued tasks once. Settings, clipboard-flag and launch-log
 * calls go straight to their helpers.
 */
package com.lm.components.zlink

import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.Uri

import com.bytedance.ug.sdk.clipboard_handler.ClipboardHandler
import com.bytedance.ug.sdk.deeplink.ZlinkApi
import com.bytedance.ug.sdk.deeplink.ZlinkDependAbility
import com.bytedance.ug.sdk.deeplink.api.IClipboardHandler
import com.bytedance.ug.sdk.deeplink.api.IMarketHandler
import com.bytedance.ug.sdk.deeplink.interfaces.IClipboard
import com.bytedance.ug.sdk.deeplink.interfaces.IExecutor
import com.bytedance.ug.sdk.deeplink.interfaces.INetwork
import com.bytedance.ug.sdk.deeplink.market.OpenMarketCallback
import com.bytedance.ug.sdk.market.MarketHandler
import com.mimenix.ug_attribution.zlink.impl.LaunchLogManager
import com.lm.components.zlink.impl.ZlinkCallBackForAppLink
import com.lm.components.zlink.impl.ZlinkClipboard
import com.lm.components.zlink.impl.ZlinkClipboardBpeaUtils
import com.lm.components.zlink.impl.ZlinkConfigManager
import com.lm.components.zlink.impl.ZlinkDepend
import com.lm.components.zlink.impl.ZlinkExecutor
import com.lm.components.zlink.impl.ZlinkNetwork

import java.util.concurrent.CopyOnWriteArrayList

object ZlinkManager : IZlinkService {
    /**
     * Null until an init call passes both guards; only init sets it, so readers must handle null.
     */
    var config: ZlinkConfig? = null
        private set

    /**
     * Volatile so other threads see the flag once it is set, which happens only after
     * ZlinkApi.init returns.
     */
    @Volatile
    private var initialized = false

    /**
     * Tasks waiting for init; init runs each once in list order, then empties the list.
     */
    private val pendingTasks = CopyOnWriteArrayList<Runnable>()

    fun isEnabled(): Boolean {
        return ZlinkConfigManager.isInitEnabled()
    }

    fun initClipboard() {
        ZlinkClipboardBpeaUtils.resetPendingFlags()
    }

    fun updateSettings(settings: String) {
        ZlinkConfigManager.setSettingConfig(settings)
    }

    /**
     * A missing launch log becomes an empty string, so callers get a non-null result.
     */
    fun resolveLaunchLog(uri: Uri): String {
        return LaunchLogManager.getInstance().getLaunchLog(uri) ?: ""
    }

    fun registerLifecycle(app: Application) {
        if (!ZlinkConfigManager.isInitEnabled()) {
            return
        }

        ZlinkApi.registerLifeCycle(app)
    }

    /**
     * Returns at once after a successful init. While init is disabled it leaves config null and
     * initialized false, so a later call can still initialize.
     */
    fun init(zlinkConfig: ZlinkConfig) {
        if (initialized) return
        if (!ZlinkConfigManager.isInitEnabled()) return
        config = zlinkConfig
        val zlinkDependAbility = ZlinkDependAbility.Builder()
            .withDebug(zlinkConfig.debug)
            .withApplication(zlinkConfig.app)
            .withAutoCheck(false)
            .withZlinkDepend(ZlinkDepend(zlinkConfig))
            .withForbiddenActivityList(zlinkConfig.forbiddenActivityList)
            .withLaunchLogForAppLink(
                zlinkConfig.launchLogForAppLinkAuto.first,
                zlinkConfig.launchLogForAppLinkAuto.second
            )
            .withHuaWeiReferrer(zlinkConfig.huaWeiReferrer)
            .withService(IExecutor::class.java, ZlinkExecutor())
            .withService(INetwork::class.java, ZlinkNetwork())
            .withCallBackForAppLink(ZlinkCallBackForAppLink(zlinkConfig))
            .withEnableClipboardOutside(true)
            .withService(IClipboard::class.java, ZlinkClipboard())
            .build()
        // Handlers are registered before ZlinkApi.init so they are in place when the SDK starts.
        ZlinkApi.registerApi(IClipboardHandler::class.java, ClipboardHandler())
            .registerApi(IMarketHandler::class.java, MarketHandler())
        ZlinkApi.init(zlinkDependAbility)
        initialized = true
        val iterator = pendingTasks.iterator()
        while (iterator.hasNext()) {
            iterator.next().run()
        }
        pendingTasks.clear()
    }

    fun tryOpenMarket(
        context: Context,
        packageName: String,
        callback: IZlinkOpenMarketCallback,
    ) {
        // Reports the refusal through the callback, so the caller still gets an outcome.
        if (!ZlinkConfigManager.isInitEnabled()) {
            callback.onOpenMarketFailed("zlink not allow init ")
            return
        }
        // The adapter passes the SDK's failure reason, or its context and intent, unchanged to the
        // caller's callback.
        ZlinkApi.tryOpenMarket(context, packageName, object : OpenMarketCallback {
            override fun a(reason: String) {
                callback.onOpenMarketFailed(reason)
            }

            override fun a(context: Context, intent: Intent) {
                callback.onOpenMarket(context, intent)
            }

        })
    }

    fun sendLaunchLog(
        gdLabel: String,
        uri: Uri?,
        entrance: String,
        eventParams: Map<String?, Any?>,
    ) {
        // Not gated by isInitEnabled; uri may be null.
        LaunchLogManager.getInstance().logLaunchEvent(gdLabel, uri, entrance, eventParams)
    }

}
