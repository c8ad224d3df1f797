package com.bytedance.sdk.bytebridge.base.result

import com.bytedance.sdk.bytebridge.base.error.BridgeErrorType
import org.json.JSONObject

/**
 * Bridge通用错误结果
 */
internal class BridgeErrorResult internal constructor(
    code: Int,
    errorType: BridgeErrorType,
    errorMessage: String?,
    data: JSONObject?
) : BridgeSyncResult(code, errorType, errorMessage, data)
