/*
 * Drives the payment panel for the outer pay counter: it fills the amount, discount line, merchant
 * and order texts, and the selected payment method row from the counter bean and the shared
 * pay-type data in ShareData. bindData must run first, since it stores the bean that later
 * getBean() calls read, and the refresh methods all read the current method from
 * getPaymentMethodInfo(). buildPaymentMethods turns the bean's bytepay item into a top-level
 * method with one sub method. saveSelectedMethod then writes the checked choice back into
 * ShareData. Clicks on the back view, the confirm button and the method row go to the listener
 * from getListener().
 */
package com.android.ttcjpaysdk.integrated.counter.dypay.wrapper

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.StrikethroughSpan
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.android.ttcjpaysdk.base.imageloader.ImageLoader
import com.android.ttcjpaysdk.base.ktextension.dpIntToPx
import com.android.ttcjpaysdk.base.ktextension.putSafe
import com.android.ttcjpaysdk.base.ktextension.setGone
import com.android.ttcjpaysdk.base.ktextension.setMargins
import com.android.ttcjpaysdk.base.ktextension.setOnSafeClickListener
import com.android.ttcjpaysdk.base.ktextension.setTextOrHide
import com.android.ttcjpaysdk.base.theme.widget.CJPayCustomButton
import com.android.ttcjpaysdk.base.ui.CJPayNewLoadingWrapper
import com.android.ttcjpaysdk.base.ui.Utils.CJPayFontUtils
import com.android.ttcjpaysdk.base.ui.data.CJPayCreditPayMethods
import com.android.ttcjpaysdk.base.utils.CJPayBasicUtils
import com.android.ttcjpaysdk.integrated.counter.R
import com.android.ttcjpaysdk.integrated.counter.beans.ShareData
import com.android.ttcjpaysdk.integrated.counter.data.CounterResponseBean
import com.android.ttcjpaysdk.integrated.counter.data.PaymentMethodInfo
import com.android.ttcjpaysdk.integrated.counter.outerpay.CJOuterPayManager
import com.android.ttcjpaysdk.integrated.counter.utils.CJPayCommonParamsBuildUtils
import com.android.ttcjpaysdk.integrated.counter.utils.CJPayDyPaymentMethodUtils
import com.android.ttcjpaysdk.integrated.counter.utils.CJPayPaymentMethodUtils
import com.android.ttcjpaysdk.integrated.counter.wrapper.BaseConfirmWrapper

import org.json.JSONObject

class ConfirmOuterPayWrapper(contentView: View) : BaseConfirmWrapper(contentView) {



    // ====================UI组件====================
    private var backView: ImageView = contentView.findViewById(R.id.cj_pay_back_view)
    private var unitView: TextView = contentView.findViewById(R.id.cj_pay_unit)
    private var totalValueView: TextView = contentView.findViewById(R.id.cj_pay_total_value)
    private var discountView: TextView = contentView.findViewById(R.id.cj_pay_discount)
    private var orderInfoView: TextView = contentView.findViewById(R.id.cj_pay_order_info)
    private var merchantNameView: TextView = contentView.findViewById(R.id.cj_pay_merchant_name)
    private var merchantTitleView: TextView = contentView.findViewById(R.id.cj_pay_merchant_title)
    /**
     * The whole row is the click target for changing the payment method (see initActions); the
     * icon, title, arrow and voucher views sit inside it.
     */
    private var paymentMethodLayout: LinearLayout = contentView.findViewById(R.id.cj_payment_method_layout)
    private var voucherLayout: LinearLayout = contentView.findViewById(R.id.cj_payment_method_voucher_layout)
    private var paymentMethodView: TextView = contentView.findViewById(R.id.cj_payment_method)
    private var paymentMethodIcon: ImageView = contentView.findViewById(R.id.cj_payment_method_icon)
    private var paymentMethodArrow: ImageView = contentView.findViewById(R.id.cj_pay_payment_method_arrow)
    private var paymentMethodLoading: ProgressBar = contentView.findViewById(R.id.cj_pay_payment_method_loading)
    private var voucherView1: TextView = contentView.findViewById(R.id.cj_pay_payment_method_voucher1)
    private var voucherView2: TextView = contentView.findViewById(R.id.cj_pay_payment_method_voucher2)
    private var paymentMethodDivider: View = contentView.findViewById(R.id.cj_pay_payment_method_divider)
    private var confirmLoading: ProgressBar = contentView.findViewById(R.id.cj_pay_confirm_loading)
    private var confirmButton: CJPayCustomButton = contentView.findViewById(R.id.cj_pay_confirm)
    /**
     * Host for the full-panel loading view; setLoading shows it and hides backView together, and
     * the other way round.
     */
    private var loadingOuterLayout: FrameLayout = contentView.findViewById(R.id.cj_pay_loading_outer_layout)

