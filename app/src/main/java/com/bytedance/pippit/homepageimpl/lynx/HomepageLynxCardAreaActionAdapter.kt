/*
 * Validates a Lynx card-area action given as JSON and maps it to a HomepageAction, or to a failure
 * that names a reason. decode checks the outer envelope first: the id, the type, the key set,
 * loginRequired, reportParams and rawAction. It then passes the payload to the builder for the
 * action type. Each builder checks its own payload shape and returns null on any mismatch, and
 * decode reports that null as an invalidPayload failure. The top-level key sets limit which
 * payload keys each builder accepts. parseInitialState and parseMaterials read the input-panel
 * request object.
 */
package com.bytedance.pippit.homepageimpl.lynx

import com.bytedance.pippit.homepageapi.model.HomepageAction
import com.bytedance.pippit.homepageapi.model.HomepageActionType
import com.bytedance.pippit.homepageapi.model.HomepageRouteParams
import org.json.JSONObject
import com.bytedance.pippit.homepageapi.model.HomepageInitialState
import com.bytedance.pippit.homepageapi.model.HomepageInputMode
import com.bytedance.pippit.homepageapi.model.HomepageMaterial
import org.json.JSONArray

/**
 * Holds no mutable state, so each result depends only on the value passed to decode and on the
 * constants below.
 */
internal object HomepageLynxCardAreaActionAdapter {

    /**
     * Validates a Lynx card-area action object and maps it to a [HomepageAction].
     */
    fun decode(value: Any?): HomepageLynxCardAreaActionDecodeResult {
        // A non-object value, including null, fails before any id is known, so the failure carries
        // a null id and a null type.
        val actionObject = value as? JSONObject ?: return HomepageLynxCardAreaActionDecodeResult.Failure(
            actionId = null,
            actionType = null,
            reason = INVALID_PAYLOAD_REASON,
        )
        // A missing id is reported as invalidPayload. A missing type, read next, is reported as
        // unsupportedAction and keeps the id already read.
        val actionId = actionObject.optTrimmedString(KEY_ID) ?: return HomepageLynxCardAreaActionDecodeResult.Failure(
            actionId = null,
            actionType = null,
            reason = INVALID_PAYLOAD_REASON,
        )
        val actionType = actionObject.optTrimmedString(KEY_TYPE) ?: return HomepageLynxCardAreaActionDecodeResult.Failure(
            actionId = actionId,
            actionType = null,
            reason = UNSUPPORTED_ACTION_REASON,
        )
        // The type is checked before the key set, so an unknown type is reported as
        // unsupportedAction even when its keys are also wrong.
        if (actionType !in actionTypes) {
            return HomepageLynxCardAreaActionDecodeResult.Failure(actionId, actionType, UNSUPPORTED_ACTION_REASON)
        }
        // This runs only after the type is known, so any failure from here on carries both the id
        // and the type.
        if (!actionObject.hasExactKeys(actionKeys)) {
            return HomepageLynxCardAreaActionDecodeResult.Failure(actionId, actionType, INVALID_PAYLOAD_REASON)
        }
        // An explicit JSON null or a non-boolean loginRequired fails. An accepted value is passed
        // unchanged to Success.
        val loginRequired = actionObject.optBooleanOrNull(KEY_LOGIN_REQUIRED)
            ?: return HomepageLynxCardAreaActionDecodeResult.Failure(actionId, actionType, INVALID_PAYLOAD_REASON)
        val reportParams = actionObject.optNestedStringMap(KEY_REPORT_PARAMS)
            ?: return HomepageLynxCardAreaActionDecodeResult.Failure(actionId, actionType, INVALID_PAYLOAD_REASON)
        // rawAction must be a JSON object, but its contents are not read anywhere in this adapter.
        if (actionObject.opt(KEY_RAW_ACTION) !is JSONObject) {
            return HomepageLynxCardAreaActionDecodeResult.Failure(actionId, actionType, INVALID_PAYLOAD_REASON)
        }
        // opt gives Kotlin null for a missing payload and JSONObject.NULL for an explicit JSON
        // null. The builders can tell these apart: noop accepts only the second.
        val payload = actionObject.opt(KEY_PAYLOAD)
        // Each of the fifteen entries in actionTypes has a branch here. Five input-style types
        // share the input-panel builder, and a null from any builder becomes an invalidPayload
        // failure.
        val action = when (actionType) {
            "noop" -> buildNoopAction(actionId, payload, reportParams)
            "unsupported" -> buildUnsupportedAction(actionId, payload, reportParams)
            "fallback" -> buildFallbackAction(actionId, payload, reportParams)
            "tab" -> buildOpenTabAction(actionId, payload, reportParams)
            "web" -> buildOpenWebAction(actionId, payload, reportParams)
            "deepLink" -> buildDeepLinkAction(actionId, payload, reportParams)
            "lynxChild" -> buildLynxChildAction(actionId, payload, reportParams)
            "creativeVideoDetail" -> buildCreativeVideoDetailAction(actionId, payload, reportParams)
            "nativeState" -> buildOpenNativeRouteAction(actionId, payload, reportParams)
            "sugPrompt", "inspirationCard", "externalHomeInput", "tool", "agentSubmit" ->
                buildOpenInputPanelAction(actionId, payload, reportParams)
            "externalResult" -> buildOpenResultAction(actionId, payload, reportParams)
            else -> null
        } ?: return HomepageLynxCardAreaActionDecodeResult.Failure(actionId, actionType, INVALID_PAYLOAD_REASON)
        // Success keeps the original type string alongside the mapped action. This lets callers
        // still tell "fallback" from "unsupported", which both map to
        // HomepageActionType.UNSUPPORTED.
        return HomepageLynxCardAreaActionDecodeResult.Success(actionId, actionType, loginRequired, action)
    }

