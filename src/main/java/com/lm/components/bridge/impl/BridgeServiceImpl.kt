/*
 * Supplies the bridge SDK with its eager and lazy configuration, read from the settings held by
 * BridgeManager, and runs one-time SDK setup. initBridgeSDK copies the monitorInterceptor entries
 * into the privilege service's host list and hands that service to the auth manager. It then
 * installs an authenticator built with a privilege filter and registers the modules from
 * BridgeManager. Errors the SDK reports are forwarded to the configured error log.
 */
package com.lm.components.bridge.impl

import com.bytedance.sdk.bridge.BridgeConfig
import com.bytedance.sdk.bridge.BridgeLazyConfig
import com.bytedance.sdk.bridge.IBridgeAuthenticator
import com.bytedance.sdk.bridge.api.BridgeService
import com.bytedance.sdk.bridge.auth.AbsBridgeAuthenticator
import com.bytedance.sdk.bridge.js.JsBridgeManager
import com.bytedance.sdk.bridge.js.auth.JSBridgeAuthManager
import com.bytedance.sdk.bridge.js.auth.JSBridgeAuthWebViewClientPlugin
import com.bytedance.sdk.bridge.js.auth.JSBridgeAuthenticator
import com.bytedance.sdk.bridge.js.auth.JSPrivilegeAuthFilter
import com.bytedance.sdk.bridge.js.plugin.JSBridgePluginManager
import com.lm.components.bridge.BridgeManager

class BridgeServiceImpl : BridgeService {

    /**
     * Set by the first initBridgeSDK call so that setup runs once.
     */
    @Volatile
    private var isInit = false

    val TAG = "BridgeServiceImpl"

    override fun initBridgeConfig(): BridgeConfig {
        return BridgeConfig.Builder()
            .a(BridgeManager.getBridgeConfig().context)
            .a(BridgeManager.getAppContext())
            .c(BridgeManager.getBridgeConfig().configHost)
            .b(BridgeManager.getBridgeConfig().authConfigHost)
            .a()
    }

    override fun initBridgeLazyConfig(): BridgeLazyConfig {
        return BridgeLazyConfig.Builder()
            .a(BridgeManager.getBridgeConfig().isAuthEnabled)
            .a(BridgeManager.getBridgeConfig().isMonitorEnabled)
            .a(BridgeManager.getBridgeConfig().appName)
            .b(BridgeManager.getBridgeConfig().device.getDeviceId())
            .c(BridgeManager.getBridgeConfig().isSecureEnabled)
            .a()
    }

    override fun initBridgeSDK() {
        BridgeManager.getLog().logInfo(TAG, "initBridgeSDK 1")
        // Only the first call goes on; each later call writes the first info line and returns, so
        // hosts and modules are not added twice.
        if (isInit) {
            return
        }
        isInit = true
        BridgeManager.getLog().logInfo(TAG, "initBridgeSDK 2")
        JSBridgePluginManager.a(BridgeManager.getBridgeConfig().isDebugEnabled)
        JSBridgePluginManager.a().add(JSBridgeAuthWebViewClientPlugin)

        // Add the configured hosts to the privilege service's allowed hosts
        for (interceptor in BridgeManager.getBridgeConfig().monitorInterceptor) {
            // Appends each entry to the list that isTrustedUrl matches hosts against, so these
            // entries decide which page hosts are trusted.
            BridgeManager.getPrivilegeService().getAllowedHosts().add(interceptor)
        }
        // Init JSBridgeAuthManager with PrivilegeService
        JSBridgeAuthManager.a(BridgeManager.getPrivilegeService())
        // Init JSBridgeAuthenticator with FilterChain
        val authenticator: AbsBridgeAuthenticator<String> = JSBridgeAuthenticator.a()
            .a(JSPrivilegeAuthFilter.a())
        JsBridgeManager.a(authenticator as IBridgeAuthenticator<String>)

        //Initialize all custom modules
        for (code in BridgeManager.getModules()) {
            // Entries from getModules go to the SDK's own BridgeManager, while entries from
            // getModuleList below go to JsBridgeManager.
            com.bytedance.sdk.bridge.BridgeManager.a(code)
        }
        for (code in BridgeManager.getModuleList()) {
            JsBridgeManager.a(code)
        }
    }


    /**
     * Routes SDK error reports through the configured logger's error channel with the caller's
     * tag.
     */
    override fun reportErrorInfo(tag: String, msg: String) {
        BridgeManager.getLog().logError(tag, msg)
    }
}
