/*
 * Binds one payment-method row of the confirm list: a merged header line (icon, title, mark,
 * subtitle) above a detail row with the method's own icon, title, subtitle, checkbox, voucher
 * label and an optional discount banner. bind runs every step in a fixed order: header, left icon,
 * title, enabled-state styling, subtitle, voucher, discount, click listeners, guide section, arrow
 * margins, divider. The title's wrap result feeds subtitle splitting and colors, and the
 * subtitle's wrap result sets the arrow margins. A row counts as enabled only when its card is
 * available and its card_no is not a bank card. State is read from the global ShareData.shareData
 * and from CJPayConfirmAdapter's loading flags. Clicks reach confirmListener: the row and checkbox
 * call onMethodSelected, the detail section and arrow call onItemDeleted (debounced), and the
 * discount banner calls onItemEdited.
 */
package com.android.ttcjpaysdk.integrated.counter.viewholder

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.android.ttcjpaysdk.base.theme.widget.CJPayCircleCheckBox
import com.android.ttcjpaysdk.base.utils.CJPayBasicUtils
import com.android.ttcjpaysdk.base.utils.CJPayDebouncingOnClickListener
import com.android.ttcjpaysdk.integrated.counter.CJPayUIStyleUtils
import com.android.ttcjpaysdk.integrated.counter.R
import com.android.ttcjpaysdk.integrated.counter.adapter.CJPayConfirmAdapter
import com.android.ttcjpaysdk.integrated.counter.beans.ShareData
import com.android.ttcjpaysdk.integrated.counter.data.PaymentMethodInfo
import com.android.ttcjpaysdk.integrated.counter.data.QuickPay
import com.android.ttcjpaysdk.integrated.counter.utils.CJPayDiscountUtils
import com.android.ttcjpaysdk.integrated.counter.utils.CJPayPaymentMethodUtils
import com.android.ttcjpaysdk.integrated.counter.utils.CJPayViewHolderUtils

/**
 * Open so subclasses can override themeColor and read titleWrapped, arrow, loading and
 * bottomDivider.
 */
open class GroupTypeViewHolder(itemView: View) : BaseViewHolder(itemView) {

    protected val context: Context = itemView.context
    /**
     * Holds the last bindSubTitle result from bind, not the title's wrap result; it picks 16dp or
     * 11dp arrow and loading margins.
     */
    protected var titleWrapped = false
        private set

    /**
     * Each view is looked up once at construction; since these are non-null Kotlin properties, a
     * layout lacking any of these ids fails when the holder is created.
     */
    private val iconLayout: FrameLayout = itemView.findViewById(R.id.cj_pay_payment_method_icon_layout)
    private val icon: ImageView = itemView.findViewById(R.id.cj_pay_payment_method_icon)
    private val iconUnableMask: ImageView = itemView.findViewById(R.id.cj_pay_payment_method_icon_unable_mask)
    private val contentLayout: LinearLayout = itemView.findViewById(R.id.cj_pay_payment_method_content_layout)
    private val title: TextView = itemView.findViewById(R.id.cj_pay_payment_method_title)
    private val recommendIcon: TextView = itemView.findViewById(R.id.cj_pay_payment_method_recommend_icon)
    private val subTitle: TextView = itemView.findViewById(R.id.cj_pay_payment_method_sub_title)
    private val subTitleIcon: TextView = itemView.findViewById(R.id.cj_pay_payment_method_sub_title_icon)
    protected val arrow: ImageView = itemView.findViewById(R.id.cj_pay_payment_method_arrow)
    protected val loading: ProgressBar = itemView.findViewById(R.id.cj_pay_payment_method_loading)
    private val checkBox: CJPayCircleCheckBox = itemView.findViewById(R.id.cj_pay_payment_method_checkbox)
    /**
     * Read again from resources on every access; enabled titles use it, and so do subtitles when
     * the title wrapped, so an override recolors both.
     */
    open val themeColor: Int
        get() {
            return context.resources.getColor(R.color.cj_pay_color_orange)
        }
    protected val bottomDivider: View = itemView.findViewById(R.id.cj_pay_bottom_divider)

    private val mergeIconLayout: FrameLayout = itemView.findViewById(R.id.cj_pay_payment_method_merge_icon_layout)
    private val mergeIcon: ImageView = itemView.findViewById(R.id.cj_pay_payment_method_merge_icon)
    private val mergeIconUnableMask: ImageView = itemView.findViewById(R.id.cj_pay_payment_method_merge_icon_unable_mask)
    private val guideSection: FrameLayout = itemView.findViewById<FrameLayout>(R.id.cj_pay_payment_guide_section)

