package com.bytedance.pippit.inputbox.richtext

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * 富文本输入框的配置参数集合。
 *
 * @param minLines      最小可见行数
 * @param maxLines      最大可见行数
 * @param minHeight     最小高度
 * @param maxHeight     最大高度
 * @param textSizeSp    文字大小（sp）
 * @param lineHeightMultiplier 行距倍率
 * @param textColor     正文文字颜色
 * @param hint          占位文字
 * @param hintColor     占位文字颜色
 * @param paddingDp     输入框内边距（dp）
 * @param maxLength     最大字符数限制
 * @param tokenAppearance 标签的外观
 */
data class RichInputConfig(
    val minLines: Int = 1,
    val maxLines: Int = 5,
    val minHeight: Dp = 56.dp,
    val maxHeight: Dp = 120.dp,
    val textSizeSp: Float = 16f,
    val lineHeightMultiplier: Float = 1.0f,
    val textColor: Color = Color.White,
    val hint: String = "",
    val hintColor: Color = Color(0x99FFFFFF),
    val paddingDp: Float = 4f,
    val maxLength: Int = 5000,
    val tokenAppearance: RichTextTokenAppearance = RichTextTokenAppearance.defaultAppearance
) {
    /**
     * Left empty so extension functions and properties can be declared on the companion and called
     * through the class name, alongside the defaults above.
     */
    companion object
}
