/*
 * Converts between the short-drama publish screen's data and the server's JSON, in both
 * directions. On the way out, toPublishCommand builds one episode command per payload episode, and
 * every episode shares one edit-actions JSON string, one template id and one workspace id.
 * buildPublishJson then adds the anchor and form results to a serialized request. On the way in,
 * parseInfoResponse reads the info response, and toPrefill combines that typed response with the
 * raw JSON so that unknown story-outline keys survive as extras. Parse failures become null or
 * empty defaults instead of exceptions, and one Gson instance handles every conversion.
 */
package com.bytedance.dreamina.storyimpl.shortdrama.publish.data

import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.GetDramaPublishInfoResponse
import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.PublishDramaRequest
import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.PublishDramaResponse
import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.RemakeInfo
import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.RemakePermissionInfo
import com.bytedance.ralmedor.protocol.model.capcut.business.common.agent.kotlin.StoryOutline
import com.bytedance.dreamina.storyimpl.shortdrama.publish.model.DramaPublishSwitchValue
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import org.json.JSONObject

/**
 * Any naming policy or adapters on the injected Gson affect every serialization and parse in this
 * class.
 */
class DramaPublishDataParser(
    private val gson: Gson = Gson(),
) {
    fun toPublishCommand(payload: DramaPublishPayload): DramaPublishCommand {
        val storyOutlineJson = buildStoryOutlineJson(payload)
        // The edit-actions JSON is built once and shared by all episodes. disable_remix is written
        // only on the first publish and is the inverse of enableCoCreation, so co-creation on
        // gives false.
        val editActions = JsonObject().apply {
            add("story_outline_data", storyOutlineJson)
            if (payload.isFirstPublish) {
                addProperty("disable_remix", !payload.enableCoCreation)
            }
        }.let(gson::toJson)

        // The template id is resolved once from the launch report params, not from each episode's
        // own params.
        val templateId = resolveTemplateId(payload.launchParams.reportParams)
        // A blank or null payload workspace id falls back to the launch params value.
        val commandWorkspaceId = payload.workspaceId?.takeIf { it.isNotBlank() }
            ?: payload.launchParams.workspaceId

        // The index is zero-based and ends up in episode_index, so the first episode reports "0".
        val commandEpisodes = payload.episodes.mapIndexed { index, episode ->
            val reportParams = buildEpisodeParams(
                baseParams = payload.launchParams.reportParams,
                episodeParams = episode.reportParams,
                index = index,
                enterFrom = payload.reportEnterFrom,
                templateId = templateId,
            )
            DramaEpisodePublishCommand(
                workspaceId = commandWorkspaceId,
                inspirationType = payload.launchParams.inspirationType,
                version = payload.launchParams.version,
                title = episode.title,
                sourceTaskInfo = episode.sourceTaskInfo,
                isPublicMaterial = payload.enableCoCreation,
                specialSettingJson = editActions,
                reportEventInfo = reportParams,
            )
        }
        return DramaPublishCommand(
            lastEpisodeId = payload.lastEpisodeId,
            episodes = commandEpisodes,
            remakeInfo = buildRemakeInfo(payload),
            storyPlayAnchor = payload.storyPlayAnchor,
            formResults = payload.formResults,
        )
    }

    fun toPrefill(
        response: GetDramaPublishInfoResponse?,
        rawJson: String?,
    ): DramaPublishPrefill {
        // A null response or null data yields an all-default prefill.
        val data = response?.data ?: return DramaPublishPrefill()
        // The raw story_outline object is read separately because deserializing into the typed
        // model keeps only its declared fields.
        val rawStoryOutlineJson = extractStoryOutlineJson(rawJson)
        val rawStoryOutline = parseJsonObject(rawStoryOutlineJson)
        val (title, summary, extras) = resolveOutlineFields(
            outline = data.storyOutline,
            rawJson = rawStoryOutline,
        )
        return DramaPublishPrefill(
            lastEpisodeId = data.sourceID?.takeIf { it.isNotBlank() },
            sourceNum = data.sourceNum ?: 0,
            storyOutlineTitle = title,
            storyOutlineSummary = summary,
            storyOutlineExtras = extras,
            storyOutlineRawJson = rawStoryOutlineJson,
            remakeInfo = data.remakeInfo,
            titleSuggestions = data.titleList.orEmpty(),
            formFields = DramaPublishFormMapper.parse(rawJson),
        )
    }

    fun parseInfoResponse(rawJson: String?): GetDramaPublishInfoResponse? {
        if (rawJson.isNullOrBlank()) return null
        // Any Throwable, including malformed JSON, gives null, so callers cannot tell a bad body
        // from an empty one.
        return try {
            gson.fromJson(rawJson, GetDramaPublishInfoResponse::class.java)
        } catch (_: Throwable) {
            null
        }
    }

    fun parsePublishResponse(rawJson: String?): PublishDramaResponse? {
        if (rawJson.isNullOrBlank()) return null
        return try {
            gson.fromJson(rawJson, PublishDramaResponse::class.java)
        } catch (_: Throwable) {
            null
        }
    }

    fun buildPublishJson(
        request: PublishDramaRequest,
        storyPlayAnchor: StoryPlayAnchor?,
        publishFormResults: List<DramaPublishSwitchValue>,
    ): JsonObject {
        // The request is turned into a JSON tree so that keys outside the request model can be
        // added at the top level.
        val publishJson = gson.toJsonTree(request).asJsonObject
        val anchor = storyPlayAnchor
            ?.takeIf { it.type.isNotBlank() && it.id.isNotBlank() }
        if (anchor != null) {
            publishJson.addProperty("anchor_type", anchor.type)
            publishJson.addProperty("anchor_id", anchor.id)
        }
        DramaPublishFormMapper.addFormResults(publishJson, publishFormResults)
        return publishJson
    }

    private fun buildStoryOutlineJson(payload: DramaPublishPayload): JsonObject {
        // Parseable raw outline JSON is reused as is, which keeps keys the typed model does not
        // know; otherwise it is rebuilt from the extras.
        val json = parseJsonObject(payload.storyOutlineRawJson)
            ?: buildFallbackJson(payload)

        // On later publishes the raw JSON keeps the server's title and summary, while the fallback
        // path always writes the payload values.
        if (payload.isFirstPublish) {
            json.addProperty("title_zh", payload.seriesTitle)
            json.addProperty("summary", payload.seriesSummary)
        }
        return json
    }

    private fun buildFallbackJson(payload: DramaPublishPayload): JsonObject {
        return mapToJsonObject(payload.storyOutlineExtras).apply {
            addProperty("title_zh", payload.seriesTitle)
            addProperty("summary", payload.seriesSummary)
        }
    }

    private fun buildRemakeInfo(payload: DramaPublishPayload): RemakeInfo? {
        // Remake info is sent only on the first publish. Existing fields are kept and only
        // disableRemake is set, and the permission or the whole RemakeInfo is created when
        // missing.
        if (!payload.isFirstPublish) {
            return null
        }
        return payload.remakeInfo?.copy(
            permission = payload.remakeInfo.permission?.copy(
                disableRemake = !payload.enableCoCreation,
            ) ?: RemakePermissionInfo(disableRemake = !payload.enableCoCreation),
        ) ?: RemakeInfo(
            permission = RemakePermissionInfo(disableRemake = !payload.enableCoCreation),
        )
    }

    private fun resolveOutlineFields(
        outline: StoryOutline?,
        rawJson: JsonObject?,
    ): Triple<String, String, Map<String, Any?>> {
        if (outline == null && rawJson == null) {
            return Triple("", "", emptyMap())
        }

        // The raw JSON is copied first because the removes below mutate it. Without raw JSON the
        // typed outline is serialized instead, and if neither gives an object, only the typed
        // title and summary are returned.
        val json = rawJson?.let(::copyJsonObject)
            ?: runCatching { asJsonObjectOrNull(gson.toJsonTree(outline)) }.getOrNull()
            ?: return Triple(outline?.titleZh.orEmpty(), outline?.summary.orEmpty(), emptyMap())

        // Removing title and summary leaves only the other keys for extras. A non-primitive value,
        // such as an object, gives an empty string.
        val resolvedTitle = json.remove("title_zh")?.takeIf { it.isJsonPrimitive }?.asString.orEmpty()
        val resolvedSummary = json.remove("summary")?.takeIf { it.isJsonPrimitive }?.asString.orEmpty()
        val extras = runCatching { gson.fromJson<Map<String, Any?>>(json, mapType) }
            .getOrNull()
            .orEmpty()

        // An empty raw value falls back to the typed outline field.
        val title = resolvedTitle.ifEmpty { outline?.titleZh.orEmpty() }
        val summary = resolvedSummary.ifEmpty { outline?.summary.orEmpty() }
        return Triple(title, summary, extras)
    }

    private fun buildEpisodeParams(
        baseParams: Map<String, String>,
        episodeParams: Map<String, String>,
        index: Int,
        enterFrom: String,
        templateId: String?,
    ): Map<String, String> {
        val params = LinkedHashMap<String, String>(baseParams.size + episodeParams.size + 4)
        // Episode params override base params, and the fixed keys set below override both.
        params.putAll(baseParams)
        params.putAll(episodeParams)
        // Both template-info spellings are dropped, and only the snake key is re-added, wrapping
        // the resolved id: id "42" becomes {"template_id":"42"}.
        params.remove(TEMPLATE_INFO_SNAKE)
        params.remove(TEMPLATE_INFO_CAMEL)
        if (templateId != null) {
            params[TEMPLATE_INFO_SNAKE] = wrapTemplateId(templateId)
        }
        params[EPISODE_INDEX_KEY] = index.toString()
        params[ENTER_FROM_KEY] = enterFrom
        params[IS_REMIX_KEY] = "1"
        return params
    }

    private fun asJsonObjectOrNull(element: JsonElement?): JsonObject? {
        return element?.takeIf { it.isJsonObject }?.asJsonObject
    }

    private fun copyJsonObject(json: JsonObject): JsonObject {
        // Round-tripping through a string gives a deep copy that is independent of the source
        // object.
        return gson.fromJson(gson.toJson(json), JsonObject::class.java)
    }

    private fun mapToJsonObject(map: Map<String, Any?>): JsonObject {
        // A map that does not serialize to a JSON object becomes an empty object.
        return runCatching { asJsonObjectOrNull(gson.toJsonTree(map)) }.getOrNull()
            ?: JsonObject()
    }

    private fun extractStoryOutlineJson(rawJson: String?): String? {
        // Returns the data.story_outline object re-serialized as a string, or null when any level
        // is missing or is not an object.
        val root = parseJsonObject(rawJson) ?: return null
        val data = asJsonObjectOrNull(root.get("data"))
        val storyOutline = asJsonObjectOrNull(data?.get("story_outline"))
            ?: return null
        return gson.toJson(storyOutline)
    }

    private fun parseJsonObject(rawJson: String?): JsonObject? {
        if (rawJson.isNullOrBlank()) return null
        return runCatching { gson.fromJson(rawJson, JsonObject::class.java) }.getOrNull()
    }

    private fun resolveTemplateId(reportParams: Map<String, String>): String? {
        // The snake-case key is tried first, and the first value that parses to a non-empty id
        // wins.
        return sequenceOf(
            reportParams[TEMPLATE_INFO_SNAKE],
            reportParams[TEMPLATE_INFO_CAMEL],
        ).mapNotNull(::parseTemplateId).firstOrNull()
    }

    fun parseTemplateId(templateInfo: String?): String? {
        val root = parseJsonObject(templateInfo) ?: return null
        // template_id is checked before templateId. Values are trimmed, and whitespace-only values
        // are skipped, so {"templateId":" 7 "} gives "7".
        return sequenceOf(TEMPLATE_ID_SNAKE, TEMPLATE_ID_CAMEL)
            .mapNotNull { key ->
                root.get(key)?.takeIf { it.isJsonPrimitive }?.asString?.trim()?.takeIf(String::isNotEmpty)
            }
            .firstOrNull()
    }

    private fun wrapTemplateId(templateId: String): String {
        // The wrapper always uses the snake-case id key, whichever spelling the id came from.
        return JSONObject().put(TEMPLATE_ID_SNAKE, templateId).toString()
    }

    private companion object {
        /**
         * The TypeToken keeps the generic Map type, which Gson needs to deserialize the extras
         * into a map.
         */
        val mapType = object : TypeToken<Map<String, Any?>>() {}.type
        const val TEMPLATE_INFO_SNAKE = "template_info"
        const val TEMPLATE_INFO_CAMEL = "templateInfo"
        const val TEMPLATE_ID_SNAKE = "template_id"
        const val TEMPLATE_ID_CAMEL = "templateId"
        const val EPISODE_INDEX_KEY = "episode_index"
        const val ENTER_FROM_KEY = "enter_from"
        const val IS_REMIX_KEY = "is_remix"
    }
}
