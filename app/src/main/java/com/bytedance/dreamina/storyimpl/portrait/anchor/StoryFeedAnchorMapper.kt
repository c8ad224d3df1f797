/*
 * Turns an inspiration item and its stored anchor payload into a UI model. Every text field is
 * trimmed, and a blank field is treated as null. An item with no payload, anchor id or title
 * yields no model.
 */
package com.bytedance.dreamina.storyimpl.portrait.anchor

import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.InspirationItem
import com.bytedance.dreamina.bean.network.DramaFeedAnchorPayload
import com.bytedance.dreamina.bean.network.DramaFeedAnchorStore

object StoryFeedAnchorMapper {
    private fun normalizeText(text: String?): String? {
        return text?.trim()?.takeIf { it.isNotEmpty() }
    }

    /**
     * Looks the payload up in DramaFeedAnchorStore by the item's id. A null item still passes a
     * null id.
     */
    fun mapItemToUiModel(item: InspirationItem?): StoryFeedAnchorUiModel? {
        return mapPayloadToUiModel(
            item = item,
            payload = DramaFeedAnchorStore.getPayload(item?.inspirationID),
        )
    }

    fun mapPayloadToUiModel(
        item: InspirationItem?,
        payload: DramaFeedAnchorPayload?,
    ): StoryFeedAnchorUiModel? {
        if (item == null) {
            return null
        }
        val safePayload = payload ?: return null
        // The id and title are required, while the subtitle, icon, type and scheme may be null.
        val anchorId = normalizeText(safePayload.anchorId) ?: return null
        val anchorTitle = normalizeText(safePayload.anchorTitle) ?: return null
        val anchorSubtitle = normalizeText(safePayload.anchorSubtitle)
        val icon = normalizeText(safePayload.icon)

        // A blank inspiration id becomes an empty string instead of dropping the anchor.
        val inspirationId = normalizeText(item.inspirationID).orEmpty()
        return StoryFeedAnchorUiModel(
            title = anchorTitle,
            subtitle = anchorSubtitle,
            action = StoryFeedAnchorAction(
                identity = StoryFeedAnchorIdentity(
                    inspirationId = inspirationId,
                    anchorType = normalizeText(safePayload.anchorType),
                    anchorId = anchorId,
                ),
                routeScheme = normalizeText(safePayload.schema),
            ),
            coverUrl = icon,
        )
    }
}
