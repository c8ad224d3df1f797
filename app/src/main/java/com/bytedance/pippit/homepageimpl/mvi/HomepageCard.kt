package com.bytedance.pippit.homepageimpl.mvi

import com.bytedance.pippit.homepageapi.HomepageRankingSession
import com.bytedance.pippit.homepageapi.model.HomepageCanonicalActionType
import com.bytedance.pippit.homepageapi.model.HomepageInputMode
import com.bytedance.pippit.homepageapi.model.HomepagePresetMessagePart
import com.bytedance.pippit.homepageapi.model.HomepageRouteTarget
import com.bytedance.pippit.homepageapi.model.MarketingCreativeLaunchContext

/**
 * A homepage card as the UI holds it, mapped from HomepageCardDto (toCard); toHomepageAction turns
 * it into the action a click runs.
 */
data class HomepageCard(
    val cardId: String,
    val title: String,
    val subtitle: String,
    val sceneId: String?,
    val taskType: String?,
    val target: HomepageRouteTarget,
    val lynxChannel: String? = null,
    val prompt: String? = null,
    val imageUri: String? = null,
    val media: HomepageCardMediaModel? = null,
    val url: String? = null,
    val tabKey: String? = null,
    val generateId: String? = null,
    val presetMessageParts: List<HomepagePresetMessagePart> = emptyList(),
    val prependMessageParts: List<HomepagePresetMessagePart> = emptyList(),
    val presetMessagePartSource: String? = null,
    val inputMode: HomepageInputMode = HomepageInputMode.INPUT_BOX,
    val marketingCreativeLaunchContext: MarketingCreativeLaunchContext? = null,
    val generalAgentSettings: Map<String, Boolean> = emptyMap(),
    val presentation: HomepageCardPresentation = HomepageCardPresentation(),
    val rawParams: Map<String, String> = emptyMap(),
    val isForcedFirst: Boolean = false,
    val trackingParams: Map<String, String> = emptyMap(),
    val canonicalActionType: HomepageCanonicalActionType? = null,
    val actionId: String? = null,
    val rankingSession: HomepageRankingSession? = null,
)
