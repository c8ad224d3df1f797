/*
 * Drives the payment-method picker list. Each PaymentMethodInfo entry's paymentType picks one of
 * the two ViewHolderType cell kinds, createViewHolder builds the matching holder, and
 * bindViewHolder passes the entry to it. Every cell kind inflates the same
 * tt_cashdesk_new_method_normal_layout, so the kinds differ only in which holder class binds the
 * row.
 */
package com.android.ttcjpaysdk.integrated.counter.normal.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.android.ttcjpaysdk.integrated.counter.R
import com.android.ttcjpaysdk.integrated.counter.adapter.MethodAdapterProxy
import com.android.ttcjpaysdk.integrated.counter.data.PaymentMethodInfo
import com.android.ttcjpaysdk.integrated.counter.normal.viewholder.MethodNormalViewHolder
import com.android.ttcjpaysdk.integrated.counter.viewholder.BaseViewHolder
import com.android.ttcjpaysdk.integrated.counter.viewholder.MethodViewHolder
import com.android.ttcjpaysdk.integrated.counter.viewholder.MoreMethodViewHolder

class MethodNormalAdapter(context: Context) : MethodAdapterProxy(context) {
    override fun createViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            ViewHolderType.NORMAL_METHOD_CELL -> {
                MethodNormalViewHolder(inflater.inflate(R.layout.tt_cashdesk_new_method_normal_layout, parent, false))
            }
            // More-method cells use the same layout as normal cells but are bound by
            // MoreMethodViewHolder instead of MethodNormalViewHolder.
            ViewHolderType.MORE_METHOD_CELL -> {
                MoreMethodViewHolder(inflater.inflate(R.layout.tt_cashdesk_new_method_normal_layout, parent, false))
            }
            else -> {
                MethodViewHolder(inflater.inflate(R.layout.tt_cashdesk_new_method_normal_layout, parent, false))
            }
        }
    }

    override fun bindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val info: PaymentMethodInfo = paymentMethods[position] as PaymentMethodInfo
        // If the holder is not a BaseViewHolder, nothing is bound, and the recycled row keeps
        // whatever it showed before.
        if (holder is BaseViewHolder) {
            holder.bind(info)
        }
    }

    override fun getItemViewType(position: Int): Int {
        val payment: PaymentMethodInfo = paymentMethods[position] as PaymentMethodInfo
        // Only "addnormalcard" maps to MORE_METHOD_CELL. Every other value maps to
        // NORMAL_METHOD_CELL, including quickpay, addspecificcard and any other casing of
        // addnormalcard.
        return when(payment.paymentType) {
            "quickpay" -> {
                ViewHolderType.NORMAL_METHOD_CELL
            }
            "addspecificcard" -> {
                ViewHolderType.NORMAL_METHOD_CELL
            }
            "addnormalcard" -> {
                ViewHolderType.MORE_METHOD_CELL
            }
            else -> {
                ViewHolderType.NORMAL_METHOD_CELL
            }
        }
    }

    override fun getItemCount(): Int{
        return paymentMethods.size
    }

    companion object {
        /**
         * These two view-type ids are shared by getItemViewType and createViewHolder, so changing
         * a value here changes both sides together. The ids must stay distinct, because
         * RecyclerView pools recycled holders by view type.
         */
        object ViewHolderType {
            const val NORMAL_METHOD_CELL = 0
            const val MORE_METHOD_CELL = 1
        }
    }
}
