/*
 * Turns the remake panel's state into a presentation model for the panel UI: a null state or an
 * idle or loading content state shows as Loading, and empty and failed loads map to their own
 * states. Only the CONTENT state builds a full model, with string keys made from dimension and
 * word identities. The commercial label is built on its own from the settings model and passed in.
 * The key helpers and the name and word lookups run on the same state.
 */
package com.bytedance.dreamina.storyimpl.shortdrama.remake.ui

import com.bytedance.dreamina.storyimpl.shortdrama.remake.model.RemakeDimensionIdentity
import com.bytedance.dreamina.storyimpl.shortdrama.remake.model.RemakeWord
import com.bytedance.dreamina.storyimpl.shortdrama.remake.model.RemakeWordIdentity
import com.bytedance.dreamina.storyimpl.shortdrama.remake.mvi.RemakePanelContentState
import com.bytedance.dreamina.storyimpl.shortdrama.remake.mvi.RemakePanelState
import com.bytedance.dreamina.storyimpl.util.StoryCommercialTextResolver
import com.bytedance.dreamina.storyimpl.widget.input.ShortDramaFloatingModelState

/**
 * A null receiver is treated as still loading, so callers can pass a state that is not yet
 * available.
 */
fun RemakePanelState?.toPresentationState(
    commercialPresentation: RemakePanelCommercialPresentation?,
): RemakePanelPresentationState {
    if (this == null) {
        return RemakePanelPresentationState.Loading
    }
    when (contentState) {
        RemakePanelContentState.IDLE,
        RemakePanelContentState.LOADING,
        -> return RemakePanelPresentationState.Loading

        RemakePanelContentState.EMPTY -> return RemakePanelPresentationState.Empty
        RemakePanelContentState.LOAD_FAILED -> return RemakePanelPresentationState.LoadFailed
        // Only CONTENT falls through to build the full model below.
        RemakePanelContentState.CONTENT -> Unit
    }

    return RemakePanelPresentationState.Content(
        dimensions = dimensions.map { dimension ->
            RemakeDimensionPresentation(
                key = dimension.identity.dimensionIdentityKey(),
                title = dimension.displayName,
                words = getWordsForDimension(dimension.identity).map { word ->
                    RemakeWordPresentation(
                        key = word.identity.wordIdentityKey(),
                        text = word.displayText,
                        emoji = word.emoji,
                    )
                },
                canRefreshWords = isDimensionEnabled(dimension.identity),
                coverUrl = dimension.coverUrl,
                videoUrl = dimension.videoUrl,
            )
        },
        activeDimensionKey = requireNotNull(activeDimensionIdentity).dimensionIdentityKey(),
        selectedWords = selectedWords.map { word ->
            RemakeSelectedWordPresentation(
                key = word.identity.wordIdentityKey(),
                text = word.displayText,
                emoji = word.emoji,
            )
        },
        commercialText = commercialPresentation,
    )
}

/**
 * Bubble text takes precedence, and the unit price is only shown when there is no bubble.
 */
fun buildCommercialPresentation(): RemakePanelCommercialPresentation? {
    val text = StoryCommercialTextResolver.buildTextWithConfig(
        ShortDramaFloatingModelState.getSettingsModel(),
    )
    // 有气泡文案时只展示气泡，不再叠加单价角标。
    trimToNull(text.bubbleText)?.let {
        return RemakePanelCommercialPresentation(
            limitFreeText = it,
        )
    }

    // A button text without the 积分 label yields no commercial presentation at all.
    val unitPrice = stripPointsLabel(text.buttonText) ?: return null

    return RemakePanelCommercialPresentation(
        unitPriceText = unitPrice,
    )
}

/**
 * Trims the text, requires the 积分 label, then removes the label and all spaces: " 12 积分 " becomes
 * "12", while "积分" alone becomes blank and returns null.
 */
private fun stripPointsLabel(value: String?): String? {
    val normalized = trimToNull(value) ?: return null
    if (!normalized.contains("积分")) {
        return null
    }
    return trimToNull(normalized.replace("积分", "").replace(" ", ""))
}

/**
 * Null, empty and whitespace-only input all give null, so callers need only a single null check.
 */
private fun trimToNull(value: String?): String? {
    if (value == null) {
        return null
    }
    val normalized = value.trim()
    return normalized.ifBlank { null }
}

/**
 * The prefixes keep server and session-local identities from ever sharing a key. For example, a
 * server dimension with id 7 gives "server_7".
 */
fun RemakeDimensionIdentity.dimensionIdentityKey(): String {
    return when (this) {
        is RemakeDimensionIdentity.Server -> "server_$dimensionId"
        is RemakeDimensionIdentity.SessionLocal -> "session_${sessionIdentity.sessionId}_dimension_${ordinal}"
    }
}

fun RemakeWordIdentity.wordIdentityKey(): String {
    // The dimension's key keeps equal word keys of two dimensions apart.
    return dimensionIdentity.dimensionIdentityKey() + "_word_" + sourceWordKey
}

/**
 * Returns an empty string when no dimension matches, and the first match wins on duplicates.
 */
fun RemakePanelState.findDimensionName(identity: RemakeDimensionIdentity): String {
    return dimensions.firstOrNull { it.identity == identity }?.displayName.orEmpty()
}

/**
 * Lazily scans each dimension's own words list and stops at the first match. It returns null if no
 * dimension holds the identity.
 */
fun RemakePanelState.findWord(identity: RemakeWordIdentity): RemakeWord? {
    return dimensions.asSequence()
        .flatMap { it.words.asSequence() }
        .firstOrNull { it.identity == identity }
}
