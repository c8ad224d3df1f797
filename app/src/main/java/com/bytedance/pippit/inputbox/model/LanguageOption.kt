/*
 * Describes a language with its accents and picks the default accent among them.
 */
package com.bytedance.pippit.inputbox.model

/**
 * 语言选项
 */
data class LanguageOption(
    val code: String,
    val name: String,
    val accents: List<AccentOption> = emptyList(),
    private val defaultAccentCode: String? = null
) {
    /**
     * 选择默认重音选项
     */
    fun selectDefaultAccent(): AccentOption? {
        // With no accents, returns null before last() could throw.
        if (accents.isEmpty()) return null
        // 优先选择 defaultAccentCode 指定的重音，否则选择最后一个
        return accents.firstOrNull { it.code == defaultAccentCode } 
            ?: accents.last()
    }
}
