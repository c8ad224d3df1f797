package com.android.ttcjpaysdk.integrated.counter.viewholder

import android.view.View
import android.widget.ImageView

import com.android.ttcjpaysdk.integrated.counter.R
import com.android.ttcjpaysdk.integrated.counter.data.PaymentMethodInfo

class MoreMethodViewHolder(itemView: View) : MethodViewHolder(itemView) {
    override fun bind(info: PaymentMethodInfo) {
        super.bind(info)
    }

    override fun createClickListener(paymentMethodInfo: PaymentMethodInfo): View.OnClickListener {
        return object : View.OnClickListener {
            override fun onClick(v: View?) {
                methodListener?.onItemDetail(paymentMethodInfo)
            }
        }
    }

    override fun bindIcon(info: PaymentMethodInfo) {
        setIconAndVisibility(0, icon, iconUnableMask, isMethodAvailable(info))
    }

    private fun setIconAndVisibility(iconType: Int, icon: ImageView?, iconUnableMask: ImageView?, isAvailable: Boolean) {
        if (icon == null || iconUnableMask == null) {
            return
        }
        when {
            iconType != 0 -> {
                icon.setImageResource(R.drawable.cj_pay_quickpay_default)
            }
            else -> {
                icon.setImageResource(R.drawable.cj_pay_quickpay_default)
            }
        }
        if (isAvailable) {
            iconUnableMask.visibility = View.GONE
        } else {
            iconUnableMask.visibility = View.VISIBLE
        }
    }
}
