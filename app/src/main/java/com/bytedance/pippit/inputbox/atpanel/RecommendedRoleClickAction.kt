/*
 * Dispatches ClickRecommendedRole for the chosen role, unless a PatchProxy redirect is present and
 * claims the call first.
 */
package com.bytedance.pippit.inputbox.atpanel

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

class RecommendedRoleClickAction(private val fragment: HalfAtPanelFragment) : (RecommendedRoleItem) -> Unit {

    /**
     * Shared by every instance; while it is null, both init and invoke skip PatchProxy.
     */
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    @JvmField
    @Transient
    @Volatile
    var robustFieldMap: Any? = null

    init {
        if (changeQuickRedirect != null) {
            PatchProxy.dispatch(arrayOf(fragment), this, changeQuickRedirect, false, 74005).isSupported
        }
    }

    override fun invoke(role: RecommendedRoleItem) {
        // A supported PatchProxy result ends the call here, so the intent is not dispatched.
        if (changeQuickRedirect != null &&
            PatchProxy.dispatch(arrayOf(role), this, changeQuickRedirect, false, 74006).isSupported
        ) {
            return
        }
        fragment.viewModel.dispatch(HalfAtPanelIntent.ClickRecommendedRole(role))
    }
}
