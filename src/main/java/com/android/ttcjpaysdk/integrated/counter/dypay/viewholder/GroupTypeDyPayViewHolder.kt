/*
 * Binds one grouped payment row on the confirm counter, showing only the first sub-method of the
 * bound PaymentMethodInfo. A sub-method whose paymentType is "creditpay" is drawn by an embedded
 * credit-pay holder; any other is drawn with the row's own title, subtitle, mark, voucher and
 * banner views. bindCardInfo is the entry point: it sets the checkbox and tips, routes to
 * updateTitle or updateSubTitle, then places the voucher tags and the loading state. Banner, guide
 * text, red dot and voucher messages come from the shared response bean under
 * paytype_info.sub_pay_type_sum_info rather than from the bound item, so every bind sees the same
 * values. Clicks go to stubListener or confirmBannerListener, and the layout checks measure views
 * with unspecified specs against the full screen width.
 */
package com.android.ttcjpaysdk.integrated.counter.dypay.viewholder

import android.graphics.Color
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.android.ttcjpaysdk.base.ktextension.dpToPx
import com.android.ttcjpaysdk.base.ktextension.dpToPxWithContext
import com.android.ttcjpaysdk.base.theme.CJPayThemeManager
import com.android.ttcjpaysdk.base.theme.widget.CJPayCircleCheckBox
import com.android.ttcjpaysdk.base.ui.data.IconTips
import com.android.ttcjpaysdk.base.utils.CJPayBasicUtils
import com.android.ttcjpaysdk.base.utils.CJPayDebouncingOnClickListener
import com.android.ttcjpaysdk.base.utils.CJPayFakeBoldUtils
import com.android.ttcjpaysdk.integrated.counter.CJPayUIStyleUtils
import com.android.ttcjpaysdk.integrated.counter.adapter.CJPayConfirmAdapter
import com.android.ttcjpaysdk.integrated.counter.beans.ShareData
import com.android.ttcjpaysdk.integrated.counter.data.PaymentMethodInfo

import org.json.JSONArray

class GroupTypeDyPayViewHolder(itemView: View) : GroupTypeDyPayBaseViewHolder(itemView) {
    private val subPayTitle = itemView.findViewById<TextView>(2131952237)
    private val checkBox = itemView.findViewById<CJPayCircleCheckBox>(2131952278)
    private val subTitleText = itemView.findViewById<TextView>(2131952235)
    private val subTitleIcon = itemView.findViewById<ImageView>(2131952236)
    private val markTextRight = itemView.findViewById<TextView>(2131952209)
    private val markTextBottom = itemView.findViewById<TextView>(2131952208)
    /**
     * Built in code rather than found in the layout, so updateVoucherZone can move both tags
     * between the default and backup voucher zones.
     */
    private val primaryVoucherText = createVoucherTextView()
    private val secondaryVoucherText = createVoucherTextView()
    private val wxBankcardText = itemView.findViewById<TextView>(2131952353)
    private val wxBankcardLoading = itemView.findViewById<ProgressBar>(2131952352)
    private val wxBankcardFrame = itemView.findViewById<FrameLayout>(2131952351)
    private val arrowView = itemView.findViewById<ImageView>(2131952277)
    private val tailZone = itemView.findViewById<RelativeLayout>(2131952215)
    private val defaultVoucherZone = itemView.findViewById<LinearLayout>(2131952214)
    private val backupVoucherZone = itemView.findViewById<LinearLayout>(2131952213)
    private val iconLayout = itemView.findViewById<FrameLayout>(2131952203)
    private val guideText = itemView.findViewById<TextView>(2131952234)
    private val methodArrow = itemView.findViewById<ImageView>(2131952277)
    private val methodLoading = itemView.findViewById<ProgressBar>(2131952285)
    private val payTitle =  itemView.findViewById<TextView>(2131952207)
    private val payLayout = itemView.findViewById<RelativeLayout>(2131952205)
    private val subPayContainer = itemView.findViewById<FrameLayout>(2131952232)
    /**
     * Wraps a sub-view of this row and is made visible only for a creditpay display card;
     * updateSubTitle hides it again for other card types.
     */
    private val creditPayHolder = CreditPayTypeBaseViewHolder(itemView.findViewById(2131952230))
    private val bannerArrow = itemView.findViewById<ImageView>(2131952161)
    private val bannerLayout = itemView.findViewById<LinearLayout>(2131952224)
    private val bannerText = itemView.findViewById<TextView>(2131952225)
    private val bannerButton = itemView.findViewById<TextView>(2131952223)
    private val tipsMsgText = itemView.findViewById<TextView>(2131952306)

