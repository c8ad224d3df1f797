/*
 * Binds a row whose click calls onConfirmClick on confirmListener after the base bind. Each bind
 * sets a new click listener on the item view.
 */
package com.android.ttcjpaysdk.integrated.counter.dypay.viewholder

import android.view.View
import com.android.ttcjpaysdk.base.ktextension.setOnSafeClickListener
import com.android.ttcjpaysdk.integrated.counter.data.PaymentMethodInfo
import com.android.ttcjpaysdk.integrated.counter.viewholder.BaseViewHolder

open class MoreTypeDyViewHolder(itemView: View) : BaseViewHolder(itemView) {
    override fun bind(info: PaymentMethodInfo) {
        super.bind(info)

        itemView.setOnSafeClickListener {
            confirmListener?.onConfirmClick()
        }
    }
}
