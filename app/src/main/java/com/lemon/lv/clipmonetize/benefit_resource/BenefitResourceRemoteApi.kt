/*
 * Fetches benefit resources from a remote endpoint and turns the reply into presentation models.
 * fetchAll posts a single aigc/get_all query on Dispatchers.Default, returns the transport message
 * on failure, and otherwise hands the body to decodeResponse. decodeResponse parses the response
 * envelope, then maps each item through toPresentation, which normalizes the key and resolves
 * identification fields via parseDisplayType and parseIconType. Decode and validation problems
 * come back as an errorMessage rather than as an exception.
 */
package com.lemon.lv.clipmonetize.benefit_resource

import com.lemon.clipmonetize.infra.json.getJson
import com.lemon.lv.clipmonetize.data.Response
import com.lemon.lv.clipmonetize.data.ResponseSerializer
import com.lemon.lv.clipmonetize.platform.KMPLog
import com.lemon.lv.clipmonetize.util.HttpClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BenefitResourceRemoteApi : BenefitResourceRemoteDataSource {

    override suspend fun fetchAll(reason: BenefitRefreshReason): BenefitResourceFetchResult {
        return withContext(Dispatchers.Default) {
            // The third argument is the reason's name in lowercase, e.g. a name of FOO_BAR is sent
            // as foo_bar.
            val response = HttpClient.postWithStat(
                "/commerce/v3/resource/benefit_resource",
                getJson().encodeToString(
                    BenefitResourceRequest.serializer(),
                    BenefitResourceRequest(
                        queryList = listOf(
                            BenefitResourceQuery(resourceType = "aigc", resourceId = "get_all")
                        )
                    )
                ),
                reason.name.lowercase()
            )
            // On a transport failure the response message becomes the error and the body is never
            // decoded.
            if (!response.isSuccess) {
                return@withContext BenefitResourceFetchResult(errorMessage = response.message)
            }
            decodeResponse(response.data)
        }
    }

    fun decodeResponse(content: String): BenefitResourceFetchResult {
        val json = getJson()
        // Empty or undecodable content yields no response instead of throwing
        val response: Response<BenefitResourceResponseData>? = if (content.isEmpty()) {
            KMPLog.warning(COMMERCE_TAG, "error occurred when decodeResponse, json empty")
            null
        } else {
            // runCatching wraps only the decoding; on failure both handlers log and getOrElse
            // turns the error into a null response.
            runCatching {
                json.decodeFromString(
                    deserializer = ResponseSerializer(BenefitResourceResponseData.serializer()),
                    string = content
                )
            }.onFailure { e ->
                KMPLog.debug(COMMERCE_TAG, "error occurred when decodeResponse: $content, $e")
            }.getOrElse { e ->
                KMPLog.debug(COMMERCE_TAG, "error occurred when decodeResponse: $content")
                KMPLog.error("decodeResponse: ${e.message ?: content}", e)
                null
            }
        }
        // A null response (empty or unparsable content) and one whose success() is not true both
        // map to invalid_response.
        if (response?.success() != true) {
            return BenefitResourceFetchResult(errorMessage = "invalid_response")
        }
        // map is inline, so the return inside it exits decodeResponse: one unusable item discards
        // the whole list with invalid_resource_item. Missing data or a missing list gives
        // invalid_response, while an empty list succeeds with no presentations.
        val resources = response.data
            ?.benefitResourceList
            ?.map { item ->
                item.toPresentation()
                    ?: return BenefitResourceFetchResult(errorMessage = "invalid_resource_item")
            }
            ?: return BenefitResourceFetchResult(errorMessage = "invalid_response")
        return BenefitResourceFetchResult(presentations = resources)
    }

    private fun BenefitResourceItem.toPresentation(): BenefitResourcePresentation? {
        val key = BenefitResourceKey(
            resourceType = resourceType,
            resourceId = resourceId,
            benefitType = benefitType
        ).normalized()
        // The check runs after normalized(), so a field that normalizes to empty drops the item.
        if (key.resourceType.isEmpty() || key.resourceId.isEmpty() || key.benefitType.isEmpty()) {
            return null
        }
        // The nested identification wins over identificationConfig, and each field then falls back
        // to the item's top-level value. For example, a null source displayType with a top-level
        // "icon" resolves to icon.
        val source = identification ?: identificationConfig
        val resolvedDisplayType = source?.displayType ?: displayType
        val resolvedIconType = source?.iconType ?: iconType
        // A text link with null text still yields a link with empty text.
        return BenefitResourcePresentation(
            key = key,
            identification = if (resolvedDisplayType == null && source?.text == null && text == null && resolvedIconType == null) {
                // Identification is omitted only when display type, text and icon type are absent
                // from both the source and the item.
                null
            } else {
                BenefitResourceIdentification(
                    displayType = parseDisplayType(resolvedDisplayType),
                    text = source?.text ?: text,
                    iconType = resolvedIconType?.let { parseIconType(it) }
                )
            },
            textLink = textLink?.let { link ->
                BenefitResourceTextLink(
                    text = link.text.orEmpty(),
                    jumpSubscriptionPage = link.jumpSubscriptionPage
                )
            }
        )
    }

    private fun parseDisplayType(displayType: String?): BenefitResourceDisplayType {
        // Matching ignores case and surrounding spaces, so " Icon_Text " gives ICON_TEXT; null or
        // unrecognized values are logged and become UNKNOWN.
        return when (displayType?.trim()?.lowercase()) {
            "text" -> BenefitResourceDisplayType.TEXT
            "icon" -> BenefitResourceDisplayType.ICON
            "icon_text" -> BenefitResourceDisplayType.ICON_TEXT
            "none" -> BenefitResourceDisplayType.NONE
            else -> {
                KMPLog.debug(TAG, "Unknown benefit resource display type: ${displayType.orEmpty()}")
                BenefitResourceDisplayType.UNKNOWN
            }
        }
    }

    private fun parseIconType(iconType: String): BenefitResourceIconType {
        // Only vip is recognized after trimming and lowercasing; anything else logs the raw value
        // and becomes UNKNOWN.
        return when (iconType.trim().lowercase()) {
            "vip" -> BenefitResourceIconType.VIP
            else -> {
                KMPLog.debug(TAG, "Unknown benefit resource icon type: $iconType")
                BenefitResourceIconType.UNKNOWN
            }
        }
    }

    private companion object {
        const val TAG = "BenefitResourceRemoteApi"
        const val COMMERCE_TAG = "Commerce.Utils."
    }
}
