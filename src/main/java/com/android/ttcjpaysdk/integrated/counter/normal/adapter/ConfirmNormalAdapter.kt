/*
 * Turns the list of payment methods into RecyclerView rows on the confirm screen. getItemViewType
 * reads each entry's paymentType to pick a row kind. createViewHolder inflates the layout for that
 * kind, and bindViewHolder passes the same entry to the holder. Each entry is cast to
 * PaymentMethodInfo, so an element of any other type throws ClassCastException.
 */
package com.android.ttcjpaysdk.integrated.counter.normal.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.android.ttcjpaysdk.integrated.counter.R
import com.android.ttcjpaysdk.integrated.counter.adapter.ConfirmAdapterProxy
import com.android.ttcjpaysdk.integrated.counter.data.PaymentMethodInfo
import com.android.ttcjpaysdk.integrated.counter.normal.viewholder.GroupTypeNormalViewHolder
import com.android.ttcjpaysdk.integrated.counter.normal.viewholder.SingleTypeNormalViewHolder
import com.android.ttcjpaysdk.integrated.counter.viewholder.BaseViewHolder

class ConfirmNormalAdapter(context: Context) : ConfirmAdapterProxy(context) {
    override fun createViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            // Type 0, returned for quickpay and addcard entries, gets the group layout. Inflating
            // with attachToRoot false lets the RecyclerView attach the row itself while the row
            // still takes the parent's layout params.
            0 -> {
                GroupTypeNormalViewHolder(inflater.inflate(R.layout.tt_cashdesk_new_payment_group_type_layout, parent, false))
            }
            1 -> {
                SingleTypeNormalViewHolder(inflater.inflate(R.layout.tt_cashdesk_new_payment_single_type_layout, parent, false))
            }
            else -> {
                SingleTypeNormalViewHolder(inflater.inflate(R.layout.tt_cashdesk_new_payment_single_type_layout, parent, false))
            }
        }
    }

    override fun bindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val info: PaymentMethodInfo = paymentMethods[position] as PaymentMethodInfo
        // A holder that is not a BaseViewHolder is left unbound.
        if (holder is BaseViewHolder) {
            holder.bind(info)
        }
    }

    override fun getItemViewType(position: Int): Int {
        val payment: PaymentMethodInfo = paymentMethods[position] as PaymentMethodInfo
        // The match is exact and case-sensitive. For example, "addcard" gives 0 and so a
        // GroupTypeNormalViewHolder, while "AddCard" gives 1 and a single-type row.
        return when(payment.paymentType) {
            "quickpay" -> {
                0
            }
            "addcard" -> {
                0
            }
            else -> {
                1
            }
        }
    }

    override fun getItemCount(): Int{
        return paymentMethods.size
    }
}
