/*
 * Completion callback that fires the delegate's noLandingCallback on the first true result. It is
 * guarded by the delegate's hasNoLandingCallRun flag, which every instance built on that delegate
 * shares.
 */
package com.ralmedor.main.delegate

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

internal class NoLandingCallCompletionLambda(private val delegate: NewUserLandingDelegate) : Function1<@ParameterName(name = "complete") Boolean, Unit> {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    init {
        if (NoLandingCallCompletionLambda.changeQuickRedirect != null) {
            PatchProxy.a(delegate, this, NoLandingCallCompletionLambda.changeQuickRedirect, false, 113456)
        }
    }

    override fun invoke(complete: Boolean) {
        if (NoLandingCallCompletionLambda.changeQuickRedirect != null && PatchProxy.a(complete, this, NoLandingCallCompletionLambda.changeQuickRedirect, false, 113455).a) {
            // A claimed call skips both the guard and the callback.
            return
        }

        // A false result is ignored and leaves the flag unset. The flag is set before the callback
        // runs, so a repeat call, even one made from inside the callback, finds it true and does
        // nothing.
        if (complete && !this@NoLandingCallCompletionLambda.delegate.hasNoLandingCallRun) {
            this@NoLandingCallCompletionLambda.delegate.hasNoLandingCallRun = true
            this@NoLandingCallCompletionLambda.delegate.noLandingCallback.invoke()
        }
    }
}
