/*
 * Binds one PaymentMethodInfo to a credit-pay row: icon, title, check box, arrow with a "pay now"
 * label, voucher text, a sub-title for unavailable cards, and a horizontally scrolling voucher
 * container driven by CreditPayVoucherViewHolder. Subclasses change the layout through the open
 * properties and updateItemHeight rather than by rewriting bind. bind first styles the fixed
 * views, then chooses between a single recommend line, a row of voucher tags, or the sub-title,
 * and sizes the row from that choice. The voucher container's scroll offset is saved in ShareData
 * when a voucher is clicked and read back after each bind.
 */
package com.android.ttcjpaysdk.integrated.counter.dypay.viewholder

import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.android.ttcjpaysdk.base.theme.widget.CJPayCircleCheckBox
import com.android.ttcjpaysdk.base.utils.CJPayBasicUtils
import com.android.ttcjpaysdk.base.utils.CJPayDebouncingOnClickListener
import com.android.ttcjpaysdk.base.utils.CJPayFakeBoldUtils
import com.android.ttcjpaysdk.integrated.counter.CJPayUIStyleUtils
import com.android.ttcjpaysdk.integrated.counter.R
import com.android.ttcjpaysdk.integrated.counter.beans.ShareData
import com.android.ttcjpaysdk.integrated.counter.data.PaymentMethodInfo
import com.android.ttcjpaysdk.integrated.counter.utils.CJPayViewHolderUtils
import com.android.ttcjpaysdk.integrated.counter.viewholder.BaseViewHolder

open class CreditPayTypeBaseViewHolder(itemView: View) : BaseViewHolder(itemView) {

    val context: Context = itemView.context

    private val contentLayout = itemView.findViewById<RelativeLayout>(R.id.cj_pay_vh_credit_pay_type_base_content_layout)
    private val methodIcon = itemView.findViewById<ImageView>(R.id.cj_pay_vh_credit_pay_type_base_method_icon)
    private val methodIconMask = itemView.findViewById<ImageView>(R.id.cj_pay_vh_credit_pay_type_base_method_icon_disable_mask)
    private val titleView = itemView.findViewById<TextView>(R.id.cj_pay_vh_credit_pay_type_base_title)
    private val subTitleView = itemView.findViewById<TextView>(R.id.cj_pay_vh_credit_pay_type_base_sub_title)
    private val labelsLayout = itemView.findViewById<LinearLayout>(R.id.cj_pay_vh_credit_pay_type_base_label_layout)
    private val recommendView = itemView.findViewById<TextView>(R.id.cj_pay_vh_credit_pay_type_base_recommend)
    private val checkBox = itemView.findViewById<CJPayCircleCheckBox>(R.id.cj_pay_vh_credit_pay_type_base_check_box)
    private val arrowView = itemView.findViewById<ImageView>(R.id.cj_pay_vh_credit_pay_type_base_arrow)
    private val labelView = itemView.findViewById<TextView>(R.id.cj_pay_vh_credit_pay_type_base_label)
    val scrollView = itemView.findViewById<HorizontalScrollView>(R.id.cj_pay_vh_credit_pay_type_base_scroll_view)
    /**
     * Wraps the voucher container layout; it is bound only when bind decides the voucher container
     * is shown.
     */
    private val voucherViewHolder = CreditPayVoucherViewHolder(itemView.findViewById(R.id.cj_pay_vh_credit_pay_type_base_voucher_container_layout))
    /**
     * Stored by setVoucherClickAction and returned by the default getVoucherClickAction; bind's
     * voucher callback forwards to it only after saving the scroll offset.
     */
    private var voucherClickAction: CreditPayVoucherViewHolder.VoucherClickAction? = null

