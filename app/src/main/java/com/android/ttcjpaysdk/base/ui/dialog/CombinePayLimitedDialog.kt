/*
 * Shows a fixed-width, non-cancelable dialog with a title, highlighted body text, a confirm button
 * and a close icon, filled from a JSON object. Callers chain setListener and bindData on the
 * instance, then show it. Both clicks dismiss the dialog first and then report to the listener;
 * confirm passes the button's current label.
 */
package com.android.ttcjpaysdk.base.ui.dialog

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.android.ttcjpaysdk.base.R
import com.android.ttcjpaysdk.base.ktextension.dismissSafely
import com.android.ttcjpaysdk.base.ktextension.setOnSafeClickListener
import com.android.ttcjpaysdk.base.theme.widget.CJPayCustomButton
import com.android.ttcjpaysdk.base.ui.Utils.SpannableTextUtils
import com.android.ttcjpaysdk.base.utils.CJPayBasicUtils
import org.json.JSONObject

class CombinePayLimitedDialog(context: Context, themeResId: Int = R.style.CJ_Pay_Dialog_Base) : CJPayFadeAnimationDialog(context, themeResId) {

    private lateinit var ivClose: ImageView
    private lateinit var tvTitle: TextView
    private lateinit var tvContent: TextView
    private lateinit var btnConfirm: CJPayCustomButton
    /**
     * Anyone can read it, but it is assigned only through setListener, so the chained call is the
     * one way to set it.
     */
    var listener : OnCombinePayDialogListener? = null
        private set

    init {
        val view = LayoutInflater.from(this.context).inflate(R.layout.cj_pay_dialog_combine_pay_limit, null)
        setContentView(view)
        setCancelable(false)

        ivClose = view.findViewById(R.id.cj_pay_dialog_close)
        tvTitle = view.findViewById(R.id.cj_pay_dialog_title)
        tvContent = view.findViewById(R.id.cj_pay_dialog_content)
        btnConfirm = view.findViewById(R.id.cj_pay_dialog_confirm_btn)

        // Sizing comes after setContentView; the ?. leaves the view untouched when no layout
        // params are attached.
        view.layoutParams?.width = CJPayBasicUtils.dipToPX(this.context, 280.0f)
        view.layoutParams?.height = ViewGroup.LayoutParams.WRAP_CONTENT

        // Posted so lineCount is read after layout, since it is zero before that. Text longer than
        // four lines switches to left alignment, and shorter text keeps the layout's gravity.
        view.post {
            if (tvContent.lineCount > 4) {
                tvContent.gravity = Gravity.LEFT
            }
        }
        initClick()
    }

    private fun initClick () {
        ivClose.setOnSafeClickListener {
            this.dismissSafely()
            listener?.onClose()
        }

        btnConfirm.setOnSafeClickListener {
            this.dismissSafely()
            listener?.onConfirm(btnConfirm.text.toString())
        }
    }

    fun setListener ( listener: OnCombinePayDialogListener?) : CombinePayLimitedDialog {
        this.listener = listener
        return this
    }

    fun bindData (jsonObject: JSONObject?) : CombinePayLimitedDialog {
        // A null object leaves the views as inflated, and missing keys become empty strings
        // through optString.
        jsonObject ?: return this

        val contentText = jsonObject.optString("page_desc")
        val highLightText = jsonObject.optString("high_light_desc")
        tvContent.setText(SpannableTextUtils.createHighlightedText(
                context,
                contentText,
                highLightText,
                R.color.cj_pay_color_primary_screen
        ))
        btnConfirm.setText(jsonObject.optString("button_desc"))
        tvTitle.setText(jsonObject.optString("page_title"))

        return this
    }

    interface OnCombinePayDialogListener{
        fun onConfirm (content: String)
        fun onClose()
    }
}
