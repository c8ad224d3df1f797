/*
 * Holds optional homepage routing values, each defaulting to null or empty, plus the raw parameter
 * map; the ranking session is marked transient, so JVM serialization skips it.
 */
package com.bytedance.pippit.homepageapi.model

import com.bytedance.pippit.homepageapi.HomepageRankingSession

data class HomepageRouteParams(
    val channel: String? = null,
    val action: String? = null,
    val taskType: String? = null,
    val sceneId: String? = null,
    val homeInputType: String? = null,
    val videoParseLink: String? = null,
    val childTab: String? = null,
    val generateId: String? = null,
    val rawParams: Map<String, String> = emptyMap(),
    @Transient val rankingSession: HomepageRankingSession? = null
)
