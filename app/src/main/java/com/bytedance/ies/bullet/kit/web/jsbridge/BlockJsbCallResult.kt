package com.bytedance.ies.bullet.kit.web.jsbridge

/**
 * Verdict returned by IShouldBlockJsbCallListener, pairing the block decision with a message.
 */
data class BlockJsbCallResult(
    val shouldBlock: Boolean,             // 是否阻断 bridge method 执行
    val msg: String
)
