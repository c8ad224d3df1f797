package com.bytedance.dreamina.web.dispatcher

import com.bytedance.news.common.service.manager.ServiceManager
import com.bytedance.sdk.bridge.BridgeConfig
import com.bytedance.sdk.bridge.BridgeLazyConfig
import com.bytedance.sdk.bridge.BridgeMethodInfo
import com.bytedance.sdk.bridge.api.BridgeService
import com.bytedance.sdk.bridge.js.auth.JsBridgeRequestAuthTask
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class WebSettingsBridgeAuthenticatorJobTest {

    private fun bridge(name: String, privilege: String) =
        BridgeMethodInfo(Any::class.java.getMethod("toString"), name, privilege, "ASYNC", emptyArray())

    // One test: the host application can be started once per JVM.
    @Test
    fun configuredPageCallsPrivateBridgeUnlessADomainRuleExcludesIt() {
        val auth = WebSettingsBridgeAuthenticator(null, { it.startsWith("https://trusted.example/") })
        assertTrue(auth.authorize("https://trusted.example/page", bridge("app.copy", "private")))
        assertFalse(auth.authorize("https://other.example/page", bridge("app.copy", "private")))

        // A domain rule fetched for the bridge SDK refuses the bridges it excludes, even on a configured page.
        ServiceManager.registerService(BridgeService::class.java, object : BridgeService {
            override fun initBridgeConfig(): BridgeConfig = BridgeConfig.Builder()
                .setContext(RuntimeEnvironment.getApplication())
                .setConfigHost("https://config.example").setAuthConfigHost("https://auth.example").build()

            override fun initBridgeLazyConfig(): BridgeLazyConfig? = null
        })
        val rules = """{"url_check": true, "rules": {"ok.example": [{"pattern": "https://m\\.ok\\.example/",
            "group": "private", "included": [], "excluded": ["app.share"]}]}}"""
        JsBridgeRequestAuthTask.getInstance().handleAuthResponse("""{"status": 0, "data": {"packages": {"jsb": $rules}}}""", "jsb")
        val okAuth = WebSettingsBridgeAuthenticator(null, { it.contains(".ok.example/") })
        assertFalse(okAuth.authorize("https://m.ok.example/page", bridge("app.share", "private")))
        assertTrue(okAuth.authorize("https://m.ok.example/page", bridge("app.copy", "private")))
    }
}
