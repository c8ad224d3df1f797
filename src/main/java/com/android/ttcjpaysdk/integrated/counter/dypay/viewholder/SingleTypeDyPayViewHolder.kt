/*
 * Binds a portrait-style DyPay payment row on top of SingleTypeDyPayBaseViewHolder. bind() lets
 * the base class style the row, then handles the tips message. updateVisibility, called from the
 * base bind, sets icon margins by orientation and, in portrait, the row height from whether a
 * subtitle exists.
 */
package com.android.ttcjpaysdk.integrated.counter.dypay.viewholder

import android.text.TextUtils
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.android.ttcjpaysdk.base.utils.CJPayBasicUtils
import com.android.ttcjpaysdk.integrated.counter.R
import com.android.ttcjpaysdk.integrated.counter.data.PaymentMethodInfo
import com.android.ttcjpaysdk.integrated.counter.utils.CJPayCommonParamsBuildUtils

class SingleTypeDyPayViewHolder(itemView: View) : SingleTypeDyPayBaseViewHolder(itemView) {
    /**
     * Resolved once at construction, and the layout must provide this id.
     */
    private val tipsMsgView: TextView = itemView.findViewById(R.id.cj_pay_payment_tips_msg)

    override fun bind(info: PaymentMethodInfo) {
        super.bind(info)

        // The tips message is only shown for the checked method
        val tipsMsgView = if (info.tips_msg.isNotEmpty()) {
            this.tipsMsgView
        } else {
            this.tipsMsgView.visibility = View.GONE
            null
        }
        // An empty tips_msg hides the view.
        tipsMsgView?.run {
            // The message is shown only when the row is checked, and its text is updated either
            // way.
            this.visibility = if (info.isChecked) View.VISIBLE else View.GONE
            this.text = info.tips_msg
        }
    }

    /**
     * Runs inside the base bind, so the right margin set here is then overwritten with 12dp.
     */
    override fun updateVisibility(info: PaymentMethodInfo) {
        if (CJPayCommonParamsBuildUtils.isLandscape(null, this.context)) {
            with(iconLayout.layoutParams as RelativeLayout.LayoutParams) {
                setMargins(CJPayBasicUtils.dipToPx(this@SingleTypeDyPayViewHolder.context, 16f),
                    CJPayBasicUtils.dipToPx(this@SingleTypeDyPayViewHolder.context, 16f),
                    CJPayBasicUtils.dipToPx(this@SingleTypeDyPayViewHolder.context, 8f),
                    CJPayBasicUtils.dipToPx(this@SingleTypeDyPayViewHolder.context, 16f))
            }
        } else {
            // In portrait, top and bottom margins are zero, so the row height set below decides
            // the vertical spacing: 52dp without a subtitle and 60dp with one.
            with(iconLayout.layoutParams as RelativeLayout.LayoutParams) {
                setMargins(CJPayBasicUtils.dipToPx(this@SingleTypeDyPayViewHolder.context, 16f),
                    0,
                    CJPayBasicUtils.dipToPx(this@SingleTypeDyPayViewHolder.context, 16f),
                    0)
            }

            // Items without a subtitle are shorter
            if (TextUtils.isEmpty(info.sub_title)) {
                (itemView.layoutParams as RecyclerView.LayoutParams).height =
                    CJPayBasicUtils.dipToPx(this@SingleTypeDyPayViewHolder.context, 52f)
            } else {
                (itemView.layoutParams as RecyclerView.LayoutParams).height =
                    CJPayBasicUtils.dipToPx(this@SingleTypeDyPayViewHolder.context, 60f)
            }
        }
    }
}
