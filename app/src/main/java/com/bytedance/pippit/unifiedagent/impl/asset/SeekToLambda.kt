/*
 * Turns a seek callback from the preview UI into a SeekTo intent on the activity's view model;
 * apart from the redirect check it has no logic of its own.
 */
package com.bytedance.pippit.unifiedagent.impl.asset

import com.bytedance.hotfix.PatchProxy

class SeekToLambda(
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
            PatchProxy.a(activity, this, redirect, false, 95067)
        }
    }

    /**
     * No range check happens here, so a negative or past-the-end position reaches the view model
     * exactly as given.
     */
    override fun invoke(position: Long) {
        val redirect = changeQuickRedirect
        if (redirect != null && PatchProxy.a(position, this, redirect, false, 95068).a) {
            return
        }
        activity.viewModel.sendIntent(UnifiedAgentAudioPreviewIntent.SeekTo(position))
    }
}
