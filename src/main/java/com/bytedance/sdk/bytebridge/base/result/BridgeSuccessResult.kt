package com.bytedance.sdk.bytebridge.base.result

import com.bytedance.sdk.bytebridge.base.error.BridgeCallSuccess
import org.json.JSONObject

/**
 * Bridge通用成功结果
 */
internal class BridgeSuccessResult internal constructor(
    message: String?,
    data: JSONObject?
) : BridgeSyncResult(
    BridgeResultCode.SUCCESS.value,
    BridgeCallSuccess,
    message,
    data
)
