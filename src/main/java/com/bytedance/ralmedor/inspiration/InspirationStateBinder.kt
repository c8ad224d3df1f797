/*
 * Collects the repository's inspirations state and handles each emitted value in turn. It releases
 * removed videos, passes the list to the view model, reports it, then shows or hides the network
 * error view. bind suspends until the flow completes or its coroutine is cancelled, so it must be
 * launched from a coroutine rather than awaited inline.
 */
package com.bytedance.ralmedor.inspiration

import com.bytedance.ralmedor.inspiration.model.InspirationDataStatus
import com.bytedance.dreamina.ui.theme.DreaminaLoadingView
import com.bytedance.dreamina.utils.ext.hide
import com.bytedance.dreamina.utils.ext.show
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

class InspirationStateBinder(private val activity: InspirationDetailActivity) {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    suspend fun bind() {
        if (changeQuickRedirect != null && PatchProxy.proxy(Unit, this, changeQuickRedirect, false, 4650).isSupported) {
            return
        }
        val dataSource = activity.inspirationRepository.dataSource
        dataSource.inspirationsState.collect {
            activity.releaseRemovedVideos(it)
            activity.viewModel.updateInspirations(it)
            activity.reportReflowPayload(it)
            // Status is read at emission time, so the error view appears only for an empty list
            // once loading is FINISH. An empty list that arrives while still loading hides it
            // instead.
            if (it.items.isEmpty() && dataSource.statusState.currentStatus() == InspirationDataStatus.FINISH) {
                show(activity.networkErrorView)
                activity.emptyView.setState(DreaminaLoadingView.State.FAILED)
            } else {
                hide(activity.networkErrorView)
            }
        }
    }
}
