/*
 * Immutable value carrying a homepage action with the area, card and request identifiers, counters
 * and login flag that accompany it.
 */
package com.bytedance.pippit.homepageimpl.lynx

import com.bytedance.pippit.homepageapi.model.HomepageAction

/**
 * As a data class, requests with equal fields compare equal.
 */
data class HomepageLynxCardAreaActionRouteRequest(
    val areaId: String,
    val generation: Long,
    val sequence: Long,
    val dataRevision: Long,
    val requestId: String,
    val cardId: String,
    val actionId: String,
    val actionType: String,
    val loginRequired: Boolean,
    val action: HomepageAction,
)
