/*
 * Shows a login agreement row made of a checkbox, a tip text with two clickable agreement links,
 * and a mask view that toggles the checkbox when tapped. The layout is inflated and wired in init,
 * and callers read or set the check state through isChecked and setCheck. The mask's height comes
 * from the styleable attribute at index 0, defaulting to 50 px, and is reapplied on every measure
 * pass.
 */
package com.bytedance.dreamina.widget

import android.content.Context
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import android.widget.RelativeLayout
import android.widget.TextView
import com.bytedance.dreamina.ui.utils.ViewUtils.clickWithEffect
import com.ralmedor.and.R
import com.mimenix.core.ext.toLinkSpannable

class LoginAgreeTipsView(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    /**
     * XML inflation calls the two-argument constructor, which passes defStyleAttr 0.
     */
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    private lateinit var checkBox: CheckBox
    private lateinit var tipTextView: TextView
    private lateinit var maskView: View
    private var tipHeight: Int = 50

    init {
        val rootView = LayoutInflater.from(context).inflate(R.layout.g1, this, true)
        checkBox = rootView.findViewById(R.id.cb_login_agree)
        checkBox.isChecked = false
        tipTextView = rootView.findViewById(R.id.tv_login_tip)
        // The getter has no backing field, so reading it here works even though it is declared
        // below.
        tipTextView.text = loginClickableSpanTip
        // Without LinkMovementMethod the link spans would not respond to taps.
        tipTextView.movementMethod = LinkMovementMethod.getInstance()
        maskView = rootView.findViewById(R.id.mask_cb)
        maskView.clickWithEffect {
            checkBox.toggle()
        }
        attrs?.let {
            val ta = context.obtainStyledAttributes(it, R.styleable.LoginAgreeTipsView, defStyleAttr, 0)
            // 样式中唯一的属性：mask 的高度
            tipHeight = ta.getDimensionPixelSize(0, 50)
            ta.recycle()
        }
    }

    fun isChecked() = checkBox.isChecked

    fun setCheck(isCheck: Boolean) {
        checkBox.isChecked = isCheck
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // 按属性设置 mask 的高度
        val params = maskView.layoutParams
        // Set before super.onMeasure so the children are measured with the configured mask height.
        params.height = tipHeight
        maskView.layoutParams = params

        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    private val loginClickableSpanTip: CharSequence
        get() {
            val content = context.getString(
                R.string.gex,
                "https://static.example/agreement/terms.html",
                "https://static.example/agreement/privacy.html",
            )
            return content.toLinkSpannable(
                listOf(ForegroundColorSpan(resources.getColor(R.color.a64))),
                listOf(ForegroundColorSpan(resources.getColor(R.color.a64))),
                enableHyphenation = true,
                direction = "from_right_to_left",
            )
        }
}
