package com.bytedance.clipmonetize.business.pippit.agent_ui_kit_core.parts.biz

import com.bytedance.clipmonetize.business.pippit.agent_ui_kit_core.parts.base.PartNodeBase
import com.lemon.clipmonetize.biz.agent_ui_core.model.MessagePart
import com.lemon.clipmonetize.biz.agent_ui_core.model.PPMessage
import com.lemon.clipmonetize.biz.agent_ui_core.model.PPRun
import com.lemon.clipmonetize.biz.agent_ui_core.model.PartType
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.decodeFromJsonElement

/**
 * Image Part Node
 *
 * A specialized class for handling already-identified image type xDataParts
 * Provides convenient access to image properties without the need to check type or parse data
 *
 * This class assumes:
 * - The part has already been identified as an image type by the caller
 * - Use the companion object isImagePart() to check if a part is an image before creating this node
 */
class XBizImagePartNode(
    override val part: MessagePart,
    override val message: PPMessage,
    override val run: PPRun,
) : PartNodeBase(part, message, run) {
    /**
     * Construction throws IllegalArgumentException unless isImagePart(part) would return true, so
     * callers should check first.
     */
    init {
        require(part.type == PartType.DATA.value) {
            "XBizImagePartNode requires a MessagePart of type data, " +
            "actual type: ${part.type}"
        }
        // This literal must stay identical to the one in isImagePart, or checked parts could still
        // fail here.
        require(part.subType == "biz/x_data_image") {
            "XBizImagePartNode requires subType 'biz/x_data_image', " +
            "actual subType: ${part.subType}"
        }
    }

    override fun dispose() {
        super.dispose()
    }

    /**
     * Parsing runs at most once; every accessor reads this cached result, so a failure is kept and
     * never retried.
     */
    private val imageResult: ImageParseResult by lazy { parseImageData() }

    /**
     * Check if the image data was successfully parsed
     */
    val isParseSuccessful: Boolean get() = parseResult is ImageParseResult.Success

    /**
     * Parse error message (if any)
     */
    val parseError: String? get() = when (val result = parseResult) {
        is ImageParseResult.Error -> result.message
        is ImageParseResult.EmptyData -> "Image data is empty"
        else -> null
    }

    /**
     * Get the preview URL from the image
     */
    val url: String? get() = ImageUtils.pickPreviewUrl(image)

    /**
     * Get the width of the image
     */
    val width: Int? get() = ImageUtils.getValidWidth(image)

    /**
     * Get the height of the image
     */
    val height: Int? get() = ImageUtils.getValidHeight(image)

    /**
     * Get the aspect ratio of the image
     */
    val aspectRatio: Float? get() = ImageUtils.getAspectRatio(image)

    /**
     * Get the parsed ImageType object
     */
    val image: ImageType? get() = when (val result = parseResult) {
        is ImageParseResult.Success -> result.data.image
        else -> null
    }

    /**
     * Parse result state
     */
    private val parseResult: ImageParseResult get() = imageResult

    /**
     * Parse image data from MessagePart
     */
    private fun parseImageData(): ImageParseResult {
        // Only a null payload counts as empty; an empty string reaches the parser and becomes
        // Error.
        val data = part.data ?: return ImageParseResult.EmptyData

        return try {
            // Unknown keys are skipped, so extra server fields do not turn a valid image into
            // Error.
            val json = Json {
                ignoreUnknownKeys = true
                isLenient = true
            }
            val jsonElement = json.parseToJsonElement(data)
            // Arrays and primitives parse fine but are rejected here without an exception.
            val jsonObject = jsonElement as? JsonObject
                ?: return ImageParseResult.Error("Invalid data format: not a valid JSON object")

            // Every field defaults to null, so "{}" is Success with a null image and null url,
            // width and height.
            val imageData = json.decodeFromJsonElement<XBizImageData>(jsonObject)
            ImageParseResult.Success(imageData)
        } catch (e: Exception) {
            ImageParseResult.Error("Failed to parse image data: ${e.message}")
        }
    }

    override fun toString(): String {
        // Calling toString triggers the parse; "..." is appended even when the url is short or
        // null.
        return "XBizImagePartNode(" +
                "url=${url?.take(50)}..., " +
                "width=$width, " +
                "height=$height, " +
                "aspectRatio=$aspectRatio, " +
                "isParseSuccessful=$isParseSuccessful, " +
                "parseError=$parseError, " +
                "part=$part" +
                ")"
    }

    companion object {
        fun matches(part: MessagePart): Boolean = isImagePart(part)

        /**
         * Check if a MessagePart is an image data part
         * Use this before creating XBizImagePartNode instances
         */
        fun isImagePart(part: MessagePart): Boolean {
            return part.type == PartType.DATA.value &&
                    part.subType == "biz/x_data_image"
        }
    }
}
