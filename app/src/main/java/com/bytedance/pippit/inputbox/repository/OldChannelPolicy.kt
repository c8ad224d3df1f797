/*
 * Holds legacy-channel flags and maps model keys to redirect targets.
 */
package com.bytedance.pippit.inputbox.repository

data class OldChannelPolicy(
    val modelKeys: Set<String> = emptySet(),
    val isLegacyMember: Boolean = false,
    val hideForNonLegacyUser: Boolean = false,
    val foldForLegacyMember: Boolean = false,
    private val redirectModelKeyMap: Map<String, String> = emptyMap(),
) {
    /**
     * 返回重定向后的模型 key；不属于旧通道或没有映射时返回空串。
     */
    fun resolveModelKey(modelKey: String): String {
        // Keys outside modelKeys yield an empty string even if the map has an entry for them.
        if (!modelKeys.contains(modelKey)) {
            return ""
        }
        // The target is trimmed, so a missing or whitespace-only target also gives an empty
        // string.
        return redirectModelKeyMap[modelKey]?.trim().orEmpty()
    }
}