    @JvmField
    var bannerClicked: Boolean = false
    /**
     * Order matters: the sub-method views must be bound before bindVoucherZone, and descTextView's
     * width is fixed only after a layout pass.
     */
    override fun bindCardInfo(info: PaymentMethodInfo) {
        CJPayFakeBoldUtils.fakeBold(subPayTitle)
        checkBox.setIESNewStyle(true)
        checkBox.setWithCircleWhenUnchecked(true)
        checkBox.setChecked(info.isChecked)
        // Hidden first so a recycled row never keeps an earlier visibility; it is shown again only
        // when tips_msg is non-empty and the item is checked.
        tipsMsgText.visibility = View.GONE
        (if (info.tips_msg.isNotEmpty()) tipsMsgText else null)?.apply {
            visibility = (if (info.isChecked) View.VISIBLE else View.GONE)
            this.text = info.tips_msg
        }
        var displayCard: PaymentMethodInfo? = null
        // With an empty subMethodInfo, displayCard stays null, so neither title path runs and both
        // voucher tags end up GONE in layoutVoucherTexts.
        if (!info.subMethodInfo.isEmpty()) {
            displayCard = info.subMethodInfo[0]
            if (displayCard != null) {
                subPayTitle.text = displayCard.title
            }
        }
        displayCard?.apply {
            if (this.paymentType == "creditpay") {
                updateTitle(this)
            } else {
                updateSubTitle(this)
            }
        }
        bindVoucherZone(displayCard, info)
        // The loading flag is read from CJPayConfirmAdapter, not from the item, so a rebind is
        // needed for the arrow and spinner to swap.
        if (CJPayConfirmAdapter.isDyPayLoading()) {
            methodArrow.visibility = View.GONE
            methodLoading.visibility = View.VISIBLE
        } else {
            methodArrow.visibility = View.VISIBLE
            methodLoading.visibility = View.GONE
        }
        // The checkbox is hidden for outer pay even when info.isChecked is true; its checked state
        // is still set above.
        checkBox.visibility = if (ShareData.counterParams.isFromOuterPay) View.GONE else View.VISIBLE
        // Posted so that getAvailableWidth runs after layout, when the measured widths of the
        // icon, voucher and tail zones are real rather than zero or stale.
        if (descTextView.visibility == View.VISIBLE && !descTextView.text.isNullOrEmpty()) {
            descTextView.post(object : Runnable {
                override fun run() {
                    descTextView.maxWidth = getAvailableWidth()
                }
            })
        }
    }

    /**
     * Only ever hides views; with isLeftPaySelected true nothing changes, and the views return
     * only through bindCardInfo, updateSubTitle or bindBanner on the next bind.
     */
    override fun updateCardAvailable(isLeftPaySelected: Boolean) {
        if (container.visibility == View.VISIBLE && !isLeftPaySelected) {
            container.visibility = View.GONE
        }
        if (bannerArrow.visibility == View.VISIBLE && !isLeftPaySelected) {
            bannerArrow.visibility = View.GONE
        }
        if (bannerLayout.visibility == View.VISIBLE && !isLeftPaySelected) {
            bannerLayout.visibility = View.GONE
        }
        if (checkBox.visibility == View.VISIBLE && !isLeftPaySelected) {
            checkBox.visibility = View.GONE
        }
        if (subPayContainer.visibility == View.VISIBLE && !isLeftPaySelected) {
            subPayContainer.visibility = View.GONE
        }
    }

