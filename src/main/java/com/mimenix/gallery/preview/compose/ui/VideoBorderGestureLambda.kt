/*
 * Adapts a gesture-handling routine into the two-argument function form a pointer-input block
 * takes, with the pointer-event scope first and a continuation second. invoke stores the scope in
 * a field and then calls invokeSuspend. invokeSuspend starts handleGestures on that scope with the
 * five state holders captured at construction. The scope must be stored before invokeSuspend runs,
 * since the field is lateinit.
 */
package com.mimenix.gallery.preview.compose.ui

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.ranges.ClosedFloatingPointRange

class VideoBorderGestureLambda(
    private val rangeState: MutableState<ClosedFloatingPointRange<Float>>,
    private val model: PreviewViewModel,
    private val cursorRange: MutableState<ClosedFloatingPointRange<Float>>,
    private val sizeState: MutableFloatState,
    private val positionState: MutableFloatState
) : Function2<AwaitPointerEventScope, Continuation<Unit>, Any?> {
    companion object {
        @JvmField var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * Set only by invoke; reading it in invokeSuspend before invoke has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var scope: AwaitPointerEventScope

    fun invokeSuspend(result: Any?, continuation: Continuation<Unit>): Any? {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val patchRes = PatchProxy.Two(result, this, redirect, false, 163697);
            if (patchRes.isSupported) {
                return patchRes.result;
            }
        }

        val gestureScope = this.scope;
        // Returns COROUTINE_SUSPENDED while waiting for pointer events, Unit once the gesture handling is done
        val gestures: suspend AwaitPointerEventScope.() -> Unit = {
            handleGestures(
                rangeState,
                model,
                cursorRange,
                sizeState,
                positionState
            )
        }
        // Starts the block on the stored scope without a dispatcher and passes the caller's
        // continuation, so the caller resumes when the block finishes.
        return gestures.startCoroutineUninterceptedOrReturn(gestureScope, continuation);
    }

    override fun invoke(scope: AwaitPointerEventScope, continuation: Continuation<Unit>): Any? {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val patchRes = PatchProxy.Three(scope, continuation, this, redirect, false, 163696);

            if (patchRes.isSupported) {
                return patchRes.result;
            }
        }
        this.scope = scope;
        return this.invokeSuspend(Unit, continuation);
    }
}
