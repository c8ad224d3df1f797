/*
 * Decides whether a product-history record counts as an inspiration item, which source kind it
 * has, and which thumbnail to show, by reading string maps whose values may themselves hold JSON.
 * Lookups check map keys directly first, then parse JSON-looking values and recurse through
 * objects, arrays and JSON-encoded strings up to a small depth limit. The three payload maps are
 * tried in the order input, businessInfo, rawPayload, so an earlier map wins. Thumbnails found
 * next to an inspiration key go into ProductHistoryInspirationThumbnailCache, and later records
 * with the same key but no thumbnail read them back.
 */
package com.ralmedor.main.history.product

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser

internal object ProductHistoryInspirationResolver {
    /**
     * Keys whose values may wrap nested JSON. List order is search priority, both at the top level
     * of a map in resolveThumbnailValue and inside parsed objects.
     */
    private val containerKeys = listOf(
        "coverInfo",
        "cover_info",
        "templateInfo",
        "template_info",
        "inspirationInfo",
        "inspiration_info",
        "fatherChallengeInfo",
        "father_challenge_info",
        "rootChallengeInfo",
        "root_challenge_info",
        "challengeInfo",
        "challenge_info"
    )

    /**
     * Read only inside parsed JSON objects. The first key holding a usable primitive wins, so
     * compressed cover URLs beat plain cover and thumbnail URLs.
     */
    private val coverUrlKeys = listOf(
        "compressedCoverImageUrl",
        "compressed_cover_image_url",
        "coverImageUrl",
        "cover_image_url",
        "materialCoverUrl",
        "material_cover_url",
        "coverUrl",
        "cover_url",
        "thumbnailUrl",
        "thumbnail_url",
        "previewCoverUrl",
        "preview_cover_url"
    )

    /**
     * Used both as direct map keys and as keys inside nested JSON.
     */
    private val inspirationIdKeys = listOf(
        "inspirationId",
        "inspiration_id",
        "inspId",
        "insp_id"
    )

    /**
     * A value of "1" or "true" under either key marks the inspiration source as hidden; see
     * isTruthy.
     */
    private val sourceHiddenKeys = listOf(
        "inspiration_source_hidden",
        "inspirationSourceHidden"
    )
    /**
     * Read only as direct keys of a payload map, never inside parsed JSON.
     */
    private val thumbnailUrlKeys = listOf(
        "inspirationCoverUrl",
        "inspiration_cover_url",
        "inspirationThumbnailUrl",
        "inspiration_thumbnail_url",
        "templateCoverUrl",
        "template_cover_url"
    )

    /**
     * INSPIRATION needs all three: an inspiration id in some map, no hidden flag in any map, and a
     * non-drama inspiration type. Otherwise the general category applies, but INSPIRATION from it
     * is turned into OTHER. That way a record lacking an id, or flagged hidden, never lands in
     * that category.
     */
    fun resolveCategory(
        generateType: String,
        tag: String?,
        inspirationTag: String?,
        inputMap: Map<String, String>,
        businessInfoMap: Map<String, String>,
        rawPayloadMap: Map<String, String>
    ): ProductHistoryCategory {
        val candidateMaps = listOf(inputMap, businessInfoMap, rawPayloadMap)
        if (hasInspirationId(inputMap, businessInfoMap, rawPayloadMap) &&
            !isSourceHidden(candidateMaps) &&
            isInspirationType(generateType, tag, inspirationTag)
        ) {
            return ProductHistoryCategory.INSPIRATION
        }
        return ProductHistoryCategory.resolve(generateType, tag, inspirationTag)
            .takeUnless { it == ProductHistoryCategory.INSPIRATION }
            ?: ProductHistoryCategory.OTHER
    }

