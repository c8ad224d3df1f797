/*
 * Turns CSS color and background strings into Compose colors and background modifiers. The
 * converter object parses single colors and returns either a Color or a packed Long with a
 * fallback. A background string is split into layers, each read as a linear gradient or a solid
 * color. applyCssBackground draws one solid layer with background, and gradients or multiple
 * layers inside drawBehind at the container's size.
 */
package com.lemon.clipmonetize.biz.commerce_page.base.ui.utils

import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.background
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.drawscope.DrawScope
import com.lemon.clipmonetize.biz.commerce_page.base.ui.utils.color.createBrushFactory
import com.lemon.clipmonetize.biz.commerce_page.base.ui.utils.color.parseLinearGradient
import com.lemon.clipmonetize.biz.commerce_page.base.ui.utils.color.splitTopLevelCommas

import com.lemon.clipmonetize.biz.commerce_page.base.ui.utils.color.parseColor

object CssToComposeColorConverter {
    
    /**
     * 将CSS颜色字符串转换为Compose颜色
     */
    fun parseColor(cssColor: String): Color? {
        // Blank input returns null before reaching the color parser.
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
        // The default is the raw bit value of Color.Unspecified, so callers can tell "no color"
        // apart from any parsed color.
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
        // Color.value is a ULong; toLong keeps its bits, so the Long can be turned back into the
        // same Color.
        return parseColor(cssColor)?.value?.toLong() ?: defaultValue
    }
}

/**
 * 判断 CSS 背景字符串能否解析出至少一个有效的背景层（单色或线性渐变）
 */
internal fun isValidBackground(color: String?): Boolean {
    if (color.isNullOrBlank()) return false
    // A string counts as valid when at least one of its layers parses, even if the others are
    // dropped.
    return parseBackgroundLayers(color).isNotEmpty()
}

/**
 * 解析 CSS 背景字符串（按顶层逗号拆分的渐变色或单色）
 *
 * @return 解析成功的背景层列表，无法解析的部分会被忽略
 */
private fun parseBackgroundLayers(color: String): List<BackgroundLayer> {
    val trimmed = color.trim()
    if (trimmed.isEmpty()) return emptyList()
    // Each trimmed non-empty piece is tried as a linear gradient first and then as a color; pieces
    // that parse as neither are dropped silently.
    return splitTopLevelCommas(trimmed)
        .map { it.trim() }
        .filter { it.isNotEmpty() }
        .mapNotNull { layer ->
            layer.parseLinearGradient()?.let { parsed ->
                BackgroundLayer.Gradient(parsed.createBrushFactory())
            } ?: layer.parseColor()?.let { BackgroundLayer.Solid(it) }
        }
}

/**
 * 支持 CSS 单色字符串和线性渐变字符串，解析失败时返回原 Modifier
 *
 * 单色路径：使用 [Modifier.background]
 * 渐变路径：在 [Modifier.drawBehind] 内根据当前容器尺寸生成 Brush 绘制
 *
 * @param color CSS 背景色字符串
 */
internal fun Modifier.applyCssBackground(color: String?): Modifier {
    if (color.isNullOrBlank()) return this
    val layers = parseBackgroundLayers(color)
    if (layers.isEmpty()) return this
    // A gradient needs the drawn size to build its brush, so it goes through drawBehind while a
    // single solid color can use background directly.
    if (layers.size == 1) {
        return when (val layer = layers[0]) {
            is BackgroundLayer.Solid -> background(layer.color)
            is BackgroundLayer.Gradient -> drawBehind { drawGradientLayer(layer) }
        }
    }
    return drawBehind { drawLayers(layers) }
}

private fun DrawScope.drawGradientLayer(layer: BackgroundLayer) {
    // The cast holds because this is only called from the Gradient branch of applyCssBackground.
    val gradient = layer as BackgroundLayer.Gradient
    // The brush is rebuilt on every draw from the current width and height, so it follows size
    // changes.
    val brush = gradient.brushFactory(size.width, size.height)
    drawRect(brush)
}

private fun DrawScope.drawLayers(layers: List<BackgroundLayer>) {
    // CSS 多背景从上到下列出，绘制时需要把最下层先画进，Android Canvas 向上覆盖。
    for (layer in layers.asReversed()) {
        // Each layer covers the whole draw area, so an opaque solid layer hides everything drawn
        // before it.
        when (layer) {
            is BackgroundLayer.Solid -> drawRect(layer.color)
            is BackgroundLayer.Gradient -> drawRect(layer.brushFactory(size.width, size.height))
        }
    }
}
