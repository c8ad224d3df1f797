/*
 * Shows an empty-state screen: a status image, title, description, guide button and solution link,
 * placed in a content ConstraintLayout that is inflated into this ConstraintLayout. The
 * construction arguments and the XML attributes decide whether large-font adaptation is on. When
 * it is off, LegacyLayoutChangeListener watches the content area and sets statusImageSize to LARGE
 * or SMALL after each size change. The statusImageSize setter turns the chosen size into pixels,
 * writes them into both the layout params and a ConstraintSet, and in the STANDARD large-font case
 * restyles the texts and detaches that listener. setAlignment moves the content area within this
 * view by rewiring its vertical constraints.
 */
package com.bytedance.dux.vacant

import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import com.bytedance.dux.api.DuxComponent
import com.bytedance.dux.button.DuxButton
import com.bytedance.dux.largefont.DuxLargeFontHelper
import com.bytedance.dux.largefont.setLargeFontTextSize
import com.bytedance.dux.tools.screenHeight
import kotlin.math.roundToInt

/**
 * enableAdaptLargeFont may be null and is passed as is to DuxLargeFontHelper; limitLargeFontScale
 * is only the fallback for the XML attribute read in init.
 */
class DuxVacantView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    enableAdaptLargeFont: Boolean? = null,
    /** 是否限制大字号的缩放比例 */
    limitLargeFontScale: Boolean = false) : ConstraintLayout(context, attrs) {

    /**
     * Read by LegacyLayoutChangeListener; setting it to false stops the automatic LARGE/SMALL
     * switching without detaching the listener.
     */
    @JvmField
    var layoutChangeEnabled: Boolean = true

    /**
     * Exposes the private image view as a read-only reference, so callers can style it but cannot
     * replace it.
     */
    val statusImageView: ImageView
        get() = mStatusImageView

    /**
     * Chooses which parent edges setAlignment pins the content area to.
     */
    enum class Alignment {
        TOP,
        CENTER,
        BOTTOM,
    }

    /**
     * 是否要适配大字
     */
    var adaptLargeFont: Boolean = DuxLargeFontHelper.isLargeFontEnabled(component, enableAdaptLargeFont)
        set(value) {
            // The stored value comes from the helper, so it can differ from the value assigned;
            // the assignment in init also goes through here.
            field = DuxLargeFontHelper.isLargeFontEnabled(component, value)
        }

    /**
     * Starts from the constructor argument and may be overwritten in init by the
     * dux_limitLargeFontScale attribute.
     */
    private var limitLargeFontScale: Boolean = limitLargeFontScale

    /**
     * Lazy, so one listener instance is shared; the same object must be passed to both
     * addOnLayoutChangeListener and removeOnLayoutChangeListener for the removal to take effect.
     */
    private val legacyListenerLazy = lazy {
        LegacyLayoutChangeListener(this)
    }

    private val legacyLayoutChangeListener
        get() = legacyListenerLazy.value

    /**
     * Width and height are base units that the statusImageSize setter converts to pixels as either
     * dp or sp.
     */
    enum class StatusImageSize(val width: Int, val height: Int) {
        LARGE(240, 160),
        SMALL(192, 128),
        STANDARD(80, 80);
    }

    /**
     * These views have no initializer; init assigns them from the inflated layout, so they cannot
     * be used before init has run.
     */
    private val mStatusImageView: ImageView
    val titleView: TextView
    val descView: TextView
    val btnView: DuxButton
    val solutionEntranceView: TextView
    private val mContentView: ConstraintLayout

    /**
     * The initial LARGE is stored directly in the field without running the setter, so no size is
     * applied until the value is assigned, for example by the layout listener.
     */
    var statusImageSize: StatusImageSize = StatusImageSize.LARGE
        set(size) {
            field = size
            val statusImageLayoutParams = mStatusImageView.layoutParams as LayoutParams
            // There are three modes. If the scale is limited, the size is in dp times the system
            // font scale raised to at least 1.15: LARGE height 160 at scale 1.0 gives 184 dp, or
            // 552 px at density 3, and at scale 1.3 it gives 208 dp. Without the limit it is
            // converted as sp, so it follows the system font scale. Without large font it is plain
            // dp. System display metrics are used, not the context's.
            statusImageLayoutParams.height = if (adaptLargeFont && limitLargeFontScale) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                size.height *
                        Resources.getSystem().configuration.fontScale.coerceAtLeast(1.15f),
                Resources.getSystem().displayMetrics).roundToInt() else if (adaptLargeFont && limitLargeFontScale.not()) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_SP,
                size.height.toFloat(),
                Resources.getSystem().displayMetrics).roundToInt() else TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                size.height.toFloat(),
                Resources.getSystem().displayMetrics).roundToInt()
            // Width uses the same three modes: LARGE width 240 becomes 276 dp under the scale
            // limit at font scale 1.0.
            statusImageLayoutParams.width = if (adaptLargeFont && limitLargeFontScale) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                size.width *
                        Resources.getSystem().configuration.fontScale.coerceAtLeast(1.15f),
                Resources.getSystem().displayMetrics).roundToInt() else if (adaptLargeFont && limitLargeFontScale.not()) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_SP,
                size.width.toFloat(),
                Resources.getSystem().displayMetrics).roundToInt() else TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                size.width.toFloat(),
                Resources.getSystem().displayMetrics).roundToInt()
            // The max caps set below use the same pixel values as the width and height.
            statusImageLayoutParams.constrainedWidth = true
            statusImageLayoutParams.constrainedHeight = true
            statusImageLayoutParams.matchConstraintMaxHeight =
                    if (adaptLargeFont && limitLargeFontScale) TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        size.height *
                                Resources.getSystem().configuration.fontScale.coerceAtLeast(1.15f),
                        Resources.getSystem().displayMetrics).roundToInt() else if (adaptLargeFont && limitLargeFontScale.not()) TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_SP,
                        size.height.toFloat(),
                        Resources.getSystem().displayMetrics).roundToInt() else
                        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                            size.height.toFloat(),
                            Resources.getSystem().displayMetrics).roundToInt()
            statusImageLayoutParams.matchConstraintMaxWidth =
                    if (adaptLargeFont && limitLargeFontScale) TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        size.width *
                                Resources.getSystem().configuration.fontScale.coerceAtLeast(1.15f),
                        Resources.getSystem().displayMetrics).roundToInt() else if (adaptLargeFont && limitLargeFontScale.not()) TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_SP,
                        size.width.toFloat(),
                        Resources.getSystem().displayMetrics).roundToInt() else
                        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                            size.width.toFloat(),
                            Resources.getSystem().displayMetrics).roundToInt()

            // Assigning the params back is what makes the view apply the changed params.
            mStatusImageView.layoutParams = statusImageLayoutParams
            // Only the STANDARD size with large font enabled switches the texts, margins and
            // button to the sizes used in this branch.
            if (size == StatusImageSize.STANDARD && adaptLargeFont) {
                val titleViewLayoutParams = titleView.layoutParams as MarginLayoutParams
                titleViewLayoutParams.topMargin = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 16f,
                    Resources.getSystem().displayMetrics).roundToInt()
                titleView.layoutParams = titleViewLayoutParams
                titleView.setPadding(0, 0, 0, 0)
                // Sizes given in sp still grow with the system font scale.
                titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17f)

                val descViewLayoutParams = descView.layoutParams as MarginLayoutParams
                descViewLayoutParams.topMargin = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 6f,
                    Resources.getSystem().displayMetrics).roundToInt()
                descView.layoutParams = descViewLayoutParams
                descView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)

                val btnViewLayoutParams = btnView.layoutParams as MarginLayoutParams
                btnViewLayoutParams.width = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 165f,
                    Resources.getSystem().displayMetrics).roundToInt()
                btnViewLayoutParams.topMargin = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 40f,
                    Resources.getSystem().displayMetrics).roundToInt()
                btnView.layoutParams = btnViewLayoutParams
                btnView.setPadding(TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 12f,
                    Resources.getSystem().displayMetrics).roundToInt(),
                    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                        11.5f,
                        Resources.getSystem().displayMetrics).roundToInt(),
                    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                        12f,
                        Resources.getSystem().displayMetrics).roundToInt(),
                    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                        11.5f,
                        Resources.getSystem().displayMetrics).roundToInt())

                solutionEntranceView.minHeight = 0
                solutionEntranceView.minimumHeight = 0
                solutionEntranceView.setTextSize(TypedValue.COMPLEX_UNIT_SP,
                    12f)
                solutionEntranceView.setTextColor(ContextCompat.getColor(context,
                    R.color.dux_tools_themed_palette_cg_11))

                // Without this, the listener would replace STANDARD with LARGE or SMALL on the
                // next size change of the content area.
                mContentView.removeOnLayoutChangeListener(legacyLayoutChangeListener)

                // Under the scale limit, the same text sizes are applied again through
                // setLargeFontTextSize.
                if (limitLargeFontScale) {
                    titleView.setLargeFontTextSize(17f)
                    descView.setLargeFontTextSize(14f)
                    btnView.setLargeFontTextSize(15f)
                    solutionEntranceView.setLargeFontTextSize(12f)
                }
            }

            // Clones the content area's current constraints and sets the image's dimensions to the
            // same pixel values computed above, so that applying the set keeps those dimensions.
            ConstraintSet().apply {
                clone(mContentView)
                constrainHeight(mStatusImageView.id,
                    if (adaptLargeFont && limitLargeFontScale) TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        size.height *
                                Resources.getSystem().configuration.fontScale.coerceAtLeast(1.15f),
                        Resources.getSystem().displayMetrics).roundToInt() else if (adaptLargeFont && limitLargeFontScale.not()) TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_SP,
                        size.height.toFloat(),
                        Resources.getSystem().displayMetrics).roundToInt() else
                        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                            size.height.toFloat(),
                            Resources.getSystem().displayMetrics).roundToInt())

                constrainWidth(mStatusImageView.id,
                    if (adaptLargeFont && limitLargeFontScale) TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        size.width *
                                Resources.getSystem().configuration.fontScale.coerceAtLeast(1.15f),
                        Resources.getSystem().displayMetrics).roundToInt() else if (adaptLargeFont && limitLargeFontScale.not()) TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_SP,
                        size.width.toFloat(),
                        Resources.getSystem().displayMetrics).roundToInt() else
                        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                            size.width.toFloat(),
                            Resources.getSystem().displayMetrics).roundToInt())
                applyTo(mContentView)
                mContentView.requestLayout()
            }
        }

    /**
     * The listener compares the content height with 40% of this value: on a 2400 px screen a 1000
     * px content area gets LARGE and a 900 px one gets SMALL.
     */
    fun getScreenHeight(): Int {
        return context.screenHeight()
    }

    init {
        // Inflates into this view, so the layout's views become children here and the findViewById
        // calls below can find them.
        View.inflate(context, R.layout.dux_vacant_layout, this)
        // Indices 0 and 1 in the array below match the order of the two attributes passed here.
        val typeArray = context.obtainStyledAttributes(attrs, intArrayOf(R.attr.dux_adaptLargeFont, R.attr.dux_limitLargeFontScale))

        // The helper result replaces the constructor value only when the XML actually sets the
        // attribute.
        if (typeArray.hasValue(0)) {
            adaptLargeFont = typeArray.getBoolean(0, false)
        }

        this.limitLargeFontScale = typeArray.getBoolean(1, limitLargeFontScale)

        // Recycled only after both values have been read.
        typeArray.recycle()
        // Gives the view match-parent params until a parent assigns others.
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

        // An id is kept if one was set, and generated only when none exists.
        if (id == View.NO_ID) {
            id = View.generateViewId()
        }
        mStatusImageView = findViewById(R.id.iv_status)
        titleView = findViewById(R.id.tv_title)
        descView = findViewById(R.id.tv_desc)
        btnView = findViewById(R.id.btn_guide)
        solutionEntranceView = findViewById(R.id.tv_solution_entrance)
        mContentView = findViewById(R.id.vacant_content)

        // Checked only once: changing adaptLargeFont later does not attach or detach the listener.
        if (adaptLargeFont.not()) {
            // 未适配大字时，根据内容区域的高度切换状态图尺寸
            mContentView.addOnLayoutChangeListener(legacyLayoutChangeListener)
        }
    }

    fun setDesc(desc: String) {
        descView.text = desc
    }

    fun setOnGuideBtnClickListener(listener: OnClickListener) {
        btnView.setOnClickListener(listener)
    }

    fun setOnSolutionTextClickListener(listener: OnClickListener) {
        solutionEntranceView.setOnClickListener(listener)
    }

    fun setStatusImage(drawable: Drawable?) {
        // A null drawable leaves the current image unchanged rather than clearing it.
        drawable ?: return
        mStatusImageView.setImageDrawable(drawable)
    }

    fun setTitle(title: String) {
        titleView.text = title
    }

    /**
     * Each branch clones this outer layout, changes only the content area's vertical links and
     * applies the set back, so other constraints are kept.
     */
    fun setAlignment(alignment: Alignment) {
        when (alignment) {
            Alignment.BOTTOM -> {
                val constraintSet = ConstraintSet()
                constraintSet.clone(this)
                // Clearing TOP leaves only the bottom link, so the content rests on the bottom
                // edge.
                constraintSet.clear(mContentView.id, ConstraintSet.TOP)
                constraintSet.connect(mContentView.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
                constraintSet.applyTo(this)
            }
            Alignment.TOP -> {
                val constraintSet = ConstraintSet()
                constraintSet.clone(this)
                // Clearing BOTTOM leaves only the top link, so the content rests on the top edge.
                constraintSet.clear(mContentView.id, ConstraintSet.BOTTOM)
                constraintSet.connect(mContentView.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
                constraintSet.applyTo(this)
            }
            Alignment.CENTER -> {
                val constraintSet = ConstraintSet()
                constraintSet.clone(this)
                // With both edges linked, the content sits between them at whatever vertical bias
                // the clone copied.
                constraintSet.connect(mContentView.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
                constraintSet.connect(mContentView.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
                constraintSet.applyTo(this)
            }
        }
    }

    companion object {
        /**
         * The identifier passed to DuxLargeFontHelper when deciding adaptLargeFont.
         */
        @JvmField
        val component = DuxComponent.VACANT_VIEW
    }
}
