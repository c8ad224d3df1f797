/*
 * An AppCompatTextView that applies one of twenty text styles by index and can cap how much the
 * system font scale enlarges text. It also adds emoji filtering, an alpha ceiling, forced
 * left-to-right direction and guards that swallow some exceptions. The companion holds two
 * parallel arrays, style resources and TextSpec values, whose order must match the enum ordinals,
 * because setTextSpec finds the style by ordinal. During inflation, init copies only the text size
 * and line height from the chosen style, then applies the scale cap. setTextSpec applies the whole
 * appearance and then reapplies the cap.
 */
package com.bytedance.dux.text

import android.content.Context
import android.content.res.Resources
import android.text.InputFilter
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.TextViewCompat
import com.bytedance.dux.common.DuxConfig
import com.bytedance.dux.tools.DuxLogger
import com.bytedance.dux.utils.EmojiTextViewHelper

open class DuxTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    companion object TextSpecManifest {
        /**
         * Position matters here. Index i in this array, index i in textSpecEnums and ordinal i of
         * TextSpec name the same style, so reordering one without the others mismatches styles.
         */
        private val textSpecs = arrayOf(
            R.style.DuxText_H0,
            R.style.DuxText_H1,
            R.style.DuxText_H2,
            R.style.DuxText_H3,
            R.style.DuxText_H4,
            R.style.DuxText_P1,
            R.style.DuxText_P2,
            R.style.DuxText_P3,
            R.style.DuxText_T1,
            R.style.DuxText_T2,
            R.style.DuxText_H0Strong,
            R.style.DuxText_H1Strong,
            R.style.DuxText_H2Strong,
            R.style.DuxText_H3Strong,
            R.style.DuxText_H4Strong,
            R.style.DuxText_P1Strong,
            R.style.DuxText_P2Strong,
            R.style.DuxText_P3Strong,
            R.style.DuxText_T1Strong,
            R.style.DuxText_T2Strong,
        )

        private val textSpecEnums by lazy {
            arrayOf(
                TextSpec.H0,
                TextSpec.H1,
                TextSpec.H2,
                TextSpec.H3,
                TextSpec.H4,
                TextSpec.P1,
                TextSpec.P2,
                TextSpec.P3,
                TextSpec.T1,
                TextSpec.T2,
                TextSpec.H0S,
                TextSpec.H1S,
                TextSpec.H2S,
                TextSpec.H3S,
                TextSpec.H4S,
                TextSpec.P1S,
                TextSpec.P2S,
                TextSpec.P3S,
                TextSpec.T1S,
                TextSpec.T2S
            )
        }

        /**
         * An out-of-range index returns 0 rather than throwing.
         */
        fun getStyleRes(index: Int): Int {
            return if (index < 0 || index >= textSpecs.size) 0 else textSpecs[index]
        }


        private fun getTextSpecs(): Array<TextSpec> {
            return textSpecEnums
        }

