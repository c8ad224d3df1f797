/*
 * Binds one payment method row: its icon, title, checkbox, click handling, arrow or loading
 * spinner, voucher labels, sub title, tips icon and height. bind calls its helpers in a fixed
 * order, and later steps overwrite visibility set by earlier ones. updateLoadingState redoes the
 * add-card arrow. The sub title step hides the lower voucher labels. All helpers share one
 * availability test: the method is marked available and its card_no is not disabled. That test
 * picks colors, click handling, the icon mask and the arrow. The caller can set singleLineVouchers
 * to force the two-line voucher layout.
 */
package com.android.ttcjpaysdk.integrated.counter.dypay.viewholder

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.android.ttcjpaysdk.base.theme.widget.CJPayCircleCheckBox
import com.android.ttcjpaysdk.base.ui.data.IconTips
import com.android.ttcjpaysdk.base.utils.CJPayBasicUtils
import com.android.ttcjpaysdk.base.utils.CJPayDebouncingOnClickListener
import com.android.ttcjpaysdk.base.utils.CJPayFakeBoldUtils
import com.android.ttcjpaysdk.integrated.counter.CJPayUIStyleUtils
import com.android.ttcjpaysdk.integrated.counter.R
import com.android.ttcjpaysdk.integrated.counter.data.PaymentMethodInfo
import com.android.ttcjpaysdk.integrated.counter.utils.CJPayPaymentMethodUtils
import com.android.ttcjpaysdk.integrated.counter.utils.CJPayViewHolderUtils
import com.android.ttcjpaysdk.integrated.counter.viewholder.BaseViewHolder

class MethodNewDyPayViewHolder(itemView: View) : BaseViewHolder(itemView) {
    private val context: Context = itemView.context
    private val iconView: ImageView = itemView.findViewById(R.id.cj_pay_payment_method_icon)
    private val iconMaskView: ImageView = itemView.findViewById(R.id.cj_pay_payment_method_icon_unable_mask)
    private val titleView: TextView = itemView.findViewById(R.id.cj_pay_payment_method_title)
    private val recommendView: TextView = itemView.findViewById(R.id.cj_pay_payment_method_recommend_icon)
    private val subTitleView: TextView = itemView.findViewById(R.id.cj_pay_payment_method_sub_title)
    private val subTitleIconView: TextView = itemView.findViewById(R.id.cj_pay_payment_method_sub_title_icon)
    private val subTitleNextIconView: TextView = itemView.findViewById(R.id.cj_pay_payment_method_sub_title_next_icon)
    private val arrowView: ImageView = itemView.findViewById(R.id.cj_pay_payment_method_arrow)
    private val loadingView: ProgressBar = itemView.findViewById(R.id.cj_pay_payment_method_loading)
    private val checkBox: CJPayCircleCheckBox = itemView.findViewById(R.id.cj_pay_payment_method_checkbox)
    private val labelView: TextView = itemView.findViewById(R.id.cj_pay_payment_method_label)
    private val infoIconView: ImageView = itemView.findViewById(R.id.cj_pay_payment_method_sub_title_info)

    /**
     * When true, layoutVouchers skips its width check. Vouchers then always go to the lower label
     * views, and the row counts as two-line. It is read during bind, so set it before binding.
     */
    private var singleLineVouchers = false

    fun setSingleLineVouchers(singleLineVouchers: Boolean) {
        this.singleLineVouchers = singleLineVouchers
    }

    private fun createIconTipsClickListener(iconTipsInfo: IconTips): View.OnClickListener {
        return object : CJPayDebouncingOnClickListener() {
            override fun doClick(v: View?) {
                methodListener?.onTipsClick(iconTipsInfo)
            }
        }
    }

    /**
     * The branch is taken on paymentType at click time. For "quickpay", "balance" and "income",
     * show_combine_pay turns the click into onItemUnbind instead of onItemSelected. "addcard"
     * opens details. Any other type, such as "creditpay", does nothing on click.
     */
    private fun createPaymentClickListener(paymentMethodInfo: PaymentMethodInfo): View.OnClickListener {
        return object : CJPayDebouncingOnClickListener() {
            override fun doClick(v: View?) {
                when (paymentMethodInfo.paymentType) {
                    "quickpay", "balance", "income" -> {
                        if (paymentMethodInfo.show_combine_pay)
                            methodListener?.onItemUnbind(paymentMethodInfo)
                        else
                            methodListener?.onItemSelected(paymentMethodInfo)
                    }
                    "addcard" -> {
                        methodListener?.onItemDetail(paymentMethodInfo)
                    }
                }
            }
        }
    }

