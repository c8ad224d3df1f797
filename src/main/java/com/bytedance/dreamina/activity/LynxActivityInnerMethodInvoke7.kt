/*
 * Deferred action that sets the activity's enabled flag from the map's "enable" entry, with true
 * as the fallback.
 */
package com.bytedance.dreamina.activity

import com.zenlafen.react.bridge.ReadableMap
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal class LynxActivityInnerMethodInvoke7(private val activity: LynxActivity, private val map: ReadableMap) :
        Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        activity.enabled = map.getBoolean("enable", true)
    }
}
