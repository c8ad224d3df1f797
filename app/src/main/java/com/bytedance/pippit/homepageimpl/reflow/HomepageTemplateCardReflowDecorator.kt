/*
 * Puts one reflow template card at the head of the "inspirations" section when the payload has a
 * non-blank template id, and strips earlier reflow cards when there is no such payload.
 * decorateSections is the entry point: it filters the payload, then mergeCards calls buildCard,
 * whose helpers derive the title, label, like text, aspect ratio, tracking map and deep link.
 * isChallengePayload sorts payloads and drives the placeholder title, the link host and whether
 * the card is shown at all. lastTrackedKey carries over between calls so that each
 * creation-refresh event is reported once per source and template.
 */
package com.bytedance.pippit.homepageimpl.reflow

import com.bytedance.pippit.homepageapi.model.HomepageRouteTarget
import com.bytedance.pippit.homepageapi.model.HomepageTemplateCardReflowPayload
import com.bytedance.pippit.homepageimpl.mvi.HomepageCard
import com.bytedance.pippit.homepageimpl.mvi.HomepageCardPresentation
import com.bytedance.pippit.homepageimpl.mvi.HomepageSection
import com.bytedance.pippit.homepageimpl.tracking.HomepageTrackingDelegate
import com.bytedance.pippit.homepageimpl.tracking.HomepageTrackingIntent
import com.mimenix.core.utils.getString
import java.net.URLEncoder
import java.util.Locale
import kotlin.text.Charsets

/**
 * Each text lambda runs every time a card is built, so string resources are read per call, and the
 * resource-backed ones fall back to a fixed literal when the resource is blank.
 */