    /**
     * A method counts as available only if both of these hold: its isCardAvailable flag is set,
     * and CJPayPaymentMethodUtils does not report its card_no as disabled.
     */
    private fun isPaymentAvailable(paymentMethodInfo: PaymentMethodInfo): Boolean {
        val isUnionInit = CJPayPaymentMethodUtils.isCardDisabled(paymentMethodInfo.card_no)
        return paymentMethodInfo.isCardAvailable && !isUnionInit
    }

    fun bindIcon(paymentMethodInfo: PaymentMethodInfo) {
        CJPayViewHolderUtils.loadIcon(
            iconView,
            iconMaskView,
            paymentMethodInfo.icon_url,
            isPaymentAvailable(paymentMethodInfo)
        )
    }

    /**
     * Loading is hidden first, so rows other than "addcard" never show the spinner. This matters
     * because holders are reused for other rows.
     */
    private fun updateLoadingState(paymentMethodInfo: PaymentMethodInfo) {
        loadingView.visibility = View.GONE

        if (paymentMethodInfo.paymentType == "addcard") {
            if (paymentMethodInfo.isShowLoading) {
                arrowView.visibility = View.GONE
                loadingView.visibility = View.VISIBLE
            } else {
                // This repeats the arrow rule from updateArrowVisibility. bind runs this method
                // after that one, so this result is the one that stays.
                arrowView.visibility =
                    if (isPaymentAvailable(paymentMethodInfo) || !paymentMethodInfo.isUnionPay) View.VISIBLE else View.GONE
                loadingView.visibility = View.GONE
            }
        }
    }

    /**
     * Returns whether the vouchers took the two-line layout, which bind uses to pick the row
     * height. A null input or no voucher text returns false and hides all three label views.
     */
    private fun bindVouchers(paymentMethodInfo: PaymentMethodInfo?): Boolean {
        if (null == paymentMethodInfo) {
            return false
        }
        // There is no voucher text only when vouchers_label is empty and voucher_msg_list is empty
        // or starts with an empty string.
        if (TextUtils.isEmpty(paymentMethodInfo.voucher_info.vouchers_label) && (paymentMethodInfo.voucher_msg_list.size == 0 || paymentMethodInfo.voucher_msg_list[0]
                .isEmpty())
        ) {
            recommendView.visibility = View.GONE
            subTitleIconView.visibility = View.GONE
            subTitleNextIconView.visibility = View.GONE
            return false
        }
        // voucher_msg_list is used when its first entry has text. Otherwise vouchers_label is used
        // as a one-item list. For example, an empty message list with label "X" gives ["X"].
        // Either way the list has at least one entry, so layoutVouchers can read index 0.
        val vouchersList =
            if (paymentMethodInfo.voucher_msg_list.size == 0 || TextUtils.isEmpty(paymentMethodInfo.voucher_msg_list[0]))
                arrayListOf(paymentMethodInfo.voucher_info.vouchers_label) else paymentMethodInfo.voucher_msg_list
        // The title is passed in as the view to measure. recommendView is the label on the title
        // line, and the two sub title icon views are the lower lines. The 128dp is kept free on
        // the right.
        return layoutVouchers(
            paymentMethodInfo,
            titleView,
            recommendView,
            subTitleIconView,
            subTitleNextIconView,
            vouchersList,
            CJPayBasicUtils.dipToPX(context, 128F),
            singleLineVouchers
        )
    }

    /**
     * The label style is applied to all three voucher views here. layoutVouchers applies it again
     * only to the views it fills.
     */
    private fun bindClickState(paymentMethodInfo: PaymentMethodInfo) {
        val available = isPaymentAvailable(paymentMethodInfo)
        CJPayUIStyleUtils.setLabelStyle(recommendView, context, available, 5)
        CJPayUIStyleUtils.setLabelStyle(subTitleIconView, context, available, 5)
        CJPayUIStyleUtils.setLabelStyle(subTitleNextIconView, context, available, 5)
        if (available) {
            titleView.setTextColor(context.resources.getColor(R.color.cj_pay_color_gray_1))
            subTitleView.setTextColor(context.resources.getColor(R.color.cj_pay_color_gray_8))
            checkBox.isEnabled = true

            // Two separate listener objects are made, one for the row and one for the checkbox.
            // Both send the same event.
            itemView.setOnClickListener(createPaymentClickListener(paymentMethodInfo))
            checkBox.setOnClickListener(createPaymentClickListener(paymentMethodInfo))
        } else {
            titleView.setTextColor(context.resources.getColor(R.color.cj_pay_color_gray_7))
            subTitleView.setTextColor(context.resources.getColor(R.color.cj_pay_color_gray_7))
            checkBox.isEnabled = false

            // Listeners are cleared when the method is unavailable, so a reused holder cannot keep
            // a click handler from an earlier available row.
            itemView.setOnClickListener(null)
            checkBox.setOnClickListener(null)
        }
    }

