/*
 * Converts a light generate-history response into the app's history records, and builds the paging
 * request for it. toPageResult maps each generate info through toRawRecord. That function parses
 * the JSON-string fields into maps and enriches rawPayload with timestamps, failure details and
 * queue info. It merges result lists, picks an error message, and assembles commercial params
 * whose "state" is settled in a fixed order. Most values are written under both snake_case and
 * camelCase keys, so readers using either spelling find them. Private helpers here are pure and
 * keep no shared state.
 */
package com.ralmedor.main.history.product

import org.json.JSONArray
import org.json.JSONObject

private val unsupportedFailureCodes = setOf(
    "12010",
    "12005",
)

/**
 * Prefers threadExtra, then the "extra", "thread_extra" and "threadExtra" input keys. A JSON
 * string primitive is unwrapped, so "abc" yields abc rather than "\"abc\"". Objects, arrays and
 * other primitives are serialized as JSON text.
 */
private fun buildExtraJson(
    info: ProductHistoryGenerateLightInfo,
    input: Map<String, String>,
): String? {
    val runQueueExtra = info.threadExtra
        ?.takeIf { !it.isJsonNull }
        ?.let { element ->
            if (element.isJsonPrimitive && element.asJsonPrimitive.isString) {
                element.asString
            } else {
                element.toString()
            }
        }
    return firstNonBlank(
        runQueueExtra,
        input["extra"],
        input["thread_extra"],
        input["threadExtra"],
    )
}

/**
 * Like a non-blank pick, but also skips the literal "0", so a zero placeholder result id falls
 * through to the next candidate.
 */
private fun firstValidString(vararg values: String?): String? {
    return values.firstOrNull { !it.isNullOrBlank() && it != "0" }
}

/**
 * Each value is taken from its snake or camel field and then stored under both key spellings.
 * usedQuotaCount falls back to amount, then to usedQuotaAmount. Blank values are left out, and the
 * linked map keeps insertion order.
 */
private fun buildCommercialParams(info: ProductHistoryGenerateLightCommercialInfo?): Map<String, String> {
    if (info == null) return emptyMap()
    val consumeCredits = firstNonBlank(info.consumeCredits, info.consumeCreditsCamel)
    val creditsAmount = firstNonBlank(info.creditsAmount, info.creditsAmountCamel)
    val cost = info.cost
    val usedQuotaAmount = firstNonBlank(info.usedQuotaAmount, info.usedQuotaAmountCamel)
    val usedQuotaCount = firstNonBlank(
        info.usedQuotaCount,
        info.usedQuotaCountCamel,
        info.amount,
        usedQuotaAmount,
    )
    val resourceType = firstNonBlank(info.resourceType, info.resourceTypeCamel)
    val resourceId = firstNonBlank(info.resourceId, info.resourceIdCamel)
    val benefitType = firstNonBlank(info.benefitType, info.benefitTypeCamel)
    val commercialCharge = info.commercialCharge ?: info.commercialChargeCamel
    return linkedMapOf<String, String>().apply {
        putNonBlankParam("history_id", info.historyId)
        putNonBlankParam("consume_credits", consumeCredits)
        putNonBlankParam("consumeCredits", consumeCredits)
        putNonBlankParam("credits_amount", creditsAmount)
        putNonBlankParam("creditsAmount", creditsAmount)
        putNonBlankParam("cost", cost)
        putNonBlankParam("used_quota_amount", usedQuotaAmount)
        putNonBlankParam("usedQuotaAmount", usedQuotaAmount)
        putNonBlankParam("used_quota_count", usedQuotaCount)
        putNonBlankParam("usedQuotaCount", usedQuotaCount)
        putNonBlankParam("resource_type", resourceType)
        putNonBlankParam("resourceType", resourceType)
        putNonBlankParam("resource_id", resourceId)
        putNonBlankParam("resourceId", resourceId)
        putNonBlankParam("benefit_type", benefitType)
        putNonBlankParam("benefitType", benefitType)
        // commercialCharge is not a string field, so it is written via toString and skips the
        // blank check.
        commercialCharge?.let {
            put("commercial_charge", it.toString())
            put("commercialCharge", it.toString())
        }
    }
}