    // Width left for the description text once the icon, voucher and tail zones are laid out.
    fun getAvailableWidth(): Int {
        // Worked example: a 1080 px screen, icon 120, voucher zone 200, tail 100, and 16 dp as 48
        // px at density 3 gives 1080 - 420 - 48 = 612 px. All three views must carry
        // RelativeLayout.LayoutParams or getViewWidthWithMargins throws.
        val totalWidth = CJPayBasicUtils.getScreenWidth(
            context
        )
        val giftWidth = getViewWidthWithMargins(iconLayout)
        val promoteWidth = getViewWidthWithMargins(defaultVoucherZone)
        val tipsWidth = getViewWidthWithMargins(tailZone)
        return totalWidth - (giftWidth + promoteWidth + tipsWidth) - dpToPx(16f)
    }

    /**
     * Puts both voucher tags into exactly one zone: the backup zone when descTextView shows
     * non-empty text, otherwise the default zone.
     */
    private fun updateVoucherZone() {
        var voucherZone = defaultVoucherZone
        if (descTextView.visibility == View.VISIBLE) {
            val titleText = descTextView.text
            if (!titleText.isNullOrEmpty()) {
                voucherZone = backupVoucherZone
            }
        }
        (if (voucherZone === defaultVoucherZone) backupVoucherZone else defaultVoucherZone).removeAllViews()
        // The unused zone must be cleared before this block, because a View can have only one
        // parent, and addView throws IllegalStateException if a tag is still attached to the other
        // zone.
        voucherZone.run {
            visibility = View.VISIBLE
            removeAllViews()
            addView(primaryVoucherText)
            (secondaryVoucherText.layoutParams as LinearLayout.LayoutParams).apply {
                // The cast holds because createVoucherTextView assigns LinearLayout.LayoutParams;
                // the 4 dp left margin spaces the second tag from the first.
                setMargins(dpToPx(4f), topMargin, rightMargin, bottomMargin)
            }
            addView(secondaryVoucherText)
        }
    }

