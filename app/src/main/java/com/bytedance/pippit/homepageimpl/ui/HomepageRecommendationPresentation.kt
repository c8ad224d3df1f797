/*
 * Turns a homepage recommendation card into two JSON objects: a display object with title and
 * cover, and an action wrapper whose payload shape depends on the card's canonical action type.
 * `buildCardPayload` keys only on `canonicalType`, so running `normalizeCardAction` first lets
 * cards that carry only a legacy `actionType` map to a payload instead of yielding null.
 * Normalization also adds the `native_route` key that the `nativeState` branch requires.
 */
package com.bytedance.pippit.homepageimpl.ui

import com.bytedance.pippit.homepageapi.model.HomepageActionType
import com.bytedance.pippit.homepageapi.model.HomepageCanonicalActionType
import com.bytedance.pippit.homepageimpl.lynx.parseQueryParams
import com.bytedance.pippit.homepageimpl.lynx.pathWithoutQuery
import com.bytedance.pippit.homepageimpl.mvi.HomepageP1GCard
import com.bytedance.pippit.homepageimpl.mvi.isAlbumEntryAction
import org.json.JSONArray
import org.json.JSONObject

/**
 * Builds the card JSON for a recommendation card.
 */
internal fun buildCardJson(card: HomepageP1GCard): JSONObject {
    // Templates reflowed from a share use the label as their title when it is present.
    val isReflowDouyinTemplate = card.id.startsWith("reflow_douyin_template_") &&
        card.trackingParams["source"]
            ?.trim()
            ?.lowercase()
            .equals("share")
    // The label replaces the title only for ids with this prefix whose `source` is "share" after
    // trimming and lowercasing, so " Share " matches. A blank label falls back to the title.
    val displayTitle =
        if (isReflowDouyinTemplate) card.label.takeIf { it.isNotBlank() } ?: card.title else card.title
    // `forced_position` is always the string "1". A missing image URI becomes an empty `url`
    // instead of a missing key.
    return JSONObject()
        .put("creative_id", card.id)
        .put("title", displayTitle)
        .put("forced_position", "1")
        .put("cover_info", JSONObject().put("image_list", JSONArray().put(JSONObject().put("url", card.imageUri.orEmpty()))))
}

/**
 * An existing `canonicalType` always wins. Otherwise only three legacy action types map to a
 * canonical type and every other type stays null.
 */
internal fun HomepageP1GCard.normalizeCardAction(): HomepageP1GCard {
    val normalizedType = action.canonicalType ?: when (action.actionType) {
        HomepageActionType.OPEN_NATIVE_ROUTE -> HomepageCanonicalActionType.NATIVE_STATE
        HomepageActionType.OPEN_LYNX_CHILD -> HomepageCanonicalActionType.LYNX_CHILD
        HomepageActionType.OPEN_DEEP_LINK -> HomepageCanonicalActionType.DEEP_LINK
        else -> null
    }
    val normalizedRawParams =
        if (action.actionId == "open_skill_detail") {
            // `+` overwrites any existing `native_route`, so "open_skill_detail" becomes the key
            // later read by the `nativeState` branch of `buildCardPayload`.
            action.routeParams.rawParams + mapOf("native_route" to action.actionId)
        } else {
            action.routeParams.rawParams
        }
    // Both checks are equality checks, not identity checks. When nothing changed, the same card
    // instance is returned and no copy is made.
    if (normalizedType == action.canonicalType && normalizedRawParams == action.routeParams.rawParams) {
        return this
    }
    return copy(
        action = action.copy(
            canonicalType = normalizedType,
            routeParams = action.routeParams.copy(rawParams = normalizedRawParams)
        )
    )
}

/**
 * Builds the action payload JSON for a card, or null when the action cannot be expressed.
 */
