/*
 * Collects UnifiedAgentEvent values and turns them into actions on the fragment: leaving the page,
 * opening the credits, subscription, scheme, asset or help-center pages, copying a share link, or
 * showing a toast.
 */
package com.bytedance.pippit.unifiedagent.impl.shell

import com.bytedance.dreamina.settings.nativesettings.utils.HelpCenterUtils
import com.mimenix.util.showToast
import kotlinx.coroutines.flow.FlowCollector

internal class BindStateEventHandler(private val fragment: UnifiedAgentFragment) : FlowCollector<UnifiedAgentEvent> {
    override suspend fun emit(value: UnifiedAgentEvent) {
        when (value) {
            UnifiedAgentEvent.ClosePage -> fragment.requestExitFromSource(UnifiedAgentExitSource.CLOSE_BUTTON)
            UnifiedAgentEvent.OpenCreditsCenter -> fragment.openShellPage()
            is UnifiedAgentEvent.OpenSubscriptionCenter -> fragment.openBusinessPage(value.schemaUrl)
            is UnifiedAgentEvent.CopyShareLink -> fragment.copyShareLink(value.link)
            is UnifiedAgentEvent.ShowToast -> showToast(value.message)
            is UnifiedAgentEvent.OpenScheme -> fragment.openScheme(value.scheme)
            is UnifiedAgentEvent.OpenHelpCenter -> HelpCenterUtils.open(
                fragment.requireContext(),
                value.source,
                mapOf("xyq_thread_id" to value.threadId),
            )

            // When the fragment has no page config, the asset-page event is dropped without any
            // action.
            UnifiedAgentEvent.OpenAssetPage -> fragment.pageConfig?.let(fragment::openAssetPage)
        }
    }
}