class HomepageTemplateCardReflowDecorator internal constructor(
    private val placeholderTitle: () -> String = {
        getString(R.string.tool_center_divider_text).ifBlank { "灵感模板" }
    },
    private val theaterPlaceholderTitle: () -> String = {
        getString(R.string.theater_tool_center_divider_text).ifBlank { "剧场续写" }
    },
    private val labelText: () -> String = {
        getString(R.string.homepage_story_card_label).ifBlank { "抖音同款" }
    },
    private val shareLabelText: () -> String = {
        "小云雀分享"
    },
    private val ctaText: () -> String = {
        getString(R.string.homepage_story_card_cta).ifBlank { "去查看" }
    },
    private val trackingDelegate: HomepageTrackingDelegate = HomepageTrackingDelegate(),
) {
    // Holds "sourceKind:templateId" of the last reported refresh, so repeated decorations with the
    // same payload report once. It is cleared when no usable payload arrives, so the same template
    // reports again after it comes back.
    private var lastTrackedKey: String? = null

    companion object {
        /**
         * Uses form encoding, so spaces become "+": "a b" gives "a+b".
         */
        fun encodeParam(value: String): String {
            return URLEncoder.encode(value, Charsets.UTF_8.name())
        }

        private val inspirationTypeKeys = setOf("inspiration_type", "inspirationType", "task_type", "taskType")
        private val nestDramaType = setOf("nest_drama")
        private val editTypeKeys = setOf("edit_type", "editType", "template_type", "templateType")
        private val dramaTypes = setOf("drama", "nest_drama")
        /**
         * route_pattern is compared after trimming slashes and lowercasing, so
         * "/Main/Challenge_Detail/" matches.
         */
        private val challengeRoutes = setOf("main/challenge_detail", "ralmedor/challenge_detail")
        /**
         * A title equal to one of these counts as missing and gets a placeholder.
         */
        private val blockedTitles = setOf("抖音", "抖音模板")

        /**
         * The prefix here must match the prefix filtered on in decorateSections and mergeCards:
         * template "42" gives "reflow_douyin_template_42".
         */
        fun toReflowCardId(templateId: String): String = "reflow_douyin_template_$templateId"
    }

    fun decorateSections(
        sections: List<HomepageSection>,
        payload: HomepageTemplateCardReflowPayload?,
    ): List<HomepageSection> {
        // A template id that is empty or only whitespace counts the same as a null payload.
        val enabledPayload = payload?.takeIf { it.templateId.trim().isNotBlank() }
        if (enabledPayload == null) {
            lastTrackedKey = null
        }
        // Only sections with id "inspirations" change; each other section is returned as it is.
        return sections.map { section ->
            if (section.id != "inspirations") {
                section
            } else if (enabledPayload == null) {
                section.copy(
                    cards = section.cards.filterNot { it.cardId.startsWith("reflow_douyin_template_") },
                )
            } else if (!isReflowEnabled(enabledPayload)) {
                // The payload has no title, no cover and no challenge marker, so the section is
                // left untouched, and any reflow card already in it stays.
                section
            } else {
                val templateId = enabledPayload.templateId.trim()
                section.copy(
                    cards = mergeCards(section.cards, enabledPayload, templateId),
                ).also {
                    // Runs once per matching section, and the dedup key stops repeated events
                    // across calls.
                    reportCreationRefresh(enabledPayload, templateId)
                }
            }
        }
    }

    private fun reportCreationRefresh(payload: HomepageTemplateCardReflowPayload, templateId: String) {
        // Unknown sources skip tracking and leave lastTrackedKey unchanged.
        val sourceKind = resolveSourceKind(payload) ?: return
        val reflectionKey = "$sourceKind:$templateId"
        if (lastTrackedKey == reflectionKey) {
            return
        }
        lastTrackedKey = reflectionKey
        trackingDelegate.handleIntent(HomepageTrackingIntent.CreationRefresh(refreshTrigger = sourceKind))
    }

    private fun resolveSourceKind(payload: HomepageTemplateCardReflowPayload): String? {
        // The source is normalized first: " Aweme " maps to "anchor".
        return when (payload.source.trim().lowercase(Locale.ROOT)) {
            "share" -> "share"
            "anchor", "douyin", "aweme" -> "anchor"
            else -> null
        }
    }

    private fun buildCard(
        payload: HomepageTemplateCardReflowPayload,
        cardId: String,
        templateId: String,
    ): HomepageCard {
        return HomepageCard(
            cardId = cardId,
            title = resolveTitle(payload),
            subtitle = "",
            sceneId = null,
            taskType = null,
            target = HomepageRouteTarget.NATIVE_ROUTE,
            imageUri = payload.coverUrl?.takeIf { it.isNotBlank() },
            presentation = HomepageCardPresentation(
                cardStyle = "default",
                label = resolveLabel(payload),
                usageText = resolveLikeText(payload),
                footerText = resolveLikeText(payload),
                coverAspectRatio = computeAspectRatio(payload),
            ),
            trackingParams = buildTrackingParams(payload, templateId),
            rawParams = payload.rawParams + mapOf(
                "native_route" to "deep_link",
                "link" to buildDetailLink(payload, templateId),
                "template_id" to templateId,
                "homepage_template_card_reflow" to "1",
            ),
        )
    }

    private fun resolveTitle(payload: HomepageTemplateCardReflowPayload): String {
        // A null or whitespace-only title becomes empty and falls through to a placeholder.
        val title = payload.title?.trim().orEmpty()
        if (title.isNotEmpty() && title !in blockedTitles) {
            return title
        }
        return if (isChallengePayload(payload)) {
            theaterPlaceholderTitle()
        } else {
            placeholderTitle()
        }
    }

    private fun resolveLabel(payload: HomepageTemplateCardReflowPayload): String {
        return if (payload.source.trim().lowercase(Locale.ROOT) == "share") {
            shareLabelText()
        } else {
            labelText()
        }
    }

    private fun resolveLikeText(payload: HomepageTemplateCardReflowPayload): String? {
        // likesCount wins over usageText whenever it is non-null, including 0, which still yields
        // a "0 …" string.
        payload.likesCount?.let { return "$it 点赞" }
        payload.usageText?.takeIf { it.isNotBlank() }?.let { return it }
        return null
    }

    private fun computeAspectRatio(payload: HomepageTemplateCardReflowPayload): Float? {
        // An explicit positive ratio comes first. Otherwise width over height is used, e.g.
        // 1080×1920 gives 0.5625. A missing or non-positive dimension gives null.
        payload.coverAspectRatio?.takeIf { it > 0f }?.let { return it }
        val width = payload.coverWidth?.takeIf { it > 0 } ?: return null
        val height = payload.coverHeight?.takeIf { it > 0 } ?: return null
        return width.toFloat() / height.toFloat()
    }

    private fun buildTrackingParams(
        payload: HomepageTemplateCardReflowPayload,
        templateId: String,
    ): Map<String, String> = buildMap {
        put("template_id", templateId)
        put("content_id", templateId)
        put("content_format", "douyin_template")
        // The raw source is stored untrimmed, while strategy_name comes from the normalized value.
        put("source", payload.source)
        resolveStrategyName(payload)?.let { strategyName ->
            put("strategy_name", strategyName)
        }
    }

    private fun resolveStrategyName(payload: HomepageTemplateCardReflowPayload): String? {
        return when (payload.source.trim().lowercase(Locale.ROOT)) {
            "anchor", "douyin", "aweme" -> "aweme_anchor"
            "share" -> "share_reflow"
            else -> null
        }
    }

    private fun buildDetailLink(
        payload: HomepageTemplateCardReflowPayload,
        templateId: String,
    ): String {
        // linkedMapOf keeps insertion order, so the query keys appear in this order, with the
        // template id repeated under three keys.
        val query = linkedMapOf(
            "inspiration_id" to templateId,
            "initInspirationId" to templateId,
            "itemIds" to templateId,
            "position" to "0",
            "pageNum" to "1",
            "config.allowLoadMore" to "false",
            "reportParams.pageFrom" to "inspiration",
        )
        val host = if (isChallengePayload(payload)) {
            "challenge_detail"
        } else {
            "inspiration_detail"
        }
        return buildString {
            append("pippit://ralmedor/")
            append(host)
            append("?")
            append(
                query.entries.joinToString("&") { (key, value) ->
                    "${encodeParam(key)}=${encodeParam(value)}"
                },
            )
        }
    }

    private fun isReflowEnabled(payload: HomepageTemplateCardReflowPayload): Boolean {
        // A challenge payload is shown even without a title or cover, since it has placeholder
        // text of its own.
        return isChallengePayload(payload) || !payload.title.isNullOrBlank() || !payload.coverUrl.isNullOrBlank()
    }

    private fun isChallengePayload(payload: HomepageTemplateCardReflowPayload): Boolean {
        // The payload counts as a challenge when any of three checks holds: an inspiration-type
        // key set to nest_drama, an edit-type key set to drama or nest_drama, or a route_pattern
        // naming a challenge-detail route.
        return payload.rawParams.matchesAnyKey(inspirationTypeKeys, nestDramaType) ||
            payload.rawParams.matchesAnyKey(editTypeKeys, dramaTypes) ||
            payload.rawParams["route_pattern"]?.trim()?.trim('/')?.lowercase(Locale.ROOT)?.let { it in challengeRoutes } == true
    }

    // True if any of the given keys holds a value (trimmed, lowercased) contained in the given values.
    private fun Map<String, String>.matchesAnyKey(keys: Set<String>, values: Set<String>): Boolean {
        // Missing keys are skipped, and the first matching key ends the search.
        return keys.any { key ->
            this[key]?.trim()?.lowercase(Locale.ROOT)?.let { it in values } == true
        }
    }

    private fun mergeCards(
        cards: List<HomepageCard>,
        payload: HomepageTemplateCardReflowPayload,
        templateId: String,
    ): List<HomepageCard> {
        val reflowCardId = toReflowCardId(templateId)
        // Removes every reflow card, including those for other template ids, so the result holds
        // just one reflow card and it comes first.
        val retained = cards.filterNot { it.cardId.startsWith("reflow_douyin_template_") }
        return listOf(buildCard(payload, reflowCardId, templateId)) + retained
    }
}
