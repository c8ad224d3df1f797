/*
 * Wraps a data message part that carries an uploaded file's JSON and exposes the file's fields.
 * The companion's matches and isUploadFilePart check type and subType, so callers can test a part
 * before building a node; the init block throws for any other part. The JSON is parsed once,
 * lazily, on the first read of any derived property, into a Success, Error or EmptyData result.
 * Every file getter reads through fileInfo, so each is null unless parsing succeeded, and
 * parseError gives the reason when it did not.
 */
package com.bytedance.clipmonetize.business.pippit.agent_ui_kit_core.parts.biz

import com.bytedance.clipmonetize.business.pippit.agent_ui_kit_core.model.BizFileInfo
import com.bytedance.clipmonetize.business.pippit.agent_ui_kit_core.parts.base.DataPartNode
import com.bytedance.clipmonetize.business.pippit.agent_ui_kit_core.utils.JsonUtils
import com.lemon.clipmonetize.biz.agent_ui_core.model.MessagePart
import com.lemon.clipmonetize.biz.agent_ui_core.model.PPMessage
import com.lemon.clipmonetize.biz.agent_ui_core.model.PPRun
import com.lemon.clipmonetize.biz.agent_ui_core.model.PartType
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.decodeFromJsonElement

/**
 * XBizUploadFilePartNode - Upload File data part class
 *
 * Corresponds to subType: `biz/x_data_upload_file`
 */
class XBizUploadFilePartNode(
    part: MessagePart,
    message: PPMessage,
    run: PPRun
) : DataPartNode(part, message, run) {
    
    companion object {
        fun matches(part: MessagePart): Boolean = isUploadFilePart(part)

        // SubType constant - Upload File
        const val STABLE_SUB_TYPE = "biz/x_data_upload_file"
        
        /**
         * Whether the MessagePart is an upload file data part
         */
        fun isUploadFilePart(part: MessagePart): Boolean {
            // Both checks must pass, so a data part with any other subType returns false.
            return part.type == PartType.DATA.value && part.subType == STABLE_SUB_TYPE
        }
    }
    
    init {
        // Each require throws IllegalArgumentException on a mismatch, so construct a node only
        // after matches returns true for the part.
        require(part.type == PartType.DATA.value) {
            "XBizUploadFilePartNode requires a MessagePart of type data, actual type: ${part.type}"
        }
        require(part.subType == STABLE_SUB_TYPE) {
            "XBizUploadFilePartNode requires subType '$STABLE_SUB_TYPE', actual subType: ${part.subType}"
        }
    }
    
    /**
     * The lazy delegate defers parsing until the first getter call and caches the result. With the
     * default synchronized mode, concurrent readers share a single parse.
     */
    private val parseResult: UploadFileParseResult by lazy {
        parseFileData()
    }
    
    /**
     * Check if parsing was successful
     */
    val isParseSuccessful: Boolean
        get() = parseResult is UploadFileParseResult.Success
    
    /**
     * File name
     */
    val fileName: String?
        get() = fileInfo?.fileName
    
    /**
     * File type
     */
    val fileType: String?
        get() = fileInfo?.fileType
    
    /**
     * File size (bytes)
     */
    val fileSize: Long?
        get() = fileInfo?.size
    
    /**
     * File URL
     */
    val fileUrl: String?
        get() = fileInfo?.url
    
    /**
     * Get file information
     */
    val fileInfo: BizFileInfo?
        get() = when (val result = parseResult) {
            is UploadFileParseResult.Success -> result.data.file
            else -> null
        }
    
    /**
     * Parse error message (if any)
     */
    val parseError: String?
        get() = when (val result = parseResult) {
            is UploadFileParseResult.Error -> result.message
            is UploadFileParseResult.EmptyData -> "Uploaded file data is empty"
            else -> null
        }
    
    /**
     * Get file extension
     */
    val fileExtension: String?
        get() = fileName?.substringAfterLast('.', "")?.takeIf { it.isNotBlank() }
    
    /**
     * Parse file data
     */
    private fun parseFileData(): UploadFileParseResult {
        // A null payload becomes EmptyData rather than Error, and parseError maps it to its fixed
        // message.
        val jsonStr = part.data ?: return UploadFileParseResult.EmptyData
        
        return try {
            val jsonElement = JsonUtils.lenientJson.parseToJsonElement(jsonStr)
            // JSON arrays and primitives parse without error but cannot be decoded as the object,
            // so they are rejected here with their own message. This return leaves the function
            // from inside the try.
            if (jsonElement !is JsonObject) {
                return UploadFileParseResult.Error("Invalid data format: not a valid JSON object")
            }
            
            val uploadFileData = JsonUtils.lenientJson.decodeFromJsonElement<XBizUploadFileData>(jsonElement)
            UploadFileParseResult.Success(uploadFileData)
        } catch (e: Exception) {
            // Malformed JSON or a decode failure lands here, with the exception message appended.
            // No exception reaches the property getters; they see null values instead.
            UploadFileParseResult.Error("Failed to parse uploaded file data: ${e.message}")
        }
    }
    
    /**
     * Get formatted file size string
     */
    fun getFormattedFileSize(): String? {
        // Units step by 1024, and integer division truncates: 1536 gives 1KB, 1048575 gives 1023KB
        // and 5368709120 gives 5GB. Any value below 1024, including a negative one, prints as
        // bytes.
        val size = fileSize ?: return null
        return when {
            size < 1024 -> "${size}B"
            size < 1024 * 1024 -> "${size / 1024}KB"
            size < 1024 * 1024 * 1024 -> "${size / (1024 * 1024)}MB"
            else -> "${size / (1024 * 1024 * 1024)}GB"
        }
    }
    
    override fun toString(): String {
        // The URL is cut to 50 characters, and "..." is appended whatever its length, so a missing
        // URL prints as null.... Building this string triggers the lazy parse if it has not run
        // yet.
        return "XBizUploadFilePartNode(" +
                "fileName=$fileName, " +
                "fileType=$fileType, " +
                "fileSize=$fileSize, " +
                "formattedFileSize=${getFormattedFileSize()}, " +
                "fileUrl=${fileUrl?.take(50)}..., " +
                "fileExtension=$fileExtension, " +
                "isParseSuccessful=$isParseSuccessful, " +
                "parseError=$parseError, " +
                "part=$part" +
                ")"
    }
}
