/*
 * Calls onFrame with each display frame's time between start() and stop(), by reposting a single
 * Choreographer frame callback after every frame. start() and stop() route their work through
 * runOnMainThread, so beginSampling, endSampling and doFrame all run on the main looper, and the
 * sampling flag is read and written only there. Every method except the init blocks first consults
 * changeQuickRedirect and skips its body when the PatchProxy result's a flag is set.
 */
package com.lemon.clipmonetize.biz.commerce_page.pippit_main.popup

import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

class PopupFrameSampler(
    private val onFrame: (Long) -> Unit
) {
    companion object {

        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    init {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            PatchProxy.a(onFrame, this, redirect, false, 121100)
        }
    }

    /**
     * Posts from other threads run in the order they were made, so start() and stop() called off
     * the main thread take effect in call order.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * The same callback object is posted every time, which lets endSampling remove it by identity.
     */
    private val frameCallback = object : Choreographer.FrameCallback {

        var frameCallbackChangeQuickRedirect: ChangeQuickRedirect? = null

        init {
            val redirect = frameCallbackChangeQuickRedirect
            if (redirect != null) {
                PatchProxy.a(this@PopupFrameSampler, this, redirect, false, 121099)
            }
        }

        override fun doFrame(frameTimeNanos: Long) {
            val redirect = frameCallbackChangeQuickRedirect
            if (redirect != null) {
                val patchProxyResult = PatchProxy.a(frameTimeNanos, this, redirect, false, 121098)
                if (patchProxyResult.a) {
                    return
                }
            }
            if (!sampling) return
            runCatching {
                onFrame.invoke(frameTimeNanos)
            }.onFailure {
                // A throwing callback stops sampling for good.
                sampling = false
                // Because onFailure is inline, this returns from doFrame itself, so no repost
                // happens; a later start() resumes sampling, since beginSampling then sees
                // sampling as false.
                return
            }
            // Rechecked because onFrame may call stop(): on the main thread that runs endSampling
            // at once, and an unconditional repost here would restart the chain.
            if (sampling) {
                Choreographer.getInstance().postFrameCallback(this)
            }
        }
    }

    /**
     * True from beginSampling until endSampling or a throwing onFrame.
     */
    private var sampling = false

    fun start() {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val patchProxyResult = PatchProxy.a(this, redirect, false, 121102)
            if (patchProxyResult.a) {
                return
            }
        }
        runOnMainThread(::beginSampling)
    }

    fun stop() {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val patchProxyResult = PatchProxy.a(this, redirect, false, 121105)
            if (patchProxyResult.a) {
                return
            }
        }
        runOnMainThread(::endSampling)
    }

    private fun runOnMainThread(action: () -> Unit) {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val patchProxyResult = PatchProxy.a(action, this, redirect, false, 121103)
            if (patchProxyResult.a) {
                return
            }
        }
        // On the main thread the action runs before start() or stop() returns; from any other
        // thread it runs later through mainHandler.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            action()
        } else {
            mainHandler.post {
                runBlock(action)
            }
        }
    }

    private fun beginSampling() {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val patchProxyResult = PatchProxy.a(this, null, redirect, true, 121104)
            if (patchProxyResult.a) {
                return
            }
        }
        // A repeated start() while sampling is ignored, so only one callback is ever queued.
        if (sampling) return
        sampling = true
        Choreographer.getInstance().postFrameCallback(frameCallback)
    }

    private fun endSampling() {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val patchProxyResult = PatchProxy.a(this, null, redirect, true, 121101)
            if (patchProxyResult.a) {
                return
            }
        }
        sampling = false
        // If no callback is queued, the removal has no effect and only the flag changes.
        Choreographer.getInstance().removeFrameCallback(frameCallback)
    }

    private fun runBlock(block: () -> Unit) {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val patchProxyResult = PatchProxy.a(block, null, redirect, true, 121106)
            if (patchProxyResult.a) {
                return
            }
        }
        block()
    }
}
