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

open class MethodViewHolder(itemView: View) : BaseViewHolder(itemView) {
    private val context: Context = itemView.context
    private val iconLayout: FrameLayout = itemView.findViewById(R.id.cj_pay_payment_method_icon_layout)
    protected val icon: ImageView = itemView.findViewById(R.id.cj_pay_payment_method_icon)
    protected val iconUnableMask: ImageView = itemView.findViewById(R.id.cj_pay_payment_method_icon_unable_mask)
    private val contentLayout: LinearLayout = itemView.findViewById(R.id.cj_pay_payment_method_content_layout)
    private val title: TextView = itemView.findViewById(R.id.cj_pay_payment_method_title)
    private val recommendIcon: TextView = itemView.findViewById(R.id.cj_pay_payment_method_recommend_icon)
    private val subTitle: TextView = itemView.findViewById(R.id.cj_pay_payment_method_sub_title)
    private val subTitleIcon: TextView = itemView.findViewById(R.id.cj_pay_payment_method_sub_title_icon)
    private val arrow: ImageView = itemView.findViewById(R.id.cj_pay_payment_method_arrow)
    private val loading: ProgressBar = itemView.findViewById(R.id.cj_pay_payment_method_loading)
    private val checkbox: CJPayCircleCheckBox = itemView.findViewById(R.id.cj_pay_payment_method_checkbox)
    private val bottomDivider: View = itemView.findViewById(R.id.cj_pay_bottom_divider)

    open fun createClickListener(paymentMethodInfo: PaymentMethodInfo): View.OnClickListener {
        return object : View.OnClickListener {
            override fun onClick(v: View?) {
                if ("quickpay" == paymentMethodInfo.paymentType) {
                    methodListener?.onItemSelected(paymentMethodInfo)
                } else if ("addspecificcard" == paymentMethodInfo.paymentType) {
                    methodListener?.onItemDetail(paymentMethodInfo)
                }

            }
        }
    }

    open fun bindIcon(info: PaymentMethodInfo) {
        CJPayViewHolderUtils.bindIconImage(icon, iconUnableMask, info.icon_url, isMethodAvailable(info))
    }

    protected fun isMethodAvailable(info: PaymentMethodInfo): Boolean {
        var result = true
        var hasCard = CJPayPaymentMethodUtils.isCardNoValid(info.card_no)
        if (!info.isCardAvailable() || hasCard) {
            result = false
        }
        return result
    }

    private fun bindVoucher(info: PaymentMethodInfo?) {
        info ?: return
        if (TextUtils.isEmpty(info.voucher_info.vouchers_label)) {
            // 无分期或优惠券文案, 则隐藏该文案
            subTitleIcon.visibility = View.GONE
        } else {
            // 优先显示分期或优惠券文案
            subTitle.visibility = View.GONE
            subTitleIcon.visibility = View.VISIBLE
            subTitleIcon.text = info.voucher_info.vouchers_label
        }
    }

    override fun bind(info: PaymentMethodInfo) {
        super.bind(info)
        CJPayViewHolderUtils.adjustIconLayout(iconLayout, icon, iconUnableMask,
                CJPayBasicUtils.dip2px(context, 24F))
        bindIcon(info)
        CJPayViewHolderUtils.bindIconLayout(context, info, iconLayout)
        var hasTitle = CJPayViewHolderUtils.updateTitleAndMark(context,
                title, recommendIcon, info.title, info.mark, 120f,
                "quickpay" == info.paymentType)
        CJPayViewHolderUtils.updateMarkText(context, recommendIcon, info.mark)
        val width = CJPayBasicUtils.getScreenWidth(context) - CJPayBasicUtils.dip2px(context, 96F)
        val isAvailable = CJPayPaymentMethodUtils.isCardNoValid(info.card_no)
        val suffix = if (hasTitle) info.title.split("".toRegex())[1] else null
        CJPayViewHolderUtils.updateSubTitle(context, subTitle, subTitleIcon,
                info.sub_title_icon, info.sub_title, width, isAvailable, suffix)

        //绑定分期或者优惠券, 会和subtitle互斥
        bindVoucher(info)
        checkbox.setChecked(info.isChecked)
        loading.visibility = View.GONE
        applyStyle(info, hasTitle)
        updateArrowAndCheckbox(info)
        if ("addnormalcard" == info.paymentType || "addspecificcard" == info.paymentType) {
            // 添加银行卡时, 加载中显示进度条而非箭头
            if (info.isShowLoading) {
                arrow.visibility = View.GONE
                loading.visibility = View.VISIBLE
            } else {
                arrow.visibility = View.VISIBLE
                loading.visibility = View.GONE
            }
        }
    }

    private fun applyStyle(info: PaymentMethodInfo, hasTitle: Boolean) {
        val isMethodAvailable = isMethodAvailable(info)
        CJPayUIStyleUtils.setEnabledStyle(recommendIcon, context, isMethodAvailable, 5)
        CJPayUIStyleUtils.setEnabledStyle(subTitleIcon, context, isMethodAvailable, 5)
        if (isMethodAvailable) {
            val activeColor = context.resources.getColor(R.color.cj_pay_color_black)
            title.setTextColor(activeColor)
            try {
                if (ShareData.checkoutResponse != null && !TextUtils.isEmpty(ShareData.checkoutResponse.data.cashdesk_show_conf.theme.pay_type_msg_color)) {
                    subTitle.setTextColor(if (hasTitle) activeColor else Color.parseColor(ShareData.checkoutResponse.data.cashdesk_show_conf.theme.pay_type_msg_color))
                } else {
                    subTitle.setTextColor(if (hasTitle) activeColor else Color.parseColor(""))
                }
            } catch (e: Exception) {
                subTitle.setTextColor(if (!hasTitle) Color.parseColor("") else activeColor)
            }
            checkbox.setEnabled(true)
            itemView.setOnClickListener(createClickListener(info))
            checkbox.setOnClickListener(createClickListener(info))
        } else {
            title.setTextColor(context.resources.getColor(R.color.cj_pay_color_black_1))
            subTitle.setTextColor(context.resources.getColor(R.color.cj_pay_color_black_1))
            checkbox.setEnabled(false)
            itemView.setOnClickListener(null)
            checkbox.setOnClickListener(null)
        }
    }

    private fun updateArrowAndCheckbox(info: PaymentMethodInfo) {
        if ("quickpay" == info.paymentType) {
            if (info.isChecked && !CJPayPaymentMethodUtils.isCardNoValid(info.card_no)) {
                arrow.visibility = View.GONE
                checkbox.setVisibility(View.VISIBLE)
            } else {
                arrow.visibility = View.GONE
                checkbox.setVisibility(View.GONE)
            }
        } else if ("addnormalcard" == info.paymentType || "addspecificcard" == info.paymentType) {
            arrow.visibility = View.VISIBLE
            checkbox.setVisibility(View.GONE)
        } else {
            arrow.visibility = View.GONE
            checkbox.setVisibility(View.VISIBLE)
        }
        val params = bottomDivider.getLayoutParams() as RelativeLayout.LayoutParams
        params.setMargins(CJPayBasicUtils.dip2px(context, 16F), 0, 0, 0)
    }
}
