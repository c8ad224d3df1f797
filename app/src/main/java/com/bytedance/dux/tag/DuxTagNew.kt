/*
 * A MaterialButton styled as a tag that sets its text and icon size once, at construction. The
 * init block reads three theme attributes and builds a TagToken from the font-scale flag, then
 * calls applySizes a single time. When a size variant is set, the token's dp sizes are applied and
 * the method returns. Otherwise, if the font-scale limit is on, the style's text and icon sizes
 * are shrunk so a system font scale above 1.15 acts like 1.15.
 */
package com.bytedance.dux.tag

import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.util.TypedValue
import android.view.ContextThemeWrapper
import com.bytedance.dux.token.TagToken
import com.google.android.material.button.MaterialButton
import kotlin.math.roundToInt

// 标签组件
open class DuxTagNew @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null,
    private var limitLargeFontScale: Boolean = false
) : MaterialButton(ContextThemeWrapper(context, R.style.DuxTagButton), attrs) {

    /**
     * -1 means no size variant; it is only replaced when the size-switch attribute is true, and
     * then 0, 1 or 2 pick a branch in applySizes.
     */
    private var tagSize: Int = -1
    private var token: TagToken? = null

    init {
        context.theme?.run {

            // Reads below go by position in this array: 0 is the size switch, 1 the font-scale
            // limit, 2 the size.
            obtainStyledAttributes(attrs, intArrayOf(R.attr.DuxSizeSwitch, R.attr.DuxLimitLargeFontScale, R.attr.DuxSize), 0, 0).apply {
                try {
                    // 设置限制字体缩放
                    if (hasValue(1)) {
                        // The XML value overrides the constructor argument only when present.
                        limitLargeFontScale = getBoolean(1, this@DuxTagNew.limitLargeFontScale)
                    }
                    // 设置缩放 size
                    val sizeSwitch = getBoolean(0, false)
                    if (sizeSwitch) {
                        tagSize = getInt(2, -1)
                    }
                } finally {
                    recycle()
                }
            }

        }

        // 初始化 token
        token = TagToken.create(limitLargeFontScale)
        // Must run after the token is created, since applySizes reads it.
        applySizes()
    }

    private fun applySizes() {
        if (tagSize != -1) {
            // A null token skips this block and falls through to the font-scale limit; any tagSize
            // other than 0, 1 or 2 applies nothing but still returns here.
            token?.also {
                when (tagSize) {
                    0 -> {
                        it.fontSizePrimary?.also { textSize -> setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize) }
                        it.normalIconSize?.also { size ->
                            setIconSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, size.toFloat(), Resources.getSystem().displayMetrics).roundToInt())
                        }
                    }
                    1 -> {
                        it.fontSizeSecondary?.also { textSize -> setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize) }
                        it.smallIconSize?.also { size ->
                            setIconSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, size.toFloat(), Resources.getSystem().displayMetrics).roundToInt())
                        }
                    }
                    // Size 2 changes only the text; the icon keeps its style size.
                    2 -> it.fontSizeThirdly?.also { textSize -> setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize) }
                }
                return
            }
        }

        if (limitLargeFontScale) {
            var mTextSize = textSize
            val textScale = Resources.getSystem().configuration.fontScale
            // textSize is in pixels, so it is set back in PX. For example, 30px at fontScale 1.3
            // becomes 30/1.3*1.15 ≈ 26.5px.
            if (textScale > 1.15f) {
                mTextSize = mTextSize / textScale * 1.15f
            }
            setTextSize(TypedValue.COMPLEX_UNIT_PX, mTextSize)

            // The icon is shrunk by the same ratio as the text.
            var iconSize = iconSize.toFloat()
            val iconScale = Resources.getSystem().configuration.fontScale
            if (iconScale > 1.15f) {
                iconSize = (iconSize / iconScale * 1.15f)
            }
            setIconSize(iconSize.roundToInt())
        }
    }

}
