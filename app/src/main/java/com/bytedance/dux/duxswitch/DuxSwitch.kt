/*
 * Builds a switch whose thumb is a shadowed oval and whose track is a two-layer
 * TransitionDrawable, with the unchecked tint in layer 0 and the accent in layer 1, cross-fading
 * over 180 ms when the checked state changes. The init block reads the XML flags first, because
 * the light/dark flags choose the unchecked tint and the large-font flags choose the size branch
 * for every drawable built after them. All sizes follow one rule: fixed dp when componentEnabled
 * is true; otherwise dp scaled by font scale, sp, or plain dp, depending on largeFontAdapted and
 * limitLargeFontScale. setChecked and setCheckedWithoutFeedback both go through
 * setCheckedInternal, which animates the track before storing the state. setDrawableStyle later
 * retints only the unchecked layer.
 */
package com.bytedance.dux.duxswitch

import android.content.Context
import android.content.res.Resources
import android.graphics.RectF
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.TransitionDrawable
import android.graphics.drawable.shapes.RoundRectShape
import android.os.Build
import android.util.AttributeSet
import android.util.TypedValue
import android.view.HapticFeedbackConstants
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.core.graphics.drawable.DrawableCompat
import com.bytedance.dux.api.DuxComponent
import com.bytedance.dux.api.isRefinedEnabled
import com.bytedance.dux.largefont.DuxLargeFontHelper
import com.bytedance.dux.tools.SimpleColorFilter
import com.bytedance.dux.tools.expandTouchArea
import kotlin.math.roundToInt

/**
 * desc: DuxSwitch 开关组件
 */
