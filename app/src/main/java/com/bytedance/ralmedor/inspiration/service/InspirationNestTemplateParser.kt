/*
 * Sorts a raw nest-template payload into ordinary generation with a settings seed, a structured
 * template, a template preflight that carries the first media form, or an unresolved result with a
 * failure reason. parse decodes the root object, parseObject looks for nest_template_settings, and
 * parseWithSettings decides the outcome from feature_mark, tpl_id and form_defines. Every object
 * or list read goes through unwrapEncoded, so a value may arrive as JSON text inside a JSON string
 * at any level. The object keeps no state, and the private result classes carry the first failure
 * straight back to parse.
 */
package com.bytedance.ralmedor.inspiration.service

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import java.math.BigDecimal

internal object InspirationNestTemplateParser {
    private val SUPPORTED_TYPES = setOf("upload", "props", "select", "text")

    /**
     * A null payload means there is no template, so it returns the default seed. Text that is not
     * JSON becomes a string primitive. unwrapEncoded then tries to parse it again, so it ends as
     * MALFORMED_JSON rather than Ordinary.
     */
    fun parse(raw: String?): InspirationNestTemplateParseResult {
        if (raw == null) {
            return InspirationNestTemplateParseResult.Ordinary(
                InspirationOrdinaryNestGeneralSettingsSeed()
            )
        }
        return when (val root = decodeObject(parseJsonOrRaw(raw))) {
            is DecodeResult.Failure -> unresolved(root.failure)
            is DecodeResult.Success -> parseObject(root.value)
        }
    }

    private fun parseObject(root: JsonObject): InspirationNestTemplateParseResult {
        // Without nest_template_settings the payload is ordinary, and the seed comes from the root
        // alone.
        val rawSettings = root["nest_template_settings"]
            ?: return InspirationNestTemplateParseResult.Ordinary(ordinarySeed(root, null))
        return when (val settings = decodeObject(rawSettings)) {
            is DecodeResult.Failure -> unresolved(settings.failure)
            is DecodeResult.Success -> parseWithSettings(root, settings.value)
        }
    }

    private fun parseWithSettings(
        root: JsonObject,
        settings: JsonObject,
    ): InspirationNestTemplateParseResult {
        val seed = ordinarySeed(root, settings)
        // feature_mark counts only if it is a JSON array holding the exact string element; any
        // other shape is ignored rather than rejected.
        val featureAnnouncesStructured = settings["feature_mark"]
            ?.takeIf { it.isJsonArray }
            ?.asJsonArray
            ?.any { it.stringOrNull() == "structured_inspiration" } == true
        val formDefines = decodeObjectList(settings["form_defines"])
        // This branch runs before the form_defines failure check. A structured payload with
        // malformed forms therefore reports INCOMPLETE_STRUCTURED, not the shape failure.
        if (featureAnnouncesStructured) {
            val visible = (formDefines as? DecodeResult.Success)?.value?.any(::isVisibleInput) == true
            return if (settings.stringField("tpl_id") != null && visible) {
                InspirationNestTemplateParseResult.Structured
            } else {
                unresolved(InspirationNestTemplateParseFailure.INCOMPLETE_STRUCTURED)
            }
        }
        if (formDefines is DecodeResult.Failure) return unresolved(formDefines.failure)

        var firstMedia: InspirationNestMediaForm? = null
        // The first media form wins, but later forms are still parsed. A bad count on any later
        // typed form fails the whole template.
        for (form in (formDefines as DecodeResult.Success).value) {
            when (val parsed = parseMediaForm(form)) {
                MediaFormResult.None -> Unit
                is MediaFormResult.Failure -> return unresolved(parsed.failure)
                is MediaFormResult.Success -> if (firstMedia == null) firstMedia = parsed.form
            }
        }
        val templateId = settings.stringField("tpl_id")
        // A preflight needs both a template id and a media form. Otherwise the payload falls back
        // to ordinary with the seed already built.
        return if (templateId != null && firstMedia != null) {
            InspirationNestTemplateParseResult.TemplatePreflight(
                InspirationNestTemplatePreflight(templateId, firstMedia, seed)
            )
        } else {
            InspirationNestTemplateParseResult.Ordinary(seed)
        }
    }

