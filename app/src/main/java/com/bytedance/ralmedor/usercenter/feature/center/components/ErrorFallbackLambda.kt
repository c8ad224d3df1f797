/*
 * Adapts a zero-argument fallback into a one-argument callback taking a nullable Throwable, so it
 * can be passed where an error handler is expected. Invoking it runs the fallback, unless
 * changeQuickRedirect is set and the PatchProxy result's flag is true.
 */
package com.bytedance.ralmedor.usercenter.feature.center.components

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class ErrorFallbackLambda(private val fallback: Function0<Unit>) : Lambda<Unit>(1), Function1<Throwable?, Unit> {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    init {
        val proxy = changeQuickRedirect
        if (proxy != null) {
            PatchProxy.a(fallback, this, proxy, false, 16550)
        }
    }

    override fun invoke(e: Throwable?): Unit {
        val proxy = changeQuickRedirect
        if (proxy != null) {
            val result = PatchProxy.a(
                e,
                this,
                proxy,
                false,
                16551
            )
            if (result.a) {
                return
            }
        }
        // The throwable, null included, only reaches PatchProxy; the fallback runs the same way
        // whatever it is.
        return fallback.invoke()
    }
}