    private val middleDivider: View = itemView.findViewById(R.id.cj_pay_middle_divider)
    private val detailSection: FrameLayout = itemView.findViewById<FrameLayout>(R.id.cj_pay_payment_detail_section)
    private val mergeTitle: TextView = itemView.findViewById(R.id.cj_pay_payment_method_merge_title)
    private val mergeRecommendIcon: TextView = itemView.findViewById(R.id.cj_pay_payment_method_merge_recommend_icon)
    private val mergeSubTitle: TextView = itemView.findViewById(R.id.cj_pay_payment_method_merge_sub_title)
    private val mergeSubTitleIcon: TextView = itemView.findViewById(R.id.cj_pay_payment_method_merge_sub_title_icon)
    private val discountMoreLayout: ViewGroup = itemView.findViewById(R.id.cj_pay_discount_more_layout)
    private val discountMoreArrow: View = itemView.findViewById(R.id.cj_pay_icon_discount_more_arrow)
    private val discountMoreText: TextView = itemView.findViewById(R.id.cj_pay_discount_more_tv)
    private val discountMoreButton: TextView = itemView.findViewById(R.id.cj_pay_discount_more_btn)
    private val discountMoreLoading: ProgressBar = itemView.findViewById(R.id.cj_pay_discount_more_loading)