    /**
     * Returns null when there is no inspiration key or the hidden flag is set. After that, an
     * explicit sourceKind on the record wins over inference. Drama agent records become REMAKE
     * when any candidate extra JSON has drama_create_type "remake", otherwise CONTINUATION. Other
     * inspiration types become ORIGINAL.
     */
    fun resolveSourceKind(record: ProductHistoryRawRecord): ProductHistorySourceKind? {
        if (resolveInspirationKey(record) == null || hasInspirationSource(record)) return null
        if (record.sourceKind != null) return record.sourceKind
        return when {
            // isInspirationType excludes every drama agent type, so this branch and the next can
            // never both match.
            isDramaAgentType(record.generateType, record.category?.value, record.tag) -> {
                if (isDramaRemake(record)) {
                    ProductHistorySourceKind.REMAKE
                } else {
                    ProductHistorySourceKind.CONTINUATION
                }
            }

            isInspirationType(record.generateType, record.category?.value, record.tag) -> {
                ProductHistorySourceKind.ORIGINAL
            }

            else -> null
        }
    }

    /**
     * Each map is searched by direct keys first, then through its nested JSON values.
     */
    fun resolveInspirationKey(record: ProductHistoryRawRecord): String? {
        return firstNonBlank(
            resolveInspirationId(record.input),
            resolveInspirationId(record.businessInfo),
            resolveInspirationId(record.rawPayload)
        )
    }

    /**
     * record.category?.value is passed as the type label and record.tag as the task title, as in
     * resolveSourceKind.
     */
    fun isInspirationRecord(record: ProductHistoryRawRecord): Boolean {
        if (resolveInspirationKey(record) == null || hasInspirationSource(record)) return false
        return isInspirationType(record.generateType, record.category?.value, record.tag)
    }

    fun isInspiration(record: ProductHistoryRawRecord): Boolean {
        return isInspirationRecord(record)
    }

    /**
     * A thumbnail found in the record is cached under the inspiration key when both are non-blank.
     * If none is found, the cache is read with the key, so a record without a cover can reuse one
     * seen earlier for the same inspiration. With neither key nor thumbnail the result is null.
     */
    fun resolveThumbnailUrl(record: ProductHistoryRawRecord): String? {
        val key = resolveInspirationKey(record)
        val thumbnail = firstNonBlank(
            resolveThumbnailValue(record.input),
            resolveThumbnailValue(record.businessInfo),
            resolveThumbnailValue(record.rawPayload)
        )
        if (!key.isNullOrBlank() && !thumbnail.isNullOrBlank()) {
            ProductHistoryInspirationThumbnailCache.put(key, thumbnail)
        }
        return thumbnail ?: key?.let { ProductHistoryInspirationThumbnailCache.getThumbnailUrl(it) }
    }

    /**
     * True for integrated-agent or video-like records unless they are drama or challenge records;
     * the drama check overrides any agent or video match.
     */
    private fun isInspirationType(
        generateType: String,
        typeLabel: String?,
        taskTitle: String?
    ): Boolean {
        return matchesAgentType(generateType, typeLabel, taskTitle) &&
                !isDramaType(generateType, typeLabel, taskTitle)
    }

    private fun matchesAgentType(
        generateType: String,
        typeLabel: String?,
        taskTitle: String?
    ): Boolean {
        return matchesIntegratedAgent(generateType, typeLabel, taskTitle) ||
                matchesVideoType(generateType, typeLabel, taskTitle)
    }

    /**
     * Any one signal is enough: a video generate type, a template-creation label, or one of two
     * substrings in the task title. A null title counts as empty.
     */
    private fun matchesVideoType(
        generateType: String,
        typeLabel: String?,
        taskTitle: String?
    ): Boolean {
        return isVideoGenerateType(generateType) ||
                isTemplateCreateType(typeLabel) ||
                taskTitle.orEmpty().contains("视频") ||
                taskTitle.orEmpty().contains("短片")
    }