/**
 * Despite filling gaps, this also replaces present values. Target "0" with source "3" becomes "3",
 * and target "abc" with source "5" becomes "5". Target "2" with source "5" stays "2".
 */
private fun mergeMissingEntries(
    target: MutableMap<String, String>,
    source: Map<String, String>,
) {
    for ((key, value) in source) {
        if (isBetterNumericValue(target[key], value)) {
            target[key] = value
        }
    }
}

/**
 * A blank current always loses to a non-blank candidate. Otherwise the candidate wins only when it
 * parses as a positive number and current does not. Equal or larger positive numbers never replace
 * an existing positive value.
 */
private fun isBetterNumericValue(current: String?, candidate: String?): Boolean {
    if (candidate.isNullOrBlank()) return false
    if (current.isNullOrBlank()) return true
    val candidateNumber = candidate.toDoubleOrNull()?.takeIf { it > 0.0 }
    val currentNumber = current.toDoubleOrNull()?.takeIf { it > 0.0 }
    return candidateNumber != null && currentNumber == null
}

/**
 * Skips null and blank values, so the key is absent rather than empty in the JSON.
 */
fun JSONObject.putNonBlankJsonString(name: String, value: String?) {
    if (!value.isNullOrBlank()) put(name, value)
}

/**
 * Null or empty lists add no key at all.
 */
fun JSONObject.putJsonStringList(name: String, values: List<String>?) {
    if (!values.isNullOrEmpty()) put(name, JSONArray(values))
}

private fun MutableMap<String, String>.putNonBlankParam(key: String, value: String?) {
    if (!value.isNullOrBlank()) this[key] = value
}

fun JSONObject.putNonNullJson(name: String, value: Any?) {
    if (value != null) put(name, value)
}

/**
 * Both paths also require isQuotaOnlyRecord. The status INSUFFICIENT_CREDITS alone is not enough,
 * and neither is a matching error message alone.
 */
private fun isInsufficientCredits(
    status: ProductHistoryStatus,
    errMsg: String?,
    commercialParams: Map<String, String>,
): Boolean {
    if (status == ProductHistoryStatus.INSUFFICIENT_CREDITS) {
        return isQuotaOnlyRecord(commercialParams)
    }
    val message = errMsg.orEmpty()
    return (message.contains("积分不足") || message.contains("余额不足")) &&
        isQuotaOnlyRecord(commercialParams)
}

/**
 * True only when the failure code is one of unsupportedFailureCodes. Null info or a null code
 * gives false.
 */
private fun isIgnoredFailure(failureInfo: ProductHistoryFailureInfo?): Boolean {
    return failureInfo?.code?.let { it in unsupportedFailureCodes } == true
}

/**
 * FAILED always counts. UNKNOWN counts only when failure info was parsed.
 */
private fun isFailedOrUnknownWithInfo(
    status: ProductHistoryStatus,
    failureInfo: ProductHistoryFailureInfo?,
): Boolean {
    return status == ProductHistoryStatus.FAILED ||
        status == ProductHistoryStatus.UNKNOWN && failureInfo != null
}

/**
 * Requires all three: a failure code in unsupportedFailureCodes, status FAILED or UNKNOWN, and
 * either an agent generate type or an integrated/instant-video edit type.
 */
private fun needsEditPrompt(
    status: ProductHistoryStatus,
    generateType: String?,
    input: Map<String, String>,
    output: Map<String, String>,
    rawPayload: Map<String, String>,
    failureInfo: ProductHistoryFailureInfo?,
): Boolean {
    if (!isIgnoredFailure(failureInfo)) return false
    if (status != ProductHistoryStatus.FAILED && status != ProductHistoryStatus.UNKNOWN) return false
    return isSupportedAgentType(generateType) ||
        isIntegratedOrVideoEdit(input, output, rawPayload)
}

