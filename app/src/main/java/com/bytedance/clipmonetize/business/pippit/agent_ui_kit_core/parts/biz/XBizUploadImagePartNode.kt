/*
 * Wraps a data message part that carries an uploaded image's JSON and exposes the image id, URI,
 * URL, dimensions and material task id. Callers should test parts with matches first, because the
 * init block throws for any other type or subType. The JSON is decoded once, lazily, into a
 * Success, Error or EmptyData result. The image and materialTaskId properties read only from
 * Success, and the id, URI, URL, width and height getters chain through image. All of them are
 * null when parsing failed or a field is absent, and parseError explains a failure.
 */
package com.bytedance.clipmonetize.business.pippit.agent_ui_kit_core.parts.biz

import com.bytedance.clipmonetize.business.pippit.agent_ui_kit_core.parts.base.DataPartNode
import com.bytedance.clipmonetize.business.pippit.agent_ui_kit_core.utils.JsonUtils
import com.lemon.clipmonetize.biz.agent_ui_core.model.MessagePart
import com.lemon.clipmonetize.biz.agent_ui_core.model.PPMessage
import com.lemon.clipmonetize.biz.agent_ui_core.model.PPRun
import com.lemon.clipmonetize.biz.agent_ui_core.model.PartType
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.decodeFromJsonElement

/**
 * XBizUploadImagePartNode - Upload Image data part class
 *
 * Corresponds to subType: `biz/x_data_upload_image`
 */
class XBizUploadImagePartNode(
    part: MessagePart,
    message: PPMessage,
    run: PPRun
) : DataPartNode(part, message, run) {
    
    companion object {
        fun matches(part: MessagePart): Boolean = isUploadImagePart(part)

        // SubType constant - Upload Image
        const val STABLE_SUB_TYPE = "biz/x_data_upload_image"
        
        /**
         * Whether the MessagePart is an upload image data part
         */
        fun isUploadImagePart(part: MessagePart): Boolean {
            // A part counts only when both the data type and this exact subType match.
            return part.type == PartType.DATA.value && part.subType == STABLE_SUB_TYPE
        }
    }
    
    init {
        // Each require throws IllegalArgumentException on a mismatch, so the companion check must
        // pass before construction.
        require(part.type == PartType.DATA.value) {
            "XBizUploadImagePartNode requires a MessagePart of type data, actual type: ${part.type}"
        }
        require(part.subType == STABLE_SUB_TYPE) {
            "XBizUploadImagePartNode requires subType '$STABLE_SUB_TYPE', actual subType: ${part.subType}"
        }
    }
    
    /**
     * Parsing runs on the first property read and its result is cached. Every later getter reuses
     * the same result.
     */
    private val parseResult: UploadImageParseResult by lazy {
        parseImageData()
    }
    
    /**
     * Check if parsing was successful
     */
    val isParseSuccessful: Boolean
        get() = parseResult is UploadImageParseResult.Success
    
    /**
     * Image ID
     */
    val imageId: String?
        get() = image?.assetId
    
    /**
     * Image URI
     */
    val imageUri: String?
        get() = image?.uri
    
    /**
     * Image URL
     */
    val imageUrl: String?
        get() = image?.url
    
    /**
     * Get image object
     */
    val image: ImageType?
        get() = when (val result = parseResult) {
            is UploadImageParseResult.Success -> result.data.image
            else -> null
        }
    
    /**
     * Material task ID
     */
    val materialTaskId: String?
        get() = when (val result = parseResult) {
            is UploadImageParseResult.Success -> result.data.materialTaskId
            else -> null
        }
    
    /**
     * Parse error message (if any)
     */
    val parseError: String?
        get() = when (val result = parseResult) {
            is UploadImageParseResult.Error -> result.message
            is UploadImageParseResult.EmptyData -> "Uploaded image data is empty"
            else -> null
        }
    
    /**
     * Get image width
     */
    val imageWidth: Int?
        get() = image?.metadata?.width
    
    /**
     * Get image height
     */
    val imageHeight: Int?
        get() = image?.metadata?.height
    
    /**
     * Parse image data
     */
    private fun parseImageData(): UploadImageParseResult {
        // A null payload yields EmptyData, which parseError reports with a fixed message rather
        // than an exception text.
        val jsonStr = part.data ?: return UploadImageParseResult.EmptyData
        
        return try {
            val jsonElement = JsonUtils.lenientJson.parseToJsonElement(jsonStr)
            // Valid JSON that is not an object, such as an array, is rejected before decoding.
            if (jsonElement !is JsonObject) {
                return UploadImageParseResult.Error("Invalid data format: not a valid JSON object")
            }
            
            // The material_task_id key maps to materialTaskId. Both fields default to null, so an
            // object missing them still decodes as Success with null values.
            val uploadImageData = JsonUtils.lenientJson.decodeFromJsonElement<XBizUploadImageData>(jsonElement)
            UploadImageParseResult.Success(uploadImageData)
        } catch (e: Exception) {
            // Any parse or decode exception becomes an Error carrying its message, so getters
            // never throw.
            UploadImageParseResult.Error("Failed to parse uploaded image data: ${e.message}")
        }
    }
    
    override fun toString(): String {
        // URI and URL are each cut to 50 characters, with "..." always appended, even when the
        // value is null or short.
        return "XBizUploadImagePartNode(" +
                "imageId=$imageId, " +
                "imageUri=${imageUri?.take(50)}..., " +
                "imageUrl=${imageUrl?.take(50)}..., " +
                "width=$imageWidth, " +
                "height=$imageHeight, " +
                "materialTaskId=$materialTaskId, " +
                "isParseSuccessful=$isParseSuccessful, " +
                "parseError=$parseError, " +
                "part=$part" +
                ")"
    }
}