        /**
         * Returns null when out of range, so setTextSpec(Int) then does nothing.
         */
        fun getTextSpec(index: Int): TextSpec? {
            return if (index < 0 || index >= getTextSpecs().size) null else getTextSpecs()[index]
        }
    }

    /**
     * Created on first access through emojiViewHelper and reused after that.
     */
    private var _emojiViewHelper: EmojiTextViewHelper? = null

    /**
     * While false, hasOverlappingRendering defers to the superclass. Only
     * forceHasOverlappingRendering2 sets it, and only ever to true.
     */
    private var flagOverlappingRenderingForced = false

    private var overlappingRendering: Boolean = false

    /**
     * Ceiling enforced by setAlpha; zero or below disables it.
     */
    var maxAlpha = 1f

    /**
     * Takes effect only when DuxConfig.isForceLtr is also true.
     */
    var sForceLTR = true

    private var limitLargeFontScale: Boolean = false


    private val emojiViewHelper: EmojiTextViewHelper
        get() {
            var helper = _emojiViewHelper
            if (helper == null) {
                helper = EmojiTextViewHelper(this)
                _emojiViewHelper = helper
            }
            return helper
        }

    init {
        // When there are no attrs, as with construction in code, neither the spec nor the
        // font-scale limit is read; setLimitLargeFontScale can turn the cap on later.
        if (attrs != null) {
            val attributeSet = intArrayOf(R.attr.DuxForceLTR, R.attr.DuxLimitLargeFontScale, R.attr.DuxTextSpec)
            val a = context.obtainStyledAttributes(attrs, attributeSet, defStyleAttr, 0)
            // -1 means no spec attribute was given.
            val index = a.getInt(2, -1)
            sForceLTR = a.getBoolean(0, true)
            limitLargeFontScale = a.getBoolean(1, false)
            a.recycle()
            if (index != -1) {
                val attrResId = TextSpecManifest.getStyleRes(index)

                // Of these attributes, only index 0, the text size, is read.
                var tempA = context.obtainStyledAttributes( attrResId, intArrayOf(
                    android.R.attr.textSize,
                    android.R.attr.typeface,
                    android.R.attr.textStyle,
                    android.R.attr.textColor,
                    android.R.attr.textColorHint,
                    android.R.attr.textColorLink,
                    android.R.attr.shadowColor,
                    android.R.attr.shadowDx,
                    android.R.attr.shadowDy,
                    android.R.attr.shadowRadius,
                    android.R.attr.fontFamily,
                    android.R.attr.textFontWeight,
                    R.attr.fontVariationSettings,
                    R.attr.fontWeight,
                    R.attr.ttcIndex,
                    R.attr.textAllCaps
                ))
                try {
                    // The size is rounded to whole pixels and applied in PX.
                    val textSize = tempA.getDimensionPixelSize(0, 0)
                    setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize.toFloat())
                } finally {
                    tempA.recycle()
                }

                // The value at index 19 of this styleable is applied as line height. A failure is
                // caught and printed, so the text size set above still stands.
                tempA = context.obtainStyledAttributes(attrResId, R.styleable.AppCompatTextView)
                try {
                    val lineHeight =
                        tempA.getDimensionPixelSize(19, 0)
                    setLineHeight(lineHeight)
                } catch (e: Exception) {
                    e.printStackTrace()
                } finally {
                    tempA.recycle()
                }
            }
            // 对字体大小的缩放限制
            if (limitLargeFontScale) {
                var textSize = getTextSize()
                val textScale = Resources.getSystem().configuration.fontScale
                if (textScale > 1.15f) {
                    textSize = (textSize / textScale * 1.15f)
                }
                setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
            }
        }
    }

    override fun hasOverlappingRendering(): Boolean {
        return if (flagOverlappingRenderingForced) {
            overlappingRendering
        } else {
            super.hasOverlappingRendering()
        }
    }

    /**
     * An exception during long-click is swallowed. The text goes to onMonitorCrash and the click
     * reports not handled.
     */
    override fun performLongClick(): Boolean {
        return try {
            return super.performLongClick()
        } catch (e: Exception) {
            onMonitorCrash(this.text)
            false
        }
    }

    open fun onMonitorCrash(text: CharSequence?) {}


    /**
     * The early return keeps repeat calls from shrinking the current size again.
     */
    fun setLimitLargeFontScale() {
        if (limitLargeFontScale) {
            return
        }
        limitLargeFontScale = true
        setLimitLargeFontScaleInternal()
    }

    /**
     * Logs the exception and returns null instead of rethrowing.
     */
    override fun createAccessibilityNodeInfo(): AccessibilityNodeInfo? {
        return try {
            super.createAccessibilityNodeInfo()
        } catch (e: Exception) {
            DuxLogger.logError("DuxTextView", "createAccessibilityNodeInfo Exception.", e)
            null
        }
    }

    /**
     * Forces LTR only when both the global config and this view's flag are true.
     */
    override fun getLayoutDirection(): Int {
        if (DuxConfig.isForceLtr && sForceLTR) {
            return View.LAYOUT_DIRECTION_LTR
        }
        return super.getLayoutDirection()
    }

    override fun getTextDirection(): Int {
        if (DuxConfig.isForceLtr && sForceLTR) {
            return View.TEXT_DIRECTION_LTR
        }
        return super.getTextDirection()
    }

    private fun setLimitLargeFontScaleInternal() {
        if (!limitLargeFontScale) {
            return
        }
        // Works from the current size, so setTextSpec calls this again after applying the spec size.
        var mTextSize = getTextSize()
        val textScale = Resources.getSystem().configuration.fontScale
        if (textScale > 1.15f) {
            mTextSize = (mTextSize / textScale * 1.15f)
        }
        setTextSize(TypedValue.COMPLEX_UNIT_PX, mTextSize)
    }

    /**
     * Still forwards to the superclass, but does not reapply the font-scale cap.
     */
    @Deprecated("modify TextSpec")
    override fun setTextSize(size: Float) {
        super.setTextSize(size)
    }

    fun forceHasOverlappingRendering2(hasOverlappingRendering: Boolean) {
        this.overlappingRendering = hasOverlappingRendering
        flagOverlappingRenderingForced = true
    }

    fun setEnableParseEmoji(enab: Boolean) {
        emojiViewHelper.isEnabled = enab
    }

    fun enableParseEmoji(): Boolean {
        return this.emojiViewHelper.isEnabled
    }

    /**
     * Lowers the current alpha at once if it is above the new ceiling; raising the ceiling never
     * raises the alpha back.
     */
    fun setAlphaMax(alphaMax: Float) {
        maxAlpha = alphaMax
        if (maxAlpha > 0 && getAlpha() > maxAlpha) {
            setAlpha(maxAlpha)
        }
    }

    /**
     * Clamps to the ceiling, so with maxAlpha 0.5, setAlpha(0.8) sets 0.5.
     */
    override fun setAlpha(alpha: Float) {
        if (maxAlpha > 0 && alpha > maxAlpha) {
            return super.setAlpha(maxAlpha)
        }
        super.setAlpha(alpha)
    }


    /**
     * Falls back to the given filters when the helper returns null or an empty array.
     */
    override fun setFilters(filters: Array<InputFilter>) {
        val correctFilters: Array<InputFilter>? = this.emojiViewHelper.applyFilters(filters)
        if (correctFilters.isNullOrEmpty()) {
            super.setFilters(filters)
        } else {
            super.setFilters(correctFilters)
        }
    }

    fun setTextSpec(index: Int) {
        val spec = TextSpecManifest.getTextSpec(index)
        if (spec != null) {
            setTextSpec(spec)
        }
    }

    fun setTextSpec(spec: TextSpec) {
        // Relies on the enum ordinal matching the order of textSpecs.
        TextViewCompat.setTextAppearance(this, TextSpecManifest.getStyleRes(spec.ordinal))
        setLimitLargeFontScaleInternal()
    }

    /**
     * Only NullPointerException is caught and logged; other exceptions still propagate.
     */
    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        try {
            super.onVisibilityChanged(changedView, visibility)
        } catch (e: NullPointerException) {
            DuxLogger.logError("DuxTextView", "onVisibilityChanged", e)
        }
    }


    /**
     * Declaration order must stay in step with the companion arrays, since getTextStyle looks up
     * styles by ordinal.
     */
    enum class TextSpec {
        H0, H1, H2, H3, H4, P1, P2, P3, T1, T2, H0S, H1S, H2S, H3S, H4S, P1S, P2S, P3S, T1S, T2S;

        fun getTextStyle(): Int {
            return TextSpecManifest.getStyleRes(ordinal)
        }
    }
}
