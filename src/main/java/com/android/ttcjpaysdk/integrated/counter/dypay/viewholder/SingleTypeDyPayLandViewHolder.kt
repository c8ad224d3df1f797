/*
 * Binds a payment-method row for the landscape DyPay counter. It extends SingleTypeViewHolder
 * directly, so it skips the DyPay base's checkbox styling, bold title and click override. After
 * the base bind, it shows or hides the tips message and sets icon margins from orientation and
 * which text fields are filled. The divider is hidden only in landscape.
 */
package com.android.ttcjpaysdk.integrated.counter.dypay.viewholder

import android.text.TextUtils
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import com.android.ttcjpaysdk.base.utils.CJPayBasicUtils
import com.android.ttcjpaysdk.integrated.counter.R
import com.android.ttcjpaysdk.integrated.counter.data.PaymentMethodInfo
import com.android.ttcjpaysdk.integrated.counter.utils.CJPayCommonParamsBuildUtils
import com.android.ttcjpaysdk.integrated.counter.viewholder.SingleTypeViewHolder

class SingleTypeDyPayLandViewHolder(itemView: View) : SingleTypeViewHolder(itemView) {
    /**
     * Looked up once when the holder is created. The layout must contain this id, or the non-null
     * TextView property fails at construction.
     */
    private val tipsMsgView: TextView = itemView.findViewById(R.id.cj_pay_payment_tips_msg)

    override fun getActiveColor(): Int {
        return this.context.resources.getColor(R.color.cj_pay_color_gray_1)
    }

    override fun bind(info: PaymentMethodInfo) {
        super.bind(info)

        // The tips message is only shown for the checked method
        val tipsMsgView = if (info.tips_msg.isNotEmpty()) {
            this.tipsMsgView
        } else {
            this.tipsMsgView.visibility = View.GONE
            this.tipsMsgView.text = ""
            null
        }
        // With an empty tips_msg the view is hidden and its text cleared.
        tipsMsgView?.run {
            // A non-empty message still gets its text set while hidden. For example, tips_msg "x"
            // with isChecked false gives GONE with text "x".
            this.visibility = if (info.isChecked) View.VISIBLE else View.GONE
            this.text = info.tips_msg
        }

        // Landscape margins are 16dp on the left, top and bottom, and 8dp on the right.
        if (CJPayCommonParamsBuildUtils.isLandscape(null, this.context)) {
            with(iconLayout.layoutParams as RelativeLayout.LayoutParams) {
                setMargins(CJPayBasicUtils.dipToPx(this@SingleTypeDyPayLandViewHolder.context, 16f),
                        CJPayBasicUtils.dipToPx(this@SingleTypeDyPayLandViewHolder.context, 16f),
                        CJPayBasicUtils.dipToPx(this@SingleTypeDyPayLandViewHolder.context, 8f),
                        CJPayBasicUtils.dipToPx(this@SingleTypeDyPayLandViewHolder.context, 16f))
            }
        } else {
            // && binds tighter than ||, so this reads as (no title and no mark) or (no subtitle
            // and no subtitle icon). Example: title "A" with empty sub_title and sub_title_icon is
            // true, giving 16dp on every side. Otherwise top and bottom become 18dp.
            if (TextUtils.isEmpty(info.title) && TextUtils.isEmpty(info.mark) || TextUtils.isEmpty(info.sub_title) && TextUtils.isEmpty(info.sub_title_icon)) {
                with(iconLayout.layoutParams as RelativeLayout.LayoutParams) {
                    setMargins(CJPayBasicUtils.dipToPx(this@SingleTypeDyPayLandViewHolder.context, 16f),
                            CJPayBasicUtils.dipToPx(this@SingleTypeDyPayLandViewHolder.context, 16f),
                            CJPayBasicUtils.dipToPx(this@SingleTypeDyPayLandViewHolder.context, 16f),
                            CJPayBasicUtils.dipToPx(this@SingleTypeDyPayLandViewHolder.context, 16f))
                }
            } else {
                with(iconLayout.layoutParams as RelativeLayout.LayoutParams) {
                    setMargins(CJPayBasicUtils.dipToPx(this@SingleTypeDyPayLandViewHolder.context, 16f),
                            CJPayBasicUtils.dipToPx(this@SingleTypeDyPayLandViewHolder.context, 18f),
                            CJPayBasicUtils.dipToPx(this@SingleTypeDyPayLandViewHolder.context, 16f),
                            CJPayBasicUtils.dipToPx(this@SingleTypeDyPayLandViewHolder.context, 18f))
                }
            }
        }

        // Orientation is checked again here. In portrait, divider visibility stays as super.bind
        // left it.
        if (CJPayCommonParamsBuildUtils.isLandscape(null, this.context)) {
            this.bottomDivider.visibility = View.GONE
        }
    }
}
