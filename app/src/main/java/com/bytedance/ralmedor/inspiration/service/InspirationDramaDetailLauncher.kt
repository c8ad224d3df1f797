package com.bytedance.ralmedor.inspiration.service

import android.app.Activity
import com.bytedance.android.broker.Broker
import com.bytedance.ralmedor.inspiration.entity.InspirationDetailItem
import com.bytedance.ralmedor.inspiration.entity.InspirationType
import com.bytedance.ralmedor.inspiration.model.InspirationDataFetchService
import com.bytedance.dreamina.storyapi.StoryApi
import com.bytedance.dreamina.storyapi.model.StoryOutlineConversationResult
import com.bytedance.dreamina.storyapi.model.StoryOutlinePreviewResult
import com.mimenix.log.BLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Opens AI drama inspirations: a sample drama script (STORY_OUTLINE) opens its outline preview, a
 * drama topic (DRAMA_TOPIC) submits its outline and opens the creation conversation. Both load the
 * outline by the item's id first.
 */
object InspirationDramaDetailLauncher {

    private const val TAG = "InspirationDramaDetailLauncher"

    fun isAiDrama(item: InspirationDetailItem): Boolean =
        item.inspirationType?.uppercase() == InspirationType.STORY_OUTLINE.value

    fun isAiDramaConversation(item: InspirationDetailItem): Boolean =
        item.inspirationType?.uppercase() == InspirationType.DRAMA_TOPIC.value

    fun isDramaDetail(item: InspirationDetailItem): Boolean = isAiDrama(item)

    fun isConversation(item: InspirationDetailItem): Boolean = isAiDramaConversation(item)

    suspend fun openDetail(
        activity: Activity,
        item: InspirationDetailItem,
        from: Int,
        privateParams: Map<String, Any?>,
    ): StoryOutlinePreviewResult {
        val outlineJson = loadOutline(item)
            ?: return StoryOutlinePreviewResult.Failure("outline_missing", "story outline not found")
        BLog.info(TAG, "open detail id=${item.inspirationId} from=$from params=${privateParams.keys}")
        return storyApi().previewOutline("inspiration_drama_detail", activity, outlineJson, false)
    }

    suspend fun openConversation(
        activity: Activity,
        item: InspirationDetailItem,
        from: Int,
    ): StoryOutlineConversationResult {
        val outlineJson = loadOutline(item)
            ?: return StoryOutlineConversationResult.Failure("outline_missing", "story outline not found")
        BLog.info(TAG, "open conversation id=${item.inspirationId} from=$from")
        return storyApi().requestOutlineConversation("inspiration_drama_conversation", activity, outlineJson)
    }

    suspend fun launchDetail(
        activity: Activity,
        item: InspirationDetailItem,
        tabId: Int,
        trackParams: Map<String, Any?>,
    ): StoryOutlinePreviewResult = openDetail(activity, item, tabId, trackParams)

    suspend fun launchConversation(
        activity: Activity,
        item: InspirationDetailItem,
        tabId: Int,
    ): StoryOutlineConversationResult = openConversation(activity, item, tabId)

    private suspend fun loadOutline(item: InspirationDetailItem): String? = withContext(Dispatchers.IO) {
        InspirationDataFetchService.getStoryOutlineInfo(item.inspirationId)
    }

    private fun storyApi(): StoryApi = Broker.get().with(StoryApi::class.java).first() as StoryApi
}