private fun isSupportedAgentType(generateType: String?): Boolean {
    // Case-insensitive, so "nest" matches. A null generateType never matches.
    return generateType.equals("UnifiedAgent", ignoreCase = true) ||
        generateType.equals("NEST", ignoreCase = true) ||
        generateType.equals("TurboVideoGen", ignoreCase = true) ||
        generateType.equals("VIDEO_PART", ignoreCase = true)
}

private fun isIntegratedOrVideoEdit(
    input: Map<String, String>,
    output: Map<String, String>,
    rawPayload: Map<String, String>,
): Boolean {
    // Looks in input first, then output, then rawPayload, each under both key spellings.
    val editType = firstNonBlank(
        input["edit_type"], input["editType"],
        output["edit_type"], output["editType"],
        rawPayload["edit_type"], rawPayload["editType"],
    )
    return editType.equals("integrated_agent", ignoreCase = true) ||
        editType.equals("instant_video", ignoreCase = true)
}

/**
 * A commercial info list on its own is sufficient. Otherwise all four fields are needed. For
 * example, used_quota_amount "1.5" with resource type, id and benefit type gives true. Amount "0",
 * or a missing benefit type, gives false.
 */
private fun isQuotaOnlyRecord(commercialParams: Map<String, String>): Boolean {
    val commercialInfoList = firstNonBlank(
        commercialParams["commercialInfoList"],
        commercialParams["commercial_info_list"],
    )
    if (!commercialInfoList.isNullOrBlank()) return true
    val usedQuotaAmount = firstNonBlank(
        commercialParams["used_quota_amount"],
        commercialParams["usedQuotaAmount"],
        commercialParams["used_quota_count"],
        commercialParams["usedQuotaCount"],
        commercialParams["amount"],
    )?.trim()
    val hasQuotaAmount = usedQuotaAmount?.toDoubleOrNull()?.let { it > 0.0 } == true
    val resourceType = firstNonBlank(
        commercialParams["resource_type"],
        commercialParams["resourceType"],
    )
    val resourceId = firstNonBlank(
        commercialParams["resource_id"],
        commercialParams["resourceId"],
    )
    val benefitType = firstNonBlank(
        commercialParams["benefit_type"],
        commercialParams["benefitType"],
    )
    return hasQuotaAmount &&
        !resourceType.isNullOrBlank() &&
        !resourceId.isNullOrBlank() &&
        !benefitType.isNullOrBlank()
}

/**
 * Order of preference is url, coverUrl, then uri. Thumbnails with none of them are dropped by the
 * mapNotNull at the call site.
 */
private fun resolveThumbnailUrl(thumbnail: ProductHistoryGenerateLightMaterialThumbnail): String? {
    val firstMeaningfulValue = firstNonBlank(
        thumbnail.url,
        thumbnail.coverUrl,
        thumbnail.uri,
    )
    return firstMeaningfulValue
}

private fun toMaterialAssetIdentifier(
    assetIdentifier: ProductHistoryGenerateLightProductAssetIdentifier?,
): ProductHistoryMaterialAssetIdentifier? {
    // Returns null unless assetId/sourceAssetId or pippitAssetId is present. A uri alone is not
    // enough, even though it becomes materialId.
    if (assetIdentifier == null) {
        return null
    }
    val assetId = firstNonBlank(
        assetIdentifier.assetId,
        assetIdentifier.sourceAssetId,
    )
    if (assetId.isNullOrBlank() && assetIdentifier.pippitAssetId.isNullOrBlank()) {
        return null
    }
    return ProductHistoryMaterialAssetIdentifier(
        assetId = assetId,
        materialId = assetIdentifier.uri,
        pippitAssetId = assetIdentifier.pippitAssetId,
        source = resolveAssetSource(assetIdentifier),
    )
}

private fun resolveAssetSource(
    assetIdentifier: ProductHistoryGenerateLightProductAssetIdentifier,
): ProductHistoryAssetSource {
    // Unlisted or null id types map to UNKNOWN.
    return when (assetIdentifier.assetIdType) {
        "source_asset_id" -> ProductHistoryAssetSource.CLOUD
        "asset_id" -> ProductHistoryAssetSource.CLOUD
        "uri" -> ProductHistoryAssetSource.CLOUD
        "pippit_asset_id" -> ProductHistoryAssetSource.PIPPIT
        else -> ProductHistoryAssetSource.UNKNOWN
    }
}

