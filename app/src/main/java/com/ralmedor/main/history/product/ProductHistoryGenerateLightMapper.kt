/*
 * Turns loosely shaped generation-history JSON into string maps, product results, failure details
 * and display timestamps. All input first goes through parseElement or parseObject, which return
 * null for blank or malformed text, so the public functions return null or empty instead of
 * throwing. Results come from one of three shapes: a video_task_results array, entry_list artifact
 * content, or objects nested under keys such as product or result. Commercial fields are found by
 * recursively flattening the JSON, scoring each candidate map with scoreFields and keeping the
 * best. Most keys are written in both snake_case and camelCase, so readers using either spelling
 * find them.
 */
package com.ralmedor.main.history.product

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Fills the missing fields of this result from [other]; an id of "0" counts as missing.
 */
fun ProductHistoryResult.mergeWith(
    other: ProductHistoryResult?
): ProductHistoryResult {
    if (other == null) return this
    // Entries from this result go first, so fallback values fill only the gaps. takeIf turns an id
    // of "0" into null before the fallback, so "0" merged with "abc" gives "abc". In the map sum
    // the right side wins, so this result's rawPayload entries override other's on duplicate keys.
    return copy(
        resultId = firstNonBlank(resultId?.takeIf { it != "0" }, other.resultId),
        resultIndex = resultIndex ?: other.resultIndex,
        url = firstNonBlank(url, other.url),
        coverUrl = firstNonBlank(coverUrl, other.coverUrl),
        mediaType = firstNonBlank(mediaType, other.mediaType),
        assetIdentifier = if (assetIdentifier.resolveId().isNullOrBlank()) other.assetIdentifier else assetIdentifier,
        rawPayload = other.rawPayload + rawPayload
    )
}

/**
 * An id match needs a non-blank id on this side. An index match alone is enough even when the ids
 * differ, so ids "a" and "b" that share index 2 count as the same image.
 */
fun ProductHistoryResult.isSameImg(other: ProductHistoryResult): Boolean {
    if (!resultId.isNullOrBlank() && resultId == other.resultId) return true
    if (resultIndex != null && resultIndex == other.resultIndex) return true
    return false
}

/**
 * Finds the entry matching [target] by id or index, falling back to the entry at [index].
 */
fun List<ProductHistoryResult>.findMatch(
    target: ProductHistoryResult,
    index: Int
): ProductHistoryResult? {
    // The search by id or index runs before the positional fallback, so a real match elsewhere in
    // the list beats the entry at the same position. The result is null only when nothing matches
    // and index is out of range.
    firstOrNull { target.isSameImg(it) }?.let { return it }
    getOrNull(index)?.let { return it }
    return null
}

/**
 * buildCommercialParams writes through this helper, so null or blank values never become map
 * entries.
 */
fun MutableMap<String, String>.putIfNotBlank(key: String, value: String?) {
    if (!value.isNullOrBlank()) {
        put(key, value)
    }
}

/**
 * Treats values below 10^10 as seconds and converts them to milliseconds.
 */
fun Long.normalizeToMillis(): Long {
    // For example, 1_700_000_000 becomes 1_700_000_000_000, and a 13-digit millisecond value is
    // left as it is. A millisecond value below 10^10, which falls within roughly the first 115
    // days of 1970, would be scaled up as well.
    return if (this < 10_000_000_000L) this * 1000 else this
}

fun Calendar.isSameDay(other: Calendar): Boolean {
    // Each calendar's fields are computed in its own time zone, so both calendars should share a
    // zone for the result to mean the same local day.
    return get(Calendar.YEAR) == other.get(Calendar.YEAR) &&
        get(Calendar.DAY_OF_YEAR) == other.get(Calendar.DAY_OF_YEAR)
}

fun firstNonNullJson(vararg values: JsonElement?): JsonElement? {
    // Both a Kotlin null and Gson's JsonNull are skipped. An empty string or an empty object still
    // counts as present.
    return values.firstOrNull { it != null && !it.isJsonNull }
}

/**
 * Formats whole numbers without a fractional part.
 */
fun formatNumber(value: Double): String {
    // 3.0 gives "3" and 2.5 gives "2.5". Values outside the Long range clamp in toLong, fail the
    // equality test and keep Double formatting, so 1e20 gives "1.0E20".
    val longValue = value.toLong()
    return if (value == longValue.toDouble()) longValue.toString() else value.toString()
}

object ProductHistoryGenerateLightMapper {
    private val gson = Gson()

