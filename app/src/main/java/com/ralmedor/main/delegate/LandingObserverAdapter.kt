/*
 * Wraps a one-argument Kotlin function as a lifecycle Observer and forwards every onChanged value
 * to it. Equality is tied to the wrapped function: equals and hashCode both go through
 * getFunctionDelegate, so two adapters around one function compare equal. When changeQuickRedirect
 * is set, the constructor, equals and hashCode first ask PatchProxy, and they use its result if
 * the result's flag a is true.
 */
package com.ralmedor.main.delegate

import androidx.lifecycle.Observer
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import kotlin.jvm.internal.FunctionAdapter

internal class LandingObserverAdapter(function: Function1<Any?, Unit>) : Observer<Any?>, FunctionAdapter {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    private lateinit var function: Function1<Any?, Unit>

    init {
        // The field is assigned only when no redirect is set or PatchProxy's flag a is false.
        if (LandingObserverAdapter.changeQuickRedirect == null || !PatchProxy.a(function, this, LandingObserverAdapter.changeQuickRedirect, false, 113473).a) {
            this.function = function
        }
    }

    override fun getFunctionDelegate(): Function<*> {
        return this@LandingObserverAdapter.function
    }

    override fun equals(other: Any?): Boolean {
        if (LandingObserverAdapter.changeQuickRedirect != null) {
            val patchProxyResult = PatchProxy.a(other, this, LandingObserverAdapter.changeQuickRedirect, false, 113472)
            if (patchProxyResult.a) {
                return patchProxyResult.e
            }
        }

        // Only an object that is both a FunctionAdapter and an Observer with an equal delegate
        // matches, so null or a plain Observer yields false.
        val otherAdapter = other as? FunctionAdapter
        return if (otherAdapter != null && other is Observer<*>) {
            getFunctionDelegate() == otherAdapter.getFunctionDelegate()
        } else false
    }


    override fun hashCode(): Int {
        val patchProxyResult = if (LandingObserverAdapter.changeQuickRedirect != null) PatchProxy.a(this, LandingObserverAdapter.changeQuickRedirect, false, 113471) else null
        if (patchProxyResult != null && patchProxyResult.a) {
            return patchProxyResult.g
        }

        return getFunctionDelegate().hashCode()
    }


    override fun onChanged(t: Any?) {
        this@LandingObserverAdapter.function.invoke(t);
    }
}
