/*
 * A DmtTextView whose background is a GradientDrawable built from styled attributes: stroke, fill,
 * a two-color linear gradient with orientation, and corner radius. initView reads the attributes
 * into fields and creates the drawable, and refreshGradientDrawable then sets it as the
 * background. After that, the public setters change the drawable in place. A color of 0 is treated
 * as unset throughout.
 */
package com.ss.android.ugc.aweme.views

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import com.bytedance.ies.dmt.ui.widget.DmtTextView

open class DmtGradientDrawableTextView : DmtTextView {
    private var gradientDrawable: GradientDrawable? = null

    /**
     * Both shorter constructors delegate to the three-argument one, which alone runs initView.
     */
    constructor(context: Context?) : this(context, null)

    constructor(context: Context?, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView(context, attrs)
    }

    /**
     * Kotlin runs these = 0 initializers before any secondary constructor body, so they do not
     * overwrite what initView stores.
     */
    private var mStrokeColor = 0

    private var mStrokeWidth = 0

    private var mFillColor: Int = 0

    private var mGradientStartColor = 0

    private var mGradientEndColor: Int = 0

    private var mCornerRadius = 0

    private var mGradientOrientation = 0

    fun removeStroke() {
        mStrokeWidth = 0
        mStrokeColor = 0

        // Width 0 clears the stroke; setStroke cannot do this because it ignores non-positive
        // widths.
        gradientDrawable?.setStroke(0, 0)
    }

    /**
     * Applies only the settings that were given: each color of 0 and a stroke width of 0 are
     * skipped, while the corner radius is always set and the drawable always becomes the
     * background.
     */
    private fun refreshGradientDrawable() {
        if (mStrokeWidth > 0 && mStrokeColor != 0) {
            gradientDrawable?.setStroke(mStrokeWidth, mStrokeColor)
        }
        if (mFillColor != 0) {
            gradientDrawable?.setColor(mFillColor)
        }
        if (mGradientStartColor != 0 && mGradientEndColor != 0) {
            gradientDrawable?.setGradientType(GradientDrawable.LINEAR_GRADIENT)
            gradientDrawable?.setOrientation(
                when (mGradientOrientation) {
                    0 -> GradientDrawable.Orientation.TOP_BOTTOM

                    1 -> GradientDrawable.Orientation.BOTTOM_TOP

                    2 -> GradientDrawable.Orientation.LEFT_RIGHT

                    3 -> GradientDrawable.Orientation.RIGHT_LEFT

                    else -> GradientDrawable.Orientation.TOP_BOTTOM
                }
            )

            gradientDrawable?.setColors(
                listOf(
                    mGradientStartColor,
                    mGradientEndColor
                ).toIntArray()
            )
        }
        gradientDrawable?.let { it.cornerRadius = mCornerRadius.toFloat() }
        background = gradientDrawable
    }

    fun setFillColor(color: Int) {
        gradientDrawable?.setColor(color)
    }

    fun setCornerRadius(radius: Float) {
        gradientDrawable?.setCornerRadius(radius)
    }

    fun setStroke(width: Int, color: Int) {
        if (width > 0 && color != 0) {
            mStrokeWidth = width
            mStrokeColor = color

            gradientDrawable?.setStroke(width, color)
        }
    }

    private fun initView(context: Context?, attrs: AttributeSet?) {
        // The getters below index this array by position, so its order decides which field each
        // index fills.
        val typedArray = context?.obtainStyledAttributes(
            attrs,
            intArrayOf(2131099865, 2131099866, 2131099867, 2131099868, 2131099869, 2131099870, 2131099871)
        )

        mFillColor = typedArray?.getColor(4, 0) ?: 0

        mStrokeColor = typedArray?.getColor(0, 0) ?: 0

        mGradientStartColor = typedArray?.getColor(6, 0) ?: 0

        mGradientEndColor = typedArray?.getColor(3, 0) ?: 0

        mStrokeWidth = typedArray?.getDimensionPixelSize(1, 0) ?: 0

        mCornerRadius = typedArray?.getDimensionPixelSize(2, 0) ?: 0

        mGradientOrientation =
            typedArray?.getInt(5, 0) ?: 0

        typedArray?.recycle()

        gradientDrawable = GradientDrawable()

        refreshGradientDrawable()
    }

    fun setLinearGradientColor(startColor: Int, endColor: Int, orientation: GradientDrawable.Orientation) {
        // Changes only the drawable; the stored gradient fields keep the values read from the
        // attributes.
        if (startColor == 0 || endColor == 0) {
            return
        }
        // set up background drawable
        gradientDrawable?.setGradientType(GradientDrawable.LINEAR_GRADIENT)
        gradientDrawable?.setOrientation(orientation)
        gradientDrawable?.setColors(listOf(startColor, endColor).toIntArray())
    }
    companion object
}
