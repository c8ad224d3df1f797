/*
 * Runs an insert request from start to finish. It first marks insertion as started for the given
 * mode, then parses the item JSON on Dispatchers.IO. A parsed item goes to the view model's
 * insertItem; on failure, the error is logged and a FAILED state is recorded. checkViewerUnchanged
 * runs both before and after the parse.
 */
package com.bytedance.dreamina.storyimpl

import com.bytedance.dreamina.storyapi.model.DefaultFeedParams
import com.bytedance.pippit.profileapi.follow.ProfileAuthorRelationRead
import com.mimenix.log.BLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun insertItemJob(
    read: ProfileAuthorRelationRead,
    model: StoryViewModel,
    params: DefaultFeedParams,
    mode: InsertMode,
    scrollTo: Boolean
) {
    read.checkViewerUnchanged()
    model.updateStoryState(InsertItemStartUpdate(mode))
    // A missing inspiration json is reported as a failed parse
    val parseResult = params.inspirationItem
        ?.let { withContext(Dispatchers.IO) { parseInspirationItem(it) } }
        ?: Result.failure(IllegalArgumentException("Insert failed, invalid inspiration json"))

    read.checkViewerUnchanged()
    if (parseResult.isSuccess) {
        // getOrThrow cannot throw here, because isSuccess was already checked.
        val item = parseResult.getOrThrow()
        model.insertItem(
            item = item,
            feedInitParams = params,
            mode = mode,
            scrollTo = scrollTo
        )
    } else {
        val e = parseResult.exceptionOrNull()
        if (e != null) {
            BLog.e(StoryViewModel.logTag, "[insertItem] $e")
            model.updateStoryState(InsertItemFailureUpdate(e, model))
        }
    }
}