    /**
     * Only a top-level JSON object is read, one level deep. Nested objects and arrays become their
     * JSON text, JSON nulls are dropped, and a root that is an array or a primitive gives an empty
     * map.
     */
    fun parseStringToMap(value: String?): Map<String, String> {
        if (value.isNullOrBlank()) return emptyMap()
        return parseElement(value)?.takeIf { it.isJsonObject }?.let { flattenObject(it.asJsonObject) } ?: emptyMap()
    }

    fun toJson(value: Any): String {
        return gson.toJson(value)
    }

    /**
     * Unlike parseStringToMap, this keeps only commercial fields found anywhere in the nesting.
     * Payloads are tried in order, and the first one that yields any such field wins, even if a
     * later one would score higher.
     */
    fun parseFirstNonEmpty(vararg payloads: String?): Map<String, String> {
        for (payload in payloads) {
            val parsed = flattenElement(parseElement(payload), 0)
            if (parsed.isNotEmpty()) return parsed
        }
        return emptyMap()
    }

    fun parseResult(value: String?, index: Int): ProductHistoryResult? {
        // parseNestedResult looks through at most four levels of product/result/data nesting
        // before it falls back to URL fields on the object itself.
        val root = parseObject(value) ?: return null
        return parseNestedResult(root, index, 0)
    }

    fun parseFirstResult(index: Int, payloads: List<JsonObject>): ProductHistoryResult? {
        // The first payload that gives any result wins, so callers decide priority through the
        // list order.
        for (payload in payloads) {
            parseNestedResult(payload, index, 0)?.let { return it }
        }
        return null
    }

    // Merges each primary result with its fallback counterpart and appends fallback results that have no primary match.
    fun mergeResults(
        primaryResults: List<ProductHistoryResult>,
        fallbackResults: List<ProductHistoryResult>
    ): List<ProductHistoryResult> {
        if (primaryResults.isEmpty()) return fallbackResults
        if (fallbackResults.isEmpty()) return primaryResults
        // Each primary keeps its own values and takes missing ones from the fallback with the same
        // id or index, or else from the fallback at the same position.
        val merged = primaryResults.mapIndexed { index, result ->
            result.mergeWith(fallbackResults.findMatch(result, index))
        }
        // Only fallbacks beyond the primary list's length can be appended. For example, with 2
        // primaries and 3 fallbacks, only the third may be added, and only when it matches neither
        // primary by id or index.
        val extras = fallbackResults.filterIndexed { index, result ->
            index >= primaryResults.size && primaryResults.none { it.isSameImg(result) }
        }
        return merged + extras
    }

    fun parseResults(value: String?): List<ProductHistoryResult> {
        val root = parseObject(value) ?: return emptyList()
        // A non-empty video_task_results array takes precedence, and entry_list is read only when
        // it yields nothing.
        val videoTaskResults = parseVideoTaskResults(root)
        if (videoTaskResults.isNotEmpty()) return videoTaskResults
        // getAsJsonArray returns null for a missing key and throws when the key holds something
        // other than an array. runCatching turns both cases into an empty result.
        val entryList = runCatching { root.getAsJsonArray("entry_list") }.getOrNull() ?: return emptyList()
        val results = mutableListOf<ProductHistoryResult>()
        entryList.forEach { entryElement ->
            val entry = entryElement.toJsonObjectOrNull() ?: return@forEach
            val artifact = entry.get("artifact").toJsonObjectOrNull() ?: return@forEach
            val content = runCatching { artifact.getAsJsonArray("content") }.getOrNull() ?: return@forEach
            content.forEach { contentElement ->
                val item = contentElement.toJsonObjectOrNull() ?: return@forEach
                // results.size is passed as the index, so indices run 0, 1, 2… over the kept items
                // only, and skipped entries leave no gaps.
                buildResultFromEntry(item, results.size)?.let(results::add)
            }
        }
        return results
    }

    fun formatTimestamp(value: String?): String? {
        if (value.isNullOrBlank()) return null
        // Text that can be parsed neither as a number nor as "yyyy-MM-dd HH:mm:ss" is returned
        // unchanged rather than dropped.
        val timestamp = parseTimestamp(value) ?: return value
        val target = Calendar.getInstance().apply {
            timeInMillis = timestamp
        }
        val now = Calendar.getInstance()
        return when {
            target.isSameDay(now) -> SimpleDateFormat("HH:mm", Locale.US).format(target.time)
            // apply shifts now itself back one day, so the same-day check must come first. The
            // year check below reads a fresh Calendar, so that shift cannot affect it. A target of
            // Dec 31 seen on Jan 1 gets the fixed label here before the year branch is reached.
            target.isSameDay(now.apply { add(Calendar.DAY_OF_YEAR, -1) }) -> "昨天"
            target.get(Calendar.YEAR) == Calendar.getInstance().get(Calendar.YEAR) ->
                SimpleDateFormat("MM/dd", Locale.US).format(target.time)
            else -> SimpleDateFormat("yyyy/MM/dd", Locale.US).format(target.time)
        }
    }