    private fun buildNoopAction(
        actionId: String,
        payload: Any?,
        reportParams: Map<String, String>,
    ): HomepageAction? {
        // This is an identity check against the JSONObject.NULL sentinel. Only an explicit
        // "payload": null passes; a missing payload or any object returns null.
        if (payload !== JSONObject.NULL) return null
        return HomepageAction(
            actionId = actionId,
            actionType = HomepageActionType.NOOP,
            trackingParams = reportParams,
        )
    }

    private fun buildOpenInputPanelAction(
        actionId: String,
        payload: Any?,
        reportParams: Map<String, String>,
    ): HomepageAction? {
        // The payload must be an object that holds an initialState object; parseInitialState
        // decides everything else about it.
        val initialStateObject = payload.optJsonObject(KEY_INITIAL_STATE) ?: return null
        val initialState = parseInitialState(initialStateObject) ?: return null
        // The route params copy the task fields from the parsed initial state. Their rawParams are
        // the report params, not values taken from the payload.
        return HomepageAction(
            actionId = actionId,
            actionType = HomepageActionType.OPEN_INPUT_PANEL,
            routeParams = HomepageRouteParams(
                taskType = initialState.taskType,
                sceneId = initialState.sceneId,
                videoParseLink = initialState.videoParseLink,
                generateId = initialState.generateId,
                rawParams = reportParams,
            ),
            initialState = initialState,
            generateId = initialState.generateId,
            trackingParams = reportParams,
        )
    }

