/*
 * Routes an inspiration item to one of three destinations and builds the parameters for it.
 * resolveMode picks the direct unified-agent path only for video-part items from a native or
 * search origin, and such items are mapped into a homepage input state. Otherwise the native
 * creation flow is used when it accepts the item. The remaining items open a make-same scheme
 * chosen by item type from the schema settings, with inspiration id, page token, entrance source
 * and an optional material payload. Top-level helpers also decide whether a material-creation JSON
 * describes a structured inspiration, unwrapping string-encoded JSON layer by layer.
 */
package com.bytedance.ralmedor.inspiration.service

import androidx.fragment.app.FragmentActivity
import com.bytedance.ralmedor.inspiration.entity.InspirationDetailItem
import com.bytedance.ralmedor.inspiration.entity.InspirationLynxModel
import com.bytedance.ralmedor.inspiration.entity.InspirationMethodFrom
import com.bytedance.ralmedor.inspiration.entity.InspirationType
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.mimenix.config.obtainConfig
import com.mimenix.core.ext.openSchemeUrl
import com.tordetix.settings.PipPitLynxSchemaConfigSettings
import org.json.JSONException
import org.json.JSONObject

/**
 * Form types accepted by isValidForm; a form whose type is missing, not a string or outside this
 * set is invalid.
 */
private val supportedTypes = setOf("upload", "props", "select", "text")

/**
 * Decides where a creation opens, and opens it: the native homepage input when the native flow
 * takes the item, otherwise the Lynx make-same page for the item's type.
 */
object InspirationCreationRouter {

    // DIRECT_UNIFIED_AGENT comes only from resolveMode for video-part items with a native origin;
    // every other case is LEGACY.
    enum class Mode {
        DIRECT_UNIFIED_AGENT,
        LEGACY
    }

    /** isReady: a template item that already has its template info, so it can go to the picker. */
    data class Route(val mode: Mode, val isReady: Boolean)

    /** An item without a type has nowhere to go. */
    fun route(item: InspirationDetailItem, surface: InspirationCreationSurface, origin: InspirationCreationOrigin): Route? {
        /**
         * A null, empty or whitespace-only type yields null.
         */
        val type = item.inspirationType?.takeIf { it.isNotBlank() } ?: return null
        val mode = resolveMode(type, origin)
        /**
         * isReady needs all four checks; for example, a template item with template info is still
         * not ready when the native flow accepts it.
         */
        return Route(
            mode = mode,
            isReady = mode == Mode.LEGACY &&
                type == InspirationType.TEMPLATE.value &&
                !InspirationNativeCreationFlow.shouldUseNativeFlow(item, surface) &&
                InspirationCreationCapability.hasTemplateInfo(item)
        )
    }

    fun openRoute(
        activity: FragmentActivity,
        inspirationId: String,
        pageToken: String,
        item: InspirationDetailItem,
        model: InspirationLynxModel?,
        surface: InspirationCreationSurface,
        onWillPresent: () -> Unit = {}
    ): Boolean {
        // The unified-agent check runs first, so a video-part item with a native origin never
        // reaches the native flow or make-same; the origin here comes from resolveOrigin(model),
        // not from a caller argument as in route.
        val opened = when {
            resolveMode(item.inspirationType.orEmpty(), resolveOrigin(model)) == Mode.DIRECT_UNIFIED_AGENT -> {
                // If the mapper returns no state, nothing opens and the result is false, without
                // trying the other branches.
                InspirationNativeHomepageInputMapper.buildVideoPartState(
                    InspirationCreationRequest(item, buildCreationSource(model, pageToken, surface))
                )?.let { InspirationNativeHomepageInputHost.openHomepage(activity, it) } ?: false
            }
            InspirationNativeCreationFlow.shouldUseNativeFlow(item, surface) -> {
                // The snapshot passes the make-same schema for this item's type, with an empty
                // channel and empty maps.
                InspirationNativeCreationFlow.launchNativeCreation(
                    activity, pageToken, item, model, surface,
                    InspirationLegacyRouteSnapshot(
                        channel = "",
                        schema = makeSameSchema(item),
                        sourcePayload = emptyMap(),
                        reportParams = emptyMap()
                    )
                )
            }
            else -> openMakeSame(activity, inspirationId, pageToken, item, model, null)
        }
        // onWillPresent runs only after a successful open.
        if (opened) onWillPresent()
        return opened
    }

    /** Opens the item's template page with the media the user picked. */
    fun openTemplate(
        activity: FragmentActivity,
        inspirationId: String,
        pageToken: String,
        item: InspirationDetailItem,
        model: InspirationLynxModel?,
        surface: InspirationCreationSurface,
        payload: JSONObject?,
        onWillPresent: () -> Unit = {}
    ): Boolean {
        // Unlike openRoute, this always goes to make-same, skipping the mode and native-flow
        // checks, and forwards the payload.
        val opened = openMakeSame(activity, inspirationId, pageToken, item, model, payload)
        if (opened) onWillPresent()
        return opened
    }