    fun getFailureMessage(taskDetailJson: String?): String? {
        val root = parseObject(taskDetailJson) ?: return null
        val lastRun = root.get("last_run").toJsonObjectOrNull()
        // getFailureInfo's message is already localized. The lookups below run only when no
        // structured failure info carries a message.
        getFailureInfo(taskDetailJson)?.message?.let { return it }
        // The search order is root fail_reason message, then fallback_message, then the same under
        // last_run, then biz/error entries at the root and finally under last_run.
        // findStringByPath walks objects only, so a fail_reason stored as a JSON string is found
        // only through getFailureInfo.
        return localizeFailureMessage(
            firstNonBlank(
                findStringByPath(root, "fail_reason", "message"),
                findStringByPath(root, "fail_reason", "fallback_message"),
                lastRun?.let { findStringByPath(it, "fail_reason", "message") },
                lastRun?.let { findStringByPath(it, "fail_reason", "fallback_message") },
                findFailureMessage(root),
                lastRun?.let(::findFailureMessage)
            )
        )
    }

    fun getFailureInfo(taskDetailJson: String?): ProductHistoryFailureInfo? {
        val root = parseObject(taskDetailJson) ?: return null
        val lastRun = root.get("last_run").toJsonObjectOrNull()
        // The first non-empty info wins, in this order: root fail_reason, last_run fail_reason,
        // root entry_list errors, last_run entry_list errors.
        return buildFailureInfoFromReason(root)
            ?: lastRun?.let(::buildFailureInfoFromReason)
            ?: findFailureInfoInEntries(root)
            ?: lastRun?.let(::findFailureInfoInEntries)
    }

    fun parseTimestamp(value: String?): Long? {
        if (value.isNullOrBlank()) return null
        // A purely numeric string is read as an epoch value in seconds or milliseconds, as
        // normalizeToMillis decides.
        value.toLongOrNull()?.let { raw ->
            return raw.normalizeToMillis()
        }
        return runCatching {
            // The date pattern is parsed in the device's default time zone. A new formatter is
            // built on each call, so no SimpleDateFormat instance is shared between threads.
            val formatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
            formatter.parse(value)?.time
        }.getOrNull()
    }

    private fun parseElement(value: String?): JsonElement? {
        if (value.isNullOrBlank()) return null
        // Malformed JSON gives null rather than an exception, and every parsing path in this
        // object relies on that.
        return runCatching { JsonParser.parseString(value) }.getOrNull()
    }

    private fun parseObject(value: String?): JsonObject? {
        // Anything other than a JSON object, such as an array or a primitive, gives null.
        return parseElement(value).toJsonObjectOrNull()
    }

    // Searches nested (and string-encoded) JSON for the richest set of commercial fields, up to a fixed depth.
    private fun flattenElement(element: JsonElement?, depth: Int): Map<String, String> {
        // Each string, array or object level adds one to depth, so nesting deeper than 12
        // contributes nothing.
        if (element == null || element.isJsonNull || depth > 12) return emptyMap()
        if (element.isJsonPrimitive && element.asJsonPrimitive.isString) {
            val raw = element.asString.trim()
            // Only strings that start with a brace or bracket are re-parsed. Plain strings add no
            // fields.
            if (!raw.startsWith("{") && !raw.startsWith("[")) return emptyMap()
            return flattenElement(parseElement(raw), depth + 1)
        }
        // For an array, each item is flattened on its own and the best-scoring map is kept. Maps
        // from different items are not merged.
        element.toJsonArrayOrNull()?.let { array ->
            var best = emptyMap<String, String>()
            array.forEach { item ->
                best = pickBetterMap(best, flattenElement(item, depth + 1))
            }
            return best
        }
        val jsonObject = element.toJsonObjectOrNull() ?: return emptyMap()
        var merged = emptyMap<String, String>()
        // Candidates are tried in a fixed order: the commercial list, then a nested
        // commercial_info, then this object's own fields, then every child. pickBetterMap keeps
        // the current map on a tie, so earlier sources win ties.
        val commercialCandidate = firstNonNullJson(jsonObject.get("commercialInfoList"), jsonObject.get("commercial_info_list"))
        if (commercialCandidate != null) {
            merged = pickBetterMap(merged, normalizeCommercialInfo(commercialCandidate))
        }
        val nestedCandidate = firstNonNullJson(jsonObject.get("commercial_info"), jsonObject.get("commercialInfo"))
        if (nestedCandidate != null) {
            merged = pickBetterMap(merged, flattenElement(nestedCandidate, depth + 1))
        }
        merged = pickBetterMap(merged, buildCommercialParams(jsonObject))
        // fail_reason is skipped so that values inside failure payloads are never picked up as
        // commercial data.
        jsonObject.entrySet().forEach { (key, value) ->
            if (key != "fail_reason" && key != "failReason") {
                merged = pickBetterMap(merged, flattenElement(value, depth + 1))
            }
        }
        return merged
    }