    open val titleTextSize :Float
        get() = 14f
    open val subTitleTopMargin :Int
        get() = CJPayBasicUtils.dipToPX(context, 2f)
    open val isMethodIconVisible :Boolean
        get() = false
    open val isCheckBoxVisible :Boolean
        get() = false
    open val isArrowVisible :Boolean
        get() = true
    open val isSingleVoucherAllowed :Boolean
        get() = true
    /**
     * Screen width minus 140dp. bind adds 8dp to this for the title's maxWidth, and isTextFitWidth
     * uses it as the budget for the title plus the single recommend text.
     */
    open val titleMaxWidth :Int
        get() = CJPayBasicUtils.getScreenWidth(context) - CJPayBasicUtils.dipToPX(context, 140f)
    /**
     * Used as the sub-title's maxWidth and as the starting width budget for the row of voucher
     * tags.
     */
    open val subTitleMaxWidth :Int
        get() = CJPayBasicUtils.getScreenWidth(context) - CJPayBasicUtils.dipToPX(context, 132f)
    open val bottomMargin :Int
        get() = CJPayBasicUtils.dipToPX(context, 16f)

    /**
     * The row is 60dp with no extra line and no voucher container; the second line adds 4dp and
     * the voucher container adds 70dp, so both together give 134dp. bind passes its isVoucherShow
     * flag as isSubTitleShow.
     */
    open fun updateItemHeight(isSubTitleShow: Boolean, isShowVoucherContainer: Boolean) {
        if (isSubTitleShow) {
            if (isShowVoucherContainer) {
                itemView.layoutParams.height = CJPayBasicUtils.dipToPX(context, 134f)
            } else {
                itemView.layoutParams.height = CJPayBasicUtils.dipToPX(context, 64f)
            }
        } else {
            if (isShowVoucherContainer) {
                itemView.layoutParams.height = CJPayBasicUtils.dipToPX(context, 130f)
            } else {
                itemView.layoutParams.height = CJPayBasicUtils.dipToPX(context, 60f)
            }
        }
    }

    fun setItemClickListener(onClickListener: CJPayDebouncingOnClickListener) {
        if (isArrowVisible) {
            contentLayout.setOnClickListener(onClickListener)
        } else {
            contentLayout.setOnClickListener(onClickListener)
        }
    }

    /**
     * bind attaches this to both the item view and the check box, and only for available cards;
     * with a null dyPayConfirmListener the click does nothing.
     */
    open fun createClickListener(paymentMethodInfo: PaymentMethodInfo): View.OnClickListener {
        return object : View.OnClickListener {
            override fun onClick(v: View?) {
                dyPayConfirmListener?.onItemSelected(paymentMethodInfo)
            }
        }
    }