    private fun isVideoGenerateType(generateType: String): Boolean {
        return when (generateType) {
            "VIDEO",
            "VIDEO_AGENT_V2_APP",
            "VIDEO_DREAMACTOR",
            "VIDEO_PART",
            "Video",
            "VideoAgent",
            "TEMPLATE",
            "DIGITALHUMAN",
            "Montage",
            "MONTAGE",
            "ViduTemplate",
            "DreamactorVideoGenerator",
            "OMNI_DIGITALHUMAN",
            "TurboVideoGen",
            "OmniDigitalHuman",
            "DigitalHuman" -> true

            else -> false
        }
    }

    private fun isTemplateCreateType(typeLabel: String?): Boolean {
        return when (typeLabel) {
            "vidu_template",
            "ai_talking_photo",
            "ai_moving_photo",
            "instant_video",
            "smart_ad_edit",
            "montage_model",
            "ai_character" -> true

            else -> false
        }
    }

    private fun matchesIntegratedAgent(
        generateType: String,
        typeLabel: String?,
        taskTitle: String?
    ): Boolean {
        return generateType == "NEST" ||
                generateType == "UnifiedAgent" ||
                typeLabel == "integrated_agent" ||
                typeLabel == "unified_agent" ||
                taskTitle.orEmpty().contains(ProductHistoryCategory.INTEGRATED_AGENT.title)
    }

    /**
     * Broader than isDramaAgentType. Challenge and CHALLENGE count as drama here, which excludes
     * them from inspiration types. They are not drama agents, though, so resolveSourceKind returns
     * null for them.
     */
    private fun isDramaType(
        generateType: String,
        typeLabel: String?,
        taskTitle: String?
    ): Boolean {
        return when (generateType) {
            "DramaAgent",
            "NEST_DRAMA",
            "Challenge",
            "CHALLENGE" -> true

            else -> isDramaAgentType(generateType, typeLabel, taskTitle)
        }
    }

    private fun isDramaAgentType(
        generateType: String,
        typeLabel: String?,
        taskTitle: String?
    ): Boolean {
        return generateType == "DramaAgent" ||
                generateType == "NEST_DRAMA" ||
                typeLabel == "drama_agent" ||
                typeLabel == "drama" ||
                taskTitle.orEmpty().contains(ProductHistoryCategory.DRAMA_AGENT.title) ||
                taskTitle.orEmpty().contains("短剧创作")
    }

    /**
     * Candidates are checked lazily in this order and stop at the first whose drama create type
     * equals "remake", ignoring case. Null or non-JSON candidates are skipped.
     */
    private fun isDramaRemake(record: ProductHistoryRawRecord): Boolean {
        return sequenceOf(
            record.input["extra"],
            record.threadExtra,
            record.input["thread_extra"],
            record.input["threadExtra"]
        ).mapNotNull { dramaCreateType(it) }.any { it.equals("remake", ignoreCase = true) }
    }

    fun hasInspirationId(vararg payloads: Map<String, String>): Boolean {
        return firstNonBlank(*payloads.map { resolveInspirationId(it) }.toTypedArray()) != null
    }

    private fun isSourceHidden(maps: List<Map<String, String>>): Boolean {
        return maps.any { isTruthy(resolveFrom(it, sourceHiddenKeys)) }
    }

    /**
     * Checks the hidden flag in the three payload maps first. threadExtra is a single string, so
     * it is searched only as nested JSON.
     */
    private fun hasInspirationSource(record: ProductHistoryRawRecord): Boolean {
        val fromHiddenFlag = isSourceHidden(
            listOf(
                record.input,
                record.businessInfo,
                record.rawPayload
            )
        )
        if (fromHiddenFlag) return true

        val threadHidden = resolveNestedValueByKeys(record.threadExtra, 0, sourceHiddenKeys)
        return isTruthy(threadHidden)
    }

    /**
     * Looks for drama_create_type at the top level of a JSON object string, then under
     * client_extra, then under clientExtra. Null, blank or non-object input gives null.
     */
    fun dramaCreateType(raw: String?): String? {
        val objectValue = parseJsonObject(raw) ?: return null
        return firstNonBlank(
            objectValue["drama_create_type"]?.primitiveToString()?.normalizeValue(),
            resolveDramaCreateTypeFromKey(objectValue, "client_extra"),
            resolveDramaCreateTypeFromKey(objectValue, "clientExtra")
        )
    }

