/*
 * A compound button that inflates a layout holding a text view, an icon and an
 * AILoadingAnimBallView, then configures them from XML attributes. Construction sets defaults,
 * then initView inflates the layout, looks up the children and applies the text, text size, icon
 * size and loading flag. Finally it calls setEnableState(true), which uses the loading flag to
 * choose between the ball and the icon and sets the text colour.
 */
package com.mimenix.ui.widget

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.mimenix.infrastructure.extensions.gone
import com.mimenix.infrastructure.extensions.invisible
import com.mimenix.infrastructure.extensions.visible
import com.mimenix.theme.text.VegaTextView
import com.mimenix.ui.util.DisplayUtils

class AiAnimationButton @JvmOverloads constructor(context: Context, attr: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(
    context,
    attr,
    defStyleAttr
) {

    companion object {
        @JvmField
        var quickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * The child views stay null until initView inflates the layout, and every setter uses ?., so a
     * call made before then, or for an id the layout lacks, does nothing.
     */
    private var textView: VegaTextView? = null
    private var loadingView: AILoadingAnimBallView? = null
    private var iconView: AppCompatImageView? = null

    private var enabledState = false
    private var showLoading: Boolean = false

    init {
        val redirect = quickRedirect
        if (redirect == null || !PatchProxy.a(context, attr, defStyleAttr, this, redirect, false, 303047).a) {
            enabledState = true
            // The true set here is overwritten in initView by ai_show_loading, which defaults to
            // false.
            showLoading = true
            initView(context, attr, defStyleAttr)
        }
    }

    /**
     * 设置字体
     * @param tf Typeface
     */
    fun setTypeface(tf: Typeface?) {
        val redirect = quickRedirect
        if (redirect != null && PatchProxy.a(tf, this, redirect, false, 303042).a) {
            return
        }
        textView?.typeface = tf
    }

    /**
     * 设置文本
     * @param content String
     */
    fun setText(content: String) {
        val redirect = quickRedirect
        if (redirect != null && PatchProxy.a(content, this, redirect, false, 303043).a) {
            return
        }
        textView?.text = content
    }

    /**
     * 设置可用状态
     * @param enable Boolean
     */
    fun setEnableState(enable: Boolean) {
        val redirect = quickRedirect
        if (redirect != null && PatchProxy.a(enable, this, redirect, false, 303045).a) {
            return
        }
        enabledState = enable
        // With loading on, the enabled state shows the ball and removes the icon. The disabled
        // state makes the ball invisible but keeps its space, and shows the icon. With loading
        // off, both views are gone.
        if (showLoading) {
            if (enable) {
                loadingView?.visible()
                iconView?.gone()
            } else {
                loadingView?.invisible()
                iconView?.visible()
            }
        } else {
            loadingView?.gone()
            iconView?.gone()
        }

        textView?.setTextColor(
            if (enable) {
                Color.parseColor("#090C14")
            } else {
                // The disabled colour is the same RGB with a leading alpha byte, so disabled text
                // is translucent.
                Color.parseColor("#4D090C14")
            }
        )
    }

    /**
     * 设置文字大小
     * @param size
     * @param unit
     */
    fun setTextSize(size: Float, unit: Int) {
        val redirect = quickRedirect
        if (redirect != null && PatchProxy.a(size, unit, this, redirect, false, 303044).a) {
            return
        }
        // The second call overrides the first, so the unit argument decides how size is read.
        // initView passes 0, which is TypedValue.COMPLEX_UNIT_PX, because its size is already in
        // pixels.
        textView?.textSize = size
        textView?.setTextSize(unit, size)
    }

    /**
     * 设置大小
     * @param width Int
     * @param height Int
     */
    fun setSize(width: Int, height: Int) {
        val redirect = quickRedirect
        if (redirect != null && PatchProxy.a(width, height, this, redirect, false, 303048).a) {
            return
        }
        // The ball and the icon get the same dimensions. The existing params are edited and
        // assigned back so the view lays out again, and a view without layout params is left
        // unchanged.
        loadingView?.run {
            layoutParams?.apply {
                this.width = width
                this.height = height
                // Inside apply, this assignment targets the layoutParams of the view from the
                // enclosing run, not a member of the params.
                layoutParams = this
            }
        }
        iconView?.run {
            layoutParams?.apply {
                this.width = width
                this.height = height
                layoutParams = this
            }
        }
    }

    private fun initView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        val redirect = quickRedirect
        if (redirect != null && PatchProxy.a(context, attrs, defStyleAttr, this, redirect, false, 303039).a) {
            return
        }
        LayoutInflater.from(context).inflate(R.layout.view_ai_button, this, true)
        textView = findViewById(R.id.text)
        iconView = findViewById(R.id.iv_icon)
        loadingView = findViewById(R.id.loading)

        // Values are read back by their position in this array: 0 is textSize, 1 is text, 2 is
        // vega_button_size and 3 is ai_show_loading.
        val ta = context.obtainStyledAttributes(
            attrs,
            intArrayOf(
                android.R.attr.textSize,
                android.R.attr.text,
                R.attr.vega_button_size,
                R.attr.ai_show_loading
            ),
            defStyleAttr,
            0
        )

        val textStr = ta.getString(1)
        setText(textStr ?: "")
        // The default is 16dp converted to pixels, for example 32px at density 2, and it is then
        // applied as pixels with unit 0.
        val ts = ta.getDimensionPixelSize(0, DisplayUtils.dpToPxRounded(16)).toFloat()
        setTextSize(ts, 0)

        // vega_button_size sizes both the icon and the loading ball as a square, 24dp by default.
        val iconsize = ta.getDimensionPixelSize(2, DisplayUtils.dpToPxRounded(24))
        setSize(iconsize, iconsize)

        showLoading = ta.getBoolean(3, false)

        ta.recycle()
        setBackgroundResource(R.drawable.ai_button_default)
        // This is called last so the visibility choice sees the showLoading value just read from
        // the attributes.
        setEnableState(true)
    }
}
