/*
 * Gives a base credit-pay row holder its fixed sizes, text size and visibility choices, and sends
 * the row's clicks to methodListener. The base class reads these overrides; this class adds only
 * the collapsed flag and the two click handlers. A row click reports onItemSelected, and a voucher
 * click reports onItemChanged. The row height is set here from two flags: whether the row is
 * expanded and whether it has voucher info.
 */
package com.android.ttcjpaysdk.integrated.counter.dypay.viewholder

import android.view.View
import com.android.ttcjpaysdk.base.utils.CJPayBasicUtils
import com.android.ttcjpaysdk.integrated.counter.data.PaymentMethodInfo

class MethodCreditPayViewHolder(itemView: View) : CreditPayTypeBaseViewHolder(itemView) {
    /**
     * Set from outside through setCollapsed. It is read only when isSingleVoucherAllowed is
     * called, so a change has no effect until the base asks again.
     */
    private var collapsed = false
    override fun isSingleVoucherAllowed(): Boolean {
        return !collapsed
    }

    /**
     * The width is the screen width minus 120dp. On a 360dp-wide screen that leaves 240dp. The sub
     * title below gets 8dp more room than this.
     */
    override fun getTitleMaxWidth(): Int {
        return CJPayBasicUtils.getScreenWidth(itemView.context) - CJPayBasicUtils.dipToPX(itemView.context, 120F)
    }

    override fun getSubTitleMaxWidth(): Int {
        return CJPayBasicUtils.getScreenWidth(itemView.context) - CJPayBasicUtils.dipToPX(itemView.context, 112F)
    }

    override fun getSubTitleTopMargin(): Int {
        return CJPayBasicUtils.dipToPX(itemView.context, 4F)
    }

    override fun getBottomMargin(): Int {
        return CJPayBasicUtils.dipToPX(itemView.context, 4F)
    }

    override fun isMethodIconVisible(): Boolean {
        return true
    }

    override fun getTitleTextSize(): Float {
        return 15F
    }

    fun setCollapsed(collapsed: Boolean) {
        this.collapsed = collapsed
    }

    /**
     * A new listener is made for each call. It passes the same PaymentMethodInfo it was created
     * with, so it must be rebuilt when the row is bound to different data.
     */
    override fun createClickListener(paymentMethodInfo: PaymentMethodInfo): View.OnClickListener? {
        return object : View.OnClickListener{
            override fun onClick(v: View?) {
                methodListener?.onItemSelected(paymentMethodInfo)
            }
        }
    }

    override fun isCheckBoxVisible(): Boolean {
        return true
    }

    override fun isArrowVisible(): Boolean {
        return false
    }

    /**
     * The voucher position and voucherCount are ignored. Any voucher click just reports the whole
     * payment method as changed.
     */
    override fun getVoucherClickAction(paymentMethodInfo: PaymentMethodInfo): CreditPayVoucherViewHolder.VoucherClickAction {
        return object : CreditPayVoucherViewHolder.VoucherClickAction{
            override fun onVoucherClick(paymentMethodInfo: PaymentMethodInfo, position: Int, voucherCount: Int) {
                methodListener?.onItemChanged(paymentMethodInfo)
            }
        }
    }

    /**
     * Voucher info adds 70dp to the height and the expanded state adds 4dp. That gives 52, 56, 122
     * or 126dp. The height is written straight into the view's existing layout params.
     */
    override fun updateItemHeight(isExpand: Boolean, hasVoucherInfo: Boolean) {
        if (isExpand) {
            if (hasVoucherInfo) {
                itemView.layoutParams.height = CJPayBasicUtils.dipToPX(itemView.context, 126F)
            } else {
                itemView.layoutParams.height = CJPayBasicUtils.dipToPX(itemView.context, 56F)
            }
        } else {
            if (hasVoucherInfo) {
                itemView.layoutParams.height = CJPayBasicUtils.dipToPX(itemView.context, 122F)
            } else {
                itemView.layoutParams.height = CJPayBasicUtils.dipToPX(itemView.context, 52F)
            }
        }
    }
}