    private fun flattenObject(jsonObject: JsonObject): Map<String, String> {
        // Values become strings through elementToString, so booleans and numbers are kept as text,
        // nested values as JSON text, and JSON nulls are dropped.
        return jsonObject.entrySet()
            .mapNotNull { (key, value) -> elementToString(value)?.let { key to it } }
            .toMap()
    }

    private fun normalizeCommercialInfo(element: JsonElement): Map<String, String> {
        val commercialArray = when {
            element.isJsonArray -> element.asJsonArray
            // A list stored as a JSON string is parsed first. Any other shape, or a string that is
            // not an array, gives an empty map.
            element.isJsonPrimitive && element.asJsonPrimitive.isString -> parseElement(element.asString)?.toJsonArrayOrNull()
            else -> null
        } ?: return emptyMap()

        val parsedItems = commercialArray.mapNotNull { it.toJsonObjectOrNull() }
            .map { buildCommercialParams(it) }
            .filter { it.isNotEmpty() }
        if (parsedItems.isEmpty()) return emptyMap()

        // Items without any commercial field were filtered out, so the first remaining item
        // supplies the base map and the averages below overwrite its numeric fields.
        val merged = parsedItems.first().toMutableMap()
        val aggregateCredits = parsedItems.mapNotNull { item ->
            firstNonBlank(
                item["consume_credits"],
                item["consumeCredits"],
                item["credits_amount"],
                item["creditsAmount"],
                item["cost"]
            )?.toDoubleOrNull()
        }
        if (aggregateCredits.isNotEmpty()) {
            // Items with numeric credits "10" and "20" average to 15.0, which is written as "15"
            // under both spellings. A non-positive average leaves the first item's own values in
            // place.
            val credits = aggregateCredits.average().takeIf { it > 0 }?.let(::formatNumber)
            if (credits != null) {
                merged["consume_credits"] = credits
                merged["consumeCredits"] = credits
            }
        }
        val aggregateQuotaCount = parsedItems.mapNotNull { item ->
            firstNonBlank(item["usedQuotaCount"], item["used_quota_count"])?.toDoubleOrNull()
        }
        if (aggregateQuotaCount.isNotEmpty()) {
            // Unlike credits, the quota average is written even when it is zero.
            val quotaCount = aggregateQuotaCount.average().let(::formatNumber)
            merged["used_quota_count"] = quotaCount
            merged["usedQuotaCount"] = quotaCount
        }

        val rawJson = when {
            element.isJsonPrimitive && element.asJsonPrimitive.isString -> element.asString
            element.isJsonArray -> element.toString()
            else -> null
        }
        if (!rawJson.isNullOrBlank()) {
            // The original list text is stored under both keys, so the full list stays available
            // next to the aggregated values.
            merged["commercialInfoList"] = rawJson
            merged["commercial_info_list"] = rawJson
        }
        return merged
    }