fun ProductHistoryGenerateLightInfo.toRawRecord(): ProductHistoryRawRecord? {
    // Records without a non-blank generateId are dropped here. toPageResult relies on this null to
    // filter them out.
    val id = generateId?.takeIf { it.isNotBlank() } ?: return null
    val businessInfo = ProductHistoryGenerateLightMapper.parseStringToMap(this.businessInfo)
    val input = ProductHistoryGenerateLightMapper.parseStringToMap(this.input)
    val output = ProductHistoryGenerateLightMapper.parseStringToMap(this.output)
    val rawPayload = ProductHistoryGenerateLightMapper.parseStringToMap(this.rawPayload).toMutableMap()
    // The unparsed input and output strings are kept alongside the parsed maps.
    rawPayload.putNonBlankParam("__history_raw_input", this.input)
    rawPayload.putNonBlankParam("__history_raw_output", this.output)
    rawPayload.putNonBlankParam("create_time", this.createTime)
    rawPayload.putNonBlankParam("update_time", this.updateTime)
    rawPayload.putNonBlankParam("display_prompt", this.displayPrompt)
    // Zero or negative project ids are not recorded.
    this.projectId?.takeIf { it > 0L }?.let {
        rawPayload["project_id"] = it.toString()
    }
    if (this.generateType == "NEST_CANVAS") {
        rawPayload.putNonBlankParam("title", this.title)
    }
    // canvasAssetId is stored under both canvas_id and canvas_asset_id.
    rawPayload.putNonBlankParam("overview_pippit_asset_id", this.novelMetaInfo?.overviewPippitAssetId)
    rawPayload.putNonBlankParam("canvas_id", this.novelMetaInfo?.canvasAssetId)
    rawPayload.putNonBlankParam("canvas_asset_id", this.novelMetaInfo?.canvasAssetId)
    runQueueInfo?.let {
        rawPayload["run_queue_info"] = ProductHistoryGenerateLightMapper.toJson(it)
    }
    val effectiveCategory = ProductHistoryInspirationResolver.resolveCategory(
        generateType = generateType.orEmpty(),
        tag = category,
        inspirationTag = category,
        inputMap = input,
        businessInfoMap = businessInfo,
        rawPayloadMap = rawPayload,
    )

    // Results come from two sources, the typed results list and results parsed from the output
    // JSON, and are merged by the mapper.
    val mappedResults = (results ?: emptyList()).mapIndexed { index, result ->
        toProductResult(result, index)
    }
    val parsedResults = ProductHistoryGenerateLightMapper.parseResults(this.output)
    val mergedResults = ProductHistoryGenerateLightMapper.mergeResults(mappedResults, parsedResults)
    // displayCount counts only the results parsed from the output, not the merged list.
    val artifactCount = resolveArtifactCount(
        generateType = generateType,
        outputMap = output,
        displayCount = parsedResults.size,
    )
    val createTimeMillis = ProductHistoryGenerateLightMapper.parseTimestamp(createTime)
    val status = ProductHistoryStatus.fromValue(this.status)
    val failureInfo = ProductHistoryGenerateLightMapper.getFailureInfo(this.output)
    // The mapper's separate failure-message parse is consulted only when failureInfo carries no
    // message.
    val parsedFailureMessage = if (failureInfo?.message.isNullOrBlank()) {
        ProductHistoryGenerateLightMapper.getFailureMessage(this.output)
    } else {
        null
    }
    // For codes in unsupportedFailureCodes, a fixed message is the last fallback. Otherwise the
    // generic fallback applies only to FAILED, or to UNKNOWN with failure info. Other statuses
    // without any message leave errMsg null.
    val errMsg = if (isIgnoredFailure(failureInfo)) {
        firstNonBlank(this.errMsg, failureInfo?.message, "暂不支持人脸，请删除人脸素材后再试")
    } else {
        firstNonBlank(
            this.errMsg,
            failureInfo?.message,
            parsedFailureMessage,
            "未知错误".takeIf { isFailedOrUnknownWithInfo(status, failureInfo) },
        )
    }
    if (errMsg != null) {
        rawPayload["err_msg"] = errMsg
    }
    rawPayload.putNonBlankParam("fail_reason_code", failureInfo?.code)
    rawPayload.putNonBlankParam("failReasonCode", failureInfo?.code)
    rawPayload.putNonBlankParam("fail_reason_message", failureInfo?.message)
    rawPayload.putNonBlankParam("failReasonMessage", failureInfo?.message)
    rawPayload.putNonBlankParam("fail_reason_cta", failureInfo?.cta)
    rawPayload.putNonBlankParam("failReasonCta", failureInfo?.cta)
    rawPayload.putNonBlankParam("fail_reason_cta_message", failureInfo?.errorCtaMessage)
    rawPayload.putNonBlankParam("failReasonCtaMessage", failureInfo?.errorCtaMessage)
    // toBooleanStrictOrNull accepts only exactly "true" or "false". "TRUE" or "1" becomes null and
    // is read as false.
    val hasRead = firstNonBlank(businessInfo["hasRead"], businessInfo["has_read"])
        ?.toBooleanStrictOrNull() == true
    // A read record is always treated as notified.
    val hasNotified = hasRead || firstNonBlank(
        businessInfo["hasNotified"],
        businessInfo["has_notified"],
    )?.toBooleanStrictOrNull() == true
    val queuePresentation = ProductHistoryQueueTextResolver.resolve(runQueueInfo, status)
    val commercialParams = buildCommercialParams(commercialInfo).toMutableMap()
    // Values parsed from output, rawPayload, input and businessInfo fill gaps or replace
    // non-positive values, under the rules of isBetterNumericValue.
    mergeMissingEntries(
        commercialParams,
        ProductHistoryGenerateLightMapper.parseFirstNonEmpty(this.output, this.rawPayload, this.input, this.businessInfo),
    )
    mergeMissingEntries(
        commercialParams,
        buildRunCancellationInfo(json = this.output, info = runQueueInfo),
    )
    // The state precedence is as follows. A state already present from the merged sources wins
    // over the queue's commercialState. edit_prompt then overrides any state. insufficient_credits
    // is set only when no state exists yet.
    queuePresentation?.commercialState
        ?.takeIf { it.isNotBlank() && commercialParams["state"].isNullOrBlank() }
        ?.let { commercialParams["state"] = it }
    if (needsEditPrompt(status, generateType, input, output, rawPayload, failureInfo)) {
        commercialParams["state"] = "edit_prompt"
    } else if (commercialParams["state"].isNullOrBlank()) {
        if (isInsufficientCredits(status, errMsg, commercialParams)) {
            commercialParams["state"] = "insufficient_credits"
        }
    }
    // generateVersion defaults to 0 and createTimeMillis to 0 when the timestamp cannot be parsed.
    // The finished record is passed through applyCancellation before it is returned.
    return ProductHistoryRawRecord(
        generateId = id,
        generateType = generateType.orEmpty(),
        generateVersion = generateVersion ?: 0,
        status = status,
        stage = stage,
        title = firstNonBlank(this.title, displayPrompt, output["title"], input["title"]),
        category = effectiveCategory,
        createTimeText = ProductHistoryGenerateLightMapper.formatTimestamp(createTime),
        materialThumbnails = materialThumbnails.orEmpty().mapNotNull(::resolveThumbnailUrl),
        results = mergedResults,
        artifactCount = artifactCount,
        bottomTip = queuePresentation?.text,
        hasRead = hasRead,
        hasNotified = hasNotified,
        createTimeMillis = createTimeMillis ?: 0L,
        errMsg = errMsg,
        commercialInfo = commercialParams,
        businessInfo = businessInfo,
        threadExtra = buildExtraJson(this, input),
        input = input,
        output = output,
        rawPayload = rawPayload,
    ).let { ProductHistoryCancellationPresentation.applyCancellation(it) }
}

