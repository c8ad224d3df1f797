/*
 * Turns one raw product-history record of a video generation type into a list of action sources,
 * one for each video content entry found in its output. mapRecord parses the JSON strings stored
 * under two payload keys, then walks the output's entry_list entries of type 2 and their artifact
 * content of sub_type biz/x_data_video, parsing each content's embedded data string. Each video
 * object gets camel-case keys and a pippit asset id, and buildActionSource wraps it in an item
 * whose keys are turned back into snake case, alongside a template info string built once per
 * record. Malformed JSON, missing keys and JSON nulls become null and skip the entry rather than
 * throwing.
 */
package com.ralmedor.main.history.product

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.math.BigDecimal

internal object ProductHistoryGenerateItemActionSourceMapper {
    /**
     * Splits a key into words: a run of capitals before a capitalised word, digit, separator or
     * end, then capitalised or lowercase words, leftover capitals, and digit runs. For example,
     * "HTTPStatus_code2" gives HTTP, Status, code, 2, and the underscore is dropped because
     * nothing matches it.
     */
    private val wordRegex = Regex("[A-Z]+(?=[A-Z][a-z]|\\d|[^A-Za-z0-9]|$)|[A-Z]?[a-z]+|[A-Z]+|[0-9]+")
    private val upperCaseRegex = Regex("[A-Z]")

    fun mapRecord(record: ProductHistoryRawRecord): List<ProductHistoryGenerateItemActionSource> {
        // Records of any other generate type produce an empty list.
        if (!isVideoType(record.generateType)) return emptyList()

        // The input is optional: if it is missing or unparsable, the title is null and no template
        // info is built. The output, by contrast, is required.
        val rawInput = record.rawPayload["__history_raw_input"].parseJson()
        val inputTitle = rawInput?.stringFor("title")
        val rawOutput = record.rawPayload["__history_raw_output"].parseJson() ?: return emptyList()
        // Computed once, so every source from this record shares the same template info string.
        val templateInfoJson = buildTemplateInfoJson(rawInput, rawOutput)
        val entryList = rawOutput.arrayFor("entry_list") ?: return emptyList()
        val sources = mutableListOf<ProductHistoryGenerateItemActionSource>()

        entryList.forEach { entryElement ->
            val entry = entryElement.asObjectOrNull() ?: return@forEach
            // Compared as a double, so 2 and 2.0 both match, while a string "2" does not.
            if (entry.doubleFor("type") != 2.0) return@forEach

            val artifact = entry.objectFor("artifact") ?: return@forEach
            // Kept as whatever JSON element it is, with nulls stripped, and copied into every item
            // from this artifact.
            val artifactId = artifact["artifact_id"].ifJsonPresent()
            val contentList = artifact.arrayFor("content") ?: return@forEach

            contentList.forEach { contentElement ->
                val content = contentElement.asObjectOrNull() ?: return@forEach
                if (content.stringFor("sub_type") != "biz/x_data_video") return@forEach

                // The data payload is a JSON string embedded in the content entry.
                val data = content.stringFor("data").parseJson() ?: return@forEach
                val rawVideo = data.objectFor("video") ?: return@forEach
                // The camel-cased data is only used to look up gifUrl and livingPhotoUrl.
                val camelData = data.toCamelCaseKeys().asJsonObject
                val camelVideo = rawVideo.toCamelCaseKeys().asJsonObject
                // The index is taken from sources.size, so numbering runs across all entries and
                // artifacts: the first video gets index 0 and rank 1, the next gets index 1 and
                // rank 2.
                sources.add(
                    buildActionSource(
                        inputTitle = inputTitle,
                        templateInfoJson = templateInfoJson,
                        data = camelData,
                        video = camelVideo.withPippitAssetId(content.getPippitAssetId()),
                        artifactId = artifactId,
                        status = record.status,
                        index = sources.size
                    )
                )
            }
        }

        return sources
    }

