/*
 * Wraps a data part whose subType is biz/error or biz/part_error, and rejects any other part at
 * construction. The JSON payload is parsed on first use into a cached success, error or empty-data
 * result. Every getter reads that cached result, so a bad payload makes the getters return null
 * instead of throwing, and getParseError gives the reason. getUserMessage combines
 * getDisplayMessage with the code checks to add a suggestion. The companion runs the same type
 * check so callers can test a part before they construct this node.
 */
package com.bytedance.clipmonetize.business.pippit.agent_ui_kit_core.parts.biz

import com.bytedance.clipmonetize.business.pippit.agent_ui_kit_core.parts.base.DataPartNode
import com.bytedance.clipmonetize.business.pippit.agent_ui_kit_core.utils.JsonUtils
import com.lemon.clipmonetize.biz.agent_ui_core.model.MessagePart
import com.lemon.clipmonetize.biz.agent_ui_core.model.PPMessage
import com.lemon.clipmonetize.biz.agent_ui_core.model.PPRun
import com.lemon.clipmonetize.biz.agent_ui_core.model.PartType
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject

/**
 * biz/error 与 biz/part_error 的节点封装。
 */
class XBizErrorPartNode(
    part: MessagePart,
    message: PPMessage,
    run: PPRun
) : DataPartNode(part, message, run) {

    /**
     * A failed require throws IllegalArgumentException, so callers should check matches first.
     */
    init {
        require(part.type == PartType.DATA.value) {
            "XBizErrorPartNode requires a MessagePart of type data, actual type: ${part.type}"
        }
        // This is the same condition as isErrorPart in the companion object.
        require(part.subType == "biz/error" || part.subType == "biz/part_error") {
            "XBizErrorPartNode requires subType 'biz/error' or 'biz/part_error', actual subType: ${part.subType}"
        }
    }

    /**
     * 延迟解析的错误数据
     */
    private val parseResult: Lazy<ErrorParseResult> = lazy {
        // The result is computed once, on first access, and every later getter call reuses it.
        parseErrorData()
    }

    private fun getParseResult(): ErrorParseResult = parseResult.value

    // 基本错误信息
    fun getErrorCode(): Int? = getErrorData()?.code
    fun getErrorMessage(): String? = getErrorData()?.message
    fun getErrorExtra(): JsonElement? = getErrorData()?.extra
    fun isNotRetryable(): Boolean? = getErrorData()?.isNotRetryable

    // 状态检查
    fun hasExtraInfo(): Boolean = getErrorExtra() != null
    /**
     * Returns false both for a parse error and for a missing payload.
     */
    fun isParseSuccessful(): Boolean = getParseResult() is ErrorParseResult.Success

    // 错误数据
    fun getErrorData(): XBizErrorData? = getParseResult().let { result ->
        if (result is ErrorParseResult.Success) result.data else null
    }

    /**
     * Returns null after a successful parse, even if every field decoded to null.
     */
    fun getParseError(): String? = getParseResult().let { result ->
        when (result) {
            is ErrorParseResult.Error -> result.message
            ErrorParseResult.EmptyData -> "Error data is empty"
            else -> null
        }
    }

    /**
     * 工具方法
     */
    fun isRetryable(): Boolean? = isNotRetryable()?.let { !it }
    /**
     * A null code gives false; codes 500, 503 or 599 give true.
     */
    fun isServerError(): Boolean = getErrorCode()?.let { it >= 500 } == true
    fun getErrorTypeDescription(): String = when (part.subType) {
        "biz/error" -> "Main flow error"
        "biz/part_error" -> "Subflow error"
        else -> "Unknown error type"
    }

    /**
     * 获取用户友好的错误消息
     */
    fun getUserMessage(): String? {
        // A message is required: a code with no message still returns null.
        val message = getDisplayMessage() ?: return null

        // Order matters: 502, 503 and 504 are also at least 500, but the network check comes
        // first, so code 503 gets the network suggestion. Only an explicit non-retryable flag gives
        // "cannot be retried"; a missing is_not_retryable flag gets the neutral suggestion.
        val suggestion = when {
            // This code list includes 429 and 408, which are not 5xx codes.
            isNetworkError() -> "Please check your network connection and retry"
            isAuthError() -> "Please sign in again and try later"
            isServerError() -> "System is busy, please try again later"
            isRetryable() == false -> "This action cannot be retried"
            else -> "Please try again later"
        }

        // Every branch above gives a non-blank suggestion. For example, code 401 with message
        // "denied" yields "Error 401: denied" plus a newline and the sign-in suggestion.
        return if (suggestion.isNotBlank()) "$message\n$suggestion" else message
    }

    /**
     * 判断是否为认证错误（401/403）
     */
    fun isAuthError(): Boolean = getErrorCode()?.let { it in listOf(401, 403) } == true

    /**
     * 判断是否为网络错误
     */
    fun isNetworkError(): Boolean = getErrorCode()?.let { 
        it in listOf(408, 429, 502, 503, 504) 
    } == true

    /**
     * 获取格式化的错误描述
     */
    fun getDisplayMessage(): String? {
        val code = getErrorCode()
        // Without a message the code is dropped and the method returns null.
        val message = getErrorMessage() ?: return null
        
        return if (code != null) {
            "Error $code: $message"
        } else {
            message
        }
    }

    /**
     * 解析错误数据
     */
    private fun parseErrorData(): ErrorParseResult {
        // A null payload is reported as EmptyData, not as an Error.
        val data = part.data ?: return ErrorParseResult.EmptyData

        return try {
            val jsonElement = JsonUtils.lenientJson.parseToJsonElement(data)
            // A JSON array or primitive parses without error but is rejected here.
            val errorObj = jsonElement as? JsonObject
                ?: return ErrorParseResult.Error("Invalid data format: not a valid JSON object")

            // All XBizErrorData fields default to null, so an object such as {} decodes to an
            // all-null Success.
            val errorData = JsonUtils.lenientJson.decodeFromJsonElement(XBizErrorData.serializer(), errorObj)
            ErrorParseResult.Success(errorData)
        } catch (e: Exception) {
            // Exceptions from both parsing and decoding end up here, and the exception text is
            // kept.
            ErrorParseResult.Error("Failed to parse error data: ${e.message}")
        }
    }

    /**
     * Building this string triggers the lazy parse if it has not run yet.
     */
    override fun toString(): String {
        return "XBizErrorPartNode(" +
                "errorType=${getErrorTypeDescription()}, " +
                "errorCode=${getErrorCode()}, " +
                "errorMessage=${getErrorMessage()}, " +
                "isNotRetryable=${isNotRetryable()}, " +
                "hasExtraInfo=${hasExtraInfo()}, " +
                "isParseSuccessful=${isParseSuccessful()}, " +
                "parseError=${getParseError()}, " +
                "part=$part)"
    }

    companion object {
        /**
         * This delegates to isErrorPart and adds no further checks.
         */
        fun matches(part: MessagePart): Boolean = isErrorPart(part)

        /**
         * 检查MessagePart是否为error/part_error类型
         */
        fun isErrorPart(part: MessagePart): Boolean =
            part.type == PartType.DATA.value && (
                part.subType == "biz/error" || part.subType == "biz/part_error"
            )
    }
}
