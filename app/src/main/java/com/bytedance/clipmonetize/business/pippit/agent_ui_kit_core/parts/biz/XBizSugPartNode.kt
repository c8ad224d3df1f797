package com.bytedance.clipmonetize.business.pippit.agent_ui_kit_core.parts.biz

import com.bytedance.clipmonetize.business.pippit.agent_ui_kit_core.parts.base.DataPartNode
import com.lemon.clipmonetize.biz.agent_ui_core.model.MessagePart
import com.lemon.clipmonetize.biz.agent_ui_core.model.PPMessage
import com.lemon.clipmonetize.biz.agent_ui_core.model.PPRun
import com.lemon.clipmonetize.biz.agent_ui_core.model.PartType

class XBizSugPartNode(
    part: MessagePart,
    message: PPMessage,
    run: PPRun,
) : DataPartNode(
    part,
    message,
    run
) {

    companion object {
        fun matches(part: MessagePart): Boolean {
            // The subtype literal here must match the one required in init. A part that passes
            // this check but not init would throw on construction.
            return part.type == PartType.DATA.value && part.subType == "biz/x_data_sug_info"
        }
    }

    init {
        // Assert initialization verification
        require(part.type == PartType.DATA.value) {
            "XBizSugPartNode requires a MessagePart of type data, actual type: ${part.type}"
        }
        require(part.subType == "biz/x_data_sug_info") {
            "XBizSugPartNode requires subType 'biz/x_data_sug_info', actual subType: ${part.subType}"
        }
    }

    // Parse data (lazy loading)
    private val parseResult: SugParseResult by lazy {
        // Parsed at most once, on first access from any getter or toString. The result is cached,
        // errors included, so later changes to part.data are not read again.
        parseSugData()
    }

    // Resource cleanup
    override fun dispose() {
        super.dispose()
    }

    // --- Parsing status correlation ---

    /** Whether parsing is successful */
    fun isParseSuccessful(): Boolean = parseResult is SugParseResult.Success

    /** Get parsing data */
    fun getSugData(): SugData? = (parseResult as? SugParseResult.Success)?.data

    /** Get user prompt */
    fun getUserPrompt(): String? = getSugData()?.userPrompt

    /** Obtain image list to use */
    fun getUseImageList(): List<ImageType> = getSugData()?.useImageList ?: emptyList()

    /** Get video list to use */
    fun getUseVideoList(): List<UploadVideo> = getSugData()?.useVideoList ?: emptyList()

    /** Get file list */
    fun getFileList(): List<UploadFile> = getSugData()?.fileList ?: emptyList()

    /** Get URL list */
    fun getUrlList(): List<String> = getSugData()?.urlList ?: emptyList()

    // --- Convenience methods ---

    /** Whether there is image data */
    fun hasImages(): Boolean = getUseImageList().isNotEmpty()

    /** Whether there is video data */
    fun hasVideos(): Boolean = getUseVideoList().isNotEmpty()

    /** Whether there is file data */
    fun hasFiles(): Boolean = getFileList().isNotEmpty()

    /** Whether there are URLs */
    fun hasUrls(): Boolean = getUrlList().isNotEmpty()

    /** Get parsing error information */
    fun getParseError(): String? {
        return when (val result = parseResult) {
            is SugParseResult.Error -> buildString {
                append(result.message)
                // The cause message is appended after a full-width colon only when it is
                // non-blank; otherwise return@let skips the append. For example, message "Invalid
                // JSON" with cause "Unexpected token" gives "Invalid JSON：Unexpected token".
                result.cause?.let { cause ->
                    append("：${cause.message?.takeIf { it.isNotBlank() } ?: return@let}")
                }
            }

            is SugParseResult.EmptyData -> "Suggestion data is empty"
            else -> null
        }
    }

    // --- debug ---
    override fun toString(): String {
        // Calling this forces parsing if it has not run yet.
        return "XBizSugPartNode(userPrompt=${getUserPrompt()}, " +
                "isParseSuccessful=${isParseSuccessful()}, " +
                "parseError=${getParseError()}, " +
                "hasImages=${hasImages()}, " +
                "hasVideos=${hasVideos()}, " +
                "hasFiles=${hasFiles()}, " +
                "hasUrls=${hasUrls()}, " +
                "part=$part)"
    }

    // --- Private methods ---

    /** Parse suggestion data */
    private fun parseSugData(): SugParseResult {
        // Only a null payload counts as EmptyData; an empty string is still handed to SugParser.
        val jsonData = part.data
            ?: return SugParseResult.EmptyData

        return SugParser.parse(jsonData)
    }
}
