/*
 * Extension that copies a ByteBridge sync result into a new BridgeResult.
 */
package com.bytedance.sdk.bridge.js

import com.bytedance.sdk.bridge.model.BridgeResult
import com.bytedance.sdk.bytebridge.base.result.BridgeSyncResult

/**
 * BridgeResult 转换方法
 */
fun BridgeResult.Companion.convertSyncResult(syncResult: BridgeSyncResult):BridgeResult {
    // Code, message and data carry over field by field.
    val rawResult = BridgeResult()
    rawResult.code = syncResult.code
    rawResult.message = syncResult.message
    rawResult.data = syncResult.data
    return rawResult
}