    /**
     * Builds the item JSON in camel case and converts it to snake case only at the end. For
     * example, renderTaskId becomes render_task_id, and nested video keys are converted as well.
     */
    private fun buildActionSource(
        inputTitle: String?,
        templateInfoJson: String?,
        data: JsonObject,
        video: JsonObject,
        artifactId: JsonElement?,
        status: ProductHistoryStatus,
        index: Int
    ): ProductHistoryGenerateItemActionSource {
        val assetId = video.stringFor("assetId")?.takeIf { it.isNotEmpty() }
        // An empty or missing render task id falls back to the asset id.
        val renderTaskId = video.stringFor("renderTaskId")?.takeIf { it.isNotEmpty() }
            ?: assetId
        val videoCaption = video.stringFor("caption")?.takeIf { it.isNotEmpty() }
            ?: "视频 ${index + 1}"
        val item = JsonObject().apply {
            add("video", video)
            data["gifUrl"].ifJsonPresent()?.let { add("gifUrl", it) }
            data["livingPhotoUrl"].ifJsonPresent()?.let { add("livingPhotoUrl", it) }
            // Falls back first to assetId, then to renderTaskId, and finally to "turbo-video-"
            // plus the index, for example "turbo-video-0".
            addProperty("resultId", assetId ?: renderTaskId ?: "turbo-video-$index")
            addProperty("title", videoCaption)
            // The item status is always 2, whatever the record status is.
            addProperty("status", 2)
            addProperty("videoIndex", index)
            if (renderTaskId != null) addProperty("renderTaskId", renderTaskId)
            artifactId?.let { add("artifactId", it) }
        }
        return ProductHistoryGenerateItemActionSource(
            prompt = inputTitle,
            templateInfo = templateInfoJson,
            generateItemId = renderTaskId ?: "undefined",
            itemInfo = item.toSnakeCaseKeys().asJsonObject.toString(),
            status = status,
            rank = index + 1
        )
    }

    // Uses the last run's template id when present, otherwise the inspiration id.
    private fun buildTemplateInfoJson(rawInput: JsonObject?, rawOutput: JsonObject): String? {
        // The extra field may be an object or a JSON string. Without a non-empty inspiration_id
        // the result is null, even if a template id exists.
        val extra = rawInput?.get("extra").parseJsonObject() ?: return null
        val inspirationId = extra.stringFor("inspiration_id")?.takeIf { it.isNotEmpty() }
            ?: return null
        val lastRun = rawOutput.objectFor("last_run")
        val templateInfo = lastRun
            ?.get("extra")
            .parseJsonObject()
            ?.stringFor("template_info")
            ?.parseJson()
        // Accepts both the snake-case and camel-case spellings of the key, and the first non-empty
        // one wins.
        val realTemplateId = listOf("template_id", "templateId").firstNotNullOfOrNull { key ->
            templateInfo?.stringFor(key)?.takeIf { it.isNotEmpty() }
        }

        return JsonObject().apply {
            // For example, with inspiration_id "a" and no template id, the result is
            // {"template_id":"a"}.
            addProperty("template_id", realTemplateId ?: inspirationId)
            // category and second_tag are added only when a real template id was found.
            if (realTemplateId != null) {
                templateInfo?.stringFor("category")?.takeIf { it.isNotEmpty() }?.let {
                    addProperty("category", it)
                }
                val secondTag = templateInfo?.stringFor("second_tag")?.takeIf { it.isNotEmpty() }
                    ?: templateInfo?.stringFor("secondTag")?.takeIf { it.isNotEmpty() }
                secondTag?.let { addProperty("second_tag", it) }
            }
        }.toString()
    }

    private fun isVideoType(type: String?): Boolean {
        return type == "TurboVideoGen" || type == "VIDEO_PART"
    }

    private fun JsonObject.getPippitAssetId(): String? {
        // The camel-case key takes precedence over the snake-case one.
        val value = get("pippitAssetId") ?: get("pippit_asset_id")
        return value.normalizedPrimitiveString()?.let(::normalizeId)
    }

    private fun JsonObject.withPippitAssetId(pippitAssetId: String?): JsonObject {
        val result = copyWithoutNulls().asJsonObject
        val resolvedPippitAssetId = normalizeId(pippitAssetId)
        // An id already on the video is kept. The content's id is only added when the video has
        // none.
        if (result.getPippitAssetId() == null && resolvedPippitAssetId != null) {
            result.addProperty("pippitAssetId", resolvedPippitAssetId)
        }
        return result
    }

    private fun JsonElement?.ifJsonPresent(): JsonElement? {
        if (this == null || isJsonNull) return null
        return copyWithoutNulls()
    }

    /**
     * Null members of objects are dropped, but nulls inside arrays are kept so that element
     * positions stay the same. Primitives are returned as they are.
     */
    private fun JsonElement.copyWithoutNulls(): JsonElement {
        return when {
            isJsonObject -> JsonObject().also { result ->
                asJsonObject.entrySet().forEach { (key, value) ->
                    value.ifJsonPresent()?.let { result.add(key, it) }
                }
            }
            isJsonArray -> JsonArray().also { result ->
                asJsonArray.forEach { value ->
                    result.add(if (value.isJsonNull) JsonNull.INSTANCE else value.copyWithoutNulls())
                }
            }
            else -> this
        }
    }