    private fun openMakeSame(
        activity: FragmentActivity,
        inspirationId: String,
        pageToken: String,
        item: InspirationDetailItem,
        model: InspirationLynxModel?,
        payload: JSONObject?
    ): Boolean {
        val params = JSONObject().apply {
            put("inspiration_id", inspirationId)
            // The model's page token wins over the argument whenever the model has one.
            put("page_token", model?.pageToken ?: pageToken)
            // Only the model's entranceFrom is offered, under key entrance_from, so a missing,
            // blank or generic value becomes use_inspiration.
            put(
                "entrance_from",
                resolveEntranceFrom(listOfNotNull(model?.reportParams?.entranceFrom?.let { "entrance_from" to it }).toMap())
            )
            // The payload goes through fixMaterialTypes, which works on a copy, so the caller's
            // object is left unchanged.
            payload?.let { put("payload", fixMaterialTypes(it)) }
        }
        return openSchemeUrl(activity, makeSameSchema(item), params = params)
    }

    private fun makeSameSchema(item: InspirationDetailItem): String {
        // Settings are read on each call; an unknown or null type falls back to the aiCutSame
        // entry.
        val config = PipPitLynxSchemaConfigSettings::class.obtainConfig().inspirationConfig
        val entry = when (item.inspirationType) {
            InspirationType.DIGITALHUMAN.value -> config.digitalHumanInput
            InspirationType.OMNI_DIGITALHUMAN.value -> config.omniCutSame
            InspirationType.TEMPLATE.value -> config.templateCutSame
            InspirationType.MONTAGE.value -> config.montageCutSame
            InspirationType.VIDEO_PART.value -> config.videoPartCutSame
            InspirationType.VIDEO_DREAMACTOR.value -> config.videoDreamactorCutSame
            InspirationType.VIDEO.value -> config.agentVideoCutSame
            // Nest items use the structured-inspiration page only when hasSpecialSetting(item)
            // holds.
            InspirationType.NEST.value -> if (hasSpecialSetting(item)) config.structuredInspirationCutSame else config.nestCutSame
            else -> config.aiCutSame
        }
        return entry.schema
    }
}

fun resolveOrigin(model: InspirationLynxModel?): InspirationCreationOrigin {
    // NATIVE and SEARCH map to native inspiration; a null model or any other from value is LEGACY.
    return when (model?.from) {
        InspirationMethodFrom.NATIVE,
        InspirationMethodFrom.SEARCH,
        -> InspirationCreationOrigin.NATIVE_INSPIRATION
        else -> InspirationCreationOrigin.LEGACY
    }
}

fun resolveMode(inspirationType: String, origin: InspirationCreationOrigin): InspirationCreationRouter.Mode {
    return if (
        inspirationType == InspirationType.VIDEO_PART.value &&
        origin == InspirationCreationOrigin.NATIVE_INSPIRATION
    ) {
        InspirationCreationRouter.Mode.DIRECT_UNIFIED_AGENT
    } else {
        InspirationCreationRouter.Mode.LEGACY
    }
}

/**
 * 判断原生灵感上下文是否属于结构化灵感。
 *
 * 需要 `nest_template_settings` 带 `structured_inspiration` 标记、非空的 `tpl_id`，
 * 且 `form_defines` 中至少有一个有效表单。字段值可能是再次编码成字符串的 JSON，会先逐层解开。
 */
fun isStructuredInspiration(materialCreationInfoJson: String?): Boolean {
    // Each step returns false on missing or wrongly shaped data; the root and
    // nest_template_settings may themselves be string-encoded JSON.
    val root = materialCreationInfoJson?.let { parseJson(it) }.asJsonObjectOrNull() ?: return false
    val nestTemplateSettings = root.get("nest_template_settings").asJsonObjectOrNull() ?: return false
    // feature_mark must be a real array, not unwrapped; only string elements equal to
    // structured_inspiration count.
    val hasFeatureMark = nestTemplateSettings.get("feature_mark")?.takeIf { it.isJsonArray }?.asJsonArray
        ?.any { feature ->
            feature.isJsonPrimitive &&
                feature.asJsonPrimitive.isString &&
                feature.asString == "structured_inspiration"
        } ?: false
    if (!hasFeatureMark) return false
    // tpl_id must be a JSON string; a numeric id or a whitespace-only string fails.
    val hasTemplateId = !nestTemplateSettings.getStringField("tpl_id")?.trim().isNullOrEmpty()
    if (!hasTemplateId) return false
    // Unlike feature_mark, form_defines may be a string-encoded array.
    val formDefines = nestTemplateSettings.get("form_defines").unwrapped()
        ?.takeIf { it.isJsonArray }?.asJsonArray
        ?: return false
    return formDefines.any { form -> isValidForm(form) }
}