    override fun bind(info: PaymentMethodInfo) {
        super.bind(info)

        // Sizes the merge header icon box to 24dp before its image is bound.
        CJPayViewHolderUtils.bindIconLayout(mergeIconLayout, mergeIcon, mergeIconUnableMask, CJPayBasicUtils.dipToPX(context, 24f))
        CJPayViewHolderUtils.bindMergeIcon(mergeIcon, mergeIconUnableMask, info.tt_icon_url, true)
        // The wrap result is ignored for the header title; only the detail title's result is used
        // below.
        CJPayViewHolderUtils.bindTitle(context, mergeTitle, mergeRecommendIcon, info.tt_title, info.tt_mark, 120f, false)
        CJPayUIStyleUtils.setTextStyle(mergeRecommendIcon, context, isMethodEnabled(info), 5)
        CJPayViewHolderUtils.bindMark(context, mergeRecommendIcon, info.tt_mark)
        // Header subtitle width is screen width minus 96dp, e.g. 1080px at density 3 gives 1080 -
        // 288 = 792px.
        CJPayViewHolderUtils.bindSubTitle(context, mergeSubTitle, mergeSubTitleIcon, info.tt_sub_title_icon,
            info.tt_sub_title, CJPayBasicUtils.getScreenWidth(context) - CJPayBasicUtils.dipToPX(context, 96f), false, null)
        CJPayUIStyleUtils.setTextStyle(mergeSubTitleIcon, context, isMethodEnabled(info), 5)

        //设置icon位置
        if (TextUtils.isEmpty(info.tt_title) && TextUtils.isEmpty(info.tt_mark)
            || TextUtils.isEmpty(info.tt_sub_title) && TextUtils.isEmpty(info.tt_sub_title_icon)) {
            val layoutParams = mergeIconLayout.layoutParams as FrameLayout.LayoutParams
            layoutParams.setMargins(CJPayBasicUtils.dipToPX(context, 16f), CJPayBasicUtils.dipToPX(context, 16f),
                CJPayBasicUtils.dipToPX(context, 16f), CJPayBasicUtils.dipToPX(context, 16f))

        } else {
            val layoutParams = mergeIconLayout.layoutParams as FrameLayout.LayoutParams
            layoutParams.setMargins(CJPayBasicUtils.dipToPX(context, 16f), CJPayBasicUtils.dipToPX(context, 18f),
                CJPayBasicUtils.dipToPX(context, 16f), CJPayBasicUtils.dipToPX(context, 18f))

        }

        CJPayViewHolderUtils.bindIconLayout(iconLayout, icon, iconUnableMask, CJPayBasicUtils.dipToPX(context, 24f))
        //设置左边的icon
        if ("addcard" == info.paymentType) { //添加银行卡
            // Tags are cleared in the plain branches and set to the URL in the URL branch, so a
            // recycled holder keeps no stale URL tag.
            icon.tag = null
            iconUnableMask.tag = null
            icon.setImageResource(R.drawable.cj_pay_new_card)
            iconUnableMask.visibility = View.GONE
            iconLayout.visibility = View.VISIBLE
            // Only the add-card row indents its content by 30dp; the other branches reset padding
            // to 0 because holders are reused.
            contentLayout.setPadding(CJPayBasicUtils.dipToPX(context, 30f) , 0, 0, 0)
        } else if (!TextUtils.isEmpty(info.icon_url)) {
            icon.tag = info.icon_url
            iconUnableMask.tag = info.icon_url
            CJPayViewHolderUtils.bindIconUrl(info.icon_url, icon, iconUnableMask, isMethodEnabled(info))
            iconLayout.visibility = View.VISIBLE

            contentLayout.setPadding(0, 0, 0, 0)
        } else {
            icon.tag = null
            iconUnableMask.tag = null
            icon.setImageBitmap(null)
            iconUnableMask.visibility = View.GONE
            iconLayout.visibility = View.GONE

            contentLayout.setPadding(0, 0, 0, 0)
        }
        // The add-card title may be 130 wide instead of 120, and the last flag is true only for
        // quickpay; the returned flag says whether the title wrapped.
        val isTitleWrapped = CJPayViewHolderUtils.bindTitle(context, title, recommendIcon, info.title,
            info.mark, if ("addcard" == info.paymentType) 130f else 120f,
            "quickpay" == info.paymentType)
        CJPayViewHolderUtils.bindMark(context, recommendIcon, info.mark)

        // The checkbox shows a circle when unchecked and mirrors info.isChecked; bindState below
        // decides whether it is enabled.
        checkBox.setWithCircleWhenUnchecked(true)
        checkBox.setChecked(info.isChecked)
        // The header title is orange even on disabled rows; only the detail row is grayed.
        mergeTitle.setTextColor(context.resources.getColor(R.color.cj_pay_color_orange))
        // Runs before the subtitle text is bound, since it only sets colors, enabled state and
        // listeners.
        bindState(info, isTitleWrapped)
        // A global adapter flag: while it is on, a spinner replaces the arrow on every row bound.
        if (CJPayConfirmAdapter.isLoadingEnabled()) {
            arrow.visibility = View.GONE
            loading.visibility = View.VISIBLE
        } else {
            arrow.visibility = View.VISIBLE
            loading.visibility = View.GONE
        }

        var subTitleMaxWidth = CJPayBasicUtils.getScreenWidth(context)
        // Example at 1080px and density 3: add-card leaves 1080 - 366 = 714px, other types 792px.
        subTitleMaxWidth -= if ("addcard" == info.paymentType) CJPayBasicUtils.dipToPX(context, 122f) else CJPayBasicUtils.dipToPX(context, 96f)

        val isBank = isBankCard(info.card_no)

        var secondHalf: String? = null
        // A wrapped title must have a bracket before its trailing text, because index 1 of the
        // split is read.
        if (isTitleWrapped) {
            // Splits on full-width and ASCII parentheses; the pipes inside the brackets are
            // literal, so '|' also splits. E.g. "Bank(1234)" gives ["Bank", "1234", ""], the
            // trailing empty part is dropped, and secondHalf is "1234".
            val regex = Regex("[（|）|(|)]")
            val params: List<String> = info.title.split(regex)
            val secondList: Array<String> = params.dropLastWhile { it.isEmpty() }.toTypedArray()
            secondHalf = secondList[1]
        }
        // Overwrites the field with the subtitle's wrap result, which differs from the local
        // isTitleWrapped used for colors.
        titleWrapped = CJPayViewHolderUtils.bindSubTitle(context, subTitle, subTitleIcon,
            info.sub_title_icon, info.sub_title, subTitleMaxWidth, isBank, secondHalf)

        // Must follow title and subtitle binding, because a voucher label can overwrite the text
        // they set.
        bindVoucher(info)
        // Kept for the divider decision at the end of bind.
        val bindDiscount = bindDiscount(info)

        // Both targets get a fresh debounced listener on each bind, and both report onItemDeleted.
        detailSection.setOnClickListener(createDebouncedClickListener(info))
        arrow.setOnClickListener(createDebouncedClickListener(info))
        // The guide section is hidden only for an add-card row flagged
        // is_hide_merge_guide_section; every other row shows it.
        if ("addcard" == info.paymentType) {
            if (info.is_hide_merge_guide_section) {
                guideSection.visibility = View.GONE
            } else {
                guideSection.visibility = View.VISIBLE
            }
        } else {
            guideSection.visibility = View.VISIBLE
        }


        //调整箭头和加载框的margin
        if (!titleWrapped) {
            val layoutParams = arrow.layoutParams as FrameLayout.LayoutParams
            layoutParams.setMargins(0, CJPayBasicUtils.dipToPX(context, 16f), CJPayBasicUtils.dipToPX(context, 16f),
                CJPayBasicUtils.dipToPX(context, 16f))

            val layoutParams2 = loading.layoutParams as FrameLayout.LayoutParams
            layoutParams2.setMargins(0, CJPayBasicUtils.dipToPX(context, 16f), CJPayBasicUtils.dipToPX(context, 16f),
                CJPayBasicUtils.dipToPX(context, 16f))
        } else {
            val layoutParams = arrow.layoutParams as FrameLayout.LayoutParams
            layoutParams.setMargins(0, CJPayBasicUtils.dipToPX(context, 11f), CJPayBasicUtils.dipToPX(context, 16f),
                CJPayBasicUtils.dipToPX(context, 11f))

            val layoutParams2 = loading.layoutParams as FrameLayout.LayoutParams
            layoutParams2.setMargins(0, CJPayBasicUtils.dipToPX(context, 11f), CJPayBasicUtils.dipToPX(context, 16f),
                CJPayBasicUtils.dipToPX(context, 11f))
        }

        // Runs last because it needs the discount result.
        updateDividerVisibility(info, bindDiscount)
    }

