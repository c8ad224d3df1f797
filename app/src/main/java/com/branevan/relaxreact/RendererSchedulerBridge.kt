/*
 * Adapts a RendererFunctionNG to the SchedulerBridge timer and frame calls, reaching the renderer
 * only through a weak reference. Each method first resolves the renderer. If getRenderer gives
 * null, scheduling methods return handle 0 and cancel methods do nothing. Callbacks are wrapped in
 * CommonCallback. Timeout callbacks ignore the renderer's payload, and frame callbacks receive it
 * cast to Long.
 */
package com.branevan.relaxreact

import com.bytedance.rts.foundation.Int32
import com.bytedance.rts.foundation.WeakRefKt
import com.zenlafen.rts.gen.RendererFunctionNG
import com.branevan.relaxreact.utils.CommonCallback
import com.branevan.relaxreact.shared.SchedulerBridge
import java.lang.ref.WeakReference

class RendererSchedulerBridge(renderer: RendererFunctionNG) : SchedulerBridge {
    /**
     * A weak reference, so this bridge does not stop the renderer from being collected.
     */
    private var rendererRef: WeakReference<RendererFunctionNG> = WeakReference(renderer)

    override fun setTimeout(callback: () -> Unit, delay: Int): Long {
        val renderer = getRenderer() ?: return 0
        return renderer.setTimeout(CommonCallback.create { payload -> runCallback(callback, payload) }, Int32.a.c(delay))
    }

    override fun clearTimeout(handle: Long) {
        val renderer = getRenderer() ?: return
        renderer.clearTimeout(handle)
    }

    override fun requestFrame(callback: (Long) -> Unit): Long {
        val renderer = getRenderer() ?: return 0
        return renderer.requestAnimationFrame(CommonCallback.create { payload -> runLongCallback(callback, payload) })
    }

    override fun cancelAnimationFrame(handle: Long) {
        val renderer = getRenderer() ?: return
        renderer.cancelAnimationFrame(handle)
    }

    override fun requestFrameCommit(callback: (Long) -> Unit): Long {
        val renderer = getRenderer() ?: return 0
        return renderer.requestFrameCommitCallback(CommonCallback.create { payload -> runLongCallbackBoxed(callback, payload) })
    }

    override fun clearInterval(handle: Long) {
        val renderer = getRenderer() ?: return
        renderer.clearTimeInterval(handle)
    }

    private fun runCallback(callback: () -> Unit, payload: Any) {
        callback()
    }

    /**
     * The payload is cast to Long by payloadAsLong, which throws ClassCastException if the
     * renderer passes any other type.
     */
    private fun runLongCallback(callback: (Long) -> Unit, payload: Any) {
        callback(payloadAsLong(payload))
    }

    private fun runLongCallbackBoxed(callback: (Long) -> Unit, payload: Any) {
        callback(payloadAsLong(payload))
    }

    private fun getRenderer(): RendererFunctionNG? = WeakRefKt.a(rendererRef)
}
