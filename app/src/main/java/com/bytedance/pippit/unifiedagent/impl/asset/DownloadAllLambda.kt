/*
 * Routes a download-all tap from the audio preview screen. If the launching intent sets the asset
 * library management extra, it calls handleLibraryManagementAction with "save" and stops;
 * otherwise it sends the DownloadAll intent to the activity's view model. The extra is read fresh
 * from the activity on every call.
 */
package com.bytedance.pippit.unifiedagent.impl.asset

import com.bytedance.hotfix.PatchProxy

class DownloadAllLambda(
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
            PatchProxy.a(activity, this, redirect, false, 95074)
        }
    }

    override fun invoke() {
        val redirect = changeQuickRedirect
        if (redirect != null && PatchProxy.a(this, redirect, false, 95073).a) {
            return
        }
        // A missing extra reads as false, so the view model path is the default.
        if (activity.intent.getBooleanExtra("asset_library_management", false)) {
            handleLibraryManagementAction(activity, "save")
            return
        }
        activity.viewModel.sendIntent(UnifiedAgentAudioPreviewIntent.DownloadAll)
    }
}
