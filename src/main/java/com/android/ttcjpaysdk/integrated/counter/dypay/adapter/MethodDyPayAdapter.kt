/*
 * Shows the payment-method picker list, with separate holders for credit pay, split lines and all
 * other methods. setPaymentMethods stores the list and then works out hasMultipleVouchers, so it
 * must run before binding for the flag to be current. bindViewHolder passes that flag to the dypay
 * and credit-pay holders before calling bind. When the new UI style is on, it also sets the first
 * row's top margin.
 */
package com.android.ttcjpaysdk.integrated.counter.dypay.adapter

import android.content.Context
import android.text.TextUtils
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.android.ttcjpaysdk.base.utils.CJPayBasicUtils
import com.android.ttcjpaysdk.integrated.counter.CJPayUIStyleUtils
import com.android.ttcjpaysdk.integrated.counter.adapter.MethodAdapterProxy
import com.android.ttcjpaysdk.integrated.counter.data.PaymentMethodInfo
import com.android.ttcjpaysdk.integrated.counter.dypay.viewholder.MethodCreditPayViewHolder
import com.android.ttcjpaysdk.integrated.counter.dypay.viewholder.MethodDyPaySplitLineViewHolder
import com.android.ttcjpaysdk.integrated.counter.dypay.viewholder.MethodNewDyPayViewHolder
import com.android.ttcjpaysdk.integrated.counter.viewholder.BaseViewHolder
import com.android.ttcjpaysdk.integrated.counter.viewholder.MethodViewHolder

class MethodDyPayAdapter(private val context: Context) : MethodAdapterProxy(context) {
    /**
     * Recomputed on every setPaymentMethods call; bindViewHolder reads it to choose single-line
     * vouchers or a collapsed credit row.
     */
    private var hasMultipleVouchers = false

    companion object {}

    override fun setPaymentMethods(list: ArrayList<PaymentMethodInfo>) {
        super.setPaymentMethods(list)
        // Runs after super, so it reads the list as the parent stored it.
        hasMultipleVouchers = hasMultipleEligibleMethods(this.paymentMethods)
    }

    override fun getItemCount(): Int {
        return paymentMethods.size
    }

    override fun getItemViewType(position: Int): Int {
        return when (paymentMethods[position].paymentType) {
            "creditpay" -> {
                1
            }
            "dyStyleSplitLine" -> {
                2
            }
            else -> {
                0
            }
        }
    }

    /**
     * Counts entries whose status is "1" that either have a non-empty vouchers_label, or have no
     * label but are creditpay with a non-empty voucher_msg_list. Two enabled labelled entries give
     * count 2, so the result is true. One labelled entry plus a credit-pay entry with an empty
     * list gives count 1, so the result is false.
     */
    private fun hasMultipleEligibleMethods(paymentMethods: ArrayList<PaymentMethodInfo>): Boolean {
        var count = 0
        for (item in paymentMethods) {
            if (item.status == "1") {
                if (TextUtils.isEmpty(item.voucher_info.vouchers_label)) {
                    // Unlabelled entries skip the count unless they are creditpay with voucher
                    // messages.
                    if (item.paymentType != "creditpay" || item.status != "1" || item.pay_type_data.voucher_msg_list.isEmpty()) {
                        continue
                    }
                }
                count++
            }
        }
        return count > 1
    }


    override fun createViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> {
                MethodNewDyPayViewHolder(inflater.inflate(2131558613, parent, false))
            }
            1 -> {
                MethodCreditPayViewHolder(inflater.inflate(2131558611, parent, false))
            }
            2 -> {
                MethodDyPaySplitLineViewHolder(inflater.inflate(2131558612, parent, false))
            }
            else -> {
                // Reached for any view type other than 0, 1 or 2.
                MethodViewHolder(inflater.inflate(2131558614, parent, false))
            }
        }
    }

    override fun bindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = paymentMethods[position]
        if (holder is BaseViewHolder) {
            // The flag is set before bind so the holder can lay out its vouchers with it.
            if (holder is MethodNewDyPayViewHolder) {
                holder.setSingleLineVouchers(hasMultipleVouchers)
            } else if (holder is MethodCreditPayViewHolder) {
                holder.setCollapsed(hasMultipleVouchers)
            }
            holder.bind(item)
            // In the old style, margins are left as the layout sets them; in the new style, row 0
            // gets 8dp and recycled holders are reset to 0.
            if (CJPayUIStyleUtils.isNewStyle()) {
                val params = holder.itemView.layoutParams as RecyclerView.LayoutParams
                if (position == 0) {
                    params.topMargin = CJPayBasicUtils.dipToPX(context, 8f)
                } else {
                    (holder.itemView.layoutParams as RecyclerView.LayoutParams).topMargin = 0
                }
            }

        }
    }

}
