/*
 * Models the reason data behind an InputBox block prompt. It derives the text to display and
 * whether any hit code is known to the InputBox.
 */
package com.bytedance.pippit.inputbox.security

/**
 * InputBox 拦截提示所需的结构化原因信息模型。
 * 输入：code、hitCodeList、generalReasonDetail/longReasonDetail、fallbackMessage、动作语义与来源。
 *
 * 职责边界：只负责原因数据建模与少量稳定派生逻辑。
 */
data class SecurityReasonDisplayInfo(
    val code: Int? = null,
    val hitCodeList: List<Int> = emptyList(),
    val generalReasonDetail: String? = null,
    val longReasonDetail: String? = null,
    val fallbackMessage: String? = null,
    val action: SecurityReasonAction = SecurityReasonAction.NONE,
    val source: SecurityReasonSource = SecurityReasonSource.UNKNOWN
) {
    /**
     * Blank strings count as absent, so a blank longReasonDetail falls through to fallbackMessage.
     * The result is null when both are null or blank.
     */
    val displayReason: String?
        get() = longReasonDetail?.takeIf { it.isNotBlank() } ?: fallbackMessage?.takeIf { it.isNotBlank() }

    fun hasKnownHitCode(): Boolean {
        // An empty hitCodeList yields false.
        return hitCodeList.any { hitCode -> hitCode in KNOWN_HIT_CODES }
    }
}