    /**
     * An UNSPECIFIED spec on both axes lets the view report its natural width; the call changes
     * the view's measured size as a side effect.
     */
    private fun measureTextWidth(view: TextView): Int {
        view.measure(
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        return view.measuredWidth
    }

    // whether the text fits in the space left beside the title
    private fun isTextFitWidth(text: String, maxWidth: Int): Boolean {
        // Measured with recommendView's paint, so its text size applies. Example: a 600px budget
        // with a 400px title leaves 200px, and the text must be strictly narrower than that.
        return recommendView.paint.measureText(text).toInt() < maxWidth - measureTextWidth(titleView)
    }

    /**
     * Null or empty messages give null, so the tag loop skips them, but its index still counts
     * them.
     */
    private fun createVoucherTagView(text: String?): TextView? {
        if (TextUtils.isEmpty(text)) {
            return null
        }
        val tagView = TextView(context)
        tagView.textSize = 10f
        tagView.setTextColor(context.resources.getColor(R.color.cj_pay_credit_pay_voucher_tag_text))
        tagView.gravity = Gravity.CENTER
        tagView.setBackgroundResource(R.drawable.cj_pay_bg_credit_pay_voucher_tag)
        tagView.isSingleLine = true
        tagView.includeFontPadding = false
        tagView.text = text
        return tagView
    }

    /**
     * Later steps depend on earlier ones: measuring the title for the recommend check needs its
     * text and size set first, and the sub-title step can hide the voucher views chosen before it.
     */
    override fun bind(paymentMethodInfo: PaymentMethodInfo) {
        super.bind(paymentMethodInfo)

        // set icon visibility
        methodIcon.visibility = if (isMethodIconVisible) View.VISIBLE else View.INVISIBLE
        if (isMethodIconVisible) {
            // The mask image is passed along with availability, so the icon loader can show the
            // disabled state.
            CJPayViewHolderUtils.loadPaymentMethodIcon(methodIcon, methodIconMask, paymentMethodInfo.icon_url, paymentMethodInfo.isCardAvailable())
        }

        // set title
        titleView.text = paymentMethodInfo.title
        titleView.textSize = titleTextSize
        titleView.isSingleLine = true
        titleView.ellipsize = TextUtils.TruncateAt.END
        // The view gets 8dp beyond titleMaxWidth, while isTextFitWidth budgets with titleMaxWidth
        // alone.
        titleView.maxWidth = titleMaxWidth + CJPayBasicUtils.dipToPX(context, 8f)
        CJPayFakeBoldUtils.fakeBold(titleView)

        // set checkbox visibility
        checkBox.setWithCircleWhenUnchecked(true)
        checkBox.setIESNewStyle(true)
        checkBox.isChecked = paymentMethodInfo.isChecked
        // Shown only when the subclass enables it and the card is available; otherwise GONE, so it
        // takes no space.
        checkBox.visibility = if (isCheckBoxVisible && paymentMethodInfo.isCardAvailable()) View.VISIBLE else View.GONE

        // set label
        arrowView.visibility = if (isArrowVisible) View.VISIBLE else View.GONE
        labelView.visibility = if (isArrowVisible) View.VISIBLE else View.GONE
        labelView.text = context.resources.getString(R.string.cj_pay_pay_now)

        // set style and click listeners
        val isAvailable = paymentMethodInfo.isCardAvailable()
        CJPayUIStyleUtils.updateLabelStyle(recommendView, context, isAvailable, 5)
        titleView.setTextColor(context.resources.getColor(if (isAvailable) R.color.cj_pay_color_gray_1 else R.color.cj_pay_color_gray_5))
        subTitleView.setTextColor(context.resources.getColor(if (isAvailable) R.color.cj_pay_color_gray_3 else R.color.cj_pay_color_gray_5))
        checkBox.isEnabled = isAvailable
        // Unavailable rows get null listeners, so taps on the row and the check box select
        // nothing.
        itemView.setOnClickListener(if (isAvailable) createClickListener(paymentMethodInfo) else null)
        checkBox.setOnClickListener(if (isAvailable) createClickListener(paymentMethodInfo) else null)

        // set exclusive tips
        var isValid = false
        var isVoucherShow = false
        // Width still free for voucher tags; each added tag and its gap are subtracted from it.
        var voucherContainerViewSurplusWidth = subTitleMaxWidth

        if (paymentMethodInfo.pay_type_data.voucher_msg_list.isNotEmpty()) {
            // Only the first message is tested, because only a list of exactly one can use the
            // recommend line.
            isValid = isTextFitWidth(paymentMethodInfo.pay_type_data.voucher_msg_list[0], titleMaxWidth)
        }

        if (paymentMethodInfo.pay_type_data.voucher_msg_list.isEmpty()) {
            recommendView.visibility = View.GONE
            labelsLayout.visibility = View.GONE
        } else if (paymentMethodInfo.pay_type_data.voucher_msg_list.size == 1 && isValid && isSingleVoucherAllowed) {
            recommendView.text = paymentMethodInfo.pay_type_data.voucher_msg_list[0]
            recommendView.visibility = View.VISIBLE
            labelsLayout.visibility = View.GONE
        } else {
            // Tags are added in list order while each one's width is at most the remaining budget,
            // minus an 8dp gap unless the tag is the list's last entry. Example with 8dp = 24px:
            // budget 300, tags 120, 120 and 80 leave 156, then 12, and the 80px tag is skipped. A
            // fitting tag plus its gap can push the budget below zero, which stops every later
            // tag.
            var index = 0
            // Clears tags from an earlier bind before rebuilding.
            labelsLayout.removeAllViews()
            recommendView.visibility = View.GONE
            labelsLayout.visibility = View.GONE

            paymentMethodInfo.pay_type_data.voucher_msg_list.forEach {
                index++
                val tagView = createVoucherTagView(it)
                if (tagView != null && voucherContainerViewSurplusWidth >= measureTextWidth(tagView)) {
                    voucherContainerViewSurplusWidth -= (measureTextWidth(tagView) + if (index == paymentMethodInfo.pay_type_data.voucher_msg_list.size) 0 else CJPayBasicUtils.dipToPX(
                        context,
                        8f
                    ))
                    labelsLayout.addView(tagView)
                    CJPayUIStyleUtils.updateLabelStyle(
                        tagView,
                        context,
                        paymentMethodInfo.isCardAvailable(),
                        5
                    )
                    tagView.layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
                    tagView.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    (tagView.layoutParams as LinearLayout.LayoutParams).setMargins(
                        0,
                        subTitleTopMargin,
                        if (index == paymentMethodInfo.pay_type_data.voucher_msg_list.size) 0 else CJPayBasicUtils.dipToPX(context, 8f),
                        0
                    )
                    // The layout becomes visible only once a tag is added; if none fits it stays
                    // GONE, yet isVoucherShow is still set below, so the taller height is used.
                    if (labelsLayout.visibility == View.GONE) {
                        labelsLayout.visibility = View.VISIBLE
                    }
                }
            }
            isVoucherShow = true
        }

        // 设置副标题
        subTitleView.text = paymentMethodInfo.sub_title
        subTitleView.isSingleLine = true
        subTitleView.ellipsize = TextUtils.TruncateAt.END
        subTitleView.maxWidth = subTitleMaxWidth
        // Shown only for an unavailable card with a non-empty sub-title; in that case it replaces
        // both the tag row and the recommend line.
        subTitleView.visibility = if (!TextUtils.isEmpty(paymentMethodInfo.sub_title) && !paymentMethodInfo.isCardAvailable()) View.VISIBLE else View.GONE
        (subTitleView.layoutParams as RelativeLayout.LayoutParams).setMargins(0, subTitleTopMargin, 0, 0)
        if (subTitleView.visibility == View.VISIBLE) {
            isVoucherShow = true
            labelsLayout.visibility = View.GONE
            recommendView.visibility = View.GONE
        }

        // The voucher container needs an available card and at least one entry in
        // credit_pay_methods.
        var isShowVoucherContainer = paymentMethodInfo.isCardAvailable() && paymentMethodInfo.pay_type_data.credit_pay_methods.isNotEmpty()

        // The margins set on the next line rely on the scroll view having LinearLayout params; a
        // different parent would fail the cast.
        updateItemHeight(isVoucherShow, isShowVoucherContainer)
        (scrollView.layoutParams as LinearLayout.LayoutParams).setMargins(CJPayBasicUtils.dipToPX(context, 52f), 0, 0, bottomMargin)

        // When hidden, the voucher holder is not rebound and no click action is set, so it keeps
        // whatever an earlier bind gave it.
        if (!isShowVoucherContainer) {
            scrollView.visibility = View.GONE
            return
        }

        voucherViewHolder?.bind(paymentMethodInfo)
        voucherViewHolder?.setVoucherClickAction(object :
            CreditPayVoucherViewHolder.VoucherClickAction {
            override fun onVoucherClick(info: PaymentMethodInfo, index: Int, count: Int) {
                // The offset is computed from the clicked voucher's index and count, then saved
                // before forwarding, so the next bind of a row scrolls to it; the forwarded action
                // may be null.
                ShareData.setVoucherScrollX(ShareData.calculateVoucherScrollX(context, index, count))
                getVoucherClickAction(paymentMethodInfo)?.onVoucherClick(info, index, count)
            }
        })
        // negative scroll offsets are clamped to 0
        scrollView.post {
            // The post defers the scroll until after the current layout pass, so it runs once the
            // rebound voucher content has been laid out; the view is made visible after the scroll
            // starts.
            val scrollX = ShareData.getVoucherScrollX(context)
            scrollView.smoothScrollTo(if (scrollX > 0) scrollX else 0, 0)
            scrollView.visibility = View.VISIBLE
        }
    }

    fun setVoucherClickAction(voucherClickAction: CreditPayVoucherViewHolder.VoucherClickAction?) {
        this.voucherClickAction = voucherClickAction
    }

    /**
     * Subclasses can return a different action for each item; the default ignores the argument and
     * returns the stored action.
     */
    open fun getVoucherClickAction(paymentMethodInfo: PaymentMethodInfo): CreditPayVoucherViewHolder.VoucherClickAction? {
        return this.voucherClickAction
    }

    /**
     * GONE rather than INVISIBLE, so a hidden row takes no space in its parent.
     */
    fun setItemVisible(visible: Boolean) {
        itemView.visibility = if (visible) View.VISIBLE else View.GONE
    }
}
