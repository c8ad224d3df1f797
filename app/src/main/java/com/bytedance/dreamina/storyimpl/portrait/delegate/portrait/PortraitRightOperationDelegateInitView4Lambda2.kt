/*
 * Runs as a zero-argument callback that tells the feed view model no dialog is showing any more,
 * by sending UpdateShowingDialog(false), the counterpart of the callback that sends true. The
 * constructor and invoke both check the shared changeQuickRedirect hook first, and invoke sends
 * nothing when an installed patch handles the call.
 */
package com.bytedance.dreamina.storyimpl.portrait.delegate.portrait

import com.bytedance.dreamina.storyimpl.portrait.StoryFeedIntent
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import kotlin.jvm.internal.Lambda

class PortraitRightOperationDelegateInitView4Lambda2 internal constructor(
    internal val delegate: PortraitRightOperationDelegate
) : Lambda<Unit>(0), () -> Unit {

    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    init {
        // Hotfix hook; its result is not used here.
        val redirect = changeQuickRedirect
        if (redirect != null) {
            PatchProxy.proxy(delegate, this, redirect, false, 44913)
        }
    }

    override fun invoke() {
        // Hotfix hook: a loaded patch may take over this method.
        val redirect = changeQuickRedirect
        if (redirect != null && PatchProxy.proxy(this, redirect, false, 44912).isSupported) {
            return
        }
        delegate.feedViewModel.sendIntent(StoryFeedIntent.UpdateShowingDialog(false))
    }

    companion object {
        /**
         * Shared by all instances; while it stays null, no hook runs and invoke always sends the
         * intent.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