    private fun updateArrowVisibility(paymentMethodInfo: PaymentMethodInfo) {
        // The label is hidden by default. Only the combine-pay branch below shows it, so a reused
        // row does not keep an old label.
        labelView.visibility = View.GONE

        when (paymentMethodInfo.paymentType) {
            "addcard" -> {
                arrowView.visibility =
                    if (isPaymentAvailable(paymentMethodInfo) || !paymentMethodInfo.isUnionPay) View.VISIBLE else View.GONE
                checkBox.visibility = View.GONE
            }
            "quickpay" -> {
                if (isPaymentAvailable(paymentMethodInfo)) {
                    arrowView.visibility = View.GONE
                    checkBox.visibility = View.VISIBLE
                } else {
                    arrowView.visibility = View.GONE
                    checkBox.visibility = View.GONE
                }
            }
            "balance", "income" -> {
                if (isPaymentAvailable(paymentMethodInfo)) {
                    // In combine pay, the row shows an arrow and the hide-methods label instead of
                    // a checkbox. This matches the click handler sending onItemUnbind.
                    if (paymentMethodInfo.show_combine_pay) {
                        arrowView.visibility = View.VISIBLE
                        checkBox.visibility = View.GONE
                        labelView.visibility = View.VISIBLE
                        labelView.text = context.resources.getString(R.string.tt_cj_pay_hide_methods)
                    } else {
                        arrowView.visibility = View.GONE
                        checkBox.visibility = View.VISIBLE
                    }
                } else {
                    arrowView.visibility = View.GONE
                    checkBox.visibility = View.GONE
                }
            }
            "creditpay" -> {
                arrowView.visibility = View.GONE
                checkBox.visibility = View.GONE
            }
        }
    }

    /**
     * The order matters. updateLoadingState must come after updateArrowVisibility. The sub title
     * step must come after bindVouchers, because it hides the voucher label views that
     * bindVouchers may have shown.
     */
    override fun bind(paymentInfo: PaymentMethodInfo) {
        super.bind(paymentInfo)
        bindIcon(paymentInfo)
        titleView.text = paymentInfo.title
        CJPayFakeBoldUtils.fakeBold(titleView)
        // The checkbox style is set again on every bind, because the holder may be reused.
        checkBox.setWithCircleWhenUnchecked(true)
        checkBox.setIESNewStyle(true)
        checkBox.isChecked = paymentInfo.isChecked
        bindClickState(paymentInfo)
        updateArrowVisibility(paymentInfo)
        updateLoadingState(paymentInfo)

        val vouchersTwoLines = bindVouchers(paymentInfo)
        // A shown sub title always takes the taller height; otherwise the voucher layout decides
        var itemMaxHeight = true
        when {
            // For "income", a non-empty sub title is always shown. Other types also need status
            // not equal to "1" or shouldHideSubTitle to be false.
            paymentInfo.paymentType == "income" -> {
                if (!TextUtils.isEmpty(paymentInfo.sub_title)) {
                    subTitleView.text = paymentInfo.sub_title
                    subTitleView.visibility = View.VISIBLE
                    subTitleIconView.visibility = View.GONE
                    subTitleNextIconView.visibility = View.GONE
                } else {
                    subTitleView.visibility = View.GONE
                    itemMaxHeight = vouchersTwoLines
                }
            }
            !TextUtils.isEmpty(paymentInfo.sub_title) && (paymentInfo.status != "1" || !CJPayPaymentMethodUtils.shouldHideSubTitle(
                paymentInfo
            )
                    ) -> {
                subTitleView.text = paymentInfo.sub_title
                // The two lower voucher labels are hidden when the sub title takes that line.
                // recommendView on the title line keeps what bindVouchers set.
                subTitleView.visibility = View.VISIBLE
                subTitleIconView.visibility = View.GONE
                subTitleNextIconView.visibility = View.GONE
            }
            else -> {
                subTitleView.visibility = View.GONE
                itemMaxHeight = vouchersTwoLines
            }
        }

        // The safe call handles a null icon_tips. A non-empty title means icon_tips is not null
        // when it is passed to the listener.
        if (!TextUtils.isEmpty(paymentInfo.icon_tips?.title) && paymentInfo.status == "1") {
            infoIconView.visibility = View.VISIBLE
            infoIconView.setOnClickListener(createIconTipsClickListener(paymentInfo.icon_tips))
        } else {
            infoIconView.visibility = View.GONE
            infoIconView.setOnClickListener(null)
        }

        // The row is 56dp tall when a sub title or two-line vouchers are shown, and 52dp
        // otherwise.
        if (itemMaxHeight) {
            (itemView.layoutParams as RecyclerView.LayoutParams).height = CJPayBasicUtils.dipToPX(context, 56F)
        } else {
            (itemView.layoutParams as RecyclerView.LayoutParams).height = CJPayBasicUtils.dipToPX(context, 52F)
        }
    }

