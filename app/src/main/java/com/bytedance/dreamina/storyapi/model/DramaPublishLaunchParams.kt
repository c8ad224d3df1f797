/*
 * Describes the launch inputs for the drama publish page, with a default for every field so
 * callers set only what they need. Being Serializable, it can be passed by Java serialization, and
 * every factory hands its JSON to DramaPublishLaunchParamsMapper, which returns a Result rather
 * than the params themselves.
 */
package com.bytedance.dreamina.storyapi.model

import java.io.Serializable
import org.json.JSONObject

/**
 * 发稿页的启动入参。
 * [origin] 表示发稿入口来源。
 */
data class DramaPublishLaunchParams(
    val inspirationType: String = "NEST_DRAMA",
    val version: String = "3",
    val workspaceId: String? = null,
    val isFirstPublish: Boolean = true,
    val reportParams: Map<String, String> = emptyMap(),
    val seriesTitle: String? = null,
    val seriesSummary: String? = null,
    val defaultEnableRemix: Boolean = true,
    val episodes: List<DramaEpisodeLaunchInput> = emptyList(),
    val origin: DramaPublishEntryOrigin = DramaPublishEntryOrigin.OTHER,
    val publishSuccessShareGuideEnabled: Boolean = false,
    val publishOperationId: String? = null,
    val seriesDisplayName: String? = null,
) : Serializable {
    companion object {
        /**
         * Takes a non-null JSONObject but calls the same mapper overload as the nullable parseJson
         * below.
         */
        @JvmStatic
        fun fromJson(json: JSONObject): DramaPublishLaunchParamsMapper.Result = DramaPublishLaunchParamsMapper.parseJson(json)

        @JvmStatic
        fun parseJson(json: JSONObject?): DramaPublishLaunchParamsMapper.Result = DramaPublishLaunchParamsMapper.parseJson(json)

        /**
         * For raw JSON text; how null or malformed strings end up is decided by the mapper's
         * Result.
         */
        @JvmStatic
        fun parseJson(raw: String?): DramaPublishLaunchParamsMapper.Result = DramaPublishLaunchParamsMapper.parseJson(raw)
    }
}
