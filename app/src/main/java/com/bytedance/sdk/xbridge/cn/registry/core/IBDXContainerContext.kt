/*
 * Contract a bridge container must offer: class-keyed provider lookup, event sending, and identity
 * values such as container ID, namespace and platform type.
 */
package com.bytedance.sdk.xbridge.cn.registry.core

import android.app.Activity
import android.view.View
import com.bytedance.sdk.xbridge.cn.PlatformType
import com.bytedance.sdk.xbridge.cn.service.JSEventDelegate

interface IBDXContainerContext {

    /**
     * The nullable result lets implementations report a class that has no provider.
     */
    fun <T> getProvider(clazz: Class<T>): T?

    fun sendEvent(eventName: String, map: Map<String, Any>?)

    val containerID: String

    val namespace: String

    val platformType: PlatformType

    val eventDelegate: JSEventDelegate

    /**
     * The view and the activity are both nullable, so callers must handle their absence.
     */
    val engineView: View?

    val activity: Activity?

}