    private fun buildOpenResultAction(
        actionId: String,
        payload: Any?,
        reportParams: Map<String, String>,
    ): HomepageAction? {
        // Only generateId, taskType and params may appear here. generateId and params are
        // required, and taskType is optional.
        val resultPayload = payload.optJsonObject(KEY_RESULT_PAYLOAD)
            ?.takeIf { it.hasOnlyKeys(taskKeys) }
            ?: return null
        val generateId = resultPayload.optTrimmedString(KEY_GENERATE_ID) ?: return null
        // The map lookup gives null when taskType is absent. Only a null from optTrimmedStrings
        // itself rejects the action.
        val taskType = (resultPayload.optTrimmedStrings(KEY_TASK_TYPE) ?: return null)[KEY_TASK_TYPE]
        val routeParams = resultPayload.optStringMap(KEY_PARAMS) ?: return null
        return HomepageAction(
            actionId = actionId,
            actionType = HomepageActionType.OPEN_RESULT,
            routeParams = HomepageRouteParams(taskType = taskType, generateId = generateId, rawParams = routeParams),
            generateId = generateId,
            trackingParams = reportParams,
        )
    }

    private fun buildOpenNativeRouteAction(
        actionId: String,
        payload: Any?,
        reportParams: Map<String, String>,
    ): HomepageAction? {
        // Only key and params may appear, and both are required by the reads below.
        val nativeState = payload.optJsonObject(KEY_NATIVE_STATE)
            ?.takeIf { it.hasOnlyKeys(paramKeys) }
            ?: return null
        val routeKey = nativeState.optTrimmedString(KEY_KEY) ?: return null
        val params = nativeState.optStringMap(KEY_PARAMS) ?: return null
        // With map plus, the right side wins, so the route key overrides any native_route entry in
        // params. For example, params {native_route: x, a: b} with key "home" gives {a: b,
        // native_route: home}.
        return HomepageAction(
            actionId = actionId,
            actionType = HomepageActionType.OPEN_NATIVE_ROUTE,
            routeParams = HomepageRouteParams(rawParams = params + mapOf(EXTRA_NATIVE_ROUTE to routeKey)),
            trackingParams = reportParams,
        )
    }

    private fun buildOpenWebAction(
        actionId: String,
        payload: Any?,
        reportParams: Map<String, String>,
    ): HomepageAction? {
        // optValue turns JSON null into null. A number or any other non-string fails the cast, and
        // a blank string such as "  " is rejected after trimming. An accepted value is stored
        // trimmed.
        val schema = (payload.optValue(KEY_SCHEMA) as? String)
            ?.trim()
            ?.takeIf { it.isNotEmpty() }
            ?: return null
        return HomepageAction(
            actionId = actionId,
            actionType = HomepageActionType.OPEN_WEB,
            url = schema,
            trackingParams = reportParams,
        )
    }

    private fun buildOpenTabAction(
        actionId: String,
        payload: Any?,
        reportParams: Map<String, String>,
    ): HomepageAction? {
        // This follows the same rules as the web schema: targetTab must be a non-blank string and
        // is stored trimmed.
        val tabKey = (payload.optValue(KEY_TARGET_TAB) as? String)
            ?.trim()
            ?.takeIf { it.isNotEmpty() }
            ?: return null
        return HomepageAction(
            actionId = actionId,
            actionType = HomepageActionType.OPEN_TAB,
            tabKey = tabKey,
            trackingParams = reportParams,
        )
    }

    private fun buildUnsupportedAction(
        actionId: String,
        payload: Any?,
        reportParams: Map<String, String>,
    ): HomepageAction? {
        // Unlike the nested-object builders, this checks the payload object itself, and it uses
        // the exact-key check against reasonKeys.
        val unsupportedPayload = (payload as? JSONObject)
            ?.takeIf { it.hasExactKeys(reasonKeys) }
            ?: return null
        val reason = unsupportedPayload.optTrimmedString(KEY_REASON) ?: return null
        // The reason is carried under the wire-prefixed key
        // __homepage_lynx_wire_unsupported_reason.
        return HomepageAction(
            actionId = actionId,
            actionType = HomepageActionType.UNSUPPORTED,
            routeParams = HomepageRouteParams(
                rawParams = mapOf("${EXTRA_WIRE_PREFIX}unsupported_reason" to reason),
            ),
            trackingParams = reportParams,
        )
    }

