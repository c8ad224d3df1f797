/*
 * Holds fixed ARGB colors for relation-type UI, plus a page background that is resolved from
 * resources during composition.
 */
package com.bytedance.pippit.profileimpl.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource

/**
 * 关系类型颜色码管理
 */
object RelationColors {
    // ==================== 颜色码定义 ====================

    val relationColor1 = Color(0xFF161823)

    /**
     * Alpha byte 0x99 is 153 of 255, about 60% opacity over the same base color as relationColor1.
     */
    val relationColor2 = Color(0x99161823)

    val relationColor3 = Color(0x0A000000)

    val relationColor4 = Color(0xE6000000)

    val relationColor5 = Color(0x66000000)

    val relationColor6 = Color(0x66000000)

    val relationColor7 = Color(0xFFE5E5E5)

    val relationColor8 = Color(0xFFE9E9E9)

    /**
     * Unspecified is a sentinel rather than a drawable color; Compose APIs treat it as no color
     * given.
     */
    val relationColor9 = Color.Unspecified

    val relationColor10 = Color(0xE5000000)

    val relationColor11 = Color(0x14606060)

    val relationColor12 = Color(0x08000000)

    /**
     * 页面背景颜色
     */
    val page: Color
        /**
         * The getter must be read inside composition because colorResource resolves against the
         * current context's resources.
         */
        @Composable get() = colorResource(id = R.color.profile_bg_page)
}
