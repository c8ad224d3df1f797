// Stand-in for the bridge SDK's JsBridgeManager (com.bytedance.sdk.bridge.js), which no registry
// serves: registers bridge modules for a WebView or a lifecycle, holds the authenticator, and calls
// a module's method by name when the authenticator lets the page's origin through.
package com.bytedance.sdk.bridge.js

import android.webkit.WebView
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.bytedance.sdk.bridge.BridgeRegistry
import com.bytedance.sdk.bridge.IBridgeAuthenticator
import com.bytedance.sdk.bridge.model.IBridgeContext
import org.json.JSONObject

object JsBridgeManager {

    @Volatile
    private var authenticator: IBridgeAuthenticator<String>? = null

    /** The authenticator in use, if any. */
    @JvmStatic
    fun a(): IBridgeAuthenticator<String>? = authenticator

    @JvmStatic
    fun a(authenticator: IBridgeAuthenticator<String>?) {
        this.authenticator = authenticator
    }

    /** Registers the module until the lifecycle is destroyed. */
    @JvmStatic
    fun a(module: Any, lifecycle: Lifecycle) {
        BridgeRegistry.register(module)
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                BridgeRegistry.unregister(module)
            }
        })
    }

    /** Registers the module for the WebView. */
    @JvmStatic
    fun a(module: Any, webView: WebView?) {
        BridgeRegistry.register(module)
    }

    /** Unregisters the module from the WebView. */
    @JvmStatic
    fun b(module: Any, webView: WebView?) {
        BridgeRegistry.unregister(module)
    }

    /**
     * A message a page sends as a scheme URL (the older bridge protocol). The stand-in takes calls
     * through [call] only, so such a message is not handled: false.
     */
    @JvmStatic
    fun delegateMessage(webView: WebView, url: String, lifecycle: Lifecycle): Boolean = false

    /**
     * Calls the method named [name] for a page at [origin]: false when no module answers it or the
     * authenticator denies it.
     */
    @JvmStatic
    fun call(origin: String, name: String, params: JSONObject, context: IBridgeContext): Boolean {
        val (module, info) = BridgeRegistry.find(name) ?: return false
        if (authenticator?.authorize(origin, info) == false) return false
        val args = info.paramInfos.map { p ->
            when {
                p.paramType == 1 -> context
                p.name == "__all_params__" -> params
                else -> params.opt(p.name ?: "") ?: p.defaultValue
            }
        }
        info.method.invoke(module, *args.toTypedArray())
        return true
    }
}