    private fun buildLynxChildAction(
        actionId: String,
        payload: Any?,
        reportParams: Map<String, String>,
    ): HomepageAction? {
        // Only channel, schema, query and initData may appear. channel and query are required by
        // the reads below.
        val channelPayload = payload.optJsonObject(KEY_LYNX_PAYLOAD)
            ?.takeIf { it.hasOnlyKeys(channelKeys) }
            ?: return null
        val channel = channelPayload.optTrimmedString(KEY_CHANNEL) ?: return null
        // schema is optional, so the resulting url may be null.
        val schema = (channelPayload.optTrimmedStrings(KEY_SCHEMA) ?: return null)[KEY_SCHEMA]
        val query = channelPayload.optStringMap(KEY_QUERY) ?: return null
        // The init data is carried under a reserved query key, so the query itself must not use it.
        if (query.containsKey(EXTRA_INIT_DATA)) return null
        // A null here rejects the action. An accepted object is serialized with toString into the
        // reserved query key.
        val initData = channelPayload.optJsonObjectOrEmpty(KEY_INIT_DATA) ?: return null
        // The channel is written both into the route params and into lynxChannel.
        return HomepageAction(
            actionId = actionId,
            actionType = HomepageActionType.OPEN_LYNX_CHILD,
            routeParams = HomepageRouteParams(
                channel = channel,
                rawParams = query + mapOf(EXTRA_INIT_DATA to initData.toString()),
            ),
            lynxChannel = channel,
            url = schema,
            trackingParams = reportParams,
        )
    }

    private fun buildDeepLinkAction(
        actionId: String,
        payload: Any?,
        reportParams: Map<String, String>,
    ): HomepageAction? {
        val routePayload = payload.optJsonObject(KEY_DEEP_LINK_PAYLOAD)
            ?.takeIf { it.hasOnlyKeys(routeKeys) }
            ?: return null
        val schema = routePayload.optTrimmedString(KEY_SCHEMA) ?: return null
        val query = routePayload.optStringMap(KEY_QUERY) ?: return null
        val routePath = (routePayload.optTrimmedStrings(KEY_ROUTE_PATH) ?: return null)[KEY_ROUTE_PATH]
        // The query entries go in first, so the schema and the route path override any query keys
        // named legacy_deeplink_schema or legacy_route_path.
        val routeExtras = buildMap {
            putAll(query)
            put(EXTRA_LEGACY_DEEP_LINK_SCHEMA, schema)
            // The route path is added only when it was present in the payload.
            if (routePath != null) put(EXTRA_LEGACY_ROUTE_PATH, routePath)
        }
        return HomepageAction(
            actionId = actionId,
            actionType = HomepageActionType.OPEN_DEEP_LINK,
            routeParams = HomepageRouteParams(rawParams = routeExtras),
            url = schema,
            trackingParams = reportParams,
        )
    }

    private fun buildFallbackAction(
        actionId: String,
        payload: Any?,
        reportParams: Map<String, String>,
    ): HomepageAction? {
        // Only schema, fallbackSchema and reason may appear; reason is required by the read below.
        val fallbackPayload = (payload as? JSONObject)
            ?.takeIf { it.hasOnlyKeys(fallbackKeys) }
            ?: return null
        // reason must be one of failureReasons, for example "lynxUnavailable"; any other string
        // rejects the action.
        val reason = fallbackPayload.optTrimmedString(KEY_REASON)?.takeIf { it in failureReasons }
            ?: return null
        // Both schemas are optional, and each absent one is simply left out of rawParams.
        val keys = fallbackPayload.optTrimmedStrings(KEY_SCHEMA, KEY_FALLBACK_SCHEMA) ?: return null
        // A fallback maps to the same type as an unsupported action, but its reason sits under
        // fallback_reason instead of unsupported_reason.
        return HomepageAction(
            actionId = actionId,
            actionType = HomepageActionType.UNSUPPORTED,
            routeParams = HomepageRouteParams(
                rawParams = buildMap {
                    keys[KEY_SCHEMA]?.let { put("${EXTRA_WIRE_PREFIX}schema", it) }
                    keys[KEY_FALLBACK_SCHEMA]?.let { put("${EXTRA_WIRE_PREFIX}fallback_schema", it) }
                    put("${EXTRA_WIRE_PREFIX}fallback_reason", reason)
                },
            ),
            trackingParams = reportParams,
        )
    }