    /**
     * Returns true when message, drawn with textView's paint, fits beside measureView on one line.
     * For example: a 1080px screen, 128dp at density 3 (384px) and a 300px title leave 396px. A
     * 400px message then does not fit.
     */
    private fun fitsInWidth(measureView : TextView, textView: TextView, message: String, reduceLength: Int) : Boolean {
        val screenWidth = CJPayBasicUtils.getScreenWidth(context)
        // Measuring with UNSPECIFIED gives measureView its natural width, so that width can be
        // subtracted.
        measureView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        val messageWidth = textView.paint.measureText(message)
        return messageWidth.toInt() < screenWidth - reduceLength - measureView.measuredWidth
    }

    /**
     * Returns true when the vouchers go to the two lower views and false when the first one fits
     * on the title line. Only the first two entries of vouchersList are ever shown. The parameter
     * singleLineVouchers is a view here and hides the field of the same name.
     */
    private fun layoutVouchers(
        paymentMethodInfo: PaymentMethodInfo?,
        measureView: TextView,
        singleLineVouchers: TextView,
        secondLineVouchers: TextView,
        thirdLineVouchers: TextView,
        vouchersList: ArrayList<String>,
        rightDistance: Int,
        singleLineVoucherEnable : Boolean
    ): Boolean {
        val available = if (paymentMethodInfo != null) isPaymentAvailable(paymentMethodInfo) else false
        if (!singleLineVoucherEnable) {
            // Two or more vouchers always go to the lower lines. A single voucher goes there only
            // when it does not fit beside the title.
            if (vouchersList.size > 1 || vouchersList.size == 1 && !fitsInWidth(measureView, singleLineVouchers, vouchersList[0], rightDistance)) {
                singleLineVouchers.visibility = View.GONE
                secondLineVouchers.visibility = View.VISIBLE
                secondLineVouchers.text = vouchersList[0]
                CJPayUIStyleUtils.setLabelStyle(secondLineVouchers, context, available, 5)
                if (vouchersList.size > 1) {
                    thirdLineVouchers.visibility = View.VISIBLE
                    thirdLineVouchers.text = vouchersList[1]
                    CJPayUIStyleUtils.setLabelStyle(thirdLineVouchers, context, available, 5)
                } else {
                    thirdLineVouchers.visibility = View.GONE
                }
                return true
            } else {
                singleLineVouchers.visibility = View.VISIBLE
                secondLineVouchers.visibility = View.GONE
                thirdLineVouchers.visibility = View.GONE
                singleLineVouchers.text = vouchersList[0]
                CJPayUIStyleUtils.setLabelStyle(singleLineVouchers, context, available, 5)
                return false
            }
        } else {
            // When forced, the two-line layout is used even for one short voucher, so this branch
            // always returns true.
            singleLineVouchers.visibility = View.GONE
            secondLineVouchers.visibility = View.VISIBLE
            secondLineVouchers.text = vouchersList[0]
            CJPayUIStyleUtils.setLabelStyle(secondLineVouchers, context, available, 5)
            if (vouchersList.size > 1) {
                thirdLineVouchers.visibility = View.VISIBLE
                thirdLineVouchers.text = vouchersList[1]
                CJPayUIStyleUtils.setLabelStyle(thirdLineVouchers, context, available, 5)
            } else {
                thirdLineVouchers.visibility = View.GONE
            }
            return true
        }
    }
}
