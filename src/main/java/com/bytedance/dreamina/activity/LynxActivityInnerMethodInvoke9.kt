/*
 * Deferred bridge-method body that reads the "enable" flag from the map, with true as the
 * fallback. It logs the flag, stores it in the activity's enableContainerGesture, and only then
 * reports success through the caller's callback.
 */
package com.bytedance.dreamina.activity

import com.lm.components.lynx.bridge.method.BaseMethod
import com.zenlafen.react.bridge.Callback
import com.zenlafen.react.bridge.ReadableMap
import com.mimenix.log.BLog
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal class LynxActivityInnerMethodInvoke9(
    private val map: ReadableMap,
    private val activity: LynxActivity,
    private val callback: Callback,
) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        val enable = map.getBoolean("enable", true)
        BLog.info("LynxActivity", "enableContainerGesture $enable")
        activity.enableContainerGesture = enable
        BaseMethod.finishWithSuccess(callback)
    }
}
