/*
 * Checks a route request from a Lynx card area against the native card data the homepage holds.
 * resolveActionRouteRequest finds the card, or hands off to the ranking carousel, and builds the
 * local action. It then checks the request's action id, wire type and login flag. Next,
 * matchesExpected picks a matcher for the wire type and compares the request's action with the
 * local one. Any mismatch yields null; success returns a copy carrying the local action. The JSON
 * and query helpers read values of a strict type and return null when a value's type is wrong.
 */
package com.bytedance.pippit.homepageimpl.lynx

import com.bytedance.pippit.homepageapi.model.HomepageAction
import com.bytedance.pippit.homepageimpl.data.HomepageRankingCarousel
import com.bytedance.pippit.homepageimpl.mvi.HomepageP1GCard
import com.bytedance.pippit.homepageimpl.mvi.isAlbumEntryAction
import org.json.JSONObject
import java.net.URLDecoder

// Wire types whose action is taken from the card without comparing it to the request's action.
private val skipCheckWireTypes = setOf("sugPrompt", "inspirationCard", "tool", "agentSubmit", "externalHomeInput")
private val queryRegex = Regex("", RegexOption.IGNORE_CASE)
/**
 * Removed from both sides before comparing params for nativeState and creativeVideoDetail, so
 * differing entry_id or layout values never cause a mismatch.
 */
private val routeIgnoredKeys = setOf("entry_id", "layout")
/**
 * The deep-link matcher drops these from the request's params before comparing them with the
 * expected URL's query; legacy_route_path is checked on its own against the URL path.
 */
private val legacyDeepLinkKeys = setOf(
    "legacy_deeplink_schema",
    "legacy_route_path",
)
/**
 * Removed from the expected params only in the ranking match, so the request's params must equal
 * the rest exactly and must not carry these keys.
 */
private val nativeStateIgnoredKeys = setOf(
    "entry_id",
    "generate_id",
    "generateId",
    "task_type",
    "taskType",
)

/**
 * The receiver is the request's action and expected is the card's. Unknown wire types never match,
 * while noop and unsupported always match.
 */
internal fun HomepageAction.matchesExpected(expected: HomepageAction, wireType: String): Boolean = when (wireType) {
    "externalResult" -> matchesRankingAction(this, expected)
    "nativeState" -> routeParams.rawParams.withoutRouteIgnoredKeys() == expected.routeParams.rawParams.withoutRouteIgnoredKeys()
    "tab" -> tabKey == expected.tabKey
    "web" -> url == expected.url
    "noop", "unsupported" -> true
    "deepLink" -> matchesDeepLink(this, expected)
    "fallback" -> matchesSchemaFallback(this, expected)
    "" -> matchesWireInitData(this, expected)
    "creativeVideoDetail" -> matchesVideoDetail(this, expected)
    else -> false
}

/**
 * Channels and url must agree, and the request's only raw param must be the init-data entry with
 * the text {}. Any extra key fails the match.
 */
private fun matchesWireInitData(action: HomepageAction, expected: HomepageAction): Boolean {
    val rawInitData = action.routeParams.rawParams["__homepage_lynx_wire_init_data"]
    val rawInitDataMap = action.routeParams.rawParams - "__homepage_lynx_wire_init_data"
    return action.lynxChannel == expected.lynxChannel &&
        action.routeParams.channel == expected.routeParams.channel &&
        action.url == expected.url &&
        rawInitDataMap.isEmpty() &&
        rawInitData == "{}"
}

/**
 * Also true for an empty object, since all over an empty sequence is true.
 */
internal fun JSONObject.hasOnlyKeys(allowedKeys: Set<String>): Boolean = keys().asSequence().all { it in allowedKeys }

/**
 * Keys are compared as sets, so their order does not matter.
 */
internal fun JSONObject.hasExactKeys(expectedKeys: Set<String>): Boolean = keys().asSequence().toSet() == expectedKeys


/**
 * An absent or null key gives an empty object; a present value that is not a JSONObject gives
 * null.
 */