internal fun ProductHistoryPageRequest.toGenerateRequest(uid: String? = null): ProductHistoryGenerateLightRequest {
    val params = routeContext.legacyQuery
    // An explicit generateType always wins. The legacy "generate_type" query value is used only
    // when ignoreLegacyGenerateType is false.
    val generateTypeFilter = generateType ?: if (ignoreLegacyGenerateType) null else params["generate_type"]
    val layoutOffset = offset
    val layoutSize = size
    // NEST_CANVAS is never sent as a single type. It is expanded into a type list instead.
    val responseGenerateType = generateTypeFilter
        ?.takeIf { it != "NEST_CANVAS" }
    val responseGenerateTypeList = when {
        generateTypeFilter == "NEST_CANVAS" -> listOf(
            "NEST_CANVAS",
            "PROJECT",
        )

        // For example, "A, ,B" becomes [A, B]. An empty or comma-only value becomes null, not an
        // empty list.
        generateType == null && !ignoreLegacyGenerateType -> params["generate_type_list"]
            ?.split(",")
            ?.map { it.trim() }
            ?.filter { it.isNotEmpty() }
            ?.ifEmpty { null }

        else -> null
    }
    val responseTitle = params["title"]
    return ProductHistoryGenerateLightRequest(
        uid = uid,
        offset = layoutOffset,
        size = layoutSize,
        generateType = responseGenerateType,
        generateTypeList = responseGenerateTypeList,
        title = responseTitle,
    )
}

