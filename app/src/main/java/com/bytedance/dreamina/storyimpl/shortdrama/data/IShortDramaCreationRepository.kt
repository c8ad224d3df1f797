/*
 * Defines the suspending read operations that short-drama creation screens use for cases, outline
 * templates, topic sections, prompts and a play's opening message parts. Each must be called from
 * a coroutine, and only the pre-talk load may return null instead of a value.
 */
package com.bytedance.dreamina.storyimpl.shortdrama.data

import com.bytedance.dreamina.storyimpl.shortdrama.model.DramaCasePage
import com.bytedance.dreamina.storyimpl.shortdrama.model.DramaTopicSection
import com.bytedance.dreamina.storyimpl.shortdrama.model.ShortDramaRandomPrompt
import com.bytedance.dreamina.storyimpl.shortdrama.model.ShortDramaStoryOutline
import com.lemon.clipmonetize.biz.agent_ui_core.model.MessagePart

interface IShortDramaCreationRepository {

    suspend fun loadDramaCasePage(count: Int, tabKey: String?, requestCount: Int): DramaCasePage
    suspend fun loadStoryOutlineTemplates(count: Int, withCover: Boolean): List<ShortDramaStoryOutline>
    /**
     * Null when the play's detail holds no parts.
     */
    suspend fun loadStoryPlayTalkPre(playId: String, type: String): List<MessagePart>?
    suspend fun fetchTopicSections(): List<DramaTopicSection>
    suspend fun fetchRandomPrompt(): ShortDramaRandomPrompt
}
