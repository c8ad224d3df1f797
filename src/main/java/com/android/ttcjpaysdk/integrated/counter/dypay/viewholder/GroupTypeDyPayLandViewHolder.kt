/*
 * Row variant that adds a tips message and margin tweaks to `GroupTypeViewHolder`. After the base
 * bind, the tips appear only for a checked method with a non-empty message. The arrow and loading
 * margins follow the inherited `titleWrapped` flag, and the bottom divider is hidden in landscape.
 */
package com.android.ttcjpaysdk.integrated.counter.dypay.viewholder

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.android.ttcjpaysdk.base.utils.CJPayBasicUtils
import com.android.ttcjpaysdk.integrated.counter.R
import com.android.ttcjpaysdk.integrated.counter.data.PaymentMethodInfo
import com.android.ttcjpaysdk.integrated.counter.utils.CJPayCommonParamsBuildUtils
import com.android.ttcjpaysdk.integrated.counter.viewholder.GroupTypeViewHolder

class GroupTypeDyPayLandViewHolder(itemView: View) : GroupTypeViewHolder(itemView) {
    private val tipsView: TextView = itemView.findViewById(R.id.cj_pay_payment_tips_msg)

    override fun bind(info: PaymentMethodInfo) {
        super.bind(info)
        // An empty tips_msg hides the tips view.
        val tipsTv = if (info.tips_msg.isNotEmpty()) {
            // A non-empty message selects the tips view for the update below; an empty one hides
            // it and skips that update.
            tipsView
        } else {
            tipsView.visibility = View.GONE
            null
        }

        tipsTv?.apply {
            // Even with a message, the tips show only while this method is checked.
            visibility = if (info.isChecked) View.VISIBLE else View.GONE
            text = info.tips_msg
        }

        // The right margin is always 16dp. The top and bottom margins are 14dp when the title fits
        // on one line and 12dp when it wraps.
        if (!titleWrapped) {
            ((arrow.layoutParams) as FrameLayout.LayoutParams).setMargins(0,
                CJPayBasicUtils.dpToPx(context, 14f), CJPayBasicUtils.dpToPx(context, 16f),
                CJPayBasicUtils.dpToPx(context, 14f))
            ((loading.layoutParams) as FrameLayout.LayoutParams).setMargins(0,
                CJPayBasicUtils.dpToPx(context, 14f), CJPayBasicUtils.dpToPx(context, 16f),
                CJPayBasicUtils.dpToPx(context, 14f))
        } else {
            ((arrow.layoutParams) as FrameLayout.LayoutParams).setMargins(0,
                CJPayBasicUtils.dpToPx(context, 12f), CJPayBasicUtils.dpToPx(context, 16f),
                CJPayBasicUtils.dpToPx(context, 12f))
            ((loading.layoutParams) as FrameLayout.LayoutParams).setMargins(0,
                CJPayBasicUtils.dpToPx(context, 12f), CJPayBasicUtils.dpToPx(context, 16f),
                CJPayBasicUtils.dpToPx(context, 12f))
        }
        // The divider is hidden only in landscape. In portrait its visibility is left as the base
        // bind set it.
        if (CJPayCommonParamsBuildUtils.isLandscape(null, context)) {
            bottomDivider.visibility = View.GONE
        }
    }
}
