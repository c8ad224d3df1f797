package com.bytedance.dreamina.storyimpl.shortdrama.data

import com.bytedance.dreamina.storyimpl.shortdrama.model.DramaCasePage
import com.bytedance.dreamina.storyimpl.shortdrama.model.DramaTopicSection
import com.bytedance.dreamina.storyimpl.shortdrama.model.ShortDramaRandomPrompt
import com.bytedance.dreamina.storyimpl.shortdrama.model.ShortDramaStoryOutline
import com.lemon.clipmonetize.biz.agent_ui_core.model.MessagePart

/**
 * Every fetch suspends, so calls must run inside a coroutine or another suspend function.
 */
interface IShortDramaCreationRepository {

    suspend fun fetchCasePage(tabType: Int, tabKey: String, limit: Int): DramaCasePage
    suspend fun fetchStoryOutlines(count: Int, history: Boolean): List<ShortDramaStoryOutline>
    /**
     * Both the session id and the question message id are needed to pick the parts.
     */
    suspend fun fetchMessageParts(sessionId: String, questionMessageId: String): List<MessagePart>
    suspend fun fetchTopicSections(): List<DramaTopicSection>
    suspend fun fetchRandomPrompt(): ShortDramaRandomPrompt
}
