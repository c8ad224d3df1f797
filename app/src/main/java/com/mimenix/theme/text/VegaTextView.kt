/*
 * A text view that reads font weight, text style, font type and line spacing from XML attributes.
 * It then routes text, color and typeface calls through ReplaceFontConfig switches. While font
 * replacement is enabled, setText wraps plain text in an ExcludeInnerLineSpaceSpan, and both
 * setTypeface overloads swap typefaces not held by VegaTypefaceManager for ones picked by
 * resolveTypeface. A stored style drives that swap. While debug mode is enabled, color calls end
 * in red.
 */
package com.mimenix.theme.text

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import com.mimenix.theme.ExcludeInnerLineSpaceSpan
import com.mimenix.theme.config.ReplaceFontConfig

open class VegaTextView : AppCompatTextView {

    /**
     * -1 marks the attribute as absent; the value is only handed on to applyTextStyle.
     */
    private var fontWeight = -1

    /**
     * Compared with VegaTextStyle ordinals in setTypeface, where only values above 0 take effect,
     * so -1 and 0 both leave the requested typeface in charge.
     */
    private var textStyleValue = -1

    private var fontType = -1

    /**
     * Pixel size for the span built in setText; 0 or less falls back to textSize.
     */
    private var lineSpacing = -1

    /**
     * With no AttributeSet no attributes are loaded, so every field stays -1.
     */
    constructor(context: Context) : super(context) {
    }

    constructor(
        context: Context,
        attrs: AttributeSet?
    ) : super(context, attrs) {
        loadAttributes(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int)
            : super(context, attrs, defStyleAttr) {
        loadAttributes(attrs, defStyleAttr)
    }

    /**
     * Every read defaults to -1 so later code can tell unset from set, and recycle sits in finally
     * so the TypedArray is released even if a read throws.
     */
    private fun loadAttributes(attrs: AttributeSet?, defStyleAttr: Int = 0) {

        val typeArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.VegaTextView,
            defStyleAttr, 0
        )
        try {
            fontWeight = typeArray.getInt(
                R.styleable.VegaTextView_vega_font_weight,
                -1
            )
            textStyleValue = typeArray.getInt(
                R.styleable.VegaTextView_vega_text_style,
                -1
            )

            fontType = typeArray.getInt(
                R.styleable.VegaTextView_vega_font_type,
                -1
            )

            lineSpacing =
                typeArray.getDimensionPixelSize(R.styleable.VegaTextView_vega_line_spacing, -1)

        } finally {
            typeArray.recycle()
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Runs after inflation, when the constructor has already loaded the attribute values.
        applyTextStyle(fontWeight, textStyleValue, fontType)
    }

    /**
     * A SpannableStringBuilder is passed on unchanged, without the span; any other text is copied
     * into a new builder with the span over its full length. Example: lineSpacing 24 gives a span
     * of 24f, -1 gives textSize. If the superclass constructor calls this, lineSpacing is still 0
     * because Kotlin field initializers have not run yet, so textSize is used.
     */
    override fun setText(text: CharSequence?, type: TextView.BufferType?) {
        if (!ReplaceFontConfig.isEnable()) {
            super.setText(text, type)
            return
        }
        if (text == null) {
            super.setText(text, type)
            return
        }

        val spannableStringBuilder = if (text is SpannableStringBuilder) {
            text
        } else {
            val spl = SpannableStringBuilder(text)
            // 把行距去掉
            spl.setSpan(
                ExcludeInnerLineSpaceSpan(if (lineSpacing > 0) lineSpacing.toFloat() else textSize),
                0,
                text.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spl
        }
        super.setText(spannableStringBuilder, type)
    }

    /**
     * In debug mode only Color.RED reaches the superclass; any other color is dropped and the
     * current color stays.
     */
    override fun setTextColor(color: Int) {
        if (!ReplaceFontConfig.isDebugEnable()) {
            super.setTextColor(color)
            return
        }
        if (color == Color.RED) super.setTextColor(color)
    }

    /**
     * In debug mode the state list is discarded and red is applied through the Int overload above.
     */
    override fun setTextColor(colors: ColorStateList?) {
        if (!ReplaceFontConfig.isDebugEnable()) {
            super.setTextColor(colors)
            return
        }
        setTextColor(Color.RED)
    }

    /**
     * Typefaces already cached by VegaTypefaceManager pass straight through, so a cached typeface
     * produced by setVegaTextStyle is not resolved a second time.
     */
    override fun setTypeface(tf: Typeface?) {
        if (!ReplaceFontConfig.isEnable()) {
            super.setTypeface(tf)
            return
        }

        if (VegaTypefaceManager.containsTypeface(tf)) {
            super.setTypeface(tf)
            return
        }

        // A stored style overrides the requested typeface. It is matched by ordinal, always with
        // the Text font type. No match gives None, which keeps the requested typeface.
        if (textStyleValue > 0) {
            super.setTypeface(
                resolveTypeface(VegaTextStyle.values()
                    .find { it.ordinal == textStyleValue } ?: VegaTextStyle.None, typeface = tf
                )
            )
        } else {
            super.setTypeface(resolveTypeface(tf))
        }
    }

    /**
     * Stores style.value, which setTypeface later compares with ordinals, then applies the
     * resolved typeface; fontType applies to this call only and is not stored.
     */
    fun setVegaTextStyle(
        style: VegaTextStyle,
        fontType: VegaFontType = VegaFontType.Text
    ) {
        textStyleValue = style.value
        setTypeface(resolveTypeface(style, fontType))
    }

    /**
     * Works like the one-argument overload, but a cached typeface is applied without the style
     * flags, and the style reaches resolveTypeface only when no stored style is set.
     */
    override fun setTypeface(tf: Typeface?, style: Int) {
        if (!ReplaceFontConfig.isEnable()) {
            super.setTypeface(tf, style)
            return
        }
        if (VegaTypefaceManager.containsTypeface(tf)) {
            super.setTypeface(tf)
            return
        }

        if (textStyleValue > 0) {
            super.setTypeface(
                resolveTypeface(VegaTextStyle.values()
                    .find { it.ordinal == textStyleValue } ?: VegaTextStyle.None, typeface = tf)
            )
        } else {
            super.setTypeface(resolveTypeface(tf, style))
        }
    }

}
