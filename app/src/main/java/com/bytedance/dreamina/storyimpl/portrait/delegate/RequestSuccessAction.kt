/*
 * A callback run on a successful image request that records on the ImageDelegate that the image is
 * loaded and hides the loading view by setting it to GONE. If changeQuickRedirect is set and
 * PatchProxy.a reports a as true, neither field is changed.
 */
package com.bytedance.dreamina.storyimpl.portrait.delegate

import com.bytedance.dreamina.ui.theme.DreaminaLoadingView
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class RequestSuccessAction(private val delegate: ImageDelegate) : Lambda<Unit>(0), Function0<Unit> {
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
            PatchProxy.a(delegate, this, changeQuickRedirect, false, 43646)
        }
    }

    override fun invoke() {
        if (changeQuickRedirect != null && PatchProxy.a(
                this,
                changeQuickRedirect,
                false,
                43647
            ).a
        ) {
            return
        }
        // Both writes go to the shared delegate, so when both this action and RequestFailureAction
        // run, the one that runs last sets the loading view's final state.
        delegate.imageLoaded = true
        delegate.loadingView.state = DreaminaLoadingView.State.GONE
    }
}
