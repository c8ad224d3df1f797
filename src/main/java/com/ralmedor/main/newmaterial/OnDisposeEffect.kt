/*
 * Cleans up a popup's first-frame observation when its Compose effect leaves composition. The
 * effect receives shared Ref holders for the observing flag, a ViewTreeObserver, a
 * FrameMetricsApplyFix, a Handler and its Runnable, so dispose sees whatever other code last
 * stored in them. dispose calls PopupFirstFrameEffect1.abortObservation, removes the attach
 * listener from the view, then calls clearObserver with the same holders.
 */
package com.ralmedor.main.newmaterial

import android.os.Handler
import android.view.View
import android.view.ViewTreeObserver
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.State
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import kotlin.jvm.internal.Ref

class OnDisposeEffect(
    private val view: View,
    private val listener: PopupAttachListener,
    private val observing: Ref.BooleanRef,
    private val observerRef: Ref.ObjectRef<ViewTreeObserver?>,
    private val frameRef: Ref.ObjectRef<FrameMetricsApplyFix?>,
    private val handlerRef: Ref.ObjectRef<Handler?>,
    private val callbackRef: Ref.ObjectRef<Runnable?>,
    private val state: State<Boolean>
) : DisposableEffectResult {

    /**
     * The constructor properties are already assigned before this block runs, and the PatchProxy
     * result is ignored, so the patch cannot skip construction.
     */
    init {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            PatchProxy.a(
                view,
                listener,
                observing,
                observerRef,
                frameRef,
                handlerRef,
                callbackRef,
                state,
                this,
                redirect,
                false,
                117178
            )
        }
    }

    override fun dispose() {
        val redirect = changeQuickRedirect
        if (redirect != null && PatchProxy.a(this, redirect, false, 117179).a) {
            return
        }
        // abortObservation receives the observing flag and state as well as the holders.
        // clearObserver runs last, after the listener is detached.
        PopupFirstFrameEffect1.abortObservation(
            observing,
            observerRef,
            view,
            frameRef,
            handlerRef,
            callbackRef,
            state
        )
        view.removeOnAttachStateChangeListener(this.listener)
        PopupFirstFrameEffect1.clearObserver(
            observerRef,
            view,
            frameRef,
            handlerRef,
            callbackRef
        )
    }

    companion object {
        // Hotfix hook: when set, PatchProxy may handle a call in place of the original body.
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
