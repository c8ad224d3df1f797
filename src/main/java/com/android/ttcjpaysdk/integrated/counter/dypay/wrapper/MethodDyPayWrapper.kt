/*
 * Builds the payment-method picker page: it binds the title bar and back button, turns the sub pay
 * types stored in ShareData into an ordered list of PaymentMethodInfo rows, and reports a
 * page-impression event. updateView only styles the title bar. buildPaymentMethodList does the
 * ordering: usable methods stay in source order, and unusable ones are held back so they land just
 * before the zone split line or at the end. reportMethodPageImp reads the same ShareData list
 * again to describe every method in the event payload.
 */
package com.android.ttcjpaysdk.integrated.counter.dypay.wrapper

import android.app.Activity
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.android.ttcjpaysdk.base.ktextension.setOnSafeClickListener
import com.android.ttcjpaysdk.base.ui.data.IconTips
import com.android.ttcjpaysdk.base.ui.widget.CJPayTextLoadingView
import com.android.ttcjpaysdk.base.ui.widget.ExtendRecyclerView
import com.android.ttcjpaysdk.base.utils.CJPayBasicUtils
import com.android.ttcjpaysdk.base.utils.CJPayFakeBoldUtils
import com.android.ttcjpaysdk.integrated.counter.R
import com.android.ttcjpaysdk.integrated.counter.beans.ShareData
import com.android.ttcjpaysdk.integrated.counter.data.CounterResponseBean
import com.android.ttcjpaysdk.integrated.counter.data.PaymentMethodInfo
import com.android.ttcjpaysdk.integrated.counter.utils.CJPayCommonParamsBuildUtils
import com.android.ttcjpaysdk.integrated.counter.utils.CJPayDiscountUtils
import com.android.ttcjpaysdk.integrated.counter.utils.CJPayDyPaymentMethodUtils
import com.android.ttcjpaysdk.integrated.counter.utils.CJPayPaymentMethodUtils
import com.android.ttcjpaysdk.integrated.counter.wrapper.BaseMethodWrapper
import org.json.JSONArray
import org.json.JSONObject