    private fun buildCreativeVideoDetailAction(
        actionId: String,
        payload: Any?,
        reportParams: Map<String, String>,
    ): HomepageAction? {
        // Only the card keys listed in cardKeys may appear in this nested object.
        val cardPayload = payload.optJsonObject(KEY_CREATIVE_VIDEO_DETAIL_PAYLOAD)
            ?.takeIf { it.hasOnlyKeys(cardKeys) }
            ?: return null
        // These six fields are required, and a null for any one of them rejects the whole card.
        val creativeId = cardPayload.optTrimmedString(KEY_CREATIVE_ID) ?: return null
        val fullVideoUrl = cardPayload.optTrimmedString(KEY_FULL_VIDEO_URL) ?: return null
        val enterFrom = cardPayload.optTrimmedString(KEY_ENTER_FROM) ?: return null
        val enterMethod = cardPayload.optTrimmedString(KEY_ENTER_METHOD) ?: return null
        val targetScene = cardPayload.optTrimmedString(KEY_TARGET_SCENE) ?: return null
        val targetType = cardPayload.optTrimmedString(KEY_TARGET_TYPE) ?: return null
        val rawExtra = cardPayload.optStringMap(KEY_RAW_EXTRA) ?: return null
        // A null map rejects the card. Absent entries in the map are skipped later by
        // copyIfPresent.
        val optionalStringFields = cardPayload.optTrimmedStrings(
            KEY_VIDEO_ID,
            KEY_FALLBACK_LINK,
            KEY_COVER_URL,
            KEY_ASPECT_RATIO,
            KEY_TITLE,
            KEY_SUBTITLE,
            KEY_DESCRIPTION,
            KEY_AUTHOR_NAME,
            KEY_LIKE_COUNT,
            KEY_SHARE_COUNT,
            KEY_CARD_TYPE,
            KEY_RANK,
        ) ?: return null
        // A present duration must be a finite, non-negative number.
        val durationSeconds = if (cardPayload.has(KEY_DURATION) && !cardPayload.isNull(KEY_DURATION)) {
            val durationValue = cardPayload.opt(KEY_DURATION)
            // A numeric string such as "12" is rejected here instead of being parsed.
            val durationNumber = durationValue as? Number ?: return null
            // This line only validates: NaN, infinities and negatives such as -1 make the builder
            // return null. The checked value itself is discarded and converted again on the next
            // line.
            durationNumber.toDouble().takeIf { it.isFinite() && it >= 0.0 } ?: return null
            durationNumber.toDouble()
        } else {
            null
        }
        // rawExtra is copied in first, so the fixed fields below override any rawExtra entries
        // with the same names, for example creative_id.
        val routeExtras = buildMap {
            putAll(rawExtra)
            // The native route for a creative card is always the basic video player, regardless of
            // rawExtra.
            put(
                EXTRA_NATIVE_ROUTE,
                NATIVE_ROUTE_BASIC_VIDEO_PLAYER,
            )
            put(EXTRA_CREATIVE_ID, creativeId)
            put(EXTRA_FULL_VIDEO_URL, fullVideoUrl)
            put(EXTRA_ENTER_FROM, enterFrom)
            put(EXTRA_ENTER_METHOD, enterMethod)
            put(EXTRA_TARGET_SCENE, targetScene)
            put(EXTRA_TARGET_TYPE, targetType)
            // Each optional field is copied under its snake_case extra name only when present.
            // Note that fallbackLink is stored as link.
            optionalStringFields.copyIfPresent(KEY_VIDEO_ID, this, EXTRA_VIDEO_ID)
            optionalStringFields.copyIfPresent(KEY_FALLBACK_LINK, this, EXTRA_LINK)
            optionalStringFields.copyIfPresent(KEY_COVER_URL, this, EXTRA_COVER_URL)
            optionalStringFields.copyIfPresent(KEY_ASPECT_RATIO, this, EXTRA_ASPECT_RATIO)
            optionalStringFields.copyIfPresent(KEY_TITLE, this, EXTRA_TITLE)
            optionalStringFields.copyIfPresent(KEY_SUBTITLE, this, EXTRA_SUBTITLE)
            optionalStringFields.copyIfPresent(KEY_DESCRIPTION, this, EXTRA_DESCRIPTION)
            optionalStringFields.copyIfPresent(KEY_AUTHOR_NAME, this, EXTRA_AUTHOR_NAME)
            optionalStringFields.copyIfPresent(KEY_LIKE_COUNT, this, EXTRA_LIKE_COUNT)
            optionalStringFields.copyIfPresent(KEY_SHARE_COUNT, this, EXTRA_SHARE_COUNT)
            optionalStringFields.copyIfPresent(KEY_CARD_TYPE, this, EXTRA_CARD_TYPE)
            optionalStringFields.copyIfPresent(KEY_RANK, this, EXTRA_RANK)
            // The duration is written as a Double string, so an integer 12 is stored as "12.0".
            durationSeconds?.let { put(EXTRA_DURATION, it.toString()) }
        }
        // The url holds the full video URL. Five card fields are added to the tracking params and
        // override any report params with the same names.
        return HomepageAction(
            actionId = actionId,
            actionType = HomepageActionType.OPEN_NATIVE_ROUTE,
            routeParams = HomepageRouteParams(rawParams = routeExtras),
            url = fullVideoUrl,
            trackingParams = reportParams + mapOf(
                EXTRA_CREATIVE_ID to creativeId,
                EXTRA_TARGET_SCENE to targetScene,
                EXTRA_TARGET_TYPE to targetType,
                EXTRA_ENTER_FROM to enterFrom,
                EXTRA_ENTER_METHOD to enterMethod,
            ),
        )
    }