    private fun buildCommercialParams(jsonObject: JsonObject): Map<String, String> {
        // amount is not emitted under its own key. It only feeds used_quota_count when no explicit
        // count is present.
        val amount = jsonObject.getString("amount")
        val consumeCredits = firstNonBlank(
            jsonObject.getString("consume_credits"),
            jsonObject.getString("consumeCredits")
        )
        val creditsAmount = firstNonBlank(
            jsonObject.getString("credits_amount"),
            jsonObject.getString("creditsAmount")
        )
        val cost = jsonObject.getString("cost")
        val usedQuotaAmount = firstNonBlank(
            jsonObject.getString("used_quota_amount"),
            jsonObject.getString("usedQuotaAmount")
        )
        val usedQuotaCount = firstNonBlank(
            jsonObject.getString("used_quota_count"),
            jsonObject.getString("usedQuotaCount"),
            amount,
            usedQuotaAmount
        )
        val resourceType = firstNonBlank(
            jsonObject.getString("resource_type"),
            jsonObject.getString("resourceType")
        )
        val resourceId = firstNonBlank(
            jsonObject.getString("resource_id"),
            jsonObject.getString("resourceId")
        )
        val benefitType = firstNonBlank(
            jsonObject.getString("benefit_type"),
            jsonObject.getString("benefitType")
        )
        val commercialCharge = firstNonBlank(
            jsonObject.getString("commercial_charge"),
            jsonObject.getString("commercialCharge")
        )
        // Because usedQuotaCount falls back to amount, an object whose only field is amount still
        // passes this check.
        if (listOf(
                consumeCredits,
                creditsAmount,
                cost,
                usedQuotaAmount,
                usedQuotaCount,
                resourceType,
                resourceId,
                benefitType,
                commercialCharge
            ).all { it.isNullOrBlank() }
        ) {
            return emptyMap()
        }
        return buildMap {
            putIfNotBlank("consume_credits", consumeCredits)
            putIfNotBlank("consumeCredits", consumeCredits)
            putIfNotBlank("credits_amount", creditsAmount)
            putIfNotBlank("creditsAmount", creditsAmount)
            putIfNotBlank("cost", cost)
            putIfNotBlank("used_quota_amount", usedQuotaAmount)
            putIfNotBlank("usedQuotaAmount", usedQuotaAmount)
            putIfNotBlank("used_quota_count", usedQuotaCount)
            putIfNotBlank("usedQuotaCount", usedQuotaCount)
            putIfNotBlank("resource_type", resourceType)
            putIfNotBlank("resourceType", resourceType)
            putIfNotBlank("resource_id", resourceId)
            putIfNotBlank("resourceId", resourceId)
            putIfNotBlank("benefit_type", benefitType)
            putIfNotBlank("benefitType", benefitType)
            // A missing charge flag defaults to "true", so every non-empty map carries it.
            // {"amount":3} gives used_quota_count and usedQuotaCount of "3" plus both charge keys
            // set to "true".
            putIfNotBlank("commercial_charge", commercialCharge ?: "true")
            putIfNotBlank("commercialCharge", commercialCharge ?: "true")
        }
    }

    private fun pickBetterMap(current: Map<String, String>, candidate: Map<String, String>): Map<String, String> {
        // An empty map never replaces a non-empty one. Only a strictly higher score replaces the
        // current map, so ties keep the earlier candidate.
        if (candidate.isEmpty()) return current
        if (current.isEmpty()) return candidate
        return if (scoreFields(candidate) > scoreFields(current)) candidate else current
    }

    // Weights positive credit/quota values highest, then resource and benefit identifiers, then the charge flag.
    private fun scoreFields(params: Map<String, String>): Int {
        // {consume_credits:"5", resource_type:"x", commercial_charge:"true"} scores 6 + 2 + 1 = 9.
        // A credits value of "0" or non-numeric text earns nothing. The highest possible score is
        // 19.
        var score = 0
        val consumeCreditsValue = firstNonBlank(
            params["consume_credits"],
            params["consumeCredits"],
            params["credits_amount"],
            params["creditsAmount"],
            params["cost"]
        )?.trim()?.toDoubleOrNull()
        if (consumeCreditsValue != null && consumeCreditsValue > 0.0) score += 6
        val usedQuotaCountValue = firstNonBlank(
            params["used_quota_count"],
            params["usedQuotaCount"],
            params["amount"],
            params["used_quota_amount"],
            params["usedQuotaAmount"]
        )?.trim()?.toDoubleOrNull()
        if (usedQuotaCountValue != null && usedQuotaCountValue > 0.0) score += 6
        if (!firstNonBlank(params["resource_type"], params["resourceType"]).isNullOrBlank()) score += 2
        if (!firstNonBlank(params["resource_id"], params["resourceId"]).isNullOrBlank()) score += 2
        if (!firstNonBlank(params["benefit_type"], params["benefitType"]).isNullOrBlank()) score += 2
        if (!firstNonBlank(params["commercial_charge"], params["commercialCharge"]).isNullOrBlank()) score += 1
        return score
    }

    private fun buildResultFromEntry(entryObject: JsonObject, index: Int): ProductHistoryResult? {
        // The entry's data field holds its payload as a JSON string and must parse to an object. A
        // video takes precedence over an image, and an entry with neither gives null, which
        // parseResults skips.
        val dataObject = parseObject(entryObject.getString("data")) ?: return null
        val braAssetId = entryObject.getString("pippit_asset_id")
        dataObject.get("video").toJsonObjectOrNull()?.let { videoObject ->
            return buildVideoResult(videoObject, braAssetId, index, dataObject)
        }
        dataObject.get("image").toJsonObjectOrNull()?.let { imageObject ->
            return buildImageResult(imageObject, braAssetId, index, dataObject)
        }
        return null
    }

    private fun parseVideoTaskResults(rootObject: JsonObject): List<ProductHistoryResult> {
        // The snake_case key is tried first. A key that is present but not an array falls through
        // to the camelCase key.
        val videoTaskResults = rootObject.getJsonArrayByKeys("video_task_results", "videoTaskResults") ?: return emptyList()
        val results = mutableListOf<ProductHistoryResult>()
        videoTaskResults.forEach { itemElement ->
            val itemObject = itemElement.toJsonObjectOrNull() ?: return@forEach
            // Non-object items are skipped, and the index counts only the items kept so far.
            results.add(parseResultFromVideoTaskObject(itemObject, results.size))
        }
        return results
    }

