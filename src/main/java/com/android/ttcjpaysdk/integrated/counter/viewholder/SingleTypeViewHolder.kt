package com.android.ttcjpaysdk.integrated.counter.viewholder

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import com.android.ttcjpaysdk.base.theme.widget.CJPayCircleCheckBox
import com.android.ttcjpaysdk.base.utils.CJPayBasicUtils
import com.android.ttcjpaysdk.integrated.counter.CJPayUIStyleUtils
import com.android.ttcjpaysdk.integrated.counter.R
import com.android.ttcjpaysdk.integrated.counter.beans.ShareData
import com.android.ttcjpaysdk.integrated.counter.data.PaymentMethodInfo
import com.android.ttcjpaysdk.integrated.counter.utils.CJPayPaymentMethodUtils
import com.android.ttcjpaysdk.integrated.counter.utils.CJPayViewHolderUtils

open class SingleTypeViewHolder(itemView: View) : BaseViewHolder(itemView) {

    protected val context: Context = itemView.context
    protected val iconLayout: FrameLayout = itemView.findViewById(R.id.cj_pay_payment_method_icon_layout)
    private val icon: ImageView = itemView.findViewById(R.id.cj_pay_payment_method_icon)
    private val iconUnableMask: ImageView = itemView.findViewById(R.id.cj_pay_payment_method_icon_unable_mask)
    private val contentLayout: LinearLayout = itemView.findViewById(R.id.cj_pay_payment_method_content_layout)
    protected val title: TextView = itemView.findViewById(R.id.cj_pay_payment_method_title)
    private val recommendIcon: TextView = itemView.findViewById(R.id.cj_pay_payment_method_recommend_icon)
    protected val subTitle: TextView = itemView.findViewById(R.id.cj_pay_payment_method_sub_title)
    private val subTitleIcon: TextView = itemView.findViewById(R.id.cj_pay_payment_method_sub_title_icon)
    private val arrow: ImageView = itemView.findViewById(R.id.cj_pay_payment_method_arrow)
    private val loading: ProgressBar = itemView.findViewById(R.id.cj_pay_payment_method_loading)
    protected val checkbox: CJPayCircleCheckBox = itemView.findViewById(R.id.cj_pay_payment_method_checkbox)
    protected val bottomDivider: View = itemView.findViewById(R.id.cj_pay_bottom_divider)


    open fun getActiveColor(): Int {
        return context.resources.getColor(R.color.cj_pay_color_black)
    }

    open fun getSubTitleColor(): Int {
        return context.resources.getColor(R.color.cj_pay_color_default_text)
    }

    open fun getDisabledColor(): Int {
        return context.resources.getColor(R.color.cj_pay_color_black_1)
    }

    private fun checkCardNo(cardNo: String): Boolean {
        return CJPayPaymentMethodUtils.isCardNoValid(cardNo)
    }

