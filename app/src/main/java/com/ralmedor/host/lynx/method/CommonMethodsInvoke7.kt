/*
 * Answers a JS request for A/B test data. Invoke reads abtest_name and abtest_names from the
 * request map, passes them to realThis.getAbTestData and sends the result to the callback through
 * LynxBridgeManager.
 */
package com.ralmedor.host.lynx.method

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.lm.components.lynx.bridge.LynxBridgeManager
import com.lm.components.lynx.utils.JsonConvertHelper
import com.zenlafen.react.bridge.Callback
import com.zenlafen.react.bridge.ReadableMap

class CommonMethodsInvoke7(private val callback: Callback, private val realThis: CommonMethods, private val map: ReadableMap) : () -> Unit {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

    }

    @Transient
    @Volatile
    var robustFieldMap: Any? = null

    init {
        if (changeQuickRedirect != null) {
            PatchProxy.a(callback, realThis, map, this, changeQuickRedirect, false, 109802)
        }
    }

    override fun invoke() {
        if (changeQuickRedirect != null) {
            val interceptResult = PatchProxy.a(this, changeQuickRedirect, false, 109801)
            if (interceptResult.a) {
                return
            }
        }

        // abtest_names is optional. When getArray returns null, null goes to getAbTestData as the
        // second argument. Otherwise the array is first turned into JSON by JsonConvertHelper, so
        // a map holding only abtest_name yields getAbTestData(name, null).
        LynxBridgeManager.callbackToJs(callback, realThis.getAbTestData(map.getString("abtest_name" ), map.getArray("abtest_names" )?.let { JsonConvertHelper.readableArrayToJson(it) }))
    }
}