    /**
     * 是否已经创建过 Loading 视图
     */
    private var loadingShown: Boolean = false

    // ====================方法====================
    override fun refreshContent() {
        // refreshContent simply re-renders the method-dependent views; merchant and order texts
        // are refreshed only by bindData.
        refreshPaymentViews()
    }

    override fun getLayoutId(): Int {
        return R.layout.layout_dypay_payment_method_panel
    }

    private fun refreshPaymentViews() {
        // With no current method, nothing is updated, so the amount, discount and method row keep
        // whatever they showed before.
        val methodInfo = getPaymentMethodInfo() ?: return
        updateAmount(methodInfo)
        updateRecDesc(methodInfo)
        updatePaymentMethodView(methodInfo)
    }

    /**
     * Returns the panel from loading to normal: back view shown, both loading indicators hidden,
     * and the confirm text rebuilt with inLoading false.
     */
    override fun showContentView() {
        backView.visibility = View.VISIBLE
        loadingOuterLayout.visibility = View.GONE
        confirmLoading.visibility = View.GONE
        updateConfirmButton(false)
    }

    private fun updateMerchantName() {
        val fromAppName = ShareData.instance.fromAppName
        val merchantInfo = ShareData.getPayTypeItemInfo().merchant_info

        // Sign-and-pay and third-app outer types show only the merchant's short name. Any other
        // type concatenates app name, merchant name and the pay suffix with no separator, and uses
        // an empty suffix when context is null.
        val text: CharSequence = when {
            ShareData.instance.isSignAndPay ->
                // 签约并支付：商户简称
                merchantInfo.merchant_short_to_customer

            ShareData.instance.dyOuterType == CJOuterPayManager.OuterType.TYPE_THIRD_APP ->
            // 第三方应用：商户简称
                merchantInfo.merchant_short_to_customer

            else ->
            // 其他：应用名 + 商户名 + 文案
                fromAppName +
                        merchantInfo.merchant_name +
                        (context?.getString(R.string.cj_pay_request_pay_type_to_pay) ?: "")
        }
        merchantNameView.text = text

        // Caps the width at the screen width minus 128dp, e.g. on a 360dp-wide screen the name
        // gets at most 232dp.
        merchantNameView.maxWidth =
            (CJPayBasicUtils.getScreenWidth(context) - CJPayBasicUtils.dpToPx(context, 128f))
    }

    private fun updateOrderInfo() {
        // Hidden first, so the view stays gone when there is no bean or the trade name is empty.
        orderInfoView.visibility = View.GONE
        getBean()?.takeIf { !TextUtils.isEmpty(it.data.trade_info.trade_name) }?.let {
            // Allows the full screen width less 32dp, for example 328dp on a 360dp screen.
            orderInfoView.maxWidth =
                (CJPayBasicUtils.getScreenWidth(context) - CJPayBasicUtils.dpToPx(context, 32f))
            orderInfoView.text = it.data.trade_info.trade_name
            orderInfoView.visibility = View.VISIBLE
        }
    }

    override fun initActions() {
        // 关闭按钮
        backView.setOnSafeClickListener {
            if (context != null) {
                // The back-clicked flag is set before onBackPressed so that code reacting to the
                // back press can tell it came from this button. The cast assumes the context is an
                // Activity.
                setBackClicked(true)
                (context as Activity).onBackPressed()
            }
        }

        // 确认按钮
        confirmButton.setOnSafeClickListener {
            getListener()?.onConfirmClick()
        }

        // 支付方式选择区块
        paymentMethodLayout.setOnSafeClickListener {
            getListener()?.onPaymentMethodClick()
        }

    }

