/*
 * Retry callback for a loading view. It sets the view to LOADING and asks the repository for the
 * next page. When the result callback fires, it maps FAIL to FAILED and any other status to GONE,
 * then applies that on the activity's lifecycle scope.
 */
package com.bytedance.ralmedor.inspiration

import androidx.lifecycle.lifecycleScope
import com.bytedance.ralmedor.inspiration.model.InspirationLoadStatus
import com.bytedance.dreamina.ui.theme.DreaminaLoadingView
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import kotlinx.coroutines.launch

class LoadingRetryAction(
    private val view: DreaminaLoadingView,
    private val activity: InspirationDetailActivity
) : Function0<Unit> {

    companion object{
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    init {
        // Hotfix hook for the constructor; its result is not used.
        if (changeQuickRedirect != null) {
            PatchProxy.proxy(view, activity, this, changeQuickRedirect, false, 4645)
        }
    }

    override fun invoke() {
        if (changeQuickRedirect != null && PatchProxy.proxy(this, changeQuickRedirect, false, 4644).isSupported) {
            return
        }
        // Set before the request starts so the view shows progress right away, and the result
        // callback later replaces this state.
        view.setState(DreaminaLoadingView.State.LOADING)
        activity.inspirationRepository.loadNextPage {
            val nextState = if (it == InspirationLoadStatus.FAIL) {
                DreaminaLoadingView.State.FAILED
            } else {
                DreaminaLoadingView.State.GONE
            }
            // The state change is posted through lifecycleScope. It runs on that scope's main
            // dispatcher and is dropped if the activity has already been destroyed.
            activity.lifecycleScope.launch {
                view.setState(nextState)
            }
        }
    }
}
