package com.bytedance.pippit.homepageapi.model

import com.bytedance.pippit.homepageapi.HomepageRankingSession

data class HomepageRouteDecision(
    val target: HomepageRouteTarget,
    val actionId: String,
    val actionType: HomepageActionType,
    val routeContext: HomepageRouteContext = HomepageRouteContext(),
    val initialState: HomepageInitialState? = null,
    val lynxChannel: String? = null,
    val url: String? = null,
    val tabKey: String? = null,
    val generateId: String? = null,
    val fallbackReason: HomepageFallbackReason = HomepageFallbackReason.NONE,
    val trackingParams: Map<String, String> = emptyMap(),
    val rawParams: Map<String, String> = emptyMap(),
    val rankingSession: HomepageRankingSession? = null,
)