    private fun updateDividerVisibility(info: PaymentMethodInfo?, bindDiscount: Boolean) {
        // Visible only for a null or enabled row with no discount banner; a disabled row, or an
        // enabled row showing the banner, hides it.
        if ((info == null || isMethodEnabled(info)) && !bindDiscount) {
            bottomDivider.visibility = View.VISIBLE
        } else {
            bottomDivider.visibility = View.GONE
        }
    }

    /**
     * No-op when the voucher label is empty. With a mark present, the label only replaces
     * subTitleIcon's text and leaves visibility alone; otherwise it goes through the width check.
     */
    private fun bindVoucher(info: PaymentMethodInfo?) {
        info ?: return

        if (TextUtils.isEmpty(info.voucher_info.vouchers_label)) {
            return
        }

        if (!TextUtils.isEmpty(info.mark)) {
            subTitleIcon.text = info.voucher_info.vouchers_label
        } else {
            // title is passed as lastMarkIcon and recommendIcon as titleTxt, so the title view is
            // measured and a short label lands in recommendIcon.
            bindTitleText(title, recommendIcon, subTitle, subTitleIcon, info.voucher_info.vouchers_label)
        }
    }

    /**
     * Room is screen width minus 160dp minus the measured first view. E.g. 1080px, density 3, a
     * 150px view gives 450px: a 500px text goes to subTitleIcon and hides subTitle, while a 400px
     * text goes to titleTxt and hides subTitleIcon.
     */
    private fun bindTitleText(lastMarkIcon: TextView, titleTxt: TextView, subTitle: TextView, subTitleIcon: TextView, text: String) {
        // UNSPECIFIED specs give the natural width without waiting for a layout pass.
        lastMarkIcon.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        val lastMarkLabelWidth = lastMarkIcon.measuredWidth
        val titleLength = titleTxt.paint.measureText(text).toInt()
        val maxLength = CJPayBasicUtils.getScreenWidth(context) - CJPayBasicUtils.dipToPX(context, 160f) - lastMarkLabelWidth
        if (titleLength > maxLength) {
            subTitle.visibility = View.GONE
            subTitleIcon.visibility = View.VISIBLE
            subTitleIcon.text = text
        } else {
            subTitleIcon.visibility = View.GONE
            titleTxt.visibility = View.VISIBLE
            titleTxt.text = text
        }
    }

    private fun isBankCard(cardNo: String?): Boolean {
        return CJPayPaymentMethodUtils.isBankCard(cardNo)
    }

    /**
     * Debounced so rapid taps fire once; with no confirmListener the tap does nothing.
     */
    private fun createDebouncedClickListener(info: PaymentMethodInfo): View.OnClickListener = object : CJPayDebouncingOnClickListener() {
        override fun doClick(v: View?) {
            confirmListener?.onItemDeleted(info)
        }
    }

