/*
 * Handles the single save action from the audio preview. In asset library management mode it calls
 * handleLibraryManagementAction with "save" and stops; otherwise it sends the Download intent to
 * the activity's view model.
 */
package com.bytedance.pippit.unifiedagent.impl.asset

import com.bytedance.hotfix.PatchProxy

class SaveLambda(
    private val activity: UnifiedAgentAudioPreviewActivity,
) : Function0<kotlin.Unit> {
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
            PatchProxy.a(activity, this, redirect, false, 95072)
        }
    }

    override fun invoke() {
        val redirect = changeQuickRedirect
        if (redirect != null && PatchProxy.a(this, redirect, false, 95071).a) {
            return
        }
        // DownloadAllLambda runs this same check with the same "save" action, so when the flag is
        // set both buttons reach the same library call.
        if (activity.intent.getBooleanExtra("asset_library_management", false)) {
            handleLibraryManagementAction(activity, "save")
            return
        }
        activity.viewModel.sendIntent(UnifiedAgentAudioPreviewIntent.Download)
    }
}