class DuxSwitch @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    enableAdaptLargeFont: Boolean? = null,
    limitLargeFontScale: Boolean = false
) : SwitchCompat(context, attrs, defStyleAttr) {
    /**
     * lightMode and darkMode start from XML and are updated by setDrawableStyle. setDrawableStyle
     * compares against these current values.
     */
    private var lightMode = false
    private var darkMode = false
    /**
     * When true, with large-font adaptation on and componentEnabled false, sizes are the base dp
     * times the font scale floored at 1.15 instead of sp; the XML attribute mdSwitchFixFontScale
     * overrides the constructor value when present.
     */
    private var limitLargeFontScale = false
    /**
     * Whether sizes follow the user's font scale; it comes from DuxLargeFontHelper for the SWITCH
     * component and is replaced by an XML value when one is given.
     */
    private var largeFontAdapted = false
    /**
     * Gates the touch-area expansion in onAttachedToWindow; init sets it to true and no shown code
     * clears it.
     */
    private var customSizeEnabled = false
    /**
     * When true, every size in this class uses fixed dp, so the large-font flags have no effect on
     * the thumb, the track or the touch area.
     */
    private val componentEnabled: Boolean

    companion object {
        private val switchComponent = DuxComponent.SWITCH
    }

    init {
        this.limitLargeFontScale = limitLargeFontScale
        this.customSizeEnabled = true
        // Seeded from the constructor argument; the XML read below may replace it before any
        // drawable is sized.
        largeFontAdapted = DuxLargeFontHelper.isLargeFontEnabled(switchComponent, enableAdaptLargeFont)
        componentEnabled = isRefinedEnabled(DuxComponent.SWITCH)

        // The indices used below follow this array's order: 0 mdSwitchStyleModeDefault, 1 dark, 2
        // light, 3 fix-font-scale. With a null context there is no TypedArray, so every flag keeps
        // its current value.
        val attributes =
            context?.theme?.obtainStyledAttributes(
                attrs, intArrayOf(
                    R.attr.mdSwitchStyleModeDefault,
                    R.attr.mdSwitchStyleModeDark,
                    R.attr.mdSwitchStyleModeLight,
                    R.attr.mdSwitchFixFontScale
                ), 0, 0
            )
        try {
            attributes?.apply {
                this@DuxSwitch.lightMode = getBoolean(2, false)
                this@DuxSwitch.darkMode = getBoolean(1, false)
                // Only an explicitly set attribute at index 0 replaces the large-font decision, so
                // an absent attribute keeps the constructor's choice; index 3 works the same way
                // for limitLargeFontScale.
                if (hasValue(0)) {
                    setAdaptLargeFontInternal(getBoolean(0, false))
                }
                if (hasValue(3)) {
                    this@DuxSwitch.limitLargeFontScale = getBoolean(3, this@DuxSwitch.limitLargeFontScale)
                }
            }
        } finally {
            // Recycled in finally, so the TypedArray is returned even if reading a value throws.
            attributes?.recycle()
        }

        // On older API levels, Paint.setShadowLayer on a non-text shape only renders in software,
        // so without this layer type the thumb's shadow would not show there.
        setLayerType(LAYER_TYPE_SOFTWARE, null)
        //设置thumb
        setThumbDrawable(
            ShapeDrawable(OvalShapeWithShadow(context)).apply {
                // Thumb diameter is fixed at 21dp when componentEnabled is true; otherwise, with
                // large font on, it is 21dp times max(fontScale, 1.15) or 21sp, and 21dp when
                // large font is off. Example at density 3 with the limit on: fontScale 1.3 gives
                // 27.3dp, times 3 is 81.9, rounded to 82px; fontScale 1.0 hits the floor, giving
                // 24.15dp and 72px. Metrics come from Resources.getSystem(), not from the view's
                // context.
                intrinsicHeight = if (componentEnabled) {
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP, 21.toFloat(),
                        Resources.getSystem().displayMetrics
                    ).roundToInt()
                } else {
                    if (largeFontAdapted && this@DuxSwitch.limitLargeFontScale) {
                        TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP,
                            21.times(
                                Resources.getSystem().configuration.fontScale.coerceAtLeast(
                                    1.15F
                                )
                            ).toFloat(),
                            Resources.getSystem().displayMetrics
                        ).roundToInt()
                    } else if (largeFontAdapted && !this@DuxSwitch.limitLargeFontScale) {
                        TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_SP, 21.toFloat(),
                            Resources.getSystem().displayMetrics
                        ).roundToInt()
                    } else {
                        TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP, 21.toFloat(),
                            Resources.getSystem().displayMetrics
                        ).roundToInt()
                    }
                }
                // Width equals height, so the OvalShape draws a circle.
                intrinsicWidth = intrinsicHeight
            })
        //设置track
        //未开启样式
        setTrackDrawable(TransitionDrawable(arrayOf(
            ShapeDrawable().apply {
                // Layer 0, the unchecked track, is as high as the thumb diameter plus 4dp; at
                // density 3 with plain dp that is 63 + 12 = 75px. This must stay in step with the
                // thumb formula and with the value passed in onAttachedToWindow.
                intrinsicHeight = if (componentEnabled) {
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP, 21.toFloat(),
                        Resources.getSystem().displayMetrics
                    ).roundToInt()
                } else {
                    if (largeFontAdapted && this@DuxSwitch.limitLargeFontScale) {
                        TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP,
                            21.times(
                                Resources.getSystem().configuration.fontScale.coerceAtLeast(
                                    1.15F
                                )
                            ).toFloat(),
                            Resources.getSystem().displayMetrics
                        ).roundToInt()
                    } else if (largeFontAdapted && !this@DuxSwitch.limitLargeFontScale) {
                        TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_SP, 21.toFloat(),
                            Resources.getSystem().displayMetrics
                        ).roundToInt()
                    } else {
                        TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP, 21.toFloat(),
                            Resources.getSystem().displayMetrics
                        ).roundToInt()
                    }
                } + TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 4.toFloat(),
                    Resources.getSystem().displayMetrics
                ).roundToInt()
                // Width uses the same branch rule with 43 in place of 21; at density 3 with plain
                // dp the track is 129px wide by 75px high.
                intrinsicWidth = if (componentEnabled) {
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP, 43.toFloat(),
                        Resources.getSystem().displayMetrics
                    ).roundToInt()
                } else {
                    if (largeFontAdapted && this@DuxSwitch.limitLargeFontScale) {
                        TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP,
                            43.times(
                                Resources.getSystem().configuration.fontScale.coerceAtLeast(
                                    1.15F
                                )
                            ).toFloat(),
                            Resources.getSystem().displayMetrics
                        ).roundToInt()
                    } else if (largeFontAdapted && !this@DuxSwitch.limitLargeFontScale) {
                        TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_SP, 43.toFloat(),
                            Resources.getSystem().displayMetrics
                        ).roundToInt()
                    } else {
                        TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP, 43.toFloat(),
                            Resources.getSystem().displayMetrics
                        ).roundToInt()
                    }
                }
                // Each outer corner radius is half the height set above (75px gives 37.5), so the
                // ends are full semicircles; intrinsicHeight must be assigned before this line.
                shape = RoundRectShape(
                    FloatArray(8) { intrinsicHeight.toFloat() / 2 },
                    RectF(),
                    FloatArray(8) { 0F })
                // On Lollipop and later the color is applied as a tint; lightMode is tested before
                // darkMode, so light wins when XML sets both.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    val color = when {
                        lightMode -> 2131231463
                        darkMode -> R.color.bgElevated
                        else -> R.color.mdColorDivider
                    }
                    // context!! makes a non-null context necessary to construct the switch, even
                    // though the attribute read above accepts null.
                    DrawableCompat.setTint(this, ContextCompat.getColor(context!!, color))
                } else {
                    // Below Lollipop the unchecked color is composited over bgPrimary, so a
                    // translucent resource becomes one opaque color for the filter.
                    val compatColor = when {
                        lightMode -> 2131231463
                        darkMode -> R.color.bgElevated
                        else -> R.color.mdColorDivider
                    }
                    val compositeColors = ColorUtils.compositeColors(
                        ContextCompat.getColor(context!!, compatColor),
                        ContextCompat.getColor(context, R.color.bgPrimary)
                    )
                    colorFilter = SimpleColorFilter(compositeColors)
                }
            },
            ShapeDrawable().apply {
                // Layer 1, the checked track, repeats layer 0's sizing and shape so both layers
                // cross-fade over the same bounds; it is tinted bgAccentBold.
                intrinsicHeight = if (componentEnabled) {
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP, 21.toFloat(),
                        Resources.getSystem().displayMetrics
                    ).roundToInt()
                } else {
                    if (largeFontAdapted && this@DuxSwitch.limitLargeFontScale) {
                        TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP,
                            21.times(
                                Resources.getSystem().configuration.fontScale.coerceAtLeast(
                                    1.15F
                                )
                            ).toFloat(),
                            Resources.getSystem().displayMetrics
                        ).roundToInt()
                    } else if (largeFontAdapted && !this@DuxSwitch.limitLargeFontScale) {
                        TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_SP, 21.toFloat(),
                            Resources.getSystem().displayMetrics
                        ).roundToInt()
                    } else {
                        TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP, 21.toFloat(),
                            Resources.getSystem().displayMetrics
                        ).roundToInt()
                    }
                } + TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 4.toFloat(),
                    Resources.getSystem().displayMetrics
                ).roundToInt()
                intrinsicWidth = if (componentEnabled) {
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP, 43.toFloat(),
                        Resources.getSystem().displayMetrics
                    ).roundToInt()
                } else {
                    if (largeFontAdapted && this@DuxSwitch.limitLargeFontScale) {
                        TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP,
                            43.times(
                                Resources.getSystem().configuration.fontScale.coerceAtLeast(
                                    1.15F
                                )
                            ).toFloat(),
                            Resources.getSystem().displayMetrics
                        ).roundToInt()
                    } else if (largeFontAdapted && !this@DuxSwitch.limitLargeFontScale) {
                        TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_SP, 43.toFloat(),
                            Resources.getSystem().displayMetrics
                        ).roundToInt()
                    } else {
                        TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP, 43.toFloat(),
                            Resources.getSystem().displayMetrics
                        ).roundToInt()
                    }
                }
                shape = RoundRectShape(
                    FloatArray(8) { intrinsicHeight.toFloat() / 2 },
                    RectF(),
                    FloatArray(8) { 0F })
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    DrawableCompat.setTint(this, ContextCompat.getColor(context!!, R.color.bgAccentBold))
                } else {
                    colorFilter =
                        SimpleColorFilter(ContextCompat.getColor(context!!, R.color.bgAccentBold))
                }
            }
        )).apply {
            // Cross-fade makes layer 0 fade out while layer 1 fades in, instead of layer 1 drawing
            // over a layer 0 that stays fully visible.
            isCrossFadeEnabled = true
        })
        (trackDrawable as TransitionDrawable).resetTransition()
        //调整滑块
        thumbConstraintRight = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 2.toFloat(),
            Resources.getSystem().displayMetrics
        ).roundToInt()
        // Both thumb constraints are 2dp, half of the 4dp by which the track's height exceeds the
        // thumb's.
        thumbConstraintLeft = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 2.toFloat(),
            Resources.getSystem().displayMetrics
        ).roundToInt()
        // The track was just reset to show layer 0, so a switch that is already checked, for
        // example from XML, is animated to layer 1 here.
        if (isChecked) {
            (trackDrawable as TransitionDrawable).startTransition(180)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        //扩大触摸响应区域
        if (customSizeEnabled) {
            // The value passed equals the track-height formula, thumb size plus 4dp; at density 3
            // with plain dp this is 75px.
            expandTouchArea(
                this,
                (if (componentEnabled) {
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP, 21.toFloat(),
                        Resources.getSystem().displayMetrics
                    ).roundToInt()
                } else {
                    if (largeFontAdapted && limitLargeFontScale) {
                        TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP,
                            21.times(
                                Resources.getSystem().configuration.fontScale.coerceAtLeast(
                                    1.15F
                                )
                            ).toFloat(),
                            Resources.getSystem().displayMetrics
                        ).roundToInt()
                    } else if (largeFontAdapted && !limitLargeFontScale) {
                        TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_SP, 21.toFloat(),
                            Resources.getSystem().displayMetrics
                        ).roundToInt()
                    } else {
                        TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP, 21.toFloat(),
                            Resources.getSystem().displayMetrics
                        ).roundToInt()
                    }
                } + TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 4.toFloat(),
                    Resources.getSystem().displayMetrics
                ).roundToInt())
            )
        }
    }

    override fun setChecked(checked: Boolean) {
        // The user-facing path animates and plays haptic feedback when the state actually changes.
        setCheckedInternal(checked, true)
    }

    /**
     * 设置状态但不触发反馈，不能用于用户手动交互
     */
    fun setCheckedWithoutFeedback(checked: Boolean) {
        setCheckedInternal(checked, false)
    }

    /**
     * 是否开启大字体适配，即自适应用户的大字体等级
     */
    private fun setAdaptLargeFontInternal(enableAdaptLargeFont: Boolean?) {
        // Called only from init, before the drawables are sized; changing it later would not
        // resize them, since they are built once.
        largeFontAdapted = DuxLargeFontHelper.isLargeFontEnabled(switchComponent, enableAdaptLargeFont)
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // A disabled switch is shown by halving the alpha of the whole view, and re-enabling
        // restores full opacity.
        alpha = if (enabled) 1F else 0.5F
    }

    /**
     * Switch的样式模式设置
     *
     * @param styleMode enum "default", "light", "dark" 三种模式，分别表示默认模式
     *                  白色模式和黑色模式的样式
     */
    fun setDrawableStyle(styleMode: DuxSwitchStyleMode) {
        // Only layer 0, the unchecked track, is retinted. A null result means the requested mode
        // already matches the current flags, so nothing changes.
        val colorId = when (styleMode) {
            DuxSwitchStyleMode.DEFAULT -> {
                if (lightMode || darkMode) R.color.mdColorDivider else null
            }
            DuxSwitchStyleMode.LIGHT -> {
                if (lightMode) null else 2131231463
            }
            DuxSwitchStyleMode.DARK -> {
                if (darkMode) null else R.color.bgElevated
            }
        }
        // Example: after XML light mode, DARK resolves to bgElevated, retints layer 0, then clears
        // lightMode and sets darkMode; a second DARK call resolves to null and does nothing.
        colorId?.also { resId ->
            runCatching {
                (trackDrawable as? TransitionDrawable)?.getDrawable(0)?.also { drawable ->
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        DrawableCompat.setTint(drawable, ContextCompat.getColor(context, resId))
                    } else {
                        // As in init, below Lollipop the color is composited over bgPrimary before
                        // it is used as a filter.
                        val color = ContextCompat.getColor(context, resId)
                        val baseColor = ContextCompat.getColor(context, R.color.bgPrimary)
                        val compositeColors = ColorUtils.compositeColors(color, baseColor)
                        drawable.colorFilter = SimpleColorFilter(compositeColors)
                    }
                }
                // The flags update only after the retint; if getColor throws, runCatching absorbs
                // the exception and the old flags remain. If the track is not a
                // TransitionDrawable, the flags change with no retint.
                lightMode = styleMode == DuxSwitchStyleMode.LIGHT
                darkMode = styleMode == DuxSwitchStyleMode.DARK
            }
        }
    }

    private fun setCheckedInternal(checked: Boolean, withFeedback: Boolean) {
        // The same state, or a track that is not yet a TransitionDrawable, skips the animation and
        // haptics but still falls through to super.setChecked below.
        if (checked == isChecked || trackDrawable !is TransitionDrawable) {
        } else {
            // startTransition moves to layer 1 (checked) and reverseTransition moves back to layer
            // 0, each over 180 ms.
            if (checked) {
                (trackDrawable as TransitionDrawable).startTransition(180)
            } else {
                (trackDrawable as TransitionDrawable).reverseTransition(180)
            }
            if (withFeedback) {
                // FLAG_IGNORE_GLOBAL_SETTING plays the VIRTUAL_KEY haptic even when the system
                // haptic setting is off.
                performHapticFeedback(
                    HapticFeedbackConstants.VIRTUAL_KEY,
                    HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING
                )
            }
        }
        // Runs in every case, so the stored state always updates, after any track animation has
        // started.
        super.setChecked(checked)
    }

    /**
     * Values used by setDrawableStyle; DEFAULT clears both the light and dark flags.
     */
    enum class DuxSwitchStyleMode {
        /**
         * 黑色模式
         */
        DARK,

        /**
         * 白色模式
         */
        LIGHT,

        /**
         * 默认模式
         */
        DEFAULT
    }
}