    // Whole numbers are rendered without a fractional part.
    private fun JsonElement?.normalizedPrimitiveString(): String? {
        // Yields null for JSON null, objects, arrays and booleans.
        val primitive = this?.takeIf { !it.isJsonNull && it.isJsonPrimitive }?.asJsonPrimitive
            ?: return null
        return when {
            primitive.isString -> primitive.asString
            primitive.isNumber -> {
                val doubleValue = runCatching { primitive.asDouble }.getOrNull() ?: return null
                if (doubleValue.isInfinite() || doubleValue.isNaN()) return null
                val longValue = runCatching {
                    // longValueExact throws when the number has a fraction or is out of the long
                    // range, which falls back to the double text. For example, 2.0 gives "2", 1.50
                    // gives "1.5" and 1e20 gives "1.0E20".
                    BigDecimal(primitive.asNumber.toString()).stripTrailingZeros().longValueExact()
                }.getOrNull()
                longValue?.toString() ?: doubleValue.toString()
            }
            else -> null
        }
    }

    private fun JsonElement?.parseJsonObject(): JsonObject? {
        return when {
            this == null -> null
            isJsonObject -> asJsonObject
            // A string primitive is treated as serialized JSON and parsed.
            isJsonPrimitive && asJsonPrimitive.isString -> asString.parseJson()
            else -> null
        }
    }

    private fun String?.parseJson(): JsonObject? {
        if (isNullOrBlank()) return null
        // Blank strings, malformed JSON and JSON that is not an object all give null.
        return runCatching { JsonParser.parseString(this).asObjectOrNull() }.getOrNull()
    }

    private fun JsonElement?.asObjectOrNull(): JsonObject? {
        return this?.takeIf { !it.isJsonNull && it.isJsonObject }?.asJsonObject
    }

    private fun JsonObject.stringFor(key: String): String? {
        val value = get(key) ?: return null
        // Only string primitives count, so a number under the key yields null here.
        return if (!value.isJsonNull && value.isJsonPrimitive && value.asJsonPrimitive.isString) {
            value.asString
        } else {
            null
        }
    }

    private fun JsonObject.doubleFor(key: String): Double? {
        val value = get(key) ?: return null
        return if (!value.isJsonNull && value.isJsonPrimitive && value.asJsonPrimitive.isNumber) {
            runCatching { value.asDouble }.getOrNull()
        } else {
            null
        }
    }

    private fun JsonObject.objectFor(key: String): JsonObject? = get(key).asObjectOrNull()

    private fun JsonObject.arrayFor(key: String): JsonArray? {
        val value = get(key) ?: return null
        return if (!value.isJsonNull && value.isJsonArray) value.asJsonArray else null
    }

    private fun JsonElement.toSnakeCaseKeys(): JsonElement {
        return when {
            isJsonObject -> JsonObject().also { result ->
                asJsonObject.entrySet().forEach { (key, value) ->
                    if (!value.isJsonNull) {
                        result.add(key.toSnakeCase(), value.toSnakeCaseKeys())
                    }
                }
            }
            isJsonArray -> JsonArray().also { result ->
                asJsonArray.forEach { value ->
                    result.add(if (value.isJsonNull) JsonNull.INSTANCE else value.toSnakeCaseKeys())
                }
            }
            else -> this
        }
    }

    private fun JsonElement.toCamelCaseKeys(): JsonElement {
        return when {
            isJsonObject -> JsonObject().also { result ->
                asJsonObject.entrySet().forEach { (key, value) ->
                    if (!value.isJsonNull) {
                        result.add(key.toResponseCamelCase(), value.toCamelCaseKeys())
                    }
                }
            }
            isJsonArray -> JsonArray().also { result ->
                asJsonArray.forEach { value ->
                    result.add(if (value.isJsonNull) JsonNull.INSTANCE else value.toCamelCaseKeys())
                }
            }
            else -> this
        }
    }

    private fun String.toSnakeCase(): String {
        // Inserts an underscore before each ASCII capital. "assetId" becomes "asset_id", and a key
        // with a leading capital gets a leading underscore, for example "Url" becomes "_url".
        return replace(upperCaseRegex) { "_${it.value.lowercase()}" }
    }

    // Splits the key into words and joins them as lower camel case.
    private fun String.toResponseCamelCase(): String {
        // For example, "video_url" gives "videoUrl" and "asset_ID" gives "assetId": the first word
        // is lowercased and each later word is capitalised.
        return wordRegex.findAll(this)
            .map { it.value }
            .mapIndexed { index, word ->
                val lower = word.lowercase()
                if (index == 0 || lower.isEmpty()) {
                    lower
                } else {
                    lower.replaceFirstChar { char -> char.uppercaseChar() }
                }
            }
            .joinToString("")
    }
}
