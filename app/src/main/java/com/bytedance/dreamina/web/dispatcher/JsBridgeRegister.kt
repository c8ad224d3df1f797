/*
 * Prepares the shared bridge and registers native modules for one WebView. Builder.build creates a
 * register, copies its value provider and origin, and runs init, which configures BridgeManager
 * and puts the host and settings authenticators in front of the authenticator JsBridgeManager
 * already holds. registerModule gives protocol modules the register's shared JsTaskDispatcher and
 * origin, and release unregisters them and cancels queued tasks.
 */
package com.bytedance.dreamina.web.dispatcher

import android.content.Context
import android.webkit.WebView
import androidx.lifecycle.Lifecycle
import com.bytedance.dreamina.web.WebHostPolicy
import com.bytedance.sdk.bridge.BridgeRegistry
import com.bytedance.sdk.bridge.annotation.IBridgeModule
import com.bytedance.sdk.bridge.js.JsBridgeManager
import com.lm.components.bridge.BridgeConfig
import com.lm.components.bridge.BridgeManager
import com.lm.components.bridge.depends.IDevice
import com.lm.components.bridge.depends.ILog
import com.mimenix.core.context.getAppProperty
import com.mimenix.core.context.getDeviceInfo
import com.mimenix.log.BLog

class JsBridgeRegister private constructor(
    private val webView: WebView,
    private val lifecycle: Lifecycle?
) {

    /**
     * Only modules that extend AbsJsBridgeProtocolImpl are kept here, so release reaches only
     * those.
     */
    private val protocols = mutableListOf<AbsJsBridgeProtocolImpl>()
    /**
     * Every protocol module of this register shares this one dispatcher.
     */
    private val taskDispatcher = JsTaskDispatcher()
    var valueProvider: (() -> String)? = null
    var origin: String = ""

    companion object {

        @JvmField
        val whitelist = mutableListOf<String>()

        @Synchronized
        fun init(context: Context) {

            // The config passes through JsBridgerConfigProcess.applyConfig before
            // BridgeManager.init receives it.
            val config = BridgeConfig(
                false,
                true,
                false,
                1775,
                getAppProperty().appVersionName,
                "",
                "https://ib.bridge.example",
                "",
                WebHostPolicy.navigationHosts,
                object : IDevice {
                    override fun getDeviceId(): String {
                        return getDeviceInfo().deviceId
                    }
                })
            BridgeManager.init(context, JsBridgerConfigProcess.applyConfig(config), object : ILog {
                override fun logInfo(msg: String, extra: String) {
                    BLog.b(msg ?: "", extra ?: "")
                }

                override fun logError(msg: String, extra: String) {
                    BLog.e(msg ?: "", extra ?: "")
                }
            })
            BridgeRegistry.b()
            // Wrap the current authenticator once so host and settings checks run before it
            val baseAuthenticator = JsBridgeManager.a()
            // Because every build runs init, this check stops later builds from nesting another
            // pair of wrappers; calls are checked by host first, then by settings, then by the
            // earlier authenticator.
            if (baseAuthenticator !is WebHostBridgeAuthenticator) {
                JsBridgeManager.a(WebHostBridgeAuthenticator(
                    WebSettingsBridgeAuthenticator(baseAuthenticator)
                ))
            }
        }
    }


    class Builder(private val context: Context, private val webView: WebView) {

        private var lifecycle: Lifecycle? = null
        private var valueProvider: (() -> String)? = null
        private var origin: String = ""

        fun setValueProvider(valueProvider: (() -> String)?) {
            this.valueProvider = valueProvider
        }

        fun setOrigin(origin: String) {
            this.origin = origin
        }

        fun build(): JsBridgeRegister {
            val register = JsBridgeRegister(webView, lifecycle)
            register.valueProvider = valueProvider
            register.origin = origin

            init(context)

            return register
        }
    }

    fun registerModule(module: IBridgeModule): JsBridgeRegister {
        // Bind to the lifecycle when there is one, otherwise to the WebView
        if (lifecycle != null) {
            JsBridgeManager.a(module, lifecycle)
        } else {
            JsBridgeManager.a(module, webView)
        }
        // The page URL is copied at registration, so changing origin afterwards does not reach
        // modules already registered.
        if (module is AbsJsBridgeProtocolImpl) {
            module.setJsTaskDispatcher(taskDispatcher)
            module.pageUrl = origin
            protocols.add(module)
        }

        return this
    }

    /**
     * Afterwards no protocols remain and the dispatcher has cancelled every queued task, so a
     * second call does nothing more.
     */
    fun release() {
        protocols.forEach {
            JsBridgeManager.b(it, webView)
            it.onReset()
        }
        protocols.clear()
        taskDispatcher.clear()
    }
}
