/*
 * Routes each ProducerImageFragmentEvent from the fragment model to a fragment action. A download
 * click goes ahead only when the resolved save action is share panel or legacy download. A publish
 * click picks one of three actions from the resolved publish action. A more-interaction click
 * waits for an idle pager, and a generate-more click requests a new item. Any other event is only
 * logged.
 */
package com.bytedance.ralmedor

import com.bytedance.ralmedor.viewmodel.ProducerImageFragmentEvent
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.mimenix.log.BLog
import kotlinx.coroutines.flow.FlowCollector

class ProducerImageFragmentEventCollector(val fragment: ProducerImageFragment) : FlowCollector<ProducerImageFragmentEvent> {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

    }

    override suspend fun emit(event: ProducerImageFragmentEvent) {
        // A hotfix patch may take over this call.
        val result = PatchProxy.a(event, this, changeQuickRedirect, false, 1487)
        if (result.a) {
            return
        }

        when (event) {
            is ProducerImageFragmentEvent.OnDownloadClick -> {
                // Whether a recreation owner exists feeds the save action; any result besides the
                // two listed returns before the download starts.
                when (resolveSaveAction(fragment.recreationOwner != null)) {
                    ProducerImagePreviewSaveAction.SHARE_PANEL, ProducerImagePreviewSaveAction.LEGACY_DOWNLOAD -> {
                    }
                    else -> {
                        return
                    }
                }
                fragment.downloadCurrentImage(event.exportType, event.action)
            }
            is ProducerImageFragmentEvent.OnPublishClick -> {
                // The publish action depends on the recreation owner and on the bottom bar mode of
                // the current item; any result other than the three handled does nothing.
                val ab = resolvePublishAction(fragment.recreationOwner != null, fragment.bottomBarModeFor(fragment.currentInfo))
                when (ab) {
                    ProducerImagePreviewPublishAction.SAVE_AND_PUBLISH -> fragment.onSaveAndPublishClick()
                    ProducerImagePreviewPublishAction.SAVE_VIDEO -> savePreviewToLocal(fragment)
                    ProducerImagePreviewPublishAction.PUBLISH -> fragment.onPublishBtnClick()
                    else -> {  }
                }
            }
            is ProducerImageFragmentEvent.OnMoreInteractiveClick -> {
                // The click is ignored while the pager is not idle, so an interaction is never
                // handled while paging is under way.
                if (!fragment.isPagerIdle()) {
                    return
                }
                fragment.interactionDelegate.handleInteraction(event.source)
            }
            is ProducerImageFragmentEvent.OnGenerateMoreClick -> {
                fragment.requestGenerateItem()
            }
            else -> {
                BLog.d("ProducerPreviewFragment", "unhandled event $event")
            }
        }
    }
}