    /**
     * Tags start GONE; layoutVoucherTexts decides their visibility, text and width on each bind.
     */
    private fun createVoucherTextView(): TextView =
        TextView(context).apply {
            layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 11f)
            includeFontPadding = false
            setBackgroundResource(2130838439)
            setTextColor(ContextCompat.getColor(this@GroupTypeDyPayViewHolder.context, 2131231875))
            gravity = Gravity.CENTER
            setSingleLine(true)
            visibility = View.GONE
        }

    /**
     * The banner is hidden when banner_text is null or empty, or after a sub_pay_type_list click;
     * otherwise btn_action picks the button and click target.
     */
    private fun bindBanner(paymentMethodInfo: PaymentMethodInfo) {
        if (ShareData.getResponseBean().paytype_info.sub_pay_type_sum_info.home_page_banner.banner_text.isNullOrEmpty() ||
            bannerClicked
        ) {
            bannerLayout.visibility = View.GONE
            bannerArrow.visibility = View.GONE
        } else {
            bannerLayout.visibility = View.VISIBLE
            bannerArrow.visibility = View.GONE
            bannerText.text = ShareData.getResponseBean().paytype_info.sub_pay_type_sum_info.home_page_banner.banner_text
            // A btn_action other than these three shows the banner text but leaves the button
            // text, the frame visibility and the click listener as an earlier bind set them.
            when (ShareData.getResponseBean().paytype_info.sub_pay_type_sum_info.home_page_banner.btn_action) {
                "combine_pay" -> {
                    bannerButton.text = ShareData.getResponseBean().paytype_info.sub_pay_type_sum_info.home_page_banner.btn_text
                    wxBankcardFrame.visibility = View.GONE
                    bannerLayout.setOnClickListener(createBannerClickListener())
                }
                "sub_pay_type_list" -> {
                    bannerButton.text = ShareData.getResponseBean().paytype_info.sub_pay_type_sum_info.home_page_banner.btn_text
                    wxBankcardFrame.visibility = View.GONE
                    bannerLayout.setOnClickListener(createBannerSubPayClickListener(paymentMethodInfo))
                }
                "bindcard" -> {
                    // An empty or missing btn_text falls back to the built-in label, and an empty
                    // theme_color falls back to the fixed colour, which tints both the banner text
                    // and the card text.
                    wxBankcardText.text = ShareData.getResponseBean().paytype_info.sub_pay_type_sum_info.home_page_banner.btn_text?.takeIf { it.isNotEmpty() } ?: "去绑卡"
                    val themeColor = ShareData.getResponseBean().paytype_info.sub_pay_type_sum_info.home_page_banner.theme_color?.takeIf { it.isNotEmpty() } ?: "#fe2c55"
                    wxBankcardText.setTextColor(Color.parseColor(themeColor))
                    bannerText.setTextColor(Color.parseColor(themeColor))
                    bannerButton.visibility = View.GONE
                    wxBankcardFrame.visibility = View.VISIBLE
                    bannerLayout.setOnClickListener(createBankCardClickListener(paymentMethodInfo))
                    // The text turns INVISIBLE rather than GONE, so the frame keeps its width
                    // while the spinner shows.
                    if (CJPayConfirmAdapter.isBindCardLoading()) {
                        wxBankcardText.visibility = View.INVISIBLE
                        wxBankcardLoading.visibility = View.VISIBLE
                    } else {
                        wxBankcardText.visibility = View.VISIBLE
                        wxBankcardLoading.visibility = View.GONE
                    }
                }
            }
        }
    }

    /**
     * Returns true only when the voucher mark had to drop below the title, which makes
     * updateSubTitle use the taller row.
     */
    private fun bindVoucherLabel(paymentMethodInfo: PaymentMethodInfo): Boolean {
        val vouchersLabel = paymentMethodInfo.voucher_info.vouchers_label
        val guideTextContent = ShareData.getResponseBean().paytype_info.sub_pay_type_sum_info.home_page_guide_text
        val isRedDot = ShareData.getResponseBean().paytype_info.sub_pay_type_sum_info.home_page_red_dot
        // The guide text is replaced only when the bean has a non-empty value; otherwise the
        // layout's or an earlier bind's text stays.
        if(!guideTextContent.isNullOrEmpty()) guideText.text = guideTextContent
        arrowView.setImageResource(2130838552)
        // A null or empty theme checkbox colour falls back to the default colour string.
        if (isRedDot) {
            val dotColor = CJPayThemeManager.getInstance().getThemeInfo()?.checkBoxInfo?.bgColor?.let { plain ->
                if (plain.isNotEmpty()) plain else null
            } ?: "#FE2C55"
            // An unparsable theme colour falls back to the default red.
            try {
                arrowView.setBackgroundColor(Color.parseColor(dotColor))
            } catch (e: Exception) {
                arrowView.setBackgroundColor(Color.parseColor("#FE2C55"))
            }
        }
        // isForceBottom is always false here, so fitsOnOneLine alone decides between the
        // right-hand and the bottom mark.
        return if (!vouchersLabel.isNullOrEmpty()) {
            setVoucherText(
                subPayTitle,
                markTextRight,
                markTextBottom,
                vouchersLabel,
                isForceBottom = false
            )
        } else {
            markTextRight.visibility = View.GONE
            markTextBottom.visibility = View.GONE
            false
        }
    }

    /**
     * Only the "income" type with a non-empty sub_title shows a subtitle and returns true; the
     * info icon also needs a non-empty icon_tips.title.
     */
    private fun bindSubTitle(paymentMethodInfo: PaymentMethodInfo): Boolean {
        if (paymentMethodInfo.paymentType == "income") {
            if (paymentMethodInfo.sub_title.isNullOrEmpty()) {
                subTitleText.visibility = View.GONE
                subTitleIcon.visibility = View.GONE
            } else {
                subTitleText.visibility = View.VISIBLE
                subTitleText.text = paymentMethodInfo.sub_title
                if (!paymentMethodInfo.icon_tips.title.isNullOrEmpty()) {
                    subTitleIcon.visibility = View.VISIBLE
                    subTitleIcon.setOnClickListener(createIconTipsClickListener(paymentMethodInfo.icon_tips))
                } else {
                    subTitleIcon.visibility = View.GONE
                }
                return true
            }
        } else {
            subTitleText.visibility = View.GONE
            subTitleIcon.visibility = View.GONE
        }
        return false
    }

    /**
     * Row height is 52 dp if the mark moved to the bottom or a subtitle is shown, and 48 dp
     * otherwise. Both helpers always run, so each one resets its own views.
     */
    private fun updateSubTitle(paymentMethodInfo: PaymentMethodInfo) {
        var needContainerHeight = false
        if (bindVoucherLabel(paymentMethodInfo)) {
            needContainerHeight = true
        }
        if (bindSubTitle(paymentMethodInfo)) {
            needContainerHeight = true
        }
        if (needContainerHeight) {
            (container.layoutParams as FrameLayout.LayoutParams).height =
                CJPayBasicUtils.dipToPX(context, 52f)
        } else {
            (container.layoutParams as FrameLayout.LayoutParams).height =
                CJPayBasicUtils.dipToPX(context, 48f)
        }
        // The pay layout selects the method, the container opens detail or bind-card through the
        // guide action, and the credit holder is hidden before the row is shown.
        bindBanner(paymentMethodInfo)
        payLayout.setOnClickListener(createMethodClickListener(paymentMethodInfo))
        container.setOnClickListener(createBindCardClickListener(paymentMethodInfo))
        if (creditPayHolder != null) {
            creditPayHolder.setItemVisible(false)
        }
        container.visibility = View.VISIBLE
        subPayContainer.visibility = View.VISIBLE
    }

    /**
     * Shows the credit-pay holder in place of the container; the voucher callback passes on the
     * method it receives, which shadows this function's parameter.
     */
    private fun updateTitle(paymentMethodInfo: PaymentMethodInfo) {
        if (creditPayHolder != null) {
            creditPayHolder.setVoucherClickAction(object :
                CreditPayVoucherViewHolder.VoucherClickAction {
                override fun onVoucherClick(
                    paymentMethodInfo: PaymentMethodInfo,
                    voucherIndex: Int,
                    payMethodIndex: Int
                ) {
                    stubListener?.onItemChanged(paymentMethodInfo)
                }
            })
            // bind comes before the click listener and visibility are set on the holder.
            creditPayHolder.bind(paymentMethodInfo)
            creditPayHolder.setItemClickListener(createBindCardClickListener(paymentMethodInfo))
            creditPayHolder.setItemVisible(true)
            payLayout.setOnClickListener(createMethodClickListener(paymentMethodInfo))
            container.visibility = View.GONE
            subPayContainer.visibility = View.VISIBLE
        }
    }

    private fun createMethodClickListener(method: PaymentMethodInfo): CJPayDebouncingOnClickListener {
        return object : CJPayDebouncingOnClickListener() {
            override fun doClick(v: View) {
                stubListener?.onItemSelected(method)
            }
        }
    }

    private fun createBindCardClickListener(method: PaymentMethodInfo): CJPayDebouncingOnClickListener {
        return object : CJPayDebouncingOnClickListener() {
            override fun doClick(v: View) {
                // The guide action is read when the click happens, not at bind time, so a changed
                // response bean takes effect without a rebind: "bindcard" unbinds, and any other
                // value opens detail.
                when (ShareData.getResponseBean().paytype_info.sub_pay_type_sum_info.home_page_guide_action) {
                    "bindcard" -> {
                        stubListener?.onItemUnbind(method)
                    }
                    else -> {
                        stubListener?.onItemDetail(method)
                    }
                }
            }
        }
    }

    private fun createIconTipsClickListener(iconTips: IconTips): View.OnClickListener {
        return object : CJPayDebouncingOnClickListener() {
            override fun doClick(v: View) {
                stubListener?.onTipsClick(iconTips)
            }
        }
    }

    /**
     * Adds the left and right margins to measuredWidth, which is meaningful only after the view
     * has been measured.
     */
    private fun getViewWidthWithMargins(view: View): Int {
        (view.layoutParams as RelativeLayout.LayoutParams).apply {
            return leftMargin + view.measuredWidth + rightMargin
        }
    }

    private fun bindVoucherZone(displayCard: PaymentMethodInfo?, paymentMethodInfo: PaymentMethodInfo) {
        updateVoucherZone()
        layoutVoucherTexts(displayCard, paymentMethodInfo)
    }

    /**
     * Voucher texts come from getVoucherMsg with slot 0 as the primary tag and slot 1 as the
     * secondary tag, keyed by the display card's index.
     */
    private fun layoutVoucherTexts(displayCard: PaymentMethodInfo?, paymentMethodInfo: PaymentMethodInfo) {
        val containerWidth = CJPayBasicUtils.getScreenWidth(context)
        // Mode 0 is MeasureSpec.UNSPECIFIED, so measuredWidth below is the tag's natural,
        // unwrapped width.
        val widthSpec = View.MeasureSpec.makeMeasureSpec(0, 0)
        val heightSpec = View.MeasureSpec.makeMeasureSpec(0, 0)
        val primaryText = displayCard?.let { getVoucherMsg(it.index, 0) }
        if (!primaryText.isNullOrEmpty()) {
            primaryVoucherText.visibility = View.VISIBLE
            primaryVoucherText.text = primaryText
            CJPayUIStyleUtils.setVoucherTagStyle(
                primaryVoucherText,
                context,
                5,
                18f
            )
        } else {
            primaryVoucherText.visibility = View.GONE
        }

        primaryVoucherText.measure(widthSpec, heightSpec)
        // The title width is taken from the parent item's title, not from the display card.
        val titleWidth = payTitle.paint.measureText(paymentMethodInfo.title)
        val horizontalPadding = payTitle.paddingLeft + payTitle.paddingRight
        // Worked example: screen 1080, title 200 px, no padding, 120 dp as 360 px gives 520 px. A
        // 600 px primary tag is then cut to 520 with an ellipsis, and the secondary tag is hidden.
        val availableVoucherWidth = (containerWidth - (titleWidth + horizontalPadding) -
                dpToPxWithContext(120f, context)).toInt()
        when {
            primaryVoucherText.measuredWidth > availableVoucherWidth -> {
                primaryVoucherText.ellipsize = TextUtils.TruncateAt.END
                primaryVoucherText.width = availableVoucherWidth
                secondaryVoucherText.visibility = View.GONE
            }
            else -> {
                // The secondary tag is considered only when the primary tag fits, and it is
                // ellipsized at the end in case the row is still too narrow.
                val secondaryText = displayCard?.let { getVoucherMsg(it.index, 1) }
                if (!secondaryText.isNullOrEmpty()) {
                    secondaryVoucherText.visibility = View.VISIBLE
                    secondaryVoucherText.text = secondaryText
                    CJPayUIStyleUtils.setVoucherTagStyle(
                        secondaryVoucherText,
                        context,
                        5,
                        18f
                    )
                    secondaryVoucherText.ellipsize = TextUtils.TruncateAt.END
                } else {
                    secondaryVoucherText.visibility = View.GONE
                }
            }
        }
    }

    /**
     * A missing map key, a malformed JSON array or an out-of-range showIndex all return "". For
     * example, a map entry "3" -> ["A","B"] gives "B" for (3, 1), while (3, 2) throws inside the
     * try and yields "".
     */
    private fun getVoucherMsg(subPayIndex: Int, showIndex: Int): String {
        val voucherJson = ShareData.getResponseBean().paytype_info.sub_pay_type_sum_info
            .bytepay_voucher_msg_map[subPayIndex.toString()] ?: return ""

        return try {
            JSONArray(voucherJson).getString(showIndex).takeIf { it.isNotEmpty() } ?: ""
        } catch (ex: Exception) { "" }
    }

    /**
     * Always writes voucherMsg into the right-hand mark, then shows either that mark or the bottom
     * one. It returns true when the bottom mark is used.
     */
    private fun setVoucherText(
        anchorView: TextView,
        horizontalText: TextView,
        verticalText: TextView,
        voucherMsg: String,
        isForceBottom: Boolean
    ): Boolean {
        horizontalText.text = voucherMsg
        return when {
            isForceBottom -> {
                horizontalText.visibility = View.GONE
                verticalText.visibility = View.VISIBLE
                verticalText.text = voucherMsg
                CJPayUIStyleUtils.setMarkTagStyle(
                    verticalText,
                    context,
                    true,
                    5
                )
                true
            }
            // When the mark fits, the bottom mark still gets the text but stays GONE, and the
            // style goes on the right-hand mark.
            fitsOnOneLine(anchorView, horizontalText, voucherMsg) -> {
                horizontalText.visibility = View.VISIBLE
                verticalText.visibility = View.GONE
                verticalText.text = voucherMsg
                CJPayUIStyleUtils.setMarkTagStyle(
                    horizontalText,
                    context,
                    true,
                    5
                )
                false
            }
            else -> {
                horizontalText.visibility = View.GONE
                verticalText.visibility = View.VISIBLE
                verticalText.text = voucherMsg
                CJPayUIStyleUtils.setMarkTagStyle(
                    verticalText,
                    context,
                    true,
                    5
                )
                true
            }
        }
    }

    /**
     * The title, mark, guide text and arrow must all carry LinearLayout.LayoutParams or the casts
     * throw. Each is measured unspecified, so its natural width counts.
     */
    private fun fitsOnOneLine(
        title: TextView,
        hMark: TextView,
        voucherText: String
    ): Boolean {
        val widthSpec = View.MeasureSpec.makeMeasureSpec(0, 0)
        val heightSpec = View.MeasureSpec.makeMeasureSpec(0, 0)
        val screenW = CJPayBasicUtils.getScreenWidth(context)
        title.measure(widthSpec, heightSpec)
        val titleW = title.measuredWidth
        val titleParams = title.layoutParams as LinearLayout.LayoutParams
        val titleSpace = titleParams.leftMargin + titleParams.rightMargin
        hMark.measure(widthSpec, heightSpec)
        val hMarkW = hMark.measuredWidth
        val hMarkParams = hMark.layoutParams as LinearLayout.LayoutParams
        val hMarkSpace = hMarkParams.leftMargin + hMarkParams.rightMargin
        guideText.measure(widthSpec, heightSpec)
        val guideW = guideText.measuredWidth
        val guideParams = guideText.layoutParams as LinearLayout.LayoutParams
        val guideSpace = guideParams.leftMargin + guideParams.rightMargin
        arrowView.measure(widthSpec, heightSpec)
        val arrowW = arrowView.measuredWidth
        val arrowParams = arrowView.layoutParams as LinearLayout.LayoutParams
        val arrowSpace = arrowParams.leftMargin + arrowParams.rightMargin
        // Worked example: screen 1080 minus title 300, mark 250 + 12 margin, guide 200 and arrow
        // 36 leaves 282 px. That is more than 20 dp (60 px at density 3), so the mark stays on one
        // line.
        val availableW = screenW -
                (hMarkW + hMarkSpace) -
                (titleW + titleSpace) -
                (guideW + guideSpace) -
                (arrowW + arrowSpace)
        return availableW > CJPayBasicUtils.dipToPX(context, 20f)
    }

    /**
     * Copies front_bank_code from the sub pay type whose index matches the banner's
     * sub_pay_type_index into the bound item before notifying. If none match, the field is
     * unchanged; if several match, the last one wins.
     */
    private fun createBankCardClickListener(paymentMethodInfo: PaymentMethodInfo): CJPayDebouncingOnClickListener {
        return object : CJPayDebouncingOnClickListener() {
            override fun doClick(v: View) {
                val withopenidBankcardIndex =
                    ShareData.getResponseBean().paytype_info.sub_pay_type_sum_info.home_page_banner.sub_pay_type_index

                for (subPayTypeInfo in ShareData.getResponseBean().paytype_info.sub_pay_type_sum_info.sub_pay_type_info_list) {
                    if (subPayTypeInfo.index == withopenidBankcardIndex) {
                        paymentMethodInfo.front_bank_code = subPayTypeInfo.pay_type_data.front_bank_code
                    }
                }
                confirmBannerListener?.onBannerSelected(paymentMethodInfo)
            }
        }
    }

    /**
     * Used for the combine_pay banner action; it carries no item and only calls onBannerClick.
     */
    private fun createBannerClickListener(): CJPayDebouncingOnClickListener {
        return object : CJPayDebouncingOnClickListener() {
            override fun doClick(v: View) {
                confirmBannerListener?.onBannerClick()
            }
        }
    }

    /**
     * Used for the sub_pay_type_list action: it notifies first, then sets the flag. The banner
     * stays on screen until the next bind calls bindBanner.
     */
    private fun createBannerSubPayClickListener(paymentMethodInfo: PaymentMethodInfo): CJPayDebouncingOnClickListener {
        return object : CJPayDebouncingOnClickListener() {
            override fun doClick(v: View) {
                confirmBannerListener?.onBannerClosed(paymentMethodInfo)
                bannerClicked = true
            }
        }
    }
}
