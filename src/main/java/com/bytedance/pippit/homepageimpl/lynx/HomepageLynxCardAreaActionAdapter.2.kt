package com.bytedance.pippit.homepageimpl.lynx

import com.bytedance.pippit.homepageapi.model.HomepageInitialState
import com.bytedance.pippit.homepageapi.model.HomepageInputMode
import com.bytedance.pippit.homepageapi.model.HomepageMaterial
import org.json.JSONArray
import org.json.JSONObject

val actionTypes = setOf(
    "noop",
    "sugPrompt",
    "inspirationCard",
    "tool",
    "agentSubmit",
    "externalHomeInput",
    "externalResult",
    "nativeState",
    "lynxChild",
    "web",
    "tab",
    "deepLink",
    "creativeVideoDetail",
    "fallback",
    "unsupported"
)

/**
 * Only these initialAction values are accepted; any other string rejects the whole payload.
 */
private val initialActions = setOf("album", "replicate", "voice", "skill_menu")

val actionKeys = setOf("id", "type", "loginRequired", "reportParams", "rawAction", "payload")

private val requestKeys = setOf(
    "prompt",
    "materials",
    "inputMode",
    "initialAction",
    "model",
    "taskType",
    "sceneId",
    "videoParseLink",
    "generateId"
)

private val materialKeys = setOf("id", "type", "source")

val taskKeys = setOf("generateId", "taskType", "params")

val paramKeys = setOf("key", "params")

val channelKeys = setOf("channel", "schema", "query", "initData")

val routeKeys = setOf("schema", "query", "routePath")

val cardKeys = setOf(
    "creativeId",
    "videoId",
    "fullVideoURL",
    "fallbackLink",
    "coverURL",
    "aspectRatio",
    "duration",
    "title",
    "subtitle",
    "description",
    "authorName",
    "likeCount",
    "shareCount",
    "cardType",
    "enterFrom",
    "enterMethod",
    "rank",
    "targetScene",
    "targetType",
    "rawExtra"
)

val fallbackKeys = setOf("schema", "fallbackSchema", "reason")

val reasonKeys = setOf("reason")

val failureReasons = setOf(
    "unsupportedAction",
    "invalidPayload",
    "experimentMissing",
    "inputUnavailable",
    "lynxUnavailable",
    "routerUnavailable",
    "missingFallbackSchema",
    "legacyHomeChannel",
    "loginResumeExpired",
    "resultUnavailable",
    "loginUnavailable",
    "loginCancelled",
    "loginFailed",
    "ownerApiUnresolved"
)

// Returns null when the payload has unknown keys or any invalid value.
fun parseInitialState(json: JSONObject): HomepageInitialState? {
    // Any key outside requestKeys rejects the payload; unknown keys are never ignored.
    if (!json.hasOnlyKeys(requestKeys)) return null
    val values = json.optTrimmedStrings(
        "prompt",
        "model",
        "taskType",
        "sceneId",
        "videoParseLink",
        "generateId",
        "inputMode",
        "initialAction"
    ) ?: return null
    // A missing inputMode defaults to INPUT_BOX; any other unrecognised value rejects the payload.
    val inputMode = when (values["inputMode"] ?: HomepageInputMode.INPUT_BOX.value) {
        HomepageInputMode.INPUT_BOX.value -> HomepageInputMode.INPUT_BOX
        HomepageInputMode.DIRECT_SEND.value -> HomepageInputMode.DIRECT_SEND
        else -> return null
    }
    val initialAction = values["initialAction"]
    // An absent initialAction is allowed, but a present one must be in initialActions.
    if (initialAction != null && initialAction !in initialActions) return null
    // One malformed material rejects the whole state, not only that entry.
    val materials = parseMaterials(json, "materials") ?: return null
    return HomepageInitialState(
        prompt = values["prompt"],
        model = values["model"],
        taskType = values["taskType"],
        sceneId = values["sceneId"],
        videoParseLink = values["videoParseLink"],
        generateId = values["generateId"],
        materials = materials,
        inputMode = inputMode,
        initialParams = buildMap {
            // The value is stored under the snake_case key "initial_action"; with no action the
            // map stays empty.
            if (initialAction != null) put("initial_action", initialAction)
        }
    )
}

// A missing or null key yields an empty list; any malformed entry yields null.
private fun parseMaterials(json: JSONObject, key: String): List<HomepageMaterial>? {
    if (!json.has(key) || json.isNull(key)) return emptyList()
    // A non-array value, such as a string or object, counts as malformed rather than empty.
    val array = json.opt(key) as? JSONArray ?: return null
    return buildList {
        for (index in 0 until array.length()) {
            // Entries are never skipped; a single non-object entry fails the whole list.
            val item = array.opt(index) as? JSONObject ?: return null
            if (!item.hasOnlyKeys(materialKeys)) return null
            val id = item.optTrimmedString("id") ?: return null
            val type = item.optTrimmedString("type") ?: return null
            // id and type are required, but the "source" lookup may yield null.
            val sourceValues = item.optTrimmedStrings("source") ?: return null
            add(
                HomepageMaterial(
                    id = id,
                    type = type,
                    source = sourceValues["source"]
                )
            )
        }
    }
}

/**
 * Only a non-null value is copied; when the key is absent, any existing target entry is left as it
 * was.
 */
fun copyIfPresent(
    source: Map<String, String>,
    from: String,
    target: MutableMap<String, String>,
    to: String
) {
    source[from]?.let { target[to] = it }
}