    private fun parseNestedResult(jsonObject: JsonObject, index: Int, depth: Int): ProductHistoryResult? {
        // A depth cap of 3 allows the starting object plus three nested levels.
        if (depth > 3) return null
        val braAssetId = jsonObject.getString("pippit_asset_id", "pippitAssetId")
        jsonObject.get("video").toJsonObjectOrNull()?.let { videoObject ->
            return buildVideoResult(videoObject, braAssetId, index, jsonObject)
        }
        jsonObject.get("image").toJsonObjectOrNull()?.let { imageObject ->
            return buildImageResult(imageObject, braAssetId, index, jsonObject)
        }
        for (key in listOf(
            "product",
            "result",
            "product_result",
            "productResult",
            "preview_product_result",
            "previewProductResult",
            "data"
        )) {
            val nested = jsonObject.get(key)
            // A nested value may be a real object or an object encoded as a JSON string. For an
            // object value, the first call already succeeds.
            val nestedObject = nested.toJsonObjectOrNull()
                ?: parseObject(nested?.let { elementToString(it) })
                ?: continue
            // Each level reads its own pippit_asset_id; the outer value is not passed down.
            parseNestedResult(nestedObject, index, depth + 1)?.let { return it }
        }
        // The object's own URL fields are used only after no video, image or nested key produced a
        // result.
        return buildResultFromSummary(jsonObject, braAssetId, index)
    }

    private fun buildResultFromSummary(
        jsonObject: JsonObject,
        braAssetId: String?,
        index: Int
    ): ProductHistoryResult? {
        val previewUrl = jsonObject.getString(
            "preview_url",
            "previewUrl",
            "url",
            "download_url",
            "downloadUrl",
            "image_url",
            "imageUrl"
        )
        val coverUrl = jsonObject.getString(
            "cover_url",
            "coverUrl",
            "cover_preview_url",
            "coverPreviewUrl",
            "thumb_url",
            "thumbUrl",
            "thumbnail_url",
            "thumbnailUrl"
        )
        // At least one preview or cover URL is required, otherwise there is nothing to show.
        if (previewUrl.isNullOrBlank() && coverUrl.isNullOrBlank()) return null

        val renderTaskId = jsonObject.getString("render_task_id", "renderTaskId")
        val vid = jsonObject.getString("vid", "VID")
        val mediaType = jsonObject.getString("media_type", "mediaType")
            ?: if (!renderTaskId.isNullOrBlank() || !vid.isNullOrBlank() || !jsonObject.getString("download_url").isNullOrBlank()) "video" else null
        return ProductHistoryResult(
            resultId = jsonObject.getString("result_id", "resultId")
                ?: jsonObject.getString("asset_id", "assetId")
                ?: renderTaskId
                ?: vid
                ?: braAssetId,
            resultIndex = jsonObject.getIntByKeys("result_index", "resultIndex", "result_id", "resultId") ?: index,
            url = previewUrl,
            coverUrl = coverUrl,
            mediaType = mediaType,
            assetIdentifier = ProductHistoryMaterialAssetIdentifier(
                assetId = jsonObject.getString("asset_id", "assetId") ?: renderTaskId,
                materialId = jsonObject.getString("uri") ?: vid ?: renderTaskId,
                pippitAssetId = jsonObject.getString("pippit_asset_id", "pippitAssetId") ?: braAssetId,
                source = ProductHistoryAssetSource.PIPPIT
            ),
            rawPayload = flattenObject(jsonObject)
        )
    }

    private fun buildImageResult(
        imageObject: JsonObject,
        braAssetId: String?,
        index: Int,
        metaObject: JsonObject
    ): ProductHistoryResult {
        return ProductHistoryResult(
            resultId = braAssetId ?: imageObject.getString("asset_id") ?: imageObject.getString("uri"),
            resultIndex = index,
            url = imageObject.getString("url", "preview_url", "download_url"),
            coverUrl = imageObject.getString("cover_url", "cover_preview_url"),
            mediaType = "image",
            assetIdentifier = ProductHistoryMaterialAssetIdentifier(
                assetId = imageObject.getString("asset_id"),
                materialId = imageObject.getString("uri"),
                pippitAssetId = braAssetId,
                source = ProductHistoryAssetSource.PIPPIT
            ),
            rawPayload = flattenObject(metaObject) + flattenObject(imageObject)
        )
    }

