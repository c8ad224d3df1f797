/*
 * Builds the standard panel header by inflating a layout with a title, a back icon and a close
 * icon, and exposes the inflated root as the header view. The init block sets fixed spacing,
 * applies any close listener and title passed in, widens the icons' touch targets once the root is
 * attached, and then runs updateUI. updateUI restyles the title and icons from the base class's
 * basicPanelToken when it is present. Otherwise it applies large-font limits when
 * limitLargeFontScale is set, and setLimitLargeFontScale reruns it. Dp values are converted with
 * the system display metrics, not the themed context.
 */
package com.bytedance.dux.panel.header

import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.View.OnClickListener
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.ViewCompat
import com.bytedance.dux.R
import com.bytedance.dux.divider.DuxDivider
import com.bytedance.dux.largefont.setLargeFontLayoutSize
import com.bytedance.dux.largefont.setLargeFontTextSize
import com.bytedance.dux.token.BasicPanelToken
import com.bytedance.dux.tools.expandTouchArea
import com.bytedance.dux.tools.expandTouchAreas
import com.bytedance.dux.tools.setSize
import com.bytedance.dux.utils.DuxAttributes
import kotlin.math.roundToInt

public open class BasicPanelDefaultHeader(
    context: Context,
    onCloseClickListener: OnClickListener? = null,
    title: CharSequence? = null,
    useAutoSwitchTheme: Boolean = false,
    limitLargeFontScale: Boolean = false
) : BasicPanelHeader(context, useAutoSwitchTheme, 0, limitLargeFontScale) {
    /**
     * Inflated with no parent, so no layout params are generated for the root here.
     */
    public val rootView: View = View.inflate(
        generateThemedContext(context),
        R.layout.dux_basic_panel_normal_header,
        /* root = */ null
    )
    override val view: View
        get() = rootView
    public val closeIcon: AppCompatImageView = rootView.findViewById(R.id.iv_close)
    private val divider: DuxDivider = rootView.findViewById(R.id.divider)
    private val grabber: View = rootView.findViewById(R.id.grabber)
    private val mainView: View = rootView.findViewById(R.id.main_view)
    private val grabberReal: View = rootView.findViewById(R.id.grabber_real_view)
    private val divider_margin_default: Int = DuxAttributes.resolveDimensionPixelSize(
        getThemedContext(),
        R.attr.dux_size_92,
        R.dimen.dux_size_16
    )

    override var titleOnPad: String? = null
        get() = titleView.text.toString()
        set(value) {
            field = value
        }

    private val titleView: TextView = rootView.findViewById(R.id.tv_title)

    public val backIcon: AppCompatImageView = rootView.findViewById(R.id.iv_back)

    init {
        rootView.setBackgroundColor(Color.TRANSPARENT)
        // Makes the main area wrap its content, so its height follows its children plus the 12dp
        // top and bottom padding set next.
        val lp = mainView.layoutParams as ViewGroup.LayoutParams;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        mainView.layoutParams = lp;
        mainView.setPadding(
            0,
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12f, Resources.getSystem().displayMetrics).roundToInt(),
            0,
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12f, Resources.getSystem().displayMetrics).roundToInt()
        )

        // The listener and title are applied only when supplied; a null or empty title leaves the
        // layout's own text untouched.
        onCloseClickListener?.let {
            setCloseClickListener(it)
        }
        if (!TextUtils.isEmpty(title)) {
            setTitleWithDrawable(title!!)
        }

        // The 44dp touch expansion for the back and close icons runs now if the root is already
        // attached, or else on the first attach. That listener removes itself, so later reattaches
        // do not repeat it.
        if (ViewCompat.isAttachedToWindow(rootView)) {
            val containerSize = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                44f,
                Resources.getSystem().displayMetrics
            ).roundToInt()
            rootView.expandTouchAreas(
                containerSize,
                containerSize,
                backIcon,
                closeIcon
            )
        } else {
            rootView.addOnAttachStateChangeListener(object :
                View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(view: View) {
                    rootView.removeOnAttachStateChangeListener(this)
                    val containerSize = TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        44f,
                        Resources.getSystem().displayMetrics
                    ).roundToInt()
                    rootView.expandTouchAreas(
                        containerSize,
                        containerSize,
                        backIcon,
                        closeIcon
                    )
                }

                override fun onViewDetachedFromWindow(view: View) = Unit
            })
        }
        // Runs after the default setup, so token or large-font styling is applied on top of it.
        updateUI()
    }

    /**
     * Reruns updateUI after the base implementation, so an already built header picks up the new
     * state.
     */
    override fun setLimitLargeFontScale() {
        super.setLimitLargeFontScale()
        updateUI()
    }

    /**
     * Token styling takes priority: when basicPanelToken is non-null, the large-font branch is
     * skipped even if limitLargeFontScale is true.
     */
    private fun updateUI() {
        if (basicPanelToken != null) {
            val token: BasicPanelToken = basicPanelToken!!
            token.titleFontSize?.let {
                titleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, it.toFloat())
            }

            val iconButtonSize = token.iconButtonSize
            val iconSize = token.iconSize

            // Both sizes must be present. The padding is half the dp gap converted to px. For
            // example, a button of 32 and an icon of 20 at density 3 give 36px / 2 = 18px on each
            // side, which leaves a 60px icon area inside a 96px button.
            if (iconButtonSize != null && iconSize != null) {
                // Sizes the icon button and centers the icon inside it
                val iconUpdateFunc: View.() -> Unit = {
                    setSize(
                        TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP,
                            iconButtonSize.toFloat(),
                            Resources.getSystem().displayMetrics
                        ).roundToInt(),
                        TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP,
                            iconButtonSize.toFloat(),
                            Resources.getSystem().displayMetrics
                        ).roundToInt()
                    )
                    val padding = TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        (iconButtonSize - iconSize).toFloat(),
                        Resources.getSystem().displayMetrics
                    ).roundToInt() / 2
                    setPadding(padding, padding, padding, padding)
                }

                iconUpdateFunc(backIcon)
                iconUpdateFunc(closeIcon)
            }

            // The drag bar is resized only when both width and height are set; if either is null,
            // the layout's size is kept.
            val dragBarHeight: Int? = token.dragBarHeight
            val dragBarWidth: Int? = token.dragBarWidth
            if (dragBarHeight != null && dragBarWidth != null) {
                grabberReal.setSize(
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        dragBarWidth.toFloat(),
                        Resources.getSystem().displayMetrics
                    ).roundToInt(),
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        dragBarHeight.toFloat(),
                        Resources.getSystem().displayMetrics
                    ).roundToInt()
                )
            }
            // The icon drawables are reset on every token pass, whichever sizes were present.
            closeIcon.setImageResource(R.drawable.dux_icon_close_outlined_xxs)
            backIcon.setImageResource(R.drawable.dux_title_btn_back_light)
        } else if (limitLargeFontScale) {
            // Padding scales with the font scale but never uses a scale below 1.15. For example,
            // fontScale 1.0 gives 6.9dp and 1.3 gives 7.8dp, which at density 2 round to 14px and
            // 16px.
            val padding: Int = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                6 * Resources.getSystem().configuration.fontScale.coerceAtLeast(1.15f),
                Resources.getSystem().displayMetrics
            ).roundToInt()

            val iconLimitFunc: View.() -> Unit = {
                setLargeFontLayoutSize(28, 28)
                setPadding(padding, padding, padding, padding)
            }
            iconLimitFunc(backIcon)
            iconLimitFunc(closeIcon)
            titleView.setLargeFontTextSize(17f)
        }
    }

    /**
     * 设置关闭icon点击
     */
    public fun setCloseClickListener(onClickListener: OnClickListener) {
        // Widens the close icon's touch area to 44dp, then sets the listener; a later call
        // replaces the earlier listener.
        closeIcon.expandTouchArea(
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 44f, Resources.getSystem().displayMetrics).roundToInt()
        )
        closeIcon.setOnClickListener(onClickListener)
    }

    /**
     * 设置标题
     */
    public fun setTitleWithDrawable(
        charSequence: CharSequence,
        drawable: Drawable? = null,
        isBold: Boolean? = false
    ) {
        titleView.setText(charSequence)
        // The bounds are in pixels, so the drawable is 70 by 70 px at every density. A null
        // drawable clears all compound drawables, since the other three sides are always null.
        drawable?.setBounds(0, 0, 70, 70)
        titleView.setCompoundDrawables(drawable, null, null, null)
        // Only true sets bold; false or null leaves the current typeface, so a title set bold
        // earlier stays bold.
        if (isBold == true) {
            titleView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
        }
    }
}
