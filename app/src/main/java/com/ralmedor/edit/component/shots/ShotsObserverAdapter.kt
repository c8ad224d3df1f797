/*
 * Wraps a one-argument function as a LiveData Observer, so each onChanged value is passed straight
 * to that function. Through FunctionAdapter, equality and hash code come from the wrapped
 * function. Two adapters around the same function are therefore equal and share a hash code. An
 * installed changeQuickRedirect can answer equals, hashCode and construction itself.
 */
package com.ralmedor.edit.component.shots

import androidx.lifecycle.Observer
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import kotlin.jvm.internal.FunctionAdapter

class ShotsObserverAdapter internal constructor(function: Function1<Any?, Unit>) : Observer<Any?>,
    FunctionAdapter {
    /**
     * Null only when the redirect took over construction. In that case onChanged fails on !! and
     * getFunctionDelegate's cast fails too.
     */
    private val function: Function1<Any?, Unit>?

    override fun getFunctionDelegate(): Function<*> {
        return this.function as Function<*>
    }

    override fun equals(other: Any?): Boolean {
        val proxyChooser = changeQuickRedirect
        var isEqual = false
        if (proxyChooser != null) {
            val result = PatchProxy.a(other, this, proxyChooser, false, 103175)
            // The redirect's answer for equals comes from e, and for hashCode from g.
            if (result.a) return result.e
        }
        // Any Observer that also implements FunctionAdapter can match, not only this class, as
        // long as its delegate is equal.
        if (other is Observer<*> && other is FunctionAdapter) {
            isEqual = getFunctionDelegate() == other.getFunctionDelegate()
        }
        return isEqual
    }

    override fun hashCode(): Int {
        val proxyChooser = changeQuickRedirect
        if (proxyChooser != null) {
            val result = PatchProxy.a(this, proxyChooser, false, 103174)
            if (result.a) return result.g
        }
        // Kept in step with equals: equal delegates give equal hashes.
        return getFunctionDelegate().hashCode()
    }

    override fun onChanged(value: Any?) {
        this.function!!.invoke(value)
    }

    init {
        val proxyChooser = changeQuickRedirect
        // A patch that takes over the constructor leaves the function unset
        this.function =
            if (proxyChooser != null && PatchProxy.a(function, this, proxyChooser, false, 103176).a) null
            else function
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