    private fun buildVideoResult(
        videoObject: JsonObject,
        braAssetId: String?,
        index: Int,
        metaObject: JsonObject
    ): ProductHistoryResult {
        return ProductHistoryResult(
            resultId = videoObject.getString("render_task_id", "renderTaskId")
                ?: videoObject.getString("result_id", "resultId")
                ?: videoObject.getString("asset_id", "assetId")
                ?: videoObject.getString("vid")
                ?: braAssetId,
            resultIndex = index,
            url = videoObject.getString("preview_url", "url", "download_url"),
            coverUrl = videoObject.getString("cover_url", "cover_preview_url"),
            mediaType = "video",
            assetIdentifier = ProductHistoryMaterialAssetIdentifier(
                assetId = videoObject.getString("asset_id"),
                materialId = videoObject.getString("uri"),
                pippitAssetId = braAssetId,
                source = ProductHistoryAssetSource.PIPPIT
            ),
            rawPayload = flattenObject(metaObject) + flattenObject(videoObject)
        )
    }

    private fun parseResultFromVideoTaskObject(itemObject: JsonObject, index: Int): ProductHistoryResult {
        val renderTaskId = itemObject.getString("render_task_id", "renderTaskId")
        val vid = itemObject.getString("vid", "VID")
        // All item fields are copied into the payload. The edit flag and render task id are then
        // added under both spellings, so readers using either key find them.
        val renderInfo = flattenObject(itemObject).toMutableMap()
        val disableEdit = firstNonBlank(
            findStringByPath(itemObject, "render_rsp_map", "disable_edit"),
            findStringByPath(itemObject, "renderRspMap", "disableEdit"),
            findStringByPath(itemObject, "renderRspMap", "disable_edit")
        )
        if (disableEdit != null) {
            renderInfo["disableEdit"] = disableEdit
            renderInfo["disable_edit"] = disableEdit
        }
        if (renderTaskId != null) {
            renderInfo["renderTaskId"] = renderTaskId
            renderInfo["render_task_id"] = renderTaskId
        }
        return ProductHistoryResult(
            resultId = renderTaskId ?: vid ?: itemObject.getString("result_id", "resultId"),
            resultIndex = itemObject.getIntByKeys("result_id", "resultId") ?: index,
            url = itemObject.getString("preview_url", "previewUrl", "url", "download_url", "downloadUrl"),
            coverUrl = itemObject.getString("cover_url", "coverUrl", "cover_preview_url", "coverPreviewUrl"),
            mediaType = "video",
            assetIdentifier = ProductHistoryMaterialAssetIdentifier(
                assetId = itemObject.getString("asset_id", "assetId") ?: renderTaskId,
                materialId = itemObject.getString("uri") ?: vid ?: renderTaskId,
                pippitAssetId = itemObject.getString("pippit_asset_id", "pippitAssetId"),
                source = ProductHistoryAssetSource.PIPPIT
            ),
            rawPayload = renderInfo
        )
    }

    private fun buildFailureInfoFromReason(jsonObject: JsonObject): ProductHistoryFailureInfo? {
        // fail_reason may be an inline object or a JSON-encoded string, and both forms are
        // accepted.
        val failReason = jsonObject.get("fail_reason").toJsonObjectOrNull()
            ?: parseObject(jsonObject.getString("fail_reason"))
            ?: return null
        return buildFailureInfo(failReason)
    }

    private fun findFailureInfoInEntries(rootObject: JsonObject): ProductHistoryFailureInfo? {
        val entryList = runCatching { rootObject.getAsJsonArray("entry_list") }.getOrNull() ?: return null
        // The walk goes entry_list → message → content → items with sub_type "biz/error" → data
        // parsed as JSON. Because forEach is inline, the return inside it leaves the whole
        // function at the first non-empty info.
        entryList.forEach { entryElement ->
            val entryObject = entryElement.toJsonObjectOrNull() ?: return@forEach
            val messageObject = entryObject.get("message").toJsonObjectOrNull() ?: return@forEach
            val contentArray = runCatching { messageObject.getAsJsonArray("content") }.getOrNull() ?: return@forEach
            contentArray.forEach { contentElement ->
                val contentObject = contentElement.toJsonObjectOrNull() ?: return@forEach
                if (contentObject.getString("sub_type") != "biz/error") return@forEach
                val errorObject = parseObject(contentObject.getString("data")) ?: return@forEach
                buildFailureInfo(errorObject)?.let { return it }
            }
        }
        return null
    }

