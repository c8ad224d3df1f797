/*
 * Turns a page selection from the preview UI into a SelectPage intent on the activity's view
 * model; it reads nothing else from the activity.
 */
package com.bytedance.pippit.unifiedagent.impl.asset

import com.bytedance.hotfix.PatchProxy

class SelectPageLambda(
    private val activity: UnifiedAgentAudioPreviewActivity,
) : Function1<Int, kotlin.Unit> {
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
            PatchProxy.a(activity, this, redirect, false, 95075)
        }
    }

    /**
     * The index is not checked, so an out-of-range value such as -1 reaches the view model
     * unchanged.
     */
    override fun invoke(index: Int) {
        val redirect = changeQuickRedirect
        if (redirect != null && PatchProxy.a(index, this, redirect, false, 95076).a) {
            return
        }
        activity.viewModel.sendIntent(UnifiedAgentAudioPreviewIntent.SelectPage(index))
    }
}
