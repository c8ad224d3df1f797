/*
 * Adapts a Kotlin (T) -> Unit function to a LiveData Observer and forwards each onChanged value to
 * it. Through FunctionAdapter, equality and hash code come from the wrapped function, so two
 * wrappers around the same function count as the same observer, and removeObserver can match one
 * by wrapping that function again. In both equals and hashCode, a set patch redirect may answer
 * first.
 */
package com.mimenix.gallery.ui

import androidx.lifecycle.Observer
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import kotlin.jvm.internal.FunctionAdapter

internal class FunctionObserver<T>(private val function: Function1<T, Unit>) : Observer<T>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun equals(other: Any?): Boolean {
        val patch = changeQuickRedirect
        if (patch != null) {
            val patchResult = PatchProxy.a(other, this, patch, false, 165596)
            if (patchResult.a) {
                return patchResult.e
            }
        }
        // Any Observer that is also a FunctionAdapter with an equal delegate matches, not only
        // FunctionObserver instances.
        return (other is Observer<*>) && (other is FunctionAdapter) && getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        val patch = changeQuickRedirect
        if (patch != null) {
            val patchResult = PatchProxy.a(this, patch, false, 165595)
            if (patchResult.a) {
                return patchResult.g
            }
        }
        return getFunctionDelegate().hashCode()
    }

    override fun onChanged(t: T) {
        function.invoke(t)
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    init {
        val patch = changeQuickRedirect
        if (patch != null && PatchProxy.a(function, this, patch, false, 165597).a) {
        }
    }
}
