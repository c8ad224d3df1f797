/*
 * Immutable value for one guide tip, with hand-written equality over guideId, text and durationMs,
 * so instances compare and hash by content; CreationModeConfig's equals relies on this when it
 * compares guideTip.
 */
package com.bytedance.pippit.inputbox.model

/**
 * 输入框创作模式的引导提示。
 */
class CreationModeGuideTip(
    val guideId: String,
    val text: String,
    val durationMs: Long
) {
    public override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is CreationModeGuideTip) {
            return false
        }
        if (guideId != other.guideId) {
            return false
        }
        if (text != other.text) {
            return false
        }
        return durationMs == other.durationMs
    }

    public override fun hashCode(): Int {
        // Fields combine in declaration order with multiplier 31; durationMs uses Long.hashCode.
        val result1 = (guideId.hashCode() * 31 + text.hashCode()) * 31
        return result1 + durationMs.hashCode()
    }

    public override fun toString(): String {
        return "CreationModeGuideTip(guideId=" + guideId + ", text=" + text + ", durationMs=" + durationMs + ")"
    }
}