    private fun parseMediaForm(form: JsonObject): MediaFormResult {
        val rawType = form.stringField("type") ?: return MediaFormResult.None
        // Counts are read before the type is checked. A "text" form with max_count 0 therefore
        // returns INVALID_COUNT instead of None.
        val counts = readCounts(form)
            ?: return MediaFormResult.Failure(InspirationNestTemplateParseFailure.INVALID_COUNT)
        val type = when (rawType) {
            "upload" -> when {
                form.firstStringField("materialType", "material_type") ==
                    InspirationNestMediaType.VIDEO.value -> InspirationNestMediaType.VIDEO

                counts.maximum > 1 -> InspirationNestMediaType.IMAGE_ARRAY
                else -> InspirationNestMediaType.IMAGE
            }

            // A raw type already equal to a media type's value string maps straight to it, and any
            // other type is skipped as None.
            InspirationNestMediaType.IMAGE.value -> InspirationNestMediaType.IMAGE
            InspirationNestMediaType.IMAGE_ARRAY.value -> InspirationNestMediaType.IMAGE_ARRAY
            InspirationNestMediaType.VIDEO.value -> InspirationNestMediaType.VIDEO
            else -> return MediaFormResult.None
        }
        // The name falls back by media type, and displayName and mapTo then fall back to that
        // name.
        val name = form.firstStringField("name", "key") ?: if (
            type == InspirationNestMediaType.VIDEO
        ) "video" else "image"
        return MediaFormResult.Success(
            InspirationNestMediaForm(
                name = name,
                displayName = form.firstStringField("display", "displayName", "display_name") ?: name,
                type = type,
                minimum = counts.minimum,
                maximum = counts.maximum,
                mapTo = form.firstStringField("map_to", "mapTo") ?: name,
            )
        )
    }

    /**
     * Snake_case keys take precedence over camelCase, and a missing count defaults to 1. Example:
     * min_count 2 with no max gives 2 > 1, so null. min "0" with max 3 gives Counts(0, 3).
     */
    private fun readCounts(form: JsonObject): Counts? {
        val minimumElement = form["min_count"] ?: form["minCount"]
        val maximumElement = form["max_count"] ?: form["maxCount"]
        val minimum = minimumElement?.nonNegativeIntOrNull() ?: 1
        val maximum = maximumElement?.positiveIntOrNull() ?: 1
        // An explicit value that does not convert is invalid rather than defaulted. max_count 0,
        // -1 or 1.5 all make the form fail.
        val invalidExplicit = minimumElement?.nonNegativeIntOrNull() == null && minimumElement != null ||
            maximumElement?.positiveIntOrNull() == null && maximumElement != null
        return if (invalidExplicit || minimum > maximum) null else Counts(minimum, maximum)
    }

    private fun ordinarySeed(
        root: JsonObject,
        nestSettings: JsonObject?,
    ): InspirationOrdinaryNestGeneralSettingsSeed {
        // The root's general_agent_settings takes precedence over the one inside the nest
        // settings. Unlike the other paths, a decode failure here quietly yields the default seed.
        val raw = root["general_agent_settings"] ?: nestSettings?.get("general_agent_settings")
            ?: return InspirationOrdinaryNestGeneralSettingsSeed()
        val object_ = (decodeObject(raw) as? DecodeResult.Success)?.value
            ?: return InspirationOrdinaryNestGeneralSettingsSeed()
        // Only string values of extra are kept; numbers, booleans and nested objects are dropped.
        val extras = object_["extra"]?.takeIf { it.isJsonObject }?.asJsonObject
            ?.entrySet()
            ?.mapNotNull { (key, value) -> value.stringOrNull()?.let { key to it } }
            ?.toMap()
            ?: emptyMap()
        return InspirationOrdinaryNestGeneralSettingsSeed(
            ratio = object_["ratio"].intOrNull(),
            language = object_.stringField("language"),
            imageModel = object_.firstStringField("imageModel", "image_model"),
            videoModel = object_.firstStringField("videoModel", "video_model"),
            durationStart = (object_["durationStart"] ?: object_["duration_start"]).intOrNull(),
            durationEnd = (object_["durationEnd"] ?: object_["duration_end"]).intOrNull(),
            showSubtitle = (object_["showSubtitle"] ?: object_["show_subtitle"]).booleanOrNull(),
            resolution = object_.stringField("resolution"),
            videoResolution = object_.firstStringField("video_resolution", "videoResolution"),
            extra = extras,
        )
    }

    /**
     * Unwraps string encoding first, so an object sent as JSON text is accepted. Any non-object
     * result becomes CONFLICTING_SHAPE.
     */
    private fun decodeObject(element: JsonElement): DecodeResult<JsonObject> = when (
        val decoded = unwrapEncoded(element)
    ) {
        is DecodeResult.Failure -> decoded
        is DecodeResult.Success -> if (decoded.value.isJsonObject) {
            DecodeResult.Success(decoded.value.asJsonObject)
        } else {
            DecodeResult.Failure(InspirationNestTemplateParseFailure.CONFLICTING_SHAPE)
        }
    }

    /**
     * A missing list is an empty success. A single non-object element fails the whole list.
     */
    private fun decodeObjectList(element: JsonElement?): DecodeResult<List<JsonObject>> {
        if (element == null) return DecodeResult.Success(emptyList())
        val decoded = unwrapEncoded(element)
        if (decoded is DecodeResult.Failure) return decoded
        decoded as DecodeResult.Success
        if (!decoded.value.isJsonArray) {
            return DecodeResult.Failure(InspirationNestTemplateParseFailure.CONFLICTING_SHAPE)
        }
        val values = ArrayList<JsonObject>()
        for (value in decoded.value.asJsonArray) {
            if (!value.isJsonObject) {
                return DecodeResult.Failure(InspirationNestTemplateParseFailure.CONFLICTING_SHAPE)
            }
            values.add(value.asJsonObject)
        }
        return DecodeResult.Success(values)
    }

