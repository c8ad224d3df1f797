package com.bytedance.dreamina.storyapi.model

import org.json.JSONArray
import org.json.JSONObject

/**
 * Turns the publish page's JSON launch arguments (from Lynx or a producer's raw inspiration info)
 * into [DramaPublishLaunchParams]. Keys are the field names of the params; a missing key keeps the
 * field's default. The publish page needs at least one episode with its source task info.
 */
object DramaPublishLaunchParamsMapper {

    sealed class Result {
        data class Success(val params: DramaPublishLaunchParams) : Result()

        data class Failure(val error: Error) : Result()
    }

    data class Error(val code: Int, val message: String)

    const val CODE_EMPTY = 1
    const val CODE_INVALID_JSON = 2
    const val CODE_NO_EPISODES = 3
    const val CODE_MISSING_SOURCE_TASK_INFO = 4

    fun parseJson(raw: String?): Result {
        if (raw.isNullOrBlank()) {
            return failure(CODE_EMPTY, "params is empty")
        }
        val json = runCatching { JSONObject(raw) }.getOrNull()
            ?: return failure(CODE_INVALID_JSON, "params is not a json object")
        return parseJson(json)
    }

    fun parseJson(json: JSONObject?): Result {
        if (json == null || json.length() == 0) {
            return failure(CODE_EMPTY, "params is empty")
        }
        val episodesJson = json.optJSONArray("episodes")
        if (episodesJson == null || episodesJson.length() == 0) {
            return failure(CODE_NO_EPISODES, "episodes is empty")
        }
        val episodes = ArrayList<DramaEpisodeLaunchInput>(episodesJson.length())
        for (index in 0 until episodesJson.length()) {
            val episode = episodesJson.optJSONObject(index)
                ?: return failure(CODE_MISSING_SOURCE_TASK_INFO, "episode $index is not an object")
            // sourceTaskInfo may come as a JSON object or as its string form.
            val sourceTaskInfo = episode.opt("sourceTaskInfo")?.takeIf { it != JSONObject.NULL }?.toString()
            if (sourceTaskInfo.isNullOrBlank()) {
                return failure(CODE_MISSING_SOURCE_TASK_INFO, "episode $index has no sourceTaskInfo")
            }
            episodes += DramaEpisodeLaunchInput(
                sourceTaskInfo = sourceTaskInfo,
                defaultTitle = episode.optStringOrNull("defaultTitle"),
                coverUrl = episode.optStringOrNull("coverUrl"),
                ratio = episode.optStringOrNull("ratio"),
                reportParams = episode.optJSONObject("reportParams").toStringMap(),
                extra = episode.opt("extra")?.takeIf { it != JSONObject.NULL }?.toString(),
            )
        }
        val defaults = DramaPublishLaunchParams()
        return Result.Success(
            DramaPublishLaunchParams(
                inspirationType = json.optStringOrNull("inspirationType") ?: defaults.inspirationType,
                version = json.optStringOrNull("version") ?: defaults.version,
                workspaceId = json.optStringOrNull("workspaceId"),
                isFirstPublish = json.optBoolean("isFirstPublish", defaults.isFirstPublish),
                reportParams = json.optJSONObject("reportParams").toStringMap(),
                seriesTitle = json.optStringOrNull("seriesTitle"),
                seriesSummary = json.optStringOrNull("seriesSummary"),
                defaultEnableRemix = json.optBoolean("defaultEnableRemix", defaults.defaultEnableRemix),
                episodes = episodes,
                origin = DramaPublishEntryOrigin.fromValue(json.optStringOrNull("origin")),
                publishSuccessShareGuideEnabled = json.optBoolean(
                    "publishSuccessShareGuideEnabled",
                    defaults.publishSuccessShareGuideEnabled
                ),
                publishOperationId = json.optStringOrNull("publishOperationId"),
                seriesDisplayName = json.optStringOrNull("seriesDisplayName"),
            )
        )
    }

    private fun failure(code: Int, message: String): Result = Result.Failure(Error(code, message))

    private fun JSONObject.optStringOrNull(key: String): String? =
        if (isNull(key)) null else optString(key).takeIf { it.isNotEmpty() }

    private fun JSONObject?.toStringMap(): Map<String, String> {
        if (this == null) return emptyMap()
        val map = LinkedHashMap<String, String>()
        val names: JSONArray = names() ?: return emptyMap()
        for (index in 0 until names.length()) {
            val key = names.optString(index)
            if (!isNull(key)) map[key] = opt(key).toString()
        }
        return map
    }
}