    override fun setConfirmEnabled(enable: Boolean) {
        confirmButton.isEnabled = enable
    }

    override fun setConfirmLoading(isLoading: Boolean) {
        confirmLoading.visibility = if (isLoading) View.VISIBLE else View.GONE
    }

    override fun setBackViewVisible(visible: Boolean) {
        backView.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun updateTime(time: String) {
        // 外部收银台无效果
    }

    override fun bindData(bean: CounterResponseBean?) {
        // Must come before the update calls below: updateOrderInfo and updateConfirmButton read
        // the bean through getBean().
        setCounterBean(bean)
        updateOrderInfo()
        updateMerchantName()
        refreshPaymentViews()
        // Starts with the non-loading button label derived from the bean.
        updateConfirmButton(false)
    }

    private fun updatePaymentMethodView(methodInfo: PaymentMethodInfo?) {
        // When methodInfo is null, the icon and title keep their old content, but the voucher
        // views are still cleared by updateVoucherViews.
        methodInfo?.let {
            paymentMethodIcon.visibility = View.VISIBLE
            ImageLoader.getInstance().load(
                context as? Activity,
                it.icon_url,
                paymentMethodIcon
            )
            paymentMethodView.text = getPaymentTitle(it)
        }
        updateVoucherViews(methodInfo)
    }

    override fun findBankCardPayMethod(bankCardId: String): PaymentMethodInfo? {
        // Searches only the pay-type info held in ShareData and only its bank_card sub types. It
        // returns a newly built quick-pay method for the first sub type whose bank_card_id equals
        // the given id, or null if none matches.
        ShareData.getPayTypeItemInfo()?.let { bytePayInfo ->
            bytePayInfo.paytype_info?.sub_pay_type_sum_info?.let { subTypeSum ->
                subTypeSum.sub_pay_type_info_list?.forEach { subTypeInfo ->
                    when (subTypeInfo.sub_pay_type) {
                        "bank_card" ->
                            if (bankCardId == subTypeInfo.pay_type_data.bank_card_id) {
                                return CJPayDyPaymentMethodUtils.createQuickPayMethodFromSubType(
                                    subTypeInfo, false
                                )
                            }
                    }
                }
            }
        }
        return null
    }

    private fun getPaymentTitle(methodInfo: PaymentMethodInfo): String {
        // Only creditpay gets a suffix. For example, title "X" with a chosen installment "3"
        // becomes "X·3" followed by the period text.
        return when (methodInfo.paymentType) {
            "creditpay" ->{
                methodInfo.title + getInstallmentText(methodInfo)
            }
            else -> methodInfo.title
        }
    }

    private fun getInstallmentText(methodInfo: PaymentMethodInfo): String {
        // The suffix depends on which installment plan is flagged as chosen. Without a chosen
        // plan, or with installment "1", the title gets no suffix.
        val checkedMethod = findChosenCreditMethod(methodInfo)
        val monthText = context.getString(R.string.tt_cj_pay_credit_pay_installment_item_month)
        val periodText = context.getString(R.string.tt_cj_pay_credit_pay_installment_item_period)
        return if (checkedMethod != null && !TextUtils.equals("1",checkedMethod.installment)) {
            "·" + checkedMethod.installment + periodText
        } else {
            "";
        }
    }

    private fun findChosenCreditMethod(methodInfo: PaymentMethodInfo): CJPayCreditPayMethods? {
        // Returns the first plan whose choose flag is set. buildPaymentMethods may clear that flag
        // beforehand.
        return methodInfo.pay_type_data.credit_pay_methods.firstOrNull { it.choose }
    }

    private fun updateVoucherViews(methodInfo: PaymentMethodInfo?) {
        // Empty voucher strings are dropped, and at most the first two remaining ones are shown.
        val vouchers = methodInfo?.getVoucherList()?.filter { it.isNotEmpty() }.orEmpty()
        if (vouchers.isNotEmpty()) {
            // With a single voucher, the second view is passed null and hidden by setTextOrHide.
            voucherView1.setTextOrHide(vouchers.getOrNull(0))
            voucherView2.setTextOrHide(vouchers.getOrNull(1))
            // With vouchers shown the layout gets 11dp top and bottom margins; without them it
            // gets 17dp. This keeps the row height roughly even in both cases.
            voucherLayout.setMargins(
                top = 11.dpIntToPx(),
                bottom = 11.dpIntToPx(),
            )
        } else {
            voucherView1.setGone()
            voucherView2.setGone()
            voucherLayout.setMargins(
                top = 17.dpIntToPx(),
                bottom = 17.dpIntToPx(),
            )
        }
    }

    private fun updateAmount(methodInfo: PaymentMethodInfo?) {
        methodInfo?.run {
            // 货币符号和数字使用数字字体
            listOf(unitView, totalValueView).forEach {
                CJPayFontUtils.applyNumberTypeface(context, it)
            }

            // For creditpay, the chosen installment plan's amount takes precedence and the
            // method's own amount is the fallback. Other types always use the method's amount.
            totalValueView.text = when (methodInfo.paymentType) {
                "creditpay" -> findChosenCreditMethod(methodInfo)?.standard_show_amount
                    ?: methodInfo.standardShowAmount
                else -> methodInfo.standardShowAmount
            }

            // If that left the text empty, including when the amount was null, the bean's trade
            // amount is formatted and shown instead.
            getBean()?.takeIf { totalValueView.text.toString().isEmpty() }?.let {
                totalValueView.text = CJPayBasicUtils.formatAmount(it.data.trade_info.amount)
            }
        }
    }

    override fun setLoading(enabled: Boolean) {
        if (enabled) {
            // The loading view is constructed into loadingOuterLayout at most once per wrapper;
            // later calls only toggle visibility.
            if (!loadingShown) {
                CJPayNewLoadingWrapper(loadingOuterLayout)
                loadingShown = true
            }
            loadingOuterLayout.visibility = View.VISIBLE
            backView.visibility = View.GONE
        } else {
            loadingOuterLayout.visibility = View.GONE
            backView.visibility = View.VISIBLE
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration?){
        // 外部收银台无效果
    }

    /**
     * Nothing changes when context or the bean is null.
     */
    override fun updateConfirmButton(inLoading: Boolean) {
        context?.run {
            getBean()?.let { bean ->
                confirmButton.text = when {
                    inLoading -> ""
                    TextUtils.isEmpty(bean.data.cashdesk_show_conf.confirm_btn_desc) -> {
                        when {
                            getPaymentMethodInfo()?.paymentType == "addcard" ->
                                resources.getString(R.string.tt_cj_pay_bind_card_and_pay)

                            "3" == getPaymentMethodInfo()?.identity_verify_way.toString() ->
                                resources.getString(R.string.cj_pay_face_verify_and_pay)

                            else -> resources.getString(R.string.tt_cj_pay_pay_immediately)
                        }
                    }
                    else -> bean.data.cashdesk_show_conf.confirm_btn_desc
                }
            }
        }
    }


    private fun updateRecDesc(methodInfo: PaymentMethodInfo?) {
        // Cleared first so a previous method's text is not left behind when the new one has none.
        discountView.text = ""
        methodInfo?.run {
            // The source is the same as for the amount: for creditpay the chosen plan's rec desc
            // wins, with the method's own as fallback.
            val recDesc: String? = when (methodInfo.paymentType) {
                "creditpay" -> findChosenCreditMethod(methodInfo)?.standard_rec_desc
                    ?: methodInfo.standardRecDesc
                else -> methodInfo.standardRecDesc
            }

            recDesc.run {
                // Three cases: no text hides the view; text containing '~' gets a strikethrough
                // part; anything else is shown as plain text.
                when {
                    isNullOrEmpty() -> {
                        discountView.visibility = View.GONE
                    }
                    contains("~") -> { //中划线样式
                        try {
                            val firstIndex = indexOf('~')
                            val lastIndex = lastIndexOf('~')
                            // Expects the struck part wrapped as "~ part ~". For "a~ 10 ~b",
                            // firstIndex=1 and lastIndex=6, so substring(3,5)="10". The tildes are
                            // removed to give "a 10 b", and "10" is struck at positions 2..4.
                            val discountContent = substring(firstIndex + 2, lastIndex - 1)
                            val descContent = replace("~", "")
                            val strikethroughDesc = SpannableString(descContent).apply {
                                setSpan(
                                    StrikethroughSpan(),
                                    descContent.indexOf(discountContent),
                                    descContent.indexOf(discountContent) + discountContent.length,
                                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE,
                                )
                            }
                            discountView.text = strikethroughDesc
                            discountView.visibility = View.VISIBLE
                        } catch (e: Exception) {
                            e.printStackTrace()
                            discountView.visibility = View.GONE
                        }
                    }
                    else -> {
                        discountView.text = this
                        discountView.visibility = View.VISIBLE
                    }
                }
            }

            // The exposure event is sent each time this runs with a non-null method, even when
            // recDesc is empty and the view is hidden.
            val jsonObject = JSONObject().apply {
                putSafe("activity_title", recDesc)
                putSafe("addcard_type", getPaymentTitle(methodInfo))
            }
            CJPayCommonParamsBuildUtils.sendEventWithContext(
                context, "wallet_cashier_activity_title_imp", jsonObject
            )
        }
    }

    override fun isPayEnabled(paymentMethods: List<PaymentMethodInfo>): Boolean {
        // Disabled when there is no context, when no method in the list is checked, or when there
        // is no current method.
        if (context == null
            || paymentMethods.any { it.isChecked }.not()
            || getPaymentMethodInfo() == null
        ) {
            return false
        }

        // 选中的支付方式, 可能是子支付方式
        return getPaymentMethodInfo()?.status == "1"
    }

    override fun buildPaymentMethods(bean: CounterResponseBean?): ArrayList<PaymentMethodInfo> {
        val currentPaymentMethodInfoList = ArrayList<PaymentMethodInfo>()
        if (bean == null || bean.data.paytype_items.size == 0) {
            return currentPaymentMethodInfoList
        }

        // When the server gives no default code, the first item with status 1 is used. If there is
        // none, the code stays "".
        var defaultActiveType = bean.data.default_ptcode
        if (defaultActiveType == "") {
            defaultActiveType = bean.data.paytype_items.firstOrNull { it.status == 1 }?.ptcode ?: ""
        }

        // True only when the shared sub type list is non-empty, the default is bytepay and the
        // first sub type is credit_pay.
        val isTypeBytepay = ShareData.getPayTypeItemInfo().paytype_info.sub_pay_type_sum_info.sub_pay_type_info_list.isNotEmpty()
                && defaultActiveType == "bytepay"
                && "credit_pay" == ShareData.getPayTypeItemInfo().paytype_info.sub_pay_type_sum_info.sub_pay_type_info_list[0].sub_pay_type

        // Otherwise the chosen installment in the shared credit_pay data is un-chosen, so
        // findChosenCreditMethod finds nothing later. This changes ShareData for every later
        // reader.
        if (defaultActiveType == "" || !(defaultActiveType == "bytepay" && isTypeBytepay)){
            ShareData.getPayTypeItemInfo().paytype_info.sub_pay_type_sum_info.sub_pay_type_info_list.let {
                val creditPayInfo = it.firstOrNull{ it.sub_pay_type == "credit_pay" }
                creditPayInfo?.pay_type_data?.credit_pay_methods?.firstOrNull { it.choose }?.choose = false

            }
            // 如果当前无默认项，或者默认渠道不是 bytepay、首个子支付方式不是 credit_pay，
            // 将信用支付中已选中的分期项置为未选中
        }

        // Only bytepay items produce entries; items with any other ptcode are skipped.
        for (item in bean.data.paytype_items) {
            if (item.ptcode == "bytepay") {
                val bytePayMethodInfo =
                    CJPayPaymentMethodUtils.buildPaymentMethod(item, defaultActiveType)
                currentPaymentMethodInfoList.add(bytePayMethodInfo)

                val subMethodList = ArrayList<PaymentMethodInfo>()
                // The item's pay-type data is replaced by the shared one before sub types are
                // read, so the sub method comes from ShareData and not from the bean.
                item.paytype_item = ShareData.getPayTypeItemInfo()
                val subTypeInfoList = item.paytype_item.paytype_info.sub_pay_type_sum_info.sub_pay_type_info_list
                // Only the first sub pay type becomes a sub method; unrecognised types leave the
                // sub list empty. Each is built with false as the second argument.
                if (subTypeInfoList.isNotEmpty()) {
                    val subTypeInfo = item.paytype_item.paytype_info.sub_pay_type_sum_info.sub_pay_type_info_list.get(0)
                    when (subTypeInfo?.sub_pay_type) {
                        "balance" ->
                            subMethodList.add(
                                CJPayDyPaymentMethodUtils.createBalancePaymentMethodFromSubType(
                                    subTypeInfo, false
                                )
                            )
                        "bank_card" ->
                            subMethodList.add(
                                CJPayDyPaymentMethodUtils.createQuickPayMethodFromSubType(
                                    subTypeInfo, false
                                )
                            )
                        "new_bank_card" ->
                            subMethodList.add(
                                CJPayDyPaymentMethodUtils.createAddCardMethod(
                                    subTypeInfo, false
                                )
                            )
                        "income" ->
                            subMethodList.add(
                                CJPayDyPaymentMethodUtils.createIncomePaymentMethod(
                                    subTypeInfo, false
                                )
                            )
                        "credit_pay" ->
                            subMethodList.add(
                                CJPayDyPaymentMethodUtils.createCreditPayMethod(
                                    subTypeInfo, false
                                )
                            )
                    }
                }
                bytePayMethodInfo.subMethodInfo.addAll(subMethodList)
            }
        }
        return currentPaymentMethodInfoList
    }

    override fun saveSelectedMethod(
        currentPaymentMethodInfoList: ArrayList<PaymentMethodInfo>?,
        shareData: ShareData?
    ) {
        var showPaymentMethodInfo: PaymentMethodInfo? = null
        // Every checked entry overwrites the previous one, so the last checked entry wins. An
        // entry with sub methods contributes its first sub method instead of itself.
        currentPaymentMethodInfoList?.forEach {
            if (it.isChecked) {
                if (it.subMethodInfo.isEmpty()) {
                    showPaymentMethodInfo = it
                } else {
                    showPaymentMethodInfo = it.subMethodInfo[0]
                }
            }
        }

        // The same object is stored as both the selected method and the selected sub method, and
        // becomes the current payment method. If nothing was checked, ShareData is left unchanged.
        showPaymentMethodInfo?.let {
            shareData?.selectedMethod = it
            shareData?.selectedSubMethod = it
            ShareData.setCurrentPaymentMethod(it)
        }
    }



    override fun buildSubPaymentMethods(contextInput: Context?, bean: CounterResponseBean?, shareData: ShareData?, currentPaymentMethodInfoList: ArrayList<PaymentMethodInfo>?): ArrayList<PaymentMethodInfo> {
        val subPaymentMethodList = ArrayList<PaymentMethodInfo>()
        // Returns an empty list when share data or bean is missing, or the bean has no pay-type
        // items.
        if (shareData == null || bean == null || bean.data.paytype_items.size == 0) {
            return subPaymentMethodList
        }

        for (item in bean.data.paytype_items) {
            // A bytepay entry is built only when the dialog style is not available. It is always
            // built as the active type "bytepay", and its single sub method is the one saved
            // earlier by saveSelectedMethod.
            if (item.ptcode == "bytepay" && !CJPayCommonParamsBuildUtils.isDialogStyleAvailable(contextInput)) {
                val subMethodInfo =
                    CJPayPaymentMethodUtils.buildPaymentMethod(item, "bytepay")
                subMethodInfo.subMethodInfo.add(shareData.selectedSubMethod)
                subPaymentMethodList.add(subMethodInfo)
            }
        }
        return subPaymentMethodList
    }

    override fun getRecyclerView(): RecyclerView? {
        // This panel has no list of methods, so callers get null.
        return null
    }

    override fun release() {
    }
}