    // Unwraps JSON that was encoded as a string, up to 32 levels deep; a repeated string is treated as a cycle.
    private fun unwrapEncoded(element: JsonElement): DecodeResult<JsonElement> {
        var current = element
        // Holds every string already parsed, so a string that decodes back to an earlier one is
        // caught on the next pass.
        val seen = LinkedHashSet<String>()
        repeat(32) {
            if (!current.isJsonPrimitive || !current.asJsonPrimitive.isString) {
                return DecodeResult.Success(current)
            }
            val value = current.asString
            if (!seen.add(value)) return DecodeResult.Failure(InspirationNestTemplateParseFailure.MALFORMED_JSON)
            current = runCatching { JsonParser().parse(value) }.getOrNull()
                ?: return DecodeResult.Failure(InspirationNestTemplateParseFailure.MALFORMED_JSON)
        }
        // After 32 string layers the value is still a string, so nesting this deep is rejected.
        return DecodeResult.Failure(InspirationNestTemplateParseFailure.MALFORMED_JSON)
    }

    private fun parseJsonOrRaw(raw: String): JsonElement =
        runCatching { JsonParser().parse(raw) }.getOrElse { JsonPrimitive(raw) }

    /**
     * An input counts as visible only with a supported type and a non-blank key. A boolean visible
     * is obeyed, the string "false" hides it, and any other value such as 0 or "no" leaves it
     * visible.
     */
    private fun isVisibleInput(form: JsonObject): Boolean {
        val type = form.stringField("type") ?: return false
        if (type !in SUPPORTED_TYPES || form.stringField("key") == null) return false
        form["visible"]?.let { element ->
            if (element.isJsonPrimitive && element.asJsonPrimitive.isBoolean) return element.asBoolean
            if (element.stringOrNull() == "false") return false
        }
        return true
    }

    /**
     * Trims the value, and a blank or non-string value reads as null, so fallbacks in
     * firstStringField move on.
     */
    private fun JsonObject.stringField(name: String): String? =
        this[name].stringOrNull()?.trim()?.takeIf(String::isNotEmpty)

    /**
     * Returns the first name with a usable value, so argument order sets the key precedence.
     */
    private fun JsonObject.firstStringField(vararg names: String): String? {
        for (name in names) {
            stringField(name)?.let { return it }
        }
        return null
    }

    private fun JsonElement?.stringOrNull(): String? {
        val primitive = this?.takeIf { it.isJsonPrimitive }?.asJsonPrimitive ?: return null
        return if (primitive.isString) primitive.asString else null
    }

    private fun JsonElement?.intOrNull(): Int? {
        val primitive = this?.takeIf { it.isJsonPrimitive }?.asJsonPrimitive ?: return null
        if (!primitive.isNumber && !primitive.isString) return null
        // Going through BigDecimal accepts numeric strings and exact decimals. "3.0" gives 3,
        // while "3.5" and values outside Int range give null.
        return runCatching { BigDecimal(primitive.asString).intValueExact() }.getOrNull()
    }

    private fun JsonElement?.positiveIntOrNull(): Int? = intOrNull()?.takeIf { it > 0 }

    private fun JsonElement?.nonNegativeIntOrNull(): Int? =
        intOrNull()?.takeIf { it >= 0 }

    /**
     * Only the exact lowercase strings "true" and "false" convert; "True" or 1 give null.
     */
    private fun JsonElement?.booleanOrNull(): Boolean? {
        val primitive = this?.takeIf { it.isJsonPrimitive }?.asJsonPrimitive ?: return null
        return when {
            primitive.isBoolean -> primitive.asBoolean
            primitive.isString && primitive.asString == "true" -> true
            primitive.isString && primitive.asString == "false" -> false
            else -> null
        }
    }

    private fun unresolved(failure: InspirationNestTemplateParseFailure): InspirationNestTemplateParseResult.Unresolved =
        InspirationNestTemplateParseResult.Unresolved(failure)

    private data class Counts(val minimum: Int, val maximum: Int)

    /**
     * Lets the decode helpers return either a value or the failure that parse should report.
     */
    private sealed class DecodeResult<out T> {
        data class Success<T>(val value: T) : DecodeResult<T>()
        data class Failure(val failure: InspirationNestTemplateParseFailure) : DecodeResult<Nothing>()
    }

    /**
     * None marks a form that is not a media form, as distinct from one that is invalid.
     */
    private sealed class MediaFormResult {
        object None : MediaFormResult()
        data class Success(val form: InspirationNestMediaForm) : MediaFormResult()
        data class Failure(val failure: InspirationNestTemplateParseFailure) : MediaFormResult()
    }
}