    private fun findFailureMessage(rootObject: JsonObject): String? {
        val entryList = runCatching { rootObject.getAsJsonArray("entry_list") }.getOrNull() ?: return null
        // This is the same walk as findFailureInfoInEntries, but it reads only the message text,
        // so an error carrying just a code or cta gives nothing here.
        entryList.forEach { entryElement ->
            val entryObject = entryElement.toJsonObjectOrNull() ?: return@forEach
            val messageObject = entryObject.get("message").toJsonObjectOrNull() ?: return@forEach
            val contentArray = runCatching { messageObject.getAsJsonArray("content") }.getOrNull() ?: return@forEach
            contentArray.forEach { contentElement ->
                val contentObject = contentElement.toJsonObjectOrNull() ?: return@forEach
                if (contentObject.getString("sub_type") != "biz/error") return@forEach
                val errorObject = parseObject(contentObject.getString("data")) ?: return@forEach
                firstNonBlank(
                    errorObject.getString("message"),
                    errorObject.getString("fallback_message")
                )?.takeIf { it.isNotBlank() }?.let {
                    return localizeFailureMessage(it)
                }
            }
        }
        return null
    }

    private fun findStringByPath(element: JsonElement?, vararg path: String): String? {
        // Every segment must land on an object to continue. With an empty path the element itself
        // is converted.
        var current = element
        path.forEach { segment ->
            val currentObject = current.toJsonObjectOrNull() ?: return null
            current = currentObject.get(segment)
        }
        // Blank values give null. A final object or array comes back as its JSON text.
        return current?.let { elementToString(it)?.takeIf(String::isNotBlank) }
    }

    private fun buildFailureInfo(jsonObject: JsonObject): ProductHistoryFailureInfo? {
        val info = ProductHistoryFailureInfo(
            code = firstNonBlank(
                jsonObject.getString("code"),
                jsonObject.getString("error_code"),
                jsonObject.getString("errorCode")
            ),
            message = localizeFailureMessage(firstNonBlank(
                jsonObject.getString("message"),
                jsonObject.getString("fallback_message"),
                jsonObject.getString("fallbackMessage")
            )),
            cta = jsonObject.getString("cta"),
            errorCtaMessage = firstNonBlank(
                jsonObject.getString("error_cta_message"),
                jsonObject.getString("errorCtaMessage"),
                jsonObject.getString("cta_message"),
                jsonObject.getString("ctaMessage")
            )
        )
        // Null is returned when the assembled info reports isEmpty, so the callers' elvis chains
        // fall through to the next source.
        return info.takeIf { !it.isEmpty }
    }

    private fun localizeFailureMessage(message: String?): String? {
        // Only one known code is mapped to display text. trim is applied just for matching, and
        // any other message is returned untrimmed.
        return when (message?.trim()) {
            "sub_task_security_check_hit" -> "此作品暂时无法生成，你可以尝试修改诉求后再试"
            else -> message
        }
    }

    private fun JsonElement?.toJsonObjectOrNull(): JsonObject? {
        // A JsonNull or any non-object gives null instead of an exception from asJsonObject.
        return this?.takeIf { !it.isJsonNull && it.isJsonObject }?.asJsonObject
    }

    private fun JsonElement?.toJsonArrayOrNull(): JsonArray? {
        // A JsonNull or any non-array gives null instead of an exception from asJsonArray.
        return this?.takeIf { !it.isJsonNull && it.isJsonArray }?.asJsonArray
    }

    /**
     * Booleans become "true" or "false", and numbers and strings keep their text. Objects and
     * arrays become JSON text, so callers can re-parse them.
     */
    fun elementToString(element: JsonElement): String? {
        if (element.isJsonNull) return null
        if (!element.isJsonPrimitive) return element.toString()
        val primitive = element.asJsonPrimitive
        return when {
            primitive.isBoolean -> primitive.asBoolean.toString()
            primitive.isNumber -> primitive.asNumber.toString()
            else -> primitive.asString
        }
    }

    fun JsonObject.getString(vararg names: String): String? {
        // Keys are tried in order. A blank value is skipped and the next key is tried, and numeric
        // or boolean values are returned as text.
        return names.asSequence()
            .mapNotNull { name -> get(name)?.let(::elementToString)?.takeIf { it.isNotBlank() } }
            .firstOrNull()
    }

    private fun JsonObject.getJsonArrayByKeys(vararg names: String): JsonArray? {
        // A key that is missing or holds a non-array is passed over in favour of the next key.
        return names.asSequence()
            .mapNotNull { name -> runCatching { getAsJsonArray(name) }.getOrNull() }
            .firstOrNull()
    }

    private fun JsonObject.getIntByKeys(vararg names: String): Int? {
        // String and numeric forms both work, so 3 and "3" both give 3. "3.0" fails toIntOrNull
        // and the next key is tried.
        return names.asSequence().mapNotNull { getString(it)?.toIntOrNull() }.firstOrNull()
    }
}