    /**
     * These JSON key names must match the strings in the top-level key sets below, because those
     * sets decide which keys may appear.
     */
    private const val KEY_ID = "id"
    private const val KEY_TYPE = "type"
    private const val KEY_LOGIN_REQUIRED = "loginRequired"
    private const val KEY_REPORT_PARAMS = "reportParams"
    private const val KEY_RAW_ACTION = "rawAction"
    private const val KEY_PAYLOAD = "payload"
    private const val KEY_INITIAL_STATE = "initialState"
    private const val KEY_FULL_VIDEO_URL = "fullVideoURL"
    private const val KEY_RAW_EXTRA = "rawExtra"
    private const val KEY_SCHEMA = "schema"
    private const val KEY_GENERATE_ID = "generateId"
    private const val KEY_TASK_TYPE = "taskType"
    private const val KEY_PARAMS = "params"
    private const val KEY_QUERY = "query"
    private const val KEY_ROUTE_PATH = "routePath"
    private const val KEY_CHANNEL = "channel"
    private const val KEY_INIT_DATA = "initData"
    private const val KEY_FALLBACK_SCHEMA = "fallbackSchema"
    private const val KEY_REASON = "reason"
    private const val KEY_NATIVE_STATE = "nativeState"
    private const val KEY_KEY = "key"
    private const val KEY_CREATIVE_ID = "creativeId"
    private const val KEY_VIDEO_ID = "videoId"
    private const val KEY_FALLBACK_LINK = "fallbackLink"
    private const val KEY_COVER_URL = "coverURL"
    private const val KEY_ASPECT_RATIO = "aspectRatio"
    private const val KEY_TITLE = "title"
    private const val KEY_SUBTITLE = "subtitle"
    private const val KEY_DESCRIPTION = "description"
    private const val KEY_ENTER_FROM = "enterFrom"
    private const val KEY_ENTER_METHOD = "enterMethod"
    private const val KEY_TARGET_SCENE = "targetScene"
    private const val KEY_TARGET_TYPE = "targetType"
    private const val KEY_DURATION = "duration"
    private const val KEY_AUTHOR_NAME = "authorName"
    private const val KEY_LIKE_COUNT = "likeCount"
    private const val KEY_SHARE_COUNT = "shareCount"
    private const val KEY_CARD_TYPE = "cardType"
    private const val KEY_RANK = "rank"
    private const val KEY_TARGET_TAB = "targetTab"
    private const val KEY_LYNX_PAYLOAD = "lynxPayload"
    private const val KEY_DEEP_LINK_PAYLOAD = "deepLinkPayload"
    private const val KEY_RESULT_PAYLOAD = "resultPayload"
    private const val KEY_CREATIVE_VIDEO_DETAIL_PAYLOAD = "creativeVideoDetailPayload"
    /**
     * This prefix marks internal route extras. EXTRA_INIT_DATA spells out the same prefix followed
     * by init_data instead of building on this constant.
     */
    private const val EXTRA_WIRE_PREFIX = "__homepage_lynx_wire_"
    /**
     * These are the snake_case extra names written into rawParams and, for some card fields, into
     * the tracking params.
     */
    private const val EXTRA_NATIVE_ROUTE = "native_route"
    private const val EXTRA_CREATIVE_ID = "creative_id"
    private const val EXTRA_VIDEO_ID = "video_id"
    private const val EXTRA_LINK = "link"
    private const val EXTRA_FULL_VIDEO_URL = "full_video_url"
    private const val EXTRA_COVER_URL = "cover_url"
    private const val EXTRA_ASPECT_RATIO = "aspect_ratio"
    private const val EXTRA_TITLE = "title"
    private const val EXTRA_SUBTITLE = "subtitle"
    private const val EXTRA_DESCRIPTION = "description"
    private const val EXTRA_ENTER_FROM = "enter_from"
    private const val EXTRA_ENTER_METHOD = "enter_method"
    private const val EXTRA_TARGET_SCENE = "target_scene"
    private const val EXTRA_TARGET_TYPE = "target_type"
    private const val EXTRA_DURATION = "duration"
    private const val EXTRA_AUTHOR_NAME = "author_name"
    private const val EXTRA_LIKE_COUNT = "like_count"
    private const val EXTRA_SHARE_COUNT = "share_count"
    private const val EXTRA_CARD_TYPE = "card_type"
    private const val EXTRA_RANK = "rank"
    private const val EXTRA_LEGACY_DEEP_LINK_SCHEMA = "legacy_deeplink_schema"
    private const val EXTRA_LEGACY_ROUTE_PATH = "legacy_route_path"
    private const val EXTRA_INIT_DATA = "__homepage_lynx_wire_init_data"
    /**
     * These are the failure reasons decode returns. Both strings also appear in failureReasons, so
     * a fallback payload may carry either one.
     */
    private const val INVALID_PAYLOAD_REASON = "invalidPayload"
    private const val UNSUPPORTED_ACTION_REASON = "unsupportedAction"
    private const val NATIVE_ROUTE_BASIC_VIDEO_PLAYER = "basic_video_player"
}