    /**
     * Only enabled rows enable the checkbox and attach the select listener; disabled rows clear
     * them.
     */
    private fun bindState(info: PaymentMethodInfo, isTitleWrapped: Boolean) {
        if (isMethodEnabled(info)) {
            CJPayUIStyleUtils.setTextStyle(recommendIcon, context, true, 5)
            CJPayUIStyleUtils.setTextStyle(subTitleIcon, context, true, 5)

            title.setTextColor(themeColor)
            // A non-empty theme pay_type_msg_color sets the subtitle color on unwrapped titles,
            // and #999999 is the fallback; wrapped titles use themeColor.
            val finalShareData = ShareData.shareData
            // parseColor is reached only on the unwrapped branch, so a bad theme string reaches
            // the catch only then.
            try {
                if (finalShareData != null && !TextUtils.isEmpty(finalShareData.data.cashdesk_show_conf.theme.pay_type_msg_color)) {
                    subTitle.setTextColor(if (isTitleWrapped) themeColor else Color.parseColor(finalShareData.data.cashdesk_show_conf.theme.pay_type_msg_color))
                } else {
                    subTitle.setTextColor(if (isTitleWrapped) themeColor else Color.parseColor("#999999"))
                }
            } catch (ex: Exception) { //颜色字符串无法解析时parseColor会抛出exception
                subTitle.setTextColor(if (!isTitleWrapped) Color.parseColor("#999999") else themeColor)
            }

            checkBox.isEnabled = true
            itemView.setOnClickListener(createItemClickListener(info))
            checkBox.setOnClickListener(createItemClickListener(info))
        } else {
            CJPayUIStyleUtils.setTextStyle(recommendIcon, context, false, 5)
            CJPayUIStyleUtils.setTextStyle(subTitleIcon, context, false, 5)

            // Disabled rows gray both title and subtitle with cj_pay_color_gray_3.
            title.setTextColor(context.resources.getColor(R.color.cj_pay_color_gray_3))
            subTitle.setTextColor(context.resources.getColor(R.color.cj_pay_color_gray_3))
            checkBox.isEnabled = false
            // Cleared because a reused holder may still carry the select listener of an enabled
            // row.
            itemView.setOnClickListener(null)
            checkBox.setOnClickListener(null)

        }
    }

    /**
     * Returns true only when the banner is shown; with no shared data or a null info it returns
     * false and leaves the banner views untouched.
     */
    private fun bindDiscount(info: PaymentMethodInfo?) : Boolean {
        var isShowDiscount = false
        val finalShareData = ShareData.shareData
        if (finalShareData != null && info != null) {
            val promotionInfo: QuickPay.PromotionInfo = CJPayDiscountUtils.getPromotionInfo(finalShareData)
            // Shown only when the row has no voucher label and both banner text and button label
            // are non-empty, so a voucher always hides the banner.
            isShowDiscount =  TextUtils.isEmpty(info.voucher_info.vouchers_label) && !TextUtils.isEmpty(promotionInfo.card_banner)
                    && !TextUtils.isEmpty(promotionInfo.card_banner_button_label)
            if (isShowDiscount) {
                discountMoreLayout.setVisibility(View.VISIBLE)
                discountMoreArrow.setVisibility(View.VISIBLE)
                discountMoreText.setText(promotionInfo.card_banner)
                discountMoreButton.setText(promotionInfo.card_banner_button_label)
                discountMoreLayout.setOnClickListener(createMethodClickListener(info))
            } else {
                discountMoreLayout.setVisibility(View.GONE)
                discountMoreArrow.setVisibility(View.GONE)
                discountMoreLayout.setOnClickListener(null)
            }

            // Checked even when the banner is hidden: while discount loading is on, the spinner
            // shows and the button text is blanked.
            if (CJPayConfirmAdapter.isDiscountLoading()) {
                discountMoreLoading.setVisibility(View.VISIBLE)
                discountMoreButton.setText("")
            } else {
                discountMoreLoading.setVisibility(View.GONE)
                discountMoreButton.setText(promotionInfo.card_banner_button_label)
            }
        }
        return isShowDiscount
    }

    /**
     * Banner taps call onItemEdited directly, without debouncing.
     */
    private fun createMethodClickListener(info: PaymentMethodInfo): View.OnClickListener? {
        return View.OnClickListener {
            confirmListener?.onItemEdited(info)
        }
    }

    /**
     * Attached to the whole row and the checkbox, and only for enabled rows.
     */
    private fun createItemClickListener(info: PaymentMethodInfo): View.OnClickListener? {
        return View.OnClickListener {
            confirmListener?.onMethodSelected(info)
        }
    }

    /**
     * Both conditions are required: an available card whose card_no CJPayPaymentMethodUtils treats
     * as a bank card is still disabled.
     */
    private fun isMethodEnabled(info: PaymentMethodInfo): Boolean {
        val isBankCard = isBankCard(info.card_no)
        return info.isCardAvailable() && !isBankCard
    }
}
