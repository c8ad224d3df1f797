/*
 * Builds the toast text for a failed validation, replacing the validator's message only when
 * duration checking is on and the failure was for a video that is too long.
 */
package com.bytedance.pippit.inputbox.widget

import com.bytedance.pippit.inputbox.upload.ValidateFailType
import com.bytedance.pippit.inputbox.upload.ValidateResult

/**
 * 构建校验拒绝的 Toast 文案（时长超限时使用复刻专用文案）
 */
internal fun buildRejectToastMessage(result: ValidateResult, checkDuration: Boolean): String {
    val raw = result.message ?: ""
    if (checkDuration && result.failType == ValidateFailType.DURATION_TOO_LONG) {
        // Takes the first run of digits in the message as the limit, so a message containing "max
        // 60s" yields "60".
        val limitSeconds = digitsPattern.find(raw)?.value
        if (limitSeconds != null) {
            return "复刻参考视频仅支持${limitSeconds}秒以内，请重新上传"
        }
        return "复刻参考视频时长超过限制，请重新上传"
    }
    // Any other failure, or an unchecked duration, shows the raw message, which is empty when it
    // is null.
    return raw
}

private val digitsPattern = Regex("\\d+")