/**
 * These are the only type strings decode accepts; any other string fails as unsupportedAction.
 */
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
 * These are the allowed initialAction values for parseInitialState; any other non-null value
 * rejects the initial state.
 */
private val initialActions = setOf("album", "replicate", "voice", "skill_menu")

/**
 * These are the envelope keys, matching the KEY_ constants of the same names used by decode.
 */
val actionKeys = setOf("id", "type", "loginRequired", "reportParams", "rawAction", "payload")

/**
 * These are the keys an initialState object may contain: eight string fields plus the materials
 * array.
 */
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

/**
 * These are the keys a single material object may contain; id and type are required by
 * parseMaterials.
 */
private val materialKeys = setOf("id", "type", "source")

/**
 * The per-builder key sets below are used with hasOnlyKeys, and required fields are enforced
 * separately by the reads in each builder.
 */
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

/**
 * This set is used with hasExactKeys by the unsupported-action builder, not with hasOnlyKeys.
 */
val reasonKeys = setOf("reason")

/**
 * These are the reasons a fallback payload may name; any reason outside this set rejects the
 * fallback action.
 */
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
    // The key check runs first, so unknown keys reject the object before any value is read.
    if (!json.hasOnlyKeys(requestKeys)) return null
    // materials is left out of this read because it is an array, which parseMaterials handles.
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
    // A missing inputMode defaults to the input-box value, and any value other than the two known
    // modes rejects the object.
    val inputMode = when (values["inputMode"] ?: HomepageInputMode.INPUT_BOX.value) {
        HomepageInputMode.INPUT_BOX.value -> HomepageInputMode.INPUT_BOX
        HomepageInputMode.DIRECT_SEND.value -> HomepageInputMode.DIRECT_SEND
        else -> return null
    }
    val initialAction = values["initialAction"]
    // For example, "voice" is kept, while a value outside initialActions such as "camera" rejects
    // the object.
    if (initialAction != null && initialAction !in initialActions) return null
    val materials = parseMaterials(json, "materials") ?: return null
    return HomepageInitialState(
        prompt = values["prompt"],
        modelId = values["model"],
        taskType = values["taskType"],
        sceneId = values["sceneId"],
        videoParseLink = values["videoParseLink"],
        generateId = values["generateId"],
        materials = materials,
        inputMode = inputMode,
        settings = buildMap {
            // The settings map stays empty when no initialAction was given.
            if (initialAction != null) put("initial_action", initialAction)
        }
    )
}

