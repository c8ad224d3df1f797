/*
 * Turns a batch of landing init params into StoryIntent.InsertInspiration intents on a
 * StoryViewModel. Each payload's item id is checked against the feed as it stood when the batch
 * began and against ids already seen in the batch. That check decides whether the item is skipped,
 * reselected or inserted, and the position among new inserts picks its InsertMode.
 */
package com.bytedance.dreamina.storyimpl.shortdrama.publish

import com.bytedance.dreamina.storyapi.model.StoryInitParams
import com.bytedance.dreamina.storyimpl.InsertMode
import com.bytedance.dreamina.storyimpl.StoryIntent
import com.bytedance.dreamina.storyimpl.StoryViewModel
import com.mimenix.core.ext.nonEmptyOrNull
import com.mimenix.log.BLog

fun extractInspirationId(params: StoryInitParams): String? {
    return DramaPublishLandingFeedInsertPayload.parsePayload(params)?.item?.inspirationID?.nonEmptyOrNull()
}

/**
 * Adding to scheduledIds first means a repeated id is skipped even if it is in the feed; only its
 * first occurrence can reselect.
 */
fun resolveDispatch(
    inspirationId: String,
    existingIds: Set<String>,
    scheduledIds: MutableSet<String>,
): DramaPublishLandingDispatch {
    return if (!scheduledIds.add(inspirationId)) {
        DramaPublishLandingDispatch.SKIP_BATCH_DUPLICATE
    } else if (existingIds.contains(inspirationId)) {
        DramaPublishLandingDispatch.RESELECT_EXISTING
    } else {
        DramaPublishLandingDispatch.INSERT_NEW
    }
}

fun StoryViewModel.dispatchPayloads(
    payloads: List<StoryInitParams>,
    caller: String,
) {
    // Snapshot taken once per batch; repeats within the loop are caught by scheduledIds instead.
    val existingIds = currentState().feedList.mapTo(linkedSetOf<String>()) { it.inspirationId }
    val scheduledIds = linkedSetOf<String>()
    // Counts only INSERT_NEW items; reselected ones get HEAD or NEXT without advancing it. E.g.
    // feed [A], batch [A, B, C, B]: A reselects with NEXT, B inserts with NEXT, C with TAIL, the
    // second B is skipped.
    var insertIndex = 0
    payloads.forEach { payload ->
        val payloadModel = DramaPublishLandingFeedInsertPayload.parsePayload(payload)
        if (payloadModel == null) {
            BLog.d("DramaPublishLandingFeedInsert", "skip invalid payload, caller=$caller")
        } else {
            // Items whose id nonEmptyOrNull rejects are dropped without a log.
            val inspirationId = payloadModel.item.inspirationID.nonEmptyOrNull() ?: return@forEach
            val dispatch = resolveDispatch(
                inspirationId = inspirationId,
                existingIds = existingIds,
                scheduledIds = scheduledIds,
            )
            if (dispatch == DramaPublishLandingDispatch.SKIP_BATCH_DUPLICATE) {
                BLog.c(
                    "DramaPublishLandingFeedInsert",
                    "skip duplicated payload, caller=$caller, id=$inspirationId"
                )
                return@forEach
            }
            // Only the first new item goes to the head (empty feed) or next slot; later ones are appended.
            val mode = when {
                currentState().feedList.isEmpty() && insertIndex == 0 -> InsertMode.HEAD
                insertIndex == 0 -> InsertMode.NEXT
                else -> InsertMode.TAIL
            }
            if (dispatch == DramaPublishLandingDispatch.INSERT_NEW) {
                insertIndex++
            }
            sendIntent(
                StoryIntent.InsertInspiration(
                    item = payloadModel.item,
                    params = payloadModel.params,
                    mode = mode,
                    scrollTo = true,
                    landingReadyId = inspirationId,
                )
            )
            BLog.c(
                "DramaPublishLandingFeedInsert",
                "dispatch payload, caller=$caller, id=$inspirationId, mode=$mode, dispatch=$dispatch"
            )
        }
    }
}