/**
 * The next offset advances by the raw info count, including records dropped for lacking an id.
 * Offset 20 with 10 infos, 2 without ids, yields 8 records and offset 30. A null hasMore is
 * treated as false.
 */
internal fun ProductHistoryGenerateLightResponseData.toPageResult(requestOffset: Int): ProductHistoryPageResult {
    val records = (getGenerateInfos() ?: emptyList())
        .mapNotNull { it.toRawRecord() }
    val responseNextOffset = requestOffset + (getGenerateInfos().orEmpty().size)
    val responseHasMore = getHasMore() == true
    return ProductHistoryPageResult(
        records = records,
        offset = responseNextOffset,
        hasMore = responseHasMore,
    )
}

/**
 * Builds a fallback from the result's own rawPayload and a second candidate from its first
 * non-null nested object, then merges them. The result's direct fields take precedence over the
 * merged values.
 */
private fun toProductResult(result: ProductHistoryGenerateLightProductResult, index: Int): ProductHistoryResult {
    val fallbackResult = ProductHistoryGenerateLightMapper.parseResult(result.rawPayload, index)
    val nestedResults = listOfNotNull(
        result.video,
        result.image,
        result.product,
        result.productResult,
        result.productResultCamel,
        result.previewProductResult,
        result.previewProductResultCamel,
    )
    val nestedResult = ProductHistoryGenerateLightMapper.parseFirstResult(index, nestedResults)
    val mergedResult = ProductHistoryGenerateLightMapper
        .mergeResults(listOfNotNull(fallbackResult), listOfNotNull(nestedResult))
        .firstOrNull()
    // resultIndex defaults to the list position. A missing asset identifier becomes an empty
    // ProductHistoryMaterialAssetIdentifier rather than null.
    return ProductHistoryResult(
        resultId = firstValidString(result.resultId, mergedResult?.resultId),
        resultIndex = result.resultIndex ?: index,
        url = firstNonBlank(result.url, mergedResult?.url),
        coverUrl = firstNonBlank(result.coverUrl, mergedResult?.coverUrl),
        mediaType = firstNonBlank(result.mediaType, mergedResult?.mediaType),
        assetIdentifier = toMaterialAssetIdentifier(result.assetIdentifier)
            ?: mergedResult?.assetIdentifier
            ?: ProductHistoryMaterialAssetIdentifier(),
        rawPayload = (mergedResult?.rawPayload ?: emptyMap()) +
            ProductHistoryGenerateLightMapper.parseStringToMap(result.rawPayload),
    )
}