internal fun JSONObject.optJsonObjectOrEmpty(key: String): JSONObject? = if (has(key) && !isNull(key)) opt(key) as? JSONObject else JSONObject()

/**
 * Schema and fallback each fall back to expected.url, then the link param. With only url set, both
 * wire fields must equal that url. If all three are absent, the request must lack both wire keys.
 */
private fun matchesSchemaFallback(action: HomepageAction, expected: HomepageAction): Boolean {
    val schema = expected.routeParams.rawParams["schema"] ?: expected.url ?: expected.routeParams.rawParams["link"]
    val fallback = expected.routeParams.rawParams["fallback_schema"] ?: expected.url ?: expected.routeParams.rawParams["link"]
    return action.routeParams.rawParams["__homepage_lynx_wire_schema"] == schema &&
        action.routeParams.rawParams["__homepage_lynx_wire_fallback_schema"] == fallback
}

/**
 * The URL is read from full_video_url rather than expected.url. If that key is missing, the
 * request's url must be null to match.
 */
private fun matchesVideoDetail(action: HomepageAction, expected: HomepageAction): Boolean {
    val actualRawParams = action.routeParams.rawParams.withoutRouteIgnoredKeys()
    val expectedRawParams = expected.routeParams.rawParams.withoutRouteIgnoredKeys()
    val expectedUrl = expectedRawParams["full_video_url"]
    return action.url == expectedUrl && actualRawParams == expectedRawParams
}

private fun Map<String, String>.withoutRouteIgnoredKeys(): Map<String, String> = filterKeys { it !in routeIgnoredKeys }

internal fun JSONObject.optBoolean(key: String): Boolean? = if (has(key)) opt(key) as? Boolean else null

// Returns an empty map when the key is absent or null, and null when any value is not a string.
internal fun JSONObject.optStringMap(key: String): Map<String, String>? {
    if (!has(key) || isNull(key)) return emptyMap()
    // A present value that is not an object makes the whole result null.
    val value = opt(key) as? JSONObject ?: return null
    return buildMap {
        value.keys().forEach { key ->
            val item = value.opt(key) as? String ?: return null
            put(key, item)
        }
    }
}

/**
 * Unlike optStringMap, an absent, null or non-object value gives null here rather than an empty
 * map.
 */
internal fun JSONObject.optNestedStringMap(key: String): Map<String, String>? = if (has(key) && !isNull(key) && opt(key) is JSONObject) optStringMap(key) else null

/**
 * Absent or null keys map to null and strings map to optTrimmedString's result. Any other type
 * makes the whole result null.
 */
internal fun JSONObject.optTrimmedStrings(vararg keys: String): Map<String, String?>? = buildMap {
    keys.forEach { key ->
        when {
            !has(key) || isNull(key) -> put(key, null)
            opt(key) is String -> put(key, optTrimmedString(key))
            else -> return null
        }
    }
}

fun String.pathWithoutQuery(): String? = replaceFirst(queryRegex, "").substringBefore('?').trim(*charArrayOf()).takeIf { it.isNotEmpty() }

/**
 * Returns the inner object only when the key is the object's single key: {"k":{}} gives {}, and
 * {"k":{},"x":1} gives null.
 */
internal fun optJsonObject(target: Any?, key: String): JSONObject? {
    val json = target as? JSONObject ?: return null
    return if (json.hasExactKeys(setOf(key))) {
        json.opt(key) as? JSONObject
    } else {
        null
    }
}

/**
 * Same single-key rule as optJsonObject, but the value may be of any type.
 */
internal fun optValue(target: Any?, key: String): Any? {
    val json = target as? JSONObject ?: return null
    return if (json.hasExactKeys(setOf(key))) {
        json.opt(key)
    } else {
        null
    }
}

/**
 * The expected URL prefers legacy_deeplink_schema, then link, then url, and no match is possible
 * without one. The request's remaining params must equal the URL's query params.
 */
