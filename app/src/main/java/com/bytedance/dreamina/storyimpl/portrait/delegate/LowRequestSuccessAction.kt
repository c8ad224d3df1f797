/*
 * A no-argument callback that marks the given ImageDelegate's image as loaded and hides its
 * loading view, run when an image request succeeds. Its body is the same as
 * RequestSuccessAction's. If changeQuickRedirect is set and PatchProxy.a reports a as true, both
 * steps are skipped.
 */
package com.bytedance.dreamina.storyimpl.portrait.delegate

import com.bytedance.dreamina.ui.theme.DreaminaLoadingView
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class LowRequestSuccessAction(private val delegate: ImageDelegate) : Lambda<Unit>(0), Function0<Unit> {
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
            PatchProxy.a(delegate, this, changeQuickRedirect, false, 43639)
        }
    }

    override fun invoke() {
        if (changeQuickRedirect != null && PatchProxy.a(
                this,
                changeQuickRedirect,
                false,
                43640
            ).a
        ) {
            return
        }
        // The flag is set before the view is hidden, so imageLoaded already reads true by the time
        // the loading state changes.
        delegate.imageLoaded = true
        delegate.loadingView.state = DreaminaLoadingView.State.GONE
    }
}
