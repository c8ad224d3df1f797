/*
 * Runs as a zero-argument callback that tells the feed view model a dialog is now showing, by
 * sending UpdateShowingDialog(true). The constructor and invoke both check the shared
 * changeQuickRedirect hook first, and invoke sends nothing when an installed patch reports that it
 * handles the call.
 */
package com.bytedance.dreamina.storyimpl.portrait.delegate.portrait

import com.bytedance.dreamina.storyimpl.portrait.StoryFeedIntent
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import kotlin.jvm.internal.Lambda

class PortraitRightOperationDelegateInitView4Lambda1 internal constructor(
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
            PatchProxy.proxy(delegate, this, redirect, false, 44911)
        }
    }

    override fun invoke() {
        // Hotfix hook: a loaded patch may take over this method.
        val redirect = changeQuickRedirect
        if (redirect != null && PatchProxy.proxy(this, redirect, false, 44910).isSupported) {
            return
        }
        delegate.feedViewModel.sendIntent(StoryFeedIntent.UpdateShowingDialog(true))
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
