/*
 * Forwards a skip request from the preview controls to the activity's view model as a SkipBy
 * intent.
 */
package com.bytedance.pippit.unifiedagent.impl.asset

import com.bytedance.hotfix.PatchProxy

class SkipByLambda(
    private val activity: UnifiedAgentAudioPreviewActivity,
) : Function1<Long, kotlin.Unit> {
    companion object {
        @JvmField
        var changeQuickRedirect: com.bytedance.hotfix.base.ChangeQuickRedirect? = null
    }
    
    @kotlin.jvm.Transient
    @kotlin.jvm.Volatile
    var robustFieldMap: Any? = null

    init {
        // Lets an installed hotfix patch observe construction.
        val redirect = changeQuickRedirect
        if (redirect != null) {
            PatchProxy.a(activity, this, redirect, false, 95069)
        }
    }

    /**
     * deltaMs is sent with no bounds or sign check, so a value such as -15000 reaches the view
     * model unchanged. Unlike SeekToLambda, it carries no absolute position.
     */
    override fun invoke(deltaMs: Long) {
        val redirect = changeQuickRedirect
        if (redirect != null && PatchProxy.a(deltaMs, this, redirect, false, 95070).a) {
            return
        }
        activity.viewModel.sendIntent(UnifiedAgentAudioPreviewIntent.SkipBy(deltaMs))
    }
}
