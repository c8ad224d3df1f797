/*
 * Two pager positions, which fromValue decodes from integer codes.
 */
package com.bytedance.dreamina.ui.activity.pager

enum class PagePosition {
    DEFAULT,
    SUB;

    companion object {
        /**
         * Only 0 and 1 are accepted; any other value throws IllegalArgumentException.
         */
        fun fromValue(value: Int): PagePosition {
            return when (value) {
                0 -> DEFAULT
                1 -> SUB
                else -> throw IllegalArgumentException("Invalid position: $value")
            }
        }
    }
}
