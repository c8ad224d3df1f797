package com.bytedance.pippit.homepageapi.model

data class HomepageAction(
    val actionId: String,
    val actionType: HomepageActionType,
    val routeParams: HomepageRouteParams = HomepageRouteParams(),
    val initialState: HomepageInitialState? = null,
    val lynxChannel: String? = null,
    val url: String? = null,
    val tabKey: String? = null,
    val generateId: String? = null,
    val trackingParams: Map<String, String> = emptyMap(),
    val canonicalType: HomepageCanonicalActionType? = null,
)
