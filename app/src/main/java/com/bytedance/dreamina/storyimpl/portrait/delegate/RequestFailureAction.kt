/*
 * A callback that switches the given ImageDelegate's loading view to its FAILED state when an
 * image request fails. Unlike the success actions, it leaves imageLoaded untouched, so an earlier
 * true value stays set. A set changeQuickRedirect hook whose PatchProxy.a result has a set to true
 * skips the state change.
 */
package com.bytedance.dreamina.storyimpl.portrait.delegate

import com.bytedance.dreamina.ui.theme.DreaminaLoadingView
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class RequestFailureAction(private val delegate: ImageDelegate) : Lambda<Unit>(0), Function0<Unit> {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    init {
        if (changeQuickRedirect != null) {
            PatchProxy.a(delegate, this, changeQuickRedirect, false, 43644)
        }
    }

    override fun invoke() {
        if (changeQuickRedirect != null && PatchProxy.a(
                this,
                changeQuickRedirect,
                false,
                43645
            ).a
        ) {
            return
        }
        delegate.loadingView.state = DreaminaLoadingView.State.FAILED
    }
}
