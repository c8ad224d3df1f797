/*
 * Abstract container context that keeps a concurrent map of providers keyed by class and tracks
 * the engine view. registerProvider wraps each value in an XWeakContextHolder, and getProvider
 * unwraps it with provide(). release releases and clears every holder, and drops the view when the
 * memory option's switch equals 1.
 */
package com.bytedance.sdk.xbridge.cn.registry.core

import android.app.Activity
import android.view.View
import com.bytedance.ies.bullet.base.settings.getAnnieXMemoryOptConfig
import com.bytedance.sdk.xbridge.cn.utils.XBridgeMethodHelper
import java.util.concurrent.ConcurrentHashMap

/**
 * 所有BDXBridge Context通信的基类，充当Xbridge基础协议库与外部环境之前的接口
 * */

abstract class BaseBDXBridgeContext(
    override val containerID: String,
    engineView: View?,
    override val namespace: String
) : IBDXContainerContext {

    override val engineView: View?
        get() = currentEngineView

    /**
     * Starts as the constructor's view; once release sets it to null, engineView returns null.
     */
    private var currentEngineView: View? = engineView

    /**
     * Resolved from the constructor's engineView, not currentEngineView, so release does not
     * change the activity found here.
     */
    override val activity: Activity?
        get() = XBridgeMethodHelper.getActivity(engineView?.context)

    private val providers = ConcurrentHashMap<Class<*>, IXContextProvider<*>>()

    fun release() {
        // Each holder is released before the map is cleared, so no provider is dropped without its
        // release call.
        providers.values.forEach { it.release() }
        providers.clear()

        // 内存优化开关打开
        if (getAnnieXMemoryOptConfig().optSwitch == 1) {
            currentEngineView = null
        }
    }

    override fun <T> getProvider(clazz: Class<T>): T? {
        // Unchecked cast; returns null when nothing is registered for clazz.
        return providers.get(clazz)?.provide() as T?
    }

    fun <T> registerProvider(clazz: Class<T>, context: T) {
        // Registering the same class again replaces the earlier holder.
        providers[clazz] = XWeakContextHolder(context)
    }

    override fun sendEvent(eventName: String, map: Map<String, Any>?) {
        // eventDelegate is left to subclasses, so every event goes through their delegate.
        this.eventDelegate.sendEvent(eventName, map)
    }

}
