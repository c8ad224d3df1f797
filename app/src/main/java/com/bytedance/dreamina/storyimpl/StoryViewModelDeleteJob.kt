/*
 * Deletes an inspiration item by resId and turns the outcome into view model updates and events. A
 * false result and a thrown exception are handled the same way, and both success paths send a Lynx
 * delete event, though only one depends on removal.
 */
package com.bytedance.dreamina.storyimpl

import com.bytedance.dreamina.bean.proxy.ChallengeItemHelper
import com.bytedance.dreamina.storyimpl.util.MarkDeleteHelper
import com.bytedance.dreamina.storyimpl.util.StoryLynxEventHelper
import com.mimenix.log.BLog
import kotlinx.coroutines.CoroutineScope

class StoryViewModelDeleteJob(
    private val resId: String,
    private val isMarkDelete: Boolean,
    private val viewModel: StoryViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // runCatching routes any exception from the delete call into onFailure instead of letting
        // it propagate.
        runCatching {
            ChallengeItemHelper.deleteInspirationItem(resId)
        }.onSuccess { ret ->
            BLog.info(StoryViewModel.logTag, "[delete] ret:$ret")
            // A false result sends a DeleteEvent with -1 and false for the item, but only if it is
            // still in feedList.
            if (!ret) {
                viewModel.currentState.feedList.find { it.resId == resId }?.let { feedItem ->
                    viewModel.sendStoryEvent(StoryEvent.DeleteEvent(feedItem, -1, false))
                }
            } else if (!isMarkDelete) {
                // The Lynx delete event is sent only when notifyItemRemoved returns true.
                if (viewModel.notifyItemRemoved(resId, "delete")) {
                    StoryLynxEventHelper.sendDeleteEvent(resId)
                }
            } else {
                // On the mark-delete path the Lynx event is always sent, and the story page is
                // closed.
                MarkDeleteHelper.markDeleteInspiration(resId)
                StoryLynxEventHelper.sendDeleteEvent(resId)
                viewModel.sendStoryEvent(StoryEvent.CloseStoryPageEvent)
            }
        }.onFailure {
            BLog.error(StoryViewModel.logTag, "[delete] resId:$resId, e:$it")
            viewModel.currentState.feedList.find { it.resId == resId }?.let { feedItem ->
                viewModel.sendStoryEvent(StoryEvent.DeleteEvent(feedItem, -1, false))
            }
        }
    }
}
