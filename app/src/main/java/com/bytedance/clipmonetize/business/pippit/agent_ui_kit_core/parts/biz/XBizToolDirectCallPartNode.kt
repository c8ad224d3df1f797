/*
 * Wraps a data message part whose subType marks a direct tool call request, and rejects any other
 * part at construction. The JSON in part.data is handed to ToolCallParser once, on first access to
 * the lazily held result, and every later query reads that cached result. The tool name is exposed
 * only when parsing succeeded, while missing data and parse failures come back as readable text
 * from getParseError.
 */
package com.bytedance.clipmonetize.business.pippit.agent_ui_kit_core.parts.biz

import com.bytedance.clipmonetize.business.pippit.agent_ui_kit_core.parts.base.DataPartNode
import com.lemon.clipmonetize.biz.agent_ui_core.model.MessagePart
import com.lemon.clipmonetize.biz.agent_ui_core.model.PPMessage
import com.lemon.clipmonetize.biz.agent_ui_core.model.PPRun
import com.lemon.clipmonetize.biz.agent_ui_core.model.PartType

/**
 * Biz Tool Call Part Node (Data type)
 */
class XBizToolDirectCallPartNode(
    part: MessagePart,
    message: PPMessage,
    run: PPRun,
) : DataPartNode(
    part,
    message,
    run
) {

    companion object {
        /**
         * Check whether this is a tool call part
         */
        fun matches(part: MessagePart): Boolean {
            // Same two checks as the init block, so a part accepted here never fails construction.
            return part.type == PartType.DATA.value && part.subType == "biz/x_data_direct_tool_call_req"
        }
    }

    // --- Initialization Verification ---
    init {
        // A mismatched part throws IllegalArgumentException instead of becoming this node.
        require(part.type == PartType.DATA.value) {
            "XBizToolCallPartNode requires a MessagePart of type data, actual type: ${part.type}"
        }
        require(part.subType == "biz/x_data_direct_tool_call_req") {
            "XBizToolCallPartNode requires subType 'biz/x_data_direct_tool_call_req', actual subType: ${part.subType}"
        }
    }

    // --- Resource Release ---
    override fun dispose() {
        super.dispose()
    }

    // --- Parsing State Related ---

    // Parse Data (Lazy Load)
    private val parseResult: ToolCallParseResult by lazy {
        // Runs at most once; a null part.data gives EmptyData without calling the parser.
        parseToolCall()
    }

    /** Whether parsing succeeded */
    fun isParseSuccessful(): Boolean = parseResult is ToolCallParseResult.Success

    /** Get the tool name from the parsed data */
    fun getToolName2(): String? = when (val result = parseResult) {
        is ToolCallParseResult.Success -> result.data.toolName
        else -> null
    }

    /** Get the error message from parsing */
    fun getParseError(): String? {
        return when (val result = parseResult) {
            is ToolCallParseResult.Error -> buildString {
                append(result.message)
                // A null or blank cause message leaves the let through return@let, so message "bad
                // json" with cause message "" stays just "bad json".
                result.cause?.let { cause ->
                    append("：${cause.message?.takeIf { str -> str.isNotBlank() } ?: return@let}")
                }
            }

            is ToolCallParseResult.EmptyData -> "Data is empty"
            else -> null
        }
    }

    // --- Private Methods ---

    /**
     * Parse the tool call data
     */
    private fun parseToolCall(): ToolCallParseResult {
        val jsonData = part.data
            ?: return ToolCallParseResult.EmptyData

        return ToolCallParser.parse(jsonData)
    }

    // --- debug ---
    override fun toString(): String {
        // Triggers parsing if nothing has read the result yet.
        return "XBizToolCallPartNode(toolName=${getToolName2()}, " +
                "isParseSuccessful=${isParseSuccessful()}, " +
                "parseError=${getParseError()}, " +
                "part=$part)"
    }
}
