/*
 * Loads the tools and suggestion text for the floating input from one of two sources. If the
 * theater context has a prompt context with content, the repository's default prompt info supplies
 * the tools, and the first tool's first non-blank text becomes the suggestion. Otherwise a backend
 * request lists the supported tools for the inspiration id, returning its tools and random tools
 * with no suggestion text.
 */
package com.bytedance.dreamina.storyimpl.widget.input.mvi

import com.bytedance.ralmedor.protocol.model.remixtools.kotlin.ListSupportedToolsReq
import com.bytedance.ralmedor.protocol.model.remixtools.kotlin.rpc.RemixToolsService
import com.bytedance.dreamina.bean.network.request
import com.bytedance.dreamina.storyimpl.model.StoryTheaterContext
import com.bytedance.dreamina.storyimpl.model.firstNonBlankText
import com.bytedance.dreamina.storyimpl.theater.data.ITheaterPromptRepository
import com.bytedance.dreamina.utils.struct.buildJsonObject

internal suspend fun loadFloatingSuggestions(
    inspirationId: String,
    theaterContext: StoryTheaterContext?,
    theaterPromptRepository: ITheaterPromptRepository,
): FloatingSuggestionLoadResult {
    // Null without a theater prompt context; otherwise the copy carries this inspirationId.
    val promptContext = theaterContext?.promptContext
        ?.copy(
            inspirationId = inspirationId,
        )
    // A prompt context with content is resolved by the repository; otherwise the tools come from the backend.
    val useRemoteContentAlchemy = promptContext?.hasContent() != true
    // On this path random tools are always empty, and a null promptInfo yields no tools and a null
    // suggestion.
    if (!useRemoteContentAlchemy) {
        val promptInfo = theaterPromptRepository.fetchDefaultPromptInfo(promptContext)
        return FloatingSuggestionLoadResult(
            tools = promptInfo?.visualTools.orEmpty(),
            randomTools = emptyList(),
            suggestionText = promptInfo?.visualTools?.firstOrNull()?.firstNonBlankText(),
        )
    }
    // A failed or empty response throws IllegalStateException through error(), so callers get an
    // exception rather than an empty result.
    val response = RemixToolsService.listSupportedToolsContract.request(
        ListSupportedToolsReq(
            context = buildJsonObject {
                // The backend receives the inspiration id only inside this JSON string passed as
                // the context field.
                put("inspiration_id", inspirationId)
            }.toString(),
        ),
    ).getOrNull() ?: error("获取推荐词失败，返回为空")
    return FloatingSuggestionLoadResult(
        tools = response.data?.tools.orEmpty(),
        randomTools = response.data?.randomTools.orEmpty(),
        suggestionText = null,
    )
}