// A missing or null key yields an empty list; any malformed entry yields null.
private fun parseMaterials(json: JSONObject, key: String): List<HomepageMaterial>? {
    if (!json.has(key) || json.isNull(key)) return emptyList()
    // A non-array value, such as an object, rejects the whole list.
    val array = json.opt(key) as? JSONArray ?: return null
    // Because buildList is inline, a return null inside it exits parseMaterials itself, so one bad
    // entry discards the whole list. For example, [{"id":"a","type":"image"}] gives one material
    // with a null source.
    return buildList {
        for (index in 0 until array.length()) {
            val item = array.opt(index) as? JSONObject ?: return null
            if (!item.hasOnlyKeys(materialKeys)) return null
            val id = item.optTrimmedString("id") ?: return null
            val type = item.optTrimmedString("type") ?: return null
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
 * Writes the value under the new key only when the source value is non-null. A missing or null
 * entry leaves the target unchanged.
 */
fun Map<String, String?>.copyIfPresent(
    from: String,
    target: MutableMap<String, String>,
    to: String
) {
    this[from]?.let { target[to] = it }
}

// A missing, null or non-boolean value gives null.
private fun JSONObject.optBooleanOrNull(key: String): Boolean? = if (has(key) && !isNull(key)) opt(key) as? Boolean else null

// A missing, null or non-object value gives null.
private fun Any?.optJsonObject(key: String): JSONObject? = (this as? JSONObject)?.opt(key) as? JSONObject

// JSON null reads as null rather than as JSONObject.NULL.
private fun Any?.optValue(key: String): Any? = (this as? JSONObject)?.let { if (it.isNull(key)) null else it.opt(key) }
