/*
 * Holds the data for one homepage card: display text, a route target, launch inputs such as the
 * prompt, preset and prepended message parts and input mode, and media, presentation, tracking and
 * action metadata. Only id, title, subtitle, sceneId, taskType and target have no default, so
 * every other field falls back to null, empty, false or the input-box mode.
 */
package com.bytedance.pippit.homepageimpl.data

import com.bytedance.pippit.homepageapi.HomepageRankingSession
import com.bytedance.pippit.homepageapi.model.HomepageCanonicalActionType
import com.bytedance.pippit.homepageapi.model.HomepageInputMode
import com.bytedance.pippit.homepageapi.model.HomepagePresetMessagePart
import com.bytedance.pippit.homepageapi.model.HomepageRouteTarget
import com.bytedance.pippit.homepageapi.model.MarketingCreativeLaunchContext

/**
 * As a data class, equals and hashCode also compare rankingSession, so two cards with identical
 * content but different sessions are not equal.
 */
data class HomepageCardDto(
    val id: String,
    val title: String,
    val subtitle: String,
    val sceneId: String?,
    val taskType: String?,
    val target: HomepageRouteTarget,
    val lynxChannel: String? = null,
    val prompt: String? = null,
    val imageUri: String? = null,
    val url: String? = null,
    val tabKey: String? = null,
    val generateId: String? = null,
    val presetMessageParts: List<HomepagePresetMessagePart> = emptyList(),
    val prependMessageParts: List<HomepagePresetMessagePart> = emptyList(),
    val presetMessagePartSource: String? = null,
    val inputMode: HomepageInputMode = HomepageInputMode.INPUT_BOX,
    val marketingCreativeLaunchContext: MarketingCreativeLaunchContext? = null,
    val generalAgentSettings: Map<String, Boolean> = emptyMap(),
    val media: HomepageCardMediaDto? = null,
    val presentation: HomepageCardPresentationDto = HomepageCardPresentationDto(),
    val rawParams: Map<String, String> = emptyMap(),
    val isForcedFirst: Boolean = false,
    val trackingParams: Map<String, String> = emptyMap(),
    val canonicalActionType: HomepageCanonicalActionType? = null,
    val actionId: String? = null,
    val author: HomepageCardAuthor? = null,
    // Runtime-only ranking state; not serialized.
    @Transient val rankingSession: HomepageRankingSession? = null,
)
