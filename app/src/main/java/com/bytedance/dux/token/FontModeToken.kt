/*
 * Lists font modes in declaration order, each with a string value, and final_ turns LARGE into
 * MIDDLE when a limit is requested.
 */
package com.bytedance.dux.token

/**
 * 字体模式的 Token
 */
enum class FontModeToken private constructor(
    private val value: String
) {
    SMALL("small"),
    NORMAL("normal"),
    MIDDLE("middle"),
    LARGE("large"),
    ;

    fun getValue(): String {
        return value
    }

    // 最终生效的字体模式
    fun final_(needLimit: Boolean): FontModeToken {
        return if (needLimit && this >= LARGE) {
            MIDDLE
        } else {
            this
        }
    }
}
