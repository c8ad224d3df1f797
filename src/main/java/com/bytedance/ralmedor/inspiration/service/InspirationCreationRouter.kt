package com.bytedance.ralmedor.inspiration.service

import com.bytedance.ralmedor.inspiration.entity.InspirationLynxModel
import com.bytedance.ralmedor.inspiration.entity.InspirationMethodFrom
import com.bytedance.ralmedor.inspiration.entity.InspirationType
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.json.JSONException
import org.json.JSONObject

private val supportedTypes = setOf("upload", "props", "select", "text")

/**
 * Only NATIVE and SEARCH count as native inspiration; a null model or any other source is LEGACY.
 */
fun resolveOrigin(model: InspirationLynxModel?): InspirationCreationOrigin {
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
    // Null, unparsable or non-object input gives false instead of throwing.
    val root = materialCreationInfoJson?.let { parseJson(it) }.asJsonObjectOrNull() ?: return false
    val nestTemplateSettings = root.get("nest_template_settings").asJsonObjectOrNull() ?: return false
    // Unlike form_defines, feature_mark is not unwrapped, so an array encoded as a string fails
    // here.
    val hasFeatureMark = nestTemplateSettings.get("feature_mark")?.takeIf { it.isJsonArray }?.asJsonArray
        ?.any { feature ->
            feature.isJsonPrimitive &&
                feature.asJsonPrimitive.isString &&
                feature.asString == "structured_inspiration"
        } ?: false
    if (!hasFeatureMark) return false
    // A whitespace-only or non-string tpl_id counts as missing.
    val hasTemplateId = !nestTemplateSettings.getStringField("tpl_id")?.trim().isNullOrEmpty()
    if (!hasTemplateId) return false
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
    // The snake_case key wins when both are usable. For example, entrance_from="other" and
    // entranceFrom="feed" gives "feed".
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
    // Re-parsing the serialized text gives a deep copy, so the caller's object is never mutated.
    val fixed = JSONObject(content.toString())
    val materials = fixed.optJSONArray("materials") ?: return fixed
    for (index in 0 until materials.length()) {
        val material = materials.optJSONObject(index) ?: continue
        // An existing type is never overwritten.
        if (!material.has("type") && material.has("coverType")) {
            material.put("type", material.opt("coverType"))
        }
    }
    return fixed
}

private fun isValidForm(form: JsonElement?): Boolean {
    val obj = form.asJsonObjectOrNull() ?: return false
    // A missing or non-string type reads as null, which is not in supportedTypes.
    if (obj.getStringField("type") !in supportedTypes) return false
    val key = obj.getStringField("key")?.trim().orEmpty()
    if (key.isEmpty()) return false
    val displayName = (obj.getStringField("displayName") ?: obj.getStringField("display_name"))
        ?.trim()
        .orEmpty()
    val label = displayName.ifEmpty { key }
    if (label.isEmpty()) return false
    // visible 同时兼容真实布尔值与 "true"/"false" 字符串，只有明确为 false 时才视为隐藏。
    val visible = obj.get("visible")?.asBooleanOrNull() ?: true
    return visible
}

/**
 * Numbers and booleans are not coerced to strings; they give null.
 */
private fun JsonObject.getStringField(field: String): String? {
    val value = get(field) ?: return null
    return if (value.isJsonPrimitive && value.asJsonPrimitive.isString) {
        value.asString
    } else {
        null
    }
}

private fun JsonElement?.asJsonObjectOrNull(): JsonObject? {
    val unwrapped = this.unwrapped()
    return if (unwrapped?.isJsonObject == true) {
        unwrapped.asJsonObject
    } else {
        null
    }
}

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
    val visited = LinkedHashSet<String>()
    var current = this
    while (
        current != null &&
        current.isJsonPrimitive &&
        current.asJsonPrimitive.isString
    ) {
        val encoded = current.asString
        // If parsing yields a string already seen, the loop would never end, so that case gives
        // null.
        if (!visited.add(encoded)) return null
        // A parse failure sets current to null, which ends the loop with null.
        current = parseJson(encoded)
    }
    return current
}

private fun parseJson(value: String): JsonElement? =
    runCatching { JsonParser().parse(value) }.getOrNull()
