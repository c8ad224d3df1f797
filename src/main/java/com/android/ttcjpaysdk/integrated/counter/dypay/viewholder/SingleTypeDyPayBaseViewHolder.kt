/*
 * Styles payment-method rows in a list for the DyPay counter, as a base class for the portrait
 * holder. Its bind() runs the base SingleTypeViewHolder bind, then the subclass's updateVisibility
 * hook, then fixed sizing: icon right margin, checkbox size, bold title and an optional server
 * subtitle color. Its click listener passes the tapped method to the adapter listener, except for
 * methods already signed for withholding.
 */
package com.android.ttcjpaysdk.integrated.counter.dypay.viewholder

import android.graphics.Color
import android.util.TypedValue
import android.view.View
import android.widget.RelativeLayout

import com.android.ttcjpaysdk.base.theme.widget.CJPayCircleCheckBox
import com.android.ttcjpaysdk.base.utils.CJPayBasicUtils
import com.android.ttcjpaysdk.base.utils.CJPayFakeBoldUtils
import com.android.ttcjpaysdk.integrated.counter.R
import com.android.ttcjpaysdk.integrated.counter.adapter.CJPayConfirmAdapter
import com.android.ttcjpaysdk.integrated.counter.data.PaymentMethodInfo
import com.android.ttcjpaysdk.integrated.counter.viewholder.SingleTypeViewHolder

abstract class SingleTypeDyPayBaseViewHolder(itemView: View) : SingleTypeViewHolder(itemView) {
    /**
     * Active, subtitle and disabled colors are read from DyPay resources each time they are
     * requested.
     */
    override fun getActiveColor(): Int {
        return this.context.resources.getColor(R.color.dypay_counter_payment_selected_text_01)
    }

    override fun getSubTitleColor(): Int {
        return this.context.resources.getColor(R.color.dypay_selector_bd_bottom_bind_card_text_color)
    }

    override fun getDisabledColor(): Int {
        return this.context.resources.getColor(R.color.dypay_selector_method_payment_item_disable_text_color)
    }

    override fun createClickListener(paymentMethodInfo: PaymentMethodInfo): View.OnClickListener {
        return View.OnClickListener {
            // Methods with is_sign_withholding swallow the click, so the adapter is never told
            // about them.
            if (paymentMethodInfo.is_sign_withholding) {
                return@OnClickListener
            }
            // With no adapter listener set, a click does nothing.
            val listener: CJPayConfirmAdapter.OnDyPayConfirmAdapterListener? = this.dyPayConfirmAdapterListener
            listener?.onItemSelected(paymentMethodInfo)
        }
    }

    override fun bind(info: PaymentMethodInfo) {
        val box: CJPayCircleCheckBox = this.checkbox
        // The new style is switched on before super.bind, so the base bind runs with it already
        // applied.
        box.setIESNewStyle(true)
        super.bind(info)
        // The subclass hook runs here, before the right margin below is set. Any right margin it
        // sets is replaced by 12dp; for example, portrait 16dp becomes 12dp.
        updateVisibility(info)
        this.bottomDivider.visibility = View.GONE
        this.title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)

        with(iconLayout.layoutParams as RelativeLayout.LayoutParams) {
            // Only the right margin changes, and the params object is edited in place rather than
            // reassigned.
            this.setMargins(leftMargin, topMargin, CJPayBasicUtils.dipToPx(this@SingleTypeDyPayBaseViewHolder.context, 12f), bottomMargin)
        }
        with(checkbox.layoutParams as RelativeLayout.LayoutParams) {
            width = CJPayBasicUtils.dipToPx(this@SingleTypeDyPayBaseViewHolder.context, 20f)
            height = CJPayBasicUtils.dipToPx(this@SingleTypeDyPayBaseViewHolder.context, 20f)
            // Reassigning layoutParams makes the checkbox request a new layout at 20x20dp.
            checkbox.layoutParams = this
        }
        CJPayFakeBoldUtils.fakeBold(this.title)
        // Apply the server-provided subtitle color when one is given
        if (this.subTitle.visibility == View.VISIBLE && !info.sub_title.isNullOrEmpty() && !info.sub_title_color.isNullOrEmpty()) {
            // Color.parseColor throws on a string it can't read. The catch keeps whatever color
            // the subtitle already had.
            try {
                this.subTitle.setTextColor(Color.parseColor(info.sub_title_color))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Hook for subclass margins and heights. It is called from bind after the base bind.
     */
    abstract fun updateVisibility(info: PaymentMethodInfo)
}
