/*
 * Wraps a data message part whose subType is biz/x_data_upload_link. Construction throws
 * IllegalArgumentException for any other type or subType, and the companion check tests the same
 * two conditions so callers can screen a part first. The part's JSON string is parsed lazily,
 * once, into a success, error or empty-data result. Every public property reads from that cached
 * result: the link's url and description, a domain cut from the url, an HTTP check, a display
 * label and an error message.
 */
package com.bytedance.clipmonetize.business.pippit.agent_ui_kit_core.parts.biz

import com.bytedance.clipmonetize.business.pippit.agent_ui_kit_core.parts.base.DataPartNode
import com.bytedance.clipmonetize.business.pippit.agent_ui_kit_core.utils.JsonUtils
import com.lemon.clipmonetize.biz.agent_ui_core.model.MessagePart
import com.lemon.clipmonetize.biz.agent_ui_core.model.PPMessage
import com.lemon.clipmonetize.biz.agent_ui_core.model.PPRun
import com.lemon.clipmonetize.biz.agent_ui_core.model.PartType
import kotlinx.serialization.json.JsonObject

/**
 * Part node for `biz/x_data_upload_link` type.
 * Handles uploaded link parts with URL, description, and domain properties.
 *
 * Example data structure:
 * ```json
 * {
 *   "link": {
 *     "url": "https://news.example/articles/sample",
 *     "description": "Short summary of the linked page."
 *   }
 * }
 * ```
 */
class XBizUploadLinkPartNode(
    part: MessagePart,
    message: PPMessage,
    run: PPRun,
) : DataPartNode(part, message, run) {

    init {
        require(part.type == PartType.DATA.value) {
            "XBizUploadLinkPartNode requires a MessagePart of type data, actual type: ${part.type}"
        }
        require(part.subType == "biz/x_data_upload_link") {
            "XBizUploadLinkPartNode requires subType 'biz/x_data_upload_link', actual subType: ${part.subType}"
        }
    }

    val isParseSuccessful: Boolean
        get() = parseResult is UploadLinkParseResult.Success

    /**
     * Parsing runs on the first read of any derived property, and later reads reuse the same
     * result.
     */
    private val parseResult: UploadLinkParseResult by lazy {
        parseUploadLink()
    }

    val linkUrl: String?
        get() = link2?.url

    val linkDescription: String?
        get() = link2?.description

    /**
     * This is null both when parsing failed and when the JSON parsed but had no link key, since
     * the field defaults to null.
     */
    val link2: UploadLink?
        get() {
            val result = parseResult
            return if (result is UploadLinkParseResult.Success) {
                result.data.link
            } else {
                null
            }
        }

    /**
     * Get parse error message if parsing failed.
     */
    val parseError: String?
        get() = when (val result = parseResult) {
            is UploadLinkParseResult.Error -> result.message
            is UploadLinkParseResult.EmptyData -> "The uploaded link data is empty."
            else -> null
        }

    /**
     * Extract domain from URL for display purposes.
     */
    val domain: String?
        get() = linkUrl?.let { url ->
            try {
                val cleanUrl = when {
                    url.startsWith("https://") -> url.substring(8)
                    url.startsWith("http://") -> url.substring(7)
                    else -> url
                }
                cleanUrl.split("/").firstOrNull()?.removePrefix("www.")
            } catch (_: Exception) {
                null
            }
        }

    /**
     * Check if the URL appears to be a valid HTTP(S) URL.
     */
    val isHttpUrl: Boolean
        get() {
            val currentLinkUrl = linkUrl
            return currentLinkUrl?.let { url ->
                url.startsWith("http://") || url.startsWith("https://")
            } ?: false
        }

    private fun parseUploadLink(): UploadLinkParseResult {
        // A null data string is reported as EmptyData, which parseError turns into a fixed
        // message.
        val dataString = this.part.data ?: return UploadLinkParseResult.EmptyData

        return try {
            val jsonElement = JsonUtils.lenientJson.parseToJsonElement(dataString)
            // Valid JSON that is an array or a primitive is rejected here, before decoding.
            val jsonObject = jsonElement as? JsonObject
                ?: return UploadLinkParseResult.Error("Invalid data format: not a valid JSON object")

            val uploadLinkData = JsonUtils.lenientJson.decodeFromJsonElement(
                kotlinx.serialization.serializer<XBizUploadLinkData>(),
                jsonObject
            )
            // A JSON object without a link key still counts as Success, with a null link.
            UploadLinkParseResult.Success(uploadLinkData)
        } catch (e: Exception) {
            // Any exception from parsing or decoding is kept as an Error result rather than
            // rethrown to the caller.
            UploadLinkParseResult.Error("Failed to parse uploaded file data: ${e.message}")
        }
    }

    /**
     * Get display text for UI.
     * Shows description if available, otherwise the domain, otherwise a shortened URL.
     */
    val displayText: String?
        get() = linkUrl?.let { url ->
            when {
                // The fallback applies only when both description and domain are blank or null.
                // For example, a 60-character url shows its first 50 characters followed by "...".
                !linkDescription.isNullOrBlank() -> linkDescription
                !domain.isNullOrBlank() -> domain
                else -> url.take(50) + if (url.length > 50) "..." else ""
            }
        }

    /**
     * This reads every derived property, so printing the node also triggers parsing if it has not
     * run yet.
     */
    override fun toString(): String {
        return "XBizUploadLinkPartNode(" +
                "linkUrl=${linkUrl?.take(50)}..., " +
                "linkDescription=$linkDescription, " +
                "domain=$domain, " +
                "displayText=$displayText, " +
                "isHttpUrl=$isHttpUrl, " +
                "isParseSuccessful=$isParseSuccessful, " +
                "parseError=$parseError, " +
                "part=$part)"
    }

    companion object {
        /**
         * Delegates to isUploadLinkPart, which tests the same conditions as the init block.
         */
        fun matches(part: MessagePart): Boolean = isUploadLinkPart(part)

        /**
         * Check if a MessagePart is a `biz/x_data_upload_link` type.
         */
        fun isUploadLinkPart(part: MessagePart): Boolean {
            return part.type == PartType.DATA.value && part.subType == "biz/x_data_upload_link"
        }
    }
}
