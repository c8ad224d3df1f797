/*
 * Turns a raw brainstorm response into domain dimensions for one remake session. Names and word
 * texts are trimmed, and blank ones are skipped. Each kept item gets the server id as its identity
 * when there is one, or else an identity built from the session and the item's original position.
 * Dimensions left with no words are dropped, and only the first dimension with a given identity is
 * kept.
 */
package com.bytedance.dreamina.storyimpl.shortdrama.remake.data

import com.bytedance.dreamina.storyimpl.shortdrama.remake.model.RemakeDimension
import com.bytedance.dreamina.storyimpl.shortdrama.remake.model.RemakeDimensionIdentity
import com.bytedance.dreamina.storyimpl.shortdrama.remake.model.RemakeSessionIdentity
import com.bytedance.dreamina.storyimpl.shortdrama.remake.model.RemakeWord
import com.bytedance.dreamina.storyimpl.shortdrama.remake.model.RemakeWordIdentity

internal fun DramaRemakeBrainstormResponseData.toRemakeDimensions(
    identity: RemakeSessionIdentity,
): List<RemakeDimension> {
    // A null list yields an empty result. The index is the position in the raw list, so skipped
    // entries leave gaps in later ordinals.
    return dimensionList.orEmpty()
        .mapIndexedNotNull { sourceDimensionIndex, dimension ->
            val title = dimension.dimensionName?.trim()?.takeIf { it.isNotEmpty() } ?: return@mapIndexedNotNull null
            // Whitespace-only ids count as absent and fall back to the session-local identity
            // below.
            val serverDimensionId = dimension.dimensionId?.trim()?.takeIf { it.isNotEmpty() }
            val dimensionIdentity = serverDimensionId
                ?.let(RemakeDimensionIdentity::Server)
                ?: RemakeDimensionIdentity.SessionLocal(
                    sessionIdentity = identity,
                    ordinal = sourceDimensionIndex,
                )
            // Example: with no server id, sessionId "s1" and index 2, the key is
            // "session_s1_dimension_2", and its first word's key is
            // "session_s1_dimension_2_word_0".
            val dimensionKey = serverDimensionId ?: "session_${identity.sessionId}_dimension_$sourceDimensionIndex"
            val words = dimension.wordList.orEmpty()
                .mapIndexedNotNull { sourceWordIndex, word ->
                    val wordText = word.word?.trim()?.takeIf { it.isNotEmpty() } ?: return@mapIndexedNotNull null
                    RemakeWord(
                        identity = RemakeWordIdentity(
                            dimensionIdentity = dimensionIdentity,
                            sourceWordKey = "${dimensionKey}_word_$sourceWordIndex",
                        ),
                        text = wordText,
                        emoji = word.emoji?.trim()?.takeIf { it.isNotEmpty() },
                    )
                }
            // Dimensions that end up without any words are dropped
            RemakeDimension.create(
                identity = dimensionIdentity,
                candidates = words,
                displayName = title,
                coverUrl = dimension.coverUrl,
                videoUrl = dimension.videoUrl,
            ).takeIf { it.words.isNotEmpty() }
        }
        .distinctBy { it.identity }
}