/**
 * 读取入口来源：依次取 `entrance_from`、`entranceFrom`，跳过空白值以及
 * other/input_frame/click_use 这类通用回退，都没有时返回 `use_inspiration`。
 */
fun resolveEntranceFrom(reportParams: Map<String, String>): String {
    val genericEntrances = setOf("other", "input_frame", "click_use")
    // Example: entrance_from "other" with entranceFrom "feed" gives "feed"; entrance_from " "
    // alone gives use_inspiration. Accepted values are returned untrimmed.
    return listOf(reportParams.get("entrance_from"), reportParams.get("entranceFrom"))
        .firstNotNullOfOrNull { value ->
            value?.takeIf { candidate ->
                candidate.isNotBlank() && candidate !in genericEntrances
            }
        }
        ?: "use_inspiration"
}

/** 复制一份内容，并为缺少 `type` 的素材补上 `coverType` 的值。 */
@Throws(JSONException::class)
fun fixMaterialTypes(content: JSONObject): JSONObject {
    // The copy is made by serializing and reparsing, and can throw JSONException.
    val fixed = JSONObject(content.toString())
    val materials = fixed.optJSONArray("materials") ?: return fixed
    for (index in 0 until materials.length()) {
        // Entries that are not objects are left as they are.
        val material = materials.optJSONObject(index) ?: continue
        // An existing type is never overwritten; coverType is copied as whatever value it holds.
        if (!material.has("type") && material.has("coverType")) {
            material.put("type", material.opt("coverType"))
        }
    }
    return fixed
}

private fun isValidForm(form: JsonElement?): Boolean {
    val obj = form.asJsonObjectOrNull() ?: return false
    if (obj.getStringField("type") !in supportedTypes) return false
    val key = obj.getStringField("key")?.trim().orEmpty()
    if (key.isEmpty()) return false
    // camelCase displayName wins over display_name; a non-string value counts as absent.
    val displayName = (obj.getStringField("displayName") ?: obj.getStringField("display_name"))
        ?.trim()
        .orEmpty()
    val label = displayName.ifEmpty { key }
    if (label.isEmpty()) return false
    // visible 同时兼容真实布尔值与 "true"/"false" 字符串，只有明确为 false 时才视为隐藏。
    val visible = obj.get("visible")?.asBooleanOrNull() ?: true
    return visible
}

private fun JsonObject.getStringField(field: String): String? {
    val value = get(field) ?: return null
    // Numbers and booleans give null instead of being converted to text.
    return if (value.isJsonPrimitive && value.asJsonPrimitive.isString) {
        value.asString
    } else {
        null
    }
}

private fun JsonElement?.asJsonObjectOrNull(): JsonObject? {
    // String primitives are parsed first, so an object encoded as a string still counts as an
    // object.
    val unwrapped = this.unwrapped()
    return if (unwrapped?.isJsonObject == true) {
        unwrapped.asJsonObject
    } else {
        null
    }
}

/**
 * Only a JSON boolean or the exact strings true and false are read; values such as 1 or "TRUE"
 * give null, which callers treat as absent.
 */
private fun JsonElement?.asBooleanOrNull(): Boolean? {
    val primitive = this?.takeIf { it.isJsonPrimitive }?.asJsonPrimitive ?: return null
    return when {
        primitive.isBoolean -> primitive.asBoolean
        primitive.isString && primitive.asString == "true" -> true
        primitive.isString && primitive.asString == "false" -> false
        else -> null
    }
}

/** 逐层解析被编码成字符串的 JSON；出现循环或解析失败时返回 null。 */
private fun JsonElement?.unwrapped(): JsonElement? {
    // visited holds every decoded string; meeting one again means the unwrapping would loop.
    // Example: a string holding "\"{}\"" unwraps once to the string "{}" and then to an empty
    // object.
    val visited = LinkedHashSet<String>()
    var current = this
    while (
        current != null &&
        current.isJsonPrimitive &&
        current.asJsonPrimitive.isString
    ) {
        val encoded = current.asString
        if (!visited.add(encoded)) return null
        // A string that fails to parse makes current null, which ends the loop and returns null.
        current = parseJson(encoded)
    }
    return current
}

/**
 * Parse errors are caught here and turned into null, so callers only ever see null for bad input.
 */
private fun parseJson(value: String): JsonElement? =
    runCatching { JsonParser().parse(value) }.getOrNull()
