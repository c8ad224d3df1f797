/*
 * Shows the split_Line_text of a PaymentMethodInfo in a divider row. When that text is empty, the
 * view keeps whatever text it already holds, from the layout or an earlier bind.
 */
package com.android.ttcjpaysdk.integrated.counter.dypay.viewholder

import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.android.ttcjpaysdk.integrated.counter.R
import com.android.ttcjpaysdk.integrated.counter.data.PaymentMethodInfo
import com.android.ttcjpaysdk.integrated.counter.viewholder.BaseViewHolder

class MethodDyPaySplitLineViewHolder(itemView: View) : BaseViewHolder(itemView) {
    private val splitLineText: TextView = itemView.findViewById(R.id.cj_pay_transparent_split_line_text)

    override fun bind(info: PaymentMethodInfo) {
        super.bind(info)
        if (!TextUtils.isEmpty(info.split_Line_text)) {
            splitLineText.text = info.split_Line_text
        }
    }
}