private fun matchesDeepLink(action: HomepageAction, expected: HomepageAction): Boolean {
    val expectedUrl = expected.routeParams.rawParams["legacy_deeplink_schema"]
        ?: expected.routeParams.rawParams["link"]
        ?: expected.url
        ?: return false
    val actualRawParams = action.routeParams.rawParams
    return action.url == expectedUrl &&
        actualRawParams.filterKeys { it !in legacyDeepLinkKeys } == expectedUrl.parseQueryParams() &&
        actualRawParams["legacy_route_path"] == expectedUrl.pathWithoutQuery()
}

private fun matchesRankingAction(action: HomepageAction, expected: HomepageAction): Boolean {
    // The action-level generateId wins; routeParams.generateId is used only when it is null.
    val expectedGenerateId = expected.generateId ?: expected.routeParams.generateId
    return action.generateId == expectedGenerateId &&
        action.routeParams.taskType == expected.routeParams.taskType &&
        action.routeParams.rawParams == expected.routeParams.rawParams.filterKeys { it !in nativeStateIgnoredKeys }
}

internal fun HomepageLynxCardAreaActionRouteRequest.resolveActionRouteRequest(
    cards: List<HomepageP1GCard>,
    carousel: HomepageRankingCarousel?,
): HomepageLynxCardAreaActionRouteRequest? {
    // With a live carousel, the ranking card is resolved entirely by toRankingRouteRequest and
    // skips every check below.
    if (cardId == "hot_gameplay_ranking" && carousel != null) {
        return toRankingRouteRequest(carousel)
    }
    // Zero or duplicate cards with this id both give null.
    val card = cards.singleOrNull { it.id == cardId } ?: return null
    val cardAction = card.action
    val carouselResolution = cardAction.routeParams.rankingSession
    // With a stored ranking session, the inspirationId must be among its entries. The action id
    // must then be hot_gameplay_ranking:<id>, or hot_gameplay_ranking:more when no id is given.
    // For example, id 42 needs hot_gameplay_ranking:42.
    val localAction = if (cardId == "hot_gameplay_ranking" && carouselResolution != null) {
        val selectedIndex = action.routeParams.rawParams["inspirationId"]
        if (selectedIndex != null && carouselResolution.entries.none { it.inspirationId == selectedIndex }) return null
        val expectedActionId = "hot_gameplay_ranking:${selectedIndex ?: "more"}"
        if (actionId != expectedActionId) return null
        // The selected id is added to the local params so the later comparison sees it.
        cardAction.copy(actionId = expectedActionId, routeParams = cardAction.routeParams.copy(rawParams = cardAction.routeParams.rawParams + if (selectedIndex == null) emptyMap() else mapOf("inspirationId" to selectedIndex)))
    } else {
        if (actionId != "creative_card_${card.id}") return null
        cardAction
    }
    // A card action with no canonical wire type cannot be routed.
    val localWire = localAction.canonicalType?.wireValue ?: return null
    return if (
        actionType != localWire ||
        loginRequired != localAction.isAlbumEntryAction
    ) {
        null
    } else {
        // For skip-check types the card's action is used without comparison. The returned copy
        // carries the local action, not the one the card area sent.
        copy(loginRequired = localAction.isAlbumEntryAction, action = localAction.takeIf { actionType in skipCheckWireTypes || action.matchesExpected(it, actionType) }
        ?: return null)
    }
}

internal fun String.parseQueryParams(): Map<String, String> {
    // Only the text between the first '?' and any '#' is parsed. Pairs with an empty key are
    // skipped, a pair without '=' gets the value "", and later duplicate keys overwrite earlier
    // ones.
    val query = substringAfter('?', "").substringBefore('#')
    if (query.isEmpty()) {
        return emptyMap()
    }
    return buildMap {
        query.split(*charArrayOf()).forEach { pair ->
            val key = pair.substringBefore('=')
            if (key.isNotEmpty()) {
                put(key.urlDecode(), pair.substringAfter('=', "").urlDecode())
            }
        }
    }
}

// Falls back to the undecoded text when decoding fails.
private fun String.urlDecode(): String = runCatching {
    URLDecoder.decode(replace("+", ""), Charsets.UTF_8.name())
}.getOrElse { this }
