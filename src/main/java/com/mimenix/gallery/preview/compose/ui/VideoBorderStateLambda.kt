/*
 * Wraps a float callback as a two-argument suspend-style function. invoke records the incoming
 * value, and invokeSuspend hands it to setFloatPosition together with the float state given at
 * construction. Without a redirect, both return Unit directly and the continuation goes unused.
 */
package com.mimenix.gallery.preview.compose.ui

import androidx.compose.runtime.MutableFloatState
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import kotlin.coroutines.Continuation

class VideoBorderStateLambda(
    private val state: MutableFloatState
) : Function2<Float, Continuation<Unit>, Any?>  {
    companion object {
        @JvmField var changeQuickRedirect: ChangeQuickRedirect? = null
    }
    private var position: Float = 0f


    fun invokeSuspend(result: Any?): Any? {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val patchRes = PatchProxy.Two(result, this, redirect, false, 163688);
            if (patchRes.isSupported) {
                return patchRes.result;
            }
        }

        val it = this.position;

        setFloatPosition(
            state,
            it
        );
        return Unit;
    }

    override fun invoke(value: Float, continuation: Continuation<Unit>): Any? {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val res = PatchProxy.Three(value, continuation, this, redirect, false, 163691);
            if (res.isSupported) {
                 return res.result
            }
        }

        // Stored before invokeSuspend runs, because invokeSuspend reads the value from this field
        // rather than from its argument.
        this.position = value;
        
        return this.invokeSuspend(Unit);
    }
}
