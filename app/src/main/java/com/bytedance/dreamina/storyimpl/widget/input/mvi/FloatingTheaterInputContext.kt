/*
 * Builds the floating input's theater context from an inspiration item, or returns null when there
 * is no item. The prompt context comes from the parsed runtime payload, while each flag comes from
 * a predicate on the item itself.
 */
package com.bytedance.dreamina.storyimpl.widget.input.mvi

import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.InspirationItem
import com.bytedance.dreamina.storyimpl.model.StoryFeedSource
import com.bytedance.dreamina.storyimpl.model.StoryTheaterContext
import com.bytedance.dreamina.storyimpl.util.InspirationTheaterRuntimeParser
import com.bytedance.dreamina.storyimpl.util.isChallenge
import com.bytedance.dreamina.storyimpl.util.isContinueWriteAllowed
import com.bytedance.dreamina.storyimpl.util.isForkable
import com.bytedance.dreamina.storyimpl.util.isNestDrama
import com.bytedance.dreamina.storyimpl.util.resolveForkNode

internal fun createTheaterContext(inspiration: InspirationItem?): StoryTheaterContext? {
    if (inspiration == null) {
        return null
    }
    // Its prompt context passes through unchanged; loadFloatingSuggestions later copies it with
    // its own inspiration id.
    val payload = InspirationTheaterRuntimeParser.parsePayload(inspiration)
    // The source is fixed to Unknown, and a missing inspiration id becomes an empty string.
    return StoryTheaterContext(
        source = StoryFeedSource.Unknown,
        inspirationId = inspiration.inspirationID.orEmpty(),
        isTheaterContent = inspiration.isNestDrama(),
        isLegacyContent = inspiration.isChallenge(),
        canContinueWrite = inspiration.isForkable(),
        shouldShowTailContinue = inspiration.resolveForkNode(),
        shouldEnterBranchDecision = inspiration.isContinueWriteAllowed(),
        promptContext = payload.promptContext,
    )
}
