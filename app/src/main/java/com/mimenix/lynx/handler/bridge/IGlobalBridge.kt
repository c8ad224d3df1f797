/*
 * Declares Lynx bridge methods for an A/B test lookup, the user info and the current tab, each
 * bound to a path string and returning a BridgeResult. The companion returns path names as a plain
 * list written apart from the annotations.
 */
package com.mimenix.lynx.handler.bridge

import com.lm.components.lynx.bridge.BridgeResult
import com.lm.components.lynx.bridge.annotation.CallOn
import com.lm.components.lynx.bridge.annotation.LynxBridgeMethod
import com.lm.components.lynx.bridge.annotation.LynxData
import com.lm.components.lynx.bridge.method.MethodNamesProvider
import org.json.JSONArray

interface IGlobalBridge {

    /**
     * Reads a single name from abtest_name and, when sent, a list from abtest_names; names is
     * nullable and may be null.
     */
    @LynxBridgeMethod(path = "lv.queryABTest", callOn = CallOn.WORKER)
    fun queryABTest(
        @LynxData(key = "abtest_name") name: String,
        @LynxData(key = "abtest_names") names: JSONArray?
    ): BridgeResult

    @LynxBridgeMethod(path = "app.getUserInfo", callOn = CallOn.WORKER)
    fun getUserInfo(): BridgeResult

    @LynxBridgeMethod(path = "lv.getCurrentTab")
    fun getCurrentTab(): BridgeResult

    companion object : MethodNamesProvider {
        override fun getMethodNames(): List<String> {
            return listOf("lv.queryABTest", "app.getUserInfo", "lv.getCurrentTab", "lv.getGamePlayRuleIds")
        }

    }
}
