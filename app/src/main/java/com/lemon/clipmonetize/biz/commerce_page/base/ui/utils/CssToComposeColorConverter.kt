package com.lemon.clipmonetize.biz.commerce_page.base.ui.utils

import androidx.compose.ui.graphics.Color

import com.lemon.clipmonetize.biz.commerce_page.base.ui.utils.color.parseColor

object CssToComposeColorConverter {
    
    /**
     * 将CSS颜色字符串转换为Compose颜色
     */
    fun parseColor(cssColor: String): Color? {
        // Whitespace-only strings count as blank and yield null.
        if (cssColor.isBlank()) return null
        
        return cssColor.parseColor()
    }
    
    /**
     * 解析颜色值，如果解析失败使用默认值
     * @param cssColor CSS颜色字符串
     * @param defaultValue 默认颜色值
     * @return 颜色值
     */
    fun parseColorOrDefault(cssColor: String?, defaultValue: Long = Color.Unspecified.value.toLong()): Long {
        // The result is the Color.value bits as a signed Long; rebuild with
        // Color(value.toULong()).
        return parseColorValue(cssColor, defaultValue)
    }

    /**
     * 解析颜色值
     * @param cssColor CSS颜色字符串
     * @param defaultValue 默认颜色值
     * @return 颜色值
     */
    fun parseColorValue(cssColor: String?, defaultValue: Long): Long {
        if (cssColor.isNullOrEmpty()) return defaultValue
        // Unparseable strings also yield defaultValue.
        return parseColor(cssColor)?.value?.toLong() ?: defaultValue
    }
}
