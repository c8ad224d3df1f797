/*
 * Launches a coroutine in the view model's scope that forces a refresh of the benefit promo, but
 * only when the banner resolver finds the model's config eligible; that check runs inside the
 * coroutine, not at call time.
 */
package com.bytedance.pippit.inputbox.widget

import androidx.lifecycle.viewModelScope
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import kotlinx.coroutines.launch

internal class UnregisterRefreshLambda(
    private val model: InputBoxViewModel,
) : () -> Unit {
    override fun invoke() {
        val changeQuickRedirect = Companion.changeQuickRedirect
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 84974).a) {
            return
        }
        model.viewModelScope.launch {
            if (AgentBannerCopyResolver.isBannerEligible(model.config)) {
                model.refreshBenefitPromo(force = true)
            }
        }
    }

    companion object {
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
