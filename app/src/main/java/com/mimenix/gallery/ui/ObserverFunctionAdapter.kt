/*
 * Adapts a one-argument function to a LiveData Observer whose identity is the wrapped function.
 * onChanged forwards each value, and equals and hashCode both defer to the delegate, so separate
 * adapters around one function act as the same observer.
 */
package com.mimenix.gallery.ui

import androidx.lifecycle.Observer
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import kotlin.jvm.internal.FunctionAdapter

// 主要防止对观察者观察两次，这个行为会导致观察者收到两次回调的事件
class ObserverFunctionAdapter(private val function: Function1<Any?, Unit>) : androidx.lifecycle.Observer<Any?>, FunctionAdapter {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    init {
        val fixer = com.mimenix.gallery.ui.ObserverFunctionAdapter.changeQuickRedirect
        if (fixer != null) {
            PatchProxy.a(function, this, fixer, false, 164238)
        }
    }

    /**
     * Forwards the value unchanged, null included, with no hook check.
     */
    override fun onChanged(p0: Any?) {
        function.invoke(p0)
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean {
        val fixer = com.mimenix.gallery.ui.ObserverFunctionAdapter.changeQuickRedirect
        if (fixer != null) {
            val proxy = PatchProxy.a(other, this, fixer, false, 164237)
            if (proxy.a) {
                return proxy.e
            }
        }
        // Any Observer that is also a FunctionAdapter matches when its delegate equals this one's,
        // so equality does not depend on the concrete adapter class.
        return other is Observer<*> &&
                other is FunctionAdapter &&
                getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        val fixer = com.mimenix.gallery.ui.ObserverFunctionAdapter.changeQuickRedirect
        if (fixer != null) {
            val proxy = PatchProxy.a(this, fixer, false, 164236)
            if (proxy.a) {
                return proxy.g
            }
        }
        // Stays consistent with equals: equal delegates give equal hash codes.
        return getFunctionDelegate().hashCode()
    }
}