class MethodDyPayWrapper(contentView: View) :
    BaseMethodWrapper(contentView) {

    /**
     * All views are looked up once at construction, so the inflated layout must contain every one
     * of these ids.
     */
    private val backView: ImageView = contentView.findViewById(R.id.cj_pay_back_view)
    private val titleView: TextView = contentView.findViewById(R.id.cj_pay_middle_title)
    private val recyclerView: ExtendRecyclerView = contentView.findViewById(R.id.cj_pay_payment_method_recycler_view)
    private val loadingView: CJPayTextLoadingView = contentView.findViewById(R.id.cj_pay_loading_view)

    private val titleBarRootView: View = contentView.findViewById(R.id.cj_pay_titlebar_root_view)
    private val bottomDividerLine: View = contentView.findViewById(R.id.cj_pay_bottom_divider_line)

    override fun getRecyclerView(): ExtendRecyclerView {
        return recyclerView
    }

    override fun getLayoutId(): Int {
        return R.layout.cj_pay_fragment_dy_pay_method_layout
    }

    override fun initActions() {
        // The back button only works when mContext is an Activity; with any other context the
        // click does nothing.
        backView.setOnSafeClickListener {
            (mContext as? Activity)?.onBackPressed()
        }
    }

    override fun updateView(bean: CounterResponseBean?) {
        setBackIcon()
        initTitleBar()
    }

    private fun setBackIcon() {
        backView.setImageResource(R.drawable.cj_pay_back_close_icon)
    }

    private fun initTitleBar() {
        // The cast requires the title bar's parent to be a LinearLayout; any other parent type
        // throws here.
        val titleParams: LinearLayout.LayoutParams = titleBarRootView.layoutParams as LinearLayout.LayoutParams
        titleParams.height = CJPayBasicUtils.dipToPX(mContext, 54f)

        // Falls back to an empty title when mContext is null.
        val dyPayTitle = mContext?.resources?.getString(R.string.cj_pay_dy_pay) ?: ""
        titleView.text = dyPayTitle
        CJPayFakeBoldUtils.fakeBold(titleView)

        // Hiding the divider leaves the title bar with no bottom line on this page.
        bottomDividerLine.visibility = View.GONE
    }

    /**
     * Builds a JSON array with one {info, status, reason} object per sub pay type, taken from
     * title, status and sub_title. An entry whose put throws is skipped. With no ShareData or no
     * list, the result is "[]".
     */
    private fun buildAllMethodListJson(): String {
        val jsonArray = JSONArray()
        val shareData = ShareData.getPayTypeItemInfo()
        if (shareData != null) {
            shareData.paytype_info?.sub_pay_type_sum_info?.sub_pay_type_info_list?.let { payList ->
                payList.forEach {
                    try {
                        val jsonObject = JSONObject()
                        jsonObject.put("info", it.title)

                        jsonObject.put("status", it.status)

                        jsonObject.put("reason", it.sub_title)
                        jsonArray.put(jsonObject)
                    } catch (e: Exception) {

                    }
                }
            }
        }
        return jsonArray.toString()
    }

    /**
     * Ordering trace: take indices 0 valid bank_card, 1 credit_pay with status "0", 2 unavailable
     * balance, and zone_index 1 with a title. The credit pay is held at index 1, then flushed just
     * before the split line, and the balance is appended after the loop. The result is [bank card,
     * credit pay, split line, balance]. Rows are marked selected when their index equals
     * selectCardInfo.index.
     */
    override fun buildPaymentMethodList(bean: CounterResponseBean?, selectCardInfo: PaymentMethodInfo): ArrayList<PaymentMethodInfo> {
        val paymentMethodInfos: ArrayList<PaymentMethodInfo> = ArrayList()
        var balancePayMethod: PaymentMethodInfo? = null
        var creditPayMethod: PaymentMethodInfo? = null
        // Unavailable methods are held back and placed before the split line or at the end
        val unableBankCardMethodList = ArrayList<PaymentMethodInfo>()
        val shareData = ShareData.getPayTypeItemInfo()
        if (shareData != null) {
            val subPayTypeInfos = shareData.paytype_info?.sub_pay_type_sum_info?.sub_pay_type_info_list
            if (subPayTypeInfos != null && subPayTypeInfos.isEmpty() == false) {
                subPayTypeInfos.forEach {
                    when(it.sub_pay_type) {
                        "income" -> {
                            if( !isIncomeUnavailable() ) {
                                paymentMethodInfos.add(CJPayDyPaymentMethodUtils.createIncomePaymentMethod(it, it.index == selectCardInfo.index))
                            } else {
                                // Unavailable income is parked in creditPayMethod, created
                                // unselected. After the loop it is appended with status "0" and
                                // getIncomeUnavailableSubTitle().
                                creditPayMethod = CJPayDyPaymentMethodUtils.createIncomePaymentMethod(it, false)
                            }
                        }
                        "bank_card", "new_bank_card" -> {
                            val isShowIcon = selectCardInfo.index == it.index
                            if( "bank_card" == it.sub_pay_type ) {
                                // A bank card with an invalid number is still built, but with an
                                // update prompt as its subtitle, and is held in the unavailable
                                // list rather than shown among usable methods.
                                if (CJPayPaymentMethodUtils.isCardNoInvalid(it.pay_type_data.card_no)) {
                                    val cj_pay_bank_card_should_update = mContext?.resources?.getString(R.string.cj_pay_bank_card_should_update) ?: ""
                                    val unableBankCardInfo = CJPayDyPaymentMethodUtils.createQuickPayMethodFromSubType(it, isShowIcon)
                                    unableBankCardInfo.sub_title = cj_pay_bank_card_should_update

                                    unableBankCardMethodList.add(unableBankCardInfo)
                                } else {
                                    paymentMethodInfos.add(CJPayDyPaymentMethodUtils.createQuickPayMethodFromSubType(it, isShowIcon))
                                }
                            } else if ( "new_bank_card" == it.sub_pay_type ) {
                                // new_bank_card always becomes an add-card row, with no
                                // availability check.
                                paymentMethodInfos.add(CJPayDyPaymentMethodUtils.createAddCardMethod(it, isShowIcon))
                            }
                        }
                        "balance" -> {
                            if( !isBalanceUnavailable() ) {
                                val balancePaymentMethodFromSubType = CJPayDyPaymentMethodUtils.createBalancePaymentMethodFromSubType(it, it.index == selectCardInfo.index)
                                paymentMethodInfos.add(balancePaymentMethodFromSubType)
                            } else {
                                // Unavailable balance is built unselected here and appended after
                                // the loop with status "0" and the balance-unavailable subtitle,
                                // after any split line.
                                balancePayMethod = CJPayDyPaymentMethodUtils.createBalancePaymentMethodFromSubType(it, false)
                            }
                        }
                        "credit_pay" -> {
                            // Credit pay counts as usable only when its status is exactly "1"; any
                            // other status, including null, sends it to the held list.
                            val isShowIcon = "1" == it.status
                            if( isShowIcon ) {
                                val creditPayMethod = CJPayDyPaymentMethodUtils.createCreditPayMethod(it, it.index == selectCardInfo.index)
                                paymentMethodInfos.add(creditPayMethod)
                            } else {
                                val creditPayMethod = CJPayDyPaymentMethodUtils.createCreditPayMethod(it, it.index == selectCardInfo.index)
                                // ShareData.creditPayErrorCode picks the reason text: "-1", "-3"
                                // and "-4" map to fixed strings, and any other code keeps the
                                // row's own sub_title.
                                val subTitle = when (ShareData.creditPayErrorCode) {
                                    "-1" -> mContext?.resources?.getString(R.string.cj_pay_pay_mark_unable_limit) ?: ""
                                    "-3" -> mContext?.resources?.getString(R.string.cj_pay_pay_mark_unable_is_over) ?: ""
                                    "-4" -> mContext?.resources?.getString(R.string.cj_pay_pay_mark_unable_other_abnormal) ?: ""
                                    else -> creditPayMethod.sub_title ?: ""
                                }

                                creditPayMethod.sub_title = subTitle
                                unableBankCardMethodList.add(creditPayMethod)
                            }

                        }
                    }

                    // A split row with paymentType "dyStyleSplitLine" is inserted right after the
                    // item whose index equals zone_index, and only when zone_title is non-empty.
                    val nextSplitLineIndex = it.index as Int
                    if (shareData.paytype_info?.sub_pay_type_sum_info?.zone_split_info?.zone_index == nextSplitLineIndex && TextUtils.isEmpty(shareData.paytype_info?.sub_pay_type_sum_info?.zone_split_info?.zone_title) == false) {
                        val paymentMethodInfo = PaymentMethodInfo()
                        paymentMethodInfo.split_Line_text = shareData.paytype_info?.sub_pay_type_sum_info?.zone_split_info?.zone_title
                        paymentMethodInfo.paymentType = "dyStyleSplitLine"
                        // Held unavailable rows are flushed before the split row so they appear
                        // above it. Clearing the list keeps them from being added again at the
                        // end.
                        paymentMethodInfos.addAll(unableBankCardMethodList)
                        unableBankCardMethodList.clear()
                        paymentMethodInfos.add(paymentMethodInfo)
                    }
                }

                if (balancePayMethod != null) {
                    val payMethod = balancePayMethod as PaymentMethodInfo
                    payMethod.status = "0"
                    payMethod.sub_title = mContext?.resources?.getString(R.string.cj_pay_pay_mark_unable_balance) ?: ""

                    paymentMethodInfos.add(payMethod)
                }

                if (creditPayMethod != null) {
                    val creditPay = creditPayMethod as PaymentMethodInfo
                    creditPay.status = "0"
                    val subTitle = getIncomeUnavailableSubTitle()
                    creditPay.sub_title = subTitle
                    paymentMethodInfos.add(creditPay)
                }

                // Held rows seen after the split point, or all of them when no split row was
                // inserted, end up last, after the balance and income rows.
                if (unableBankCardMethodList.size > 0) {
                    paymentMethodInfos.addAll(unableBankCardMethodList)
                }
            }

        }

        return paymentMethodInfos

    }


    /**
     * Sends wallet_cashier_method_page_imp with campaign_info, all_method_list as a JSON string,
     * an optional error_info and byte_title. An exception stops further keys from being added, but
     * the event is still sent with whatever was already put.
     */
    override fun reportMethodPageImp(cardMethods: ArrayList<PaymentMethodInfo>, tips: IconTips?) {
        val jsonObject = JSONObject()
        try {
            jsonObject.put("campaign_info", buildCampaignInfo(cardMethods))

            jsonObject.put("all_method_list", buildAllMethodListJson())

            // A balance shortfall takes priority over tips.error_message; when neither applies,
            // error_info is left out.
            when {
                isBalanceNotEnough() -> jsonObject.put("error_info", "银行卡余额不足")

                !TextUtils.isEmpty(tips?.error_message) -> {
                    jsonObject.put("error_info", tips?.error_message)
                }

                else -> {
                }
            }

            jsonObject.put("byte_title", ShareData.getPayTypeItemInfo()?.paytype_info?.sub_pay_type_sum_info?.sub_pay_type_page_subtitle)
        } catch (e: Exception) {
        }

        CJPayCommonParamsBuildUtils.sendEvent("wallet_cashier_method_page_imp", jsonObject)
    }

    /**
     * Returns an empty string when info or its front_bank_code is null.
     */
    override fun getFrontBankCode(info: PaymentMethodInfo?): String {
        return info?.front_bank_code ?: ""
    }

    /**
     * Merges each method's voucher JSON list into one flat array in method order. Methods whose
     * list is null or empty add nothing.
     */
    private fun buildCampaignInfo(payTypeInfos: ArrayList<PaymentMethodInfo>): JSONArray {
        val campaignInfo = org.json.JSONArray()

        payTypeInfos.forEach {
            CJPayDiscountUtils.getVoucherJsonList(it, it.front_bank_code, true)?.takeIf { jsonList ->
                jsonList.size > 0
            }?.let { itVoucherJsonList ->
                itVoucherJsonList.forEach { itJson -> campaignInfo.put(itJson) }
            }
        }

        return campaignInfo
    }
}