    open protected fun createClickListener(paymentMethodInfo: PaymentMethodInfo): View.OnClickListener {
        return object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (paymentMethodInfo.is_sign_withholding) return
                confirmListener?.onMethodSelected(paymentMethodInfo)
            }
        }
    }

    open fun bindIcon(info: PaymentMethodInfo) {
        CJPayViewHolderUtils.bindIconImage(icon, iconUnableMask, info.icon_url, isMethodAvailable(info))
    }

    protected fun isMethodAvailable(info: PaymentMethodInfo): Boolean {
        val hasCard = checkCardNo(info.card_no)
        return (info.isCardAvailable() || info.isCardInactive()) && !hasCard
    }

    private fun updateLoading(isLoading: Boolean) {
        if (arrow.visibility == View.VISIBLE) {
            if (isLoading) {
                arrow.visibility = View.GONE
                loading.visibility = View.VISIBLE
            } else {
                arrow.visibility = View.VISIBLE
                loading.visibility = View.GONE
            }
        }
    }

    private fun updateVisibility(data: PaymentMethodInfo) {
        if ("balance" == data.paymentType) {
            arrow.visibility = View.GONE
            if (data.isCardAvailable()) {
                checkbox.setVisibility(View.VISIBLE)
            } else {
                checkbox.setVisibility(View.GONE)
            }
        } else if ("quickpay" == data.paymentType) {
            if (data.isCardInactive()) {
                arrow.visibility = View.VISIBLE
                checkbox.setVisibility(View.GONE)
            } else if (data.isCardAvailable() && !checkCardNo(data.card_no)) {
                arrow.visibility = View.GONE
                checkbox.setVisibility(View.VISIBLE)
            } else {
                arrow.visibility = View.GONE
                checkbox.setVisibility(View.GONE)
            }
        } else if ("qrcode" == data.paymentType) {
            arrow.visibility = View.VISIBLE
            checkbox.setVisibility(View.GONE)
        } else {
            arrow.visibility = View.GONE
            checkbox.setVisibility(View.VISIBLE)
        }
        val params = bottomDivider.getLayoutParams() as RelativeLayout.LayoutParams
        params.setMargins(CJPayBasicUtils.dip2px(context, 16F), 0, 0, 0)
    }

    override fun bind(info: PaymentMethodInfo) {
        super.bind(info)
        CJPayViewHolderUtils.adjustIconLayout(iconLayout, icon, iconUnableMask, CJPayBasicUtils.dip2px(context, 24F))
        bindIcon(info)

        if (TextUtils.isEmpty(info.title) && TextUtils.isEmpty(info.mark)
                || TextUtils.isEmpty(info.sub_title) && TextUtils.isEmpty(info.sub_title_icon)) {
            var params = iconLayout.getLayoutParams() as RelativeLayout.LayoutParams
            params.setMargins(CJPayBasicUtils.dip2px(context, 16F), CJPayBasicUtils.dip2px(context, 16F),
                    CJPayBasicUtils.dip2px(context, 16F), CJPayBasicUtils.dip2px(context, 16F))
        } else {
            val params = iconLayout.getLayoutParams() as RelativeLayout.LayoutParams
            params.setMargins(CJPayBasicUtils.dip2px(context, 16F), CJPayBasicUtils.dip2px(context, 18F),
                    CJPayBasicUtils.dip2px(context, 16F), CJPayBasicUtils.dip2px(context, 18F))
        }
        var hasTitle = CJPayViewHolderUtils.updateTitleAndMark(context, title, recommendIcon, info.title, info.mark,
                120f, "quickpay" == info.paymentType)
        CJPayViewHolderUtils.updateMarkText(context, recommendIcon, info.mark)
        val width = CJPayBasicUtils.getScreenWidth(context) - CJPayBasicUtils.dip2px(context, 108F)
        val isAvailable = checkCardNo(info.card_no)
        val suffix = if (hasTitle) info.title.split("".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[1] else null
        CJPayViewHolderUtils.updateSubTitle(context, subTitle, subTitleIcon,
                info.sub_title_icon, info.sub_title, width, isAvailable, suffix)
        updateTextColors(info, hasTitle)
        updateVisibility(info)
        bottomDivider.visibility = View.VISIBLE

        updateLoading(info.isLoading)
        if (info.is_sign_withholding) {
            CJPayViewHolderUtils.updateMarkText(context, recommendIcon, context.resources.getString(R.string.CJPaySignedCardIsAutoDeduction))
            CJPayUIStyleUtils.setIconStyle(recommendIcon, context, "", "", "", 2f)
            checkbox.setWithholdingStyle()
        }
    }


    private fun updateTextColors(info: PaymentMethodInfo, hasTitle: Boolean) {
        val isMethodAvailable = isMethodAvailable(info)
        CJPayUIStyleUtils.setEnabledStyle(recommendIcon, context, isMethodAvailable, 5)
        CJPayUIStyleUtils.setEnabledStyle(subTitleIcon, context, isMethodAvailable, 5)
        if (isMethodAvailable) {
            var defOtherColor = getSubTitleColor()
            val activeColor = getActiveColor()
            title.setTextColor(activeColor)
            try {
                if (ShareData.checkoutResponse != null && !TextUtils.isEmpty(ShareData.checkoutResponse.data.cashdesk_show_conf.theme.pay_type_msg_color)) {
                    defOtherColor = Color.parseColor(ShareData.checkoutResponse.data.cashdesk_show_conf.theme.pay_type_msg_color)
                }

                subTitle.setTextColor(if (hasTitle) activeColor else defOtherColor)
            } catch (e: Exception) {
                subTitle.setTextColor(if (hasTitle) activeColor else defOtherColor)
            }
            checkbox.setEnabled(true)
            itemView.setOnClickListener(createClickListener(info))
            checkbox.setOnClickListener(createClickListener(info))

            checkbox.setWithCircleWhenUnchecked(true)
            checkbox.setChecked(info.isChecked)
        } else {
            val disabledColor = getDisabledColor()
            title.setTextColor(disabledColor)
            subTitle.setTextColor(disabledColor)
            checkbox.setEnabled(false)
            itemView.setOnClickListener(null)
            checkbox.setOnClickListener(null)
            checkbox.setWithCircleWhenUnchecked(false)
            checkbox.setChecked(false)
        }
    }
}