    private fun resolveInspirationId(fields: Map<String, String>): String? {
        return resolveFrom(fields, inspirationIdKeys)
    }

    /**
     * An empty map returns null at once. Direct keys beat nested values, and nested values are
     * scanned in the map's iteration order.
     */
    private fun resolveFrom(
        fields: Map<String, String>,
        keys: List<String>
    ): String? {
        if (fields.isEmpty()) return null
        return directValue(fields, keys)
            ?: fields.values.firstNotNullOfOrNull { value ->
                resolveNestedValueByKeys(value, 0, keys)
            }
    }

    private fun directValue(fields: Map<String, String>, keys: List<String>): String? {
        return keys
            .asSequence()
            .mapNotNull { key -> fields[key].normalizeValue() }
            .firstOrNull()
    }

    /**
     * Unlike resolveFrom, only the values under containerKeys are parsed, not every map value.
     * Inside them the search uses coverUrlKeys rather than thumbnailUrlKeys.
     */
    private fun resolveThumbnailValue(fields: Map<String, String>): String? {
        if (fields.isEmpty()) return null
        return directThumbnailValue(fields)
            ?: containerKeys
                .asSequence()
                .map { key -> resolveNestedValue(fields[key], 0) }
                .firstOrNull { it != null }
    }

    private fun directThumbnailValue(values: Map<String, String>): String? {
        return thumbnailUrlKeys
            .asSequence()
            .map { key -> values[key].normalizeValue() }
            .firstOrNull { it != null }
    }

    /**
     * Depth example: a call with depth 0 parses the string and examines the root at depth 1. Each
     * object or array level adds one. A JSON-encoded string inside adds two, one here and one in
     * resolveElementValue. Elements past depth 5 are ignored, which stops runaway nesting.
     */
    private fun resolveNestedValue(rawValue: String?, depth: Int): String? {
        val value = rawValue.normalizeValue() ?: return null
        if (depth >= 5 || !value.looksLikeJson()) return null

        // Malformed JSON yields null instead of throwing.
        val element = runCatching { JsonParser.parseString(value) }.getOrNull() ?: return null
        return resolveElementValue(element, depth + 1)
    }

    // Parses a JSON-looking string and searches it, up to a fixed depth, for the first value under one of [keys].
    fun resolveNestedValueByKeys(rawValue: String?, depth: Int, keys: List<String>): String? {
        val value = rawValue.normalizeValue() ?: return null
        if (depth >= 5 || !value.looksLikeJson()) return null

        val element = runCatching { JsonParser.parseString(value) }.getOrNull() ?: return null
        return resolveElementValueByKeys(element, depth + 1, keys)
    }

    /**
     * Arrays return their first element that resolves. A primitive helps only if it is itself a
     * JSON string, so a bare URL inside an array is never returned.
     */
    private fun resolveElementValue(element: JsonElement, depth: Int): String? {
        if (depth > 5 || element.isJsonNull) return null
        if (element.isJsonObject) {
            return resolveThumbnailObject(element.asJsonObject, depth)
        }
        if (element.isJsonArray) {
            element.asJsonArray.forEach { item ->
                val resolved = resolveElementValue(item, depth + 1)
                if (resolved != null) return resolved
            }
            return null
        }
        return resolveNestedValue(element.primitiveToString(), depth + 1)
    }

    private fun resolveElementValueByKeys(element: JsonElement, depth: Int, keys: List<String>): String? {
        if (depth > 5 || element.isJsonNull) return null
        if (element.isJsonObject) {
            return resolveObject(element.asJsonObject, depth, keys)
        }
        if (element.isJsonArray) {
            element.asJsonArray.forEach { item ->
                val resolved = resolveElementValueByKeys(item, depth + 1, keys)
                if (resolved != null) return resolved
            }
            return null
        }
        return resolveNestedValueByKeys(element.primitiveToString(), depth + 1, keys)
    }