internal fun buildCardPayload(card: HomepageP1GCard): JSONObject? {
    val action = card.action
    // A card with no canonical type gets no payload at all.
    val rawType = action.canonicalType?.wireValue ?: return null
    val rawParams = action.routeParams.rawParams
    // Every `return null` inside these branches exits the whole function, so one missing required
    // field drops the entire payload. org.json's `put` with a null value removes the key, so the
    // `fallback` branch never fails and can emit an object without `schema` or `fallbackSchema`.
    val payload = when (rawType) {
        "nativeState" -> JSONObject().put(
            "nativeState",
            JSONObject().put(
                "key",
                rawParams["native_route"] ?: return null
            ).put("params", JSONObject(rawParams))
        )
        "externalResult" -> JSONObject().put(
            "resultPayload",
            JSONObject().put(
                "generateId",
                action.generateId ?: action.routeParams.generateId ?: return null
            )
            .put("taskType", action.routeParams.taskType)
            .put(
                "params",
                JSONObject(
                    rawParams.filterKeys {
                        // Identifier keys are stripped from `params` because `generateId` and
                        // `taskType` are already sent as their own fields.
                        it !in setOf("entry_id", "generate_id", "generateId", "task_type", "taskType")
                    }
                )
            )
        )
        "creativeVideoDetail" -> buildCreativeVideoPayload(rawParams) ?: return null
        "lynxChild" -> JSONObject().put(
            "lynxPayload",
            JSONObject()
                .put("channel", action.lynxChannel ?: return null)
                .put("schema", action.url)
                .put("query", JSONObject())
                .put("initData", JSONObject())
        )
        "deepLink" -> {
            // Precedence is `legacy_deeplink_schema`, then `link`, then `action.url`. The chosen
            // string supplies both the parsed query map and the route path.
            val schema = rawParams["legacy_deeplink_schema"] ?: rawParams["link"] ?: action.url
            ?: return null
            JSONObject().put(
                "deepLinkPayload",
                JSONObject()
                    .put("schema", schema)
                    .put("query", JSONObject(schema.parseQueryParams()))
                    .put("routePath", schema.pathWithoutQuery())
            )
        }
        "fallback" -> JSONObject().put("schema", rawParams["schema"] ?: action.url ?: rawParams["link"])
            .put("fallbackSchema", rawParams["fallback_schema"] ?: action.url ?: rawParams["link"])
            .put("reason", "invalidPayload")
        "agentSubmit", "externalHomeInput", "inspirationCard", "tool", "sugPrompt" -> {
            // All five prompt-style types share this shape, and `materials` is always an empty
            // array.
            val state = action.initialState ?: return null
            JSONObject().put(
                "initialState",
                JSONObject()
                    .put("prompt", state.prompt)
                    .put("materials", JSONArray())
                    .put("inputMode", state.inputMode.value)
                    .put("taskType", state.taskType)
                    .put("sceneId", state.sceneId)
            )
        }
        "web" -> JSONObject().put("schema", action.url ?: return null)
        "tab" -> JSONObject().put("targetTab", action.tabKey ?: return null)
        "noop" -> JSONObject.NULL
        "unsupported" -> JSONObject().put("reason", "unsupportedAction")
        else -> return null
    }
    // `JSONObject.NULL` from `noop` is stored as an explicit null `payload`. `rawAction` is always
    // an empty object.
    return JSONObject()
        .put("id", "creative_card_${card.id}")
        .put("type", rawType)
        .put("loginRequired", isAlbumEntryAction(action))
        .put("reportParams", JSONObject(card.trackingParams))
        .put("rawAction", JSONObject())
        .put("payload", payload)
}

/**
 * All six keys are required, and returns null if any is absent. `rawExtra` still repeats those six
 * values; only `entry_id` and `layout` are dropped.
 */
private fun buildCreativeVideoPayload(rawParams: Map<String, String>): JSONObject? {
    return JSONObject().put(
        "creativeVideoDetailPayload",
        JSONObject()
            .put("creativeId", rawParams["creative_id"] ?: return null)
            .put("fullVideoURL", rawParams["full_video_url"] ?: return null)
            .put("enterFrom", rawParams["enter_from"] ?: return null)
            .put("enterMethod", rawParams["enter_method"] ?: return null)
            .put("targetScene", rawParams["target_scene"] ?: return null)
            .put("targetType", rawParams["target_type"] ?: return null)
            .put(
                "rawExtra",
                JSONObject(
                    rawParams.filterKeys { it !in setOf("entry_id", "layout") }
                )
            )
    )
}
