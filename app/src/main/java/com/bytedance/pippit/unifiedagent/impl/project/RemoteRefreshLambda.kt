/*
 * Passes a fetched page and the preferred thread id to showInitialPage, but only while refreshId
 * is still the current refresh.
 */
package com.bytedance.pippit.unifiedagent.impl.project

import com.bytedance.pippit.unifiedagent.api.CanvasProjectContext
import kotlin.jvm.functions.Function1

internal class RemoteRefreshLambda(
    private val viewModel: CanvasProjectViewModel,
    private val refreshId: Long,
    private val context: CanvasProjectContext,
) : Function1<List<CanvasConversation>, Boolean> {
    override fun invoke(page: List<CanvasConversation>): Boolean {
        // A stale refresh returns false without touching state.
        return if (viewModel.isCurrentRefresh(refreshId)) {
            viewModel.showInitialPage(page, context.preferredThreadId)
        } else false
    }
}