    /**
     * Priority is cover keys at this level, then values under container keys, then every entry in
     * the object's order. A cover key holding an object or array yields no primitive and is
     * skipped.
     */
    private fun resolveThumbnailObject(jsonObject: JsonObject, depth: Int): String? {
        coverUrlKeys.firstNotNullOfOrNull { key ->
            jsonObject[key]?.primitiveToString()?.normalizeValue()
        }?.let { return it }

        containerKeys.forEach { key ->
            val nestedValue = jsonObject[key] ?: return@forEach
            val resolved = resolveElementValue(nestedValue, depth + 1)
            if (resolved != null) return resolved
        }

        jsonObject.entrySet().forEach { entry ->
            val resolved = resolveElementValue(entry.value, depth + 1)
            if (resolved != null) return resolved
        }
        return null
    }

    /**
     * The first matching key at this level wins. Otherwise entries are searched depth first in
     * order, so a deep match in an earlier entry beats a shallow match in a later one.
     */
    private fun resolveObject(jsonObject: JsonObject, depth: Int, keys: List<String>): String? {
        keys.firstNotNullOfOrNull { key ->
            jsonObject[key]?.primitiveToString()?.normalizeValue()
        }?.let { return it }

        jsonObject.entrySet().forEach { entry ->
            val resolved = resolveElementValueByKeys(entry.value, depth + 1, keys)
            if (resolved != null) return resolved
        }
        return null
    }

    /**
     * Accepts the client extra as an embedded object or as a JSON-encoded string holding an
     * object. Arrays and other shapes give null.
     */
    private fun resolveDramaCreateTypeFromKey(jsonObject: JsonObject, key: String): String? {
        val clientExtra = jsonObject[key] ?: return null
        return when {
            clientExtra.isJsonObject -> clientExtra.asJsonObject["drama_create_type"]
                ?.primitiveToString()
                ?.normalizeValue()

            clientExtra.isJsonPrimitive -> parseJsonObject(clientExtra.primitiveToString())
                ?.get("drama_create_type")
                ?.primitiveToString()
                ?.normalizeValue()

            else -> null
        }
    }

    /**
     * Unlike resolveNestedValue, this has no depth parameter and accepts only objects; a JSON
     * array string returns null.
     */
    private fun parseJsonObject(rawValue: String?): JsonObject? {
        val value = rawValue.normalizeValue() ?: return null
        if (!value.looksLikeJson()) return null
        val element = runCatching { JsonParser.parseString(value) }.getOrNull() ?: return null
        return if (element.isJsonObject) element.asJsonObject else null
    }

    /**
     * Values arrive already trimmed by normalizeValue, so " TRUE " read from a map counts as true.
     * "yes" and "0" do not.
     */
    private fun isTruthy(value: String?): Boolean {
        return value == "1" || value.equals("true", ignoreCase = true)
    }

    /**
     * Booleans and numbers become text, so a JSON true or 1 under a hidden key reaches isTruthy as
     * "true" or "1". Objects, arrays and JSON null give null.
     */
    fun JsonElement.primitiveToString(): String? {
        if (isJsonNull || !isJsonPrimitive) return null
        val primitive = asJsonPrimitive
        return when {
            primitive.isBoolean -> primitive.asBoolean.toString()
            primitive.isNumber -> primitive.asNumber.toString()
            else -> primitive.asString
        }
    }

    // Trims the value; empty strings and the literal "null" count as missing.
    fun String?.normalizeValue(): String? {
        val trimmed = this?.trim()?.takeIf { it.isNotEmpty() } ?: return null
        return trimmed.takeUnless { it.equals("null", ignoreCase = true) }
    }

    /**
     * A quick shape check before parsing: only strings that start and end with matching braces or
     * brackets are parsed, so plain URLs and ids never reach the parser.
     */
    private fun String.looksLikeJson(): Boolean {
        return (startsWith("{") && endsWith("}")) || (startsWith("[") && endsWith("]"))
    }
}
