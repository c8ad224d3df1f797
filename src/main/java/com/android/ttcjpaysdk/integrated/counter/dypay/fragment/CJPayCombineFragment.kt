/*
 * Shows a combined-payment screen where part of an order is paid from balance or income and the
 * rest from a bank card the user picks, and runs the trade-confirm step for that split. setupViews
 * fills the amounts from ShareData.counterResponseBean and builds paymentMethodList, which the
 * CombinePayAdapter shows; the adapter's checked item drives the button text, the method code and
 * the payment sent. Pressing the button switches to a loading state and calls submitPayment, which
 * passes options to the presenter's tradeConfirm. showConfirmResult or showConfirmError then
 * restores the page and, on success, stores the response in ShareData and hands the next step to
 * ActionListener. ShareData's trade-confirming flag is set before the request and cleared on a
 * failed response, on a request error and when the view is destroyed.
 */
package com.android.ttcjpaysdk.integrated.counter.dypay.fragment

import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.ttcjpaysdk.base.CJPayCallBackCenter
import com.android.ttcjpaysdk.base.json.CJPayJsonParser
import com.android.ttcjpaysdk.base.ktextension.setOnSafeClickListener
import com.android.ttcjpaysdk.base.mvp.mvp.MvpModel
import com.android.ttcjpaysdk.base.service.ICJPayCombineService
import com.android.ttcjpaysdk.base.theme.CJPayThemeManager
import com.android.ttcjpaysdk.base.theme.widget.CJPayCustomButton
import com.android.ttcjpaysdk.base.ui.CJPayMiddleTitleText
import com.android.ttcjpaysdk.base.ui.Utils.CJPayBrandPromotionUtils
import com.android.ttcjpaysdk.base.ui.Utils.CJPayFontUtils
import com.android.ttcjpaysdk.base.utils.CJPayBasicUtils
import com.android.ttcjpaysdk.integrated.counter.CJPayCounterContract
import com.android.ttcjpaysdk.integrated.counter.R
import com.android.ttcjpaysdk.integrated.counter.beans.ShareData
import com.android.ttcjpaysdk.integrated.counter.data.ChannelData
import com.android.ttcjpaysdk.integrated.counter.data.CounterTradeConfirmResponseBean
import com.android.ttcjpaysdk.integrated.counter.data.PaymentMethodInfo
import com.android.ttcjpaysdk.integrated.counter.data.TradeQueryBean
import com.android.ttcjpaysdk.integrated.counter.dypay.adapter.CombinePayAdapter
import com.android.ttcjpaysdk.integrated.counter.fragment.CommonFragment
import com.android.ttcjpaysdk.integrated.counter.model.CJPayCounterModel
import com.android.ttcjpaysdk.integrated.counter.presenter.CJPayConfirmPresenter
import com.android.ttcjpaysdk.integrated.counter.utils.CJPayCommonParamsBuildUtils
import com.android.ttcjpaysdk.integrated.counter.utils.CJPayDiscountUtils
import com.android.ttcjpaysdk.integrated.counter.utils.CJPayDyPaymentMethodUtils
import com.android.ttcjpaysdk.integrated.counter.utils.CJPayPaymentMethodUtils
import com.android.ttcjpaysdk.ttcjpayapi.ICustomActionListener
import org.json.JSONArray
import org.json.JSONObject

class CJPayCombineFragment : CommonFragment<CJPayConfirmPresenter>(), CJPayCounterContract.CJPayConfirmView {
    /**
     * Cleared by clearCache, which onDestroyView also calls.
     */
    private var cacheMap: HashMap<Any, Any>? = null
    /**
     * These view fields are bound in initViews; touching any of them before initViews has run
     * throws UninitializedPropertyAccessException.
     */
    lateinit var middleTitleView: CJPayMiddleTitleText
    lateinit var backArrow: ImageView
    lateinit var payOrderValueTV: TextView
    lateinit var mPayUnitView: TextView
    lateinit var payOrderNameTV: TextView
    lateinit var payCombineTypeValueTV: TextView
    lateinit var payBankCardValueTV: TextView
    lateinit var bankCardTipsTV: TextView
    lateinit var typeNameTv: TextView
    lateinit var bankCardRecyclerView: RecyclerView
    lateinit var combinePayDivider: View
    lateinit var combinePayBtn: CJPayCustomButton
    lateinit var btnLoading: ProgressBar
    lateinit var bigLoading: FrameLayout
    lateinit var titleLayout: FrameLayout

    /**
     * Created in setupViews, so selectedCardNo, getMethodCode, resetLoadingState and the other
     * methods that read the adapter must only be called after setupViews.
     */
    lateinit var cardListAdapter: CombinePayAdapter
    /**
     * Assigned in submitPayment just before tradeConfirm; showConfirmResult, reportConfirmClick
     * and reportAddNewCardClick read it, so they depend on submitPayment having run first.
     */
    lateinit var selectedCardInfo: PaymentMethodInfo

    /**
     * Receives each hand-off after a confirm; while it is null, every trigger method returns
     * without doing anything.
     */
    var actionListener: ActionListener? = null

    // 卡列表数据
    val paymentMethodList = mutableListOf<PaymentMethodInfo>()

    /**
     * Read in setupViews, so it must be set before the view is set up. The two
     * insufficient-balance values switch on the red tips and add error_info to the back-click and
     * impression events.
     */
    var combinePayErrorType = ICJPayCombineService.CombinePayErrorType.Init
    var combinePaySource = ICJPayCombineService.CombinePaySource.Init
    /**
     * Picks the amount source (balance or income), the type label, the button strings and the
     * combine_type sent to the server; other values get none of these.
     */
    var combineType = ICJPayCombineService.CombineType.BalanceAndBankCard
    /**
     * Filled only in setupViews for IncomeAndBankCard, so it stays 0 for other combine types;
     * reportConfirmClick uses it to split the amount.
     */
    private var incomeAmount: Long = 0

    override fun getPageTitle(): String {
        return "支付收银台"
    }

    override fun createModel(): MvpModel {
        return CJPayCounterModel()
    }

    override fun clearCache() {
        cacheMap?.clear()
    }

    override fun getLayoutId(): Int {
        return R.layout.cj_pay_act_intergrated_dypay_combine_fragment
    }

    /**
     * isClickValid acts as a debounce, so a second call in quick succession is dropped.
     */
    private fun notifyResignCard() {
        if (!CJPayBasicUtils.isClickValid()) {
            return
        }
        actionListener?.onNeedResign()
    }

    /**
     * Clears the shared trade-confirming flag so it does not stay set after this page is gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        ShareData.setTradeConfirming(false)
        clearCache()
    }

    /**
     * Runs in a posted block because canScrollVertically only gives a real answer once the
     * RecyclerView has laid out its items. The "other card" row is appended only when the list
     * overflows, and notifyItemInserted uses lastIndex because addOtherCardInfo appends at the
     * end. moveUnionPayToEnd posts again, so the union-pay move runs on a later message.
     */
    private fun checkBankCardListScroll() {
        bankCardRecyclerView.post {
            if (isBankCardListScrollable()) {
                if (this.addOtherCardInfo(this.paymentMethodList)) {
                    cardListAdapter.notifyItemInserted(paymentMethodList.lastIndex)
                }
            }
            moveUnionPayToEnd()
        }
    }

    /**
     * Requires a stored confirm response and an attached activity, and is debounced by
     * isClickValid; any failed guard drops the call silently.
     */
    private fun triggerPasswordVerify() {
        if (ShareData.tradeConfirmResponseBean == null) {
            return
        }
        if (activity == null) {
            return
        }
        if (!CJPayBasicUtils.isClickValid()) {
            return
        }
        actionListener?.onPasswordVerify()
    }

    /**
     * Uses the same three guards as triggerPasswordVerify.
     */
    private fun triggerFingerprintVerify() {
        if (ShareData.tradeConfirmResponseBean == null) {
            return
        }
        if (activity == null) {
            return
        }
        if (!CJPayBasicUtils.isClickValid()) {
            return
        }
        actionListener?.onFingerprintVerify()
    }

    /**
     * Uses the same three guards as triggerPasswordVerify; it is reached only when pwd_check_way
     * is "3".
     */
    private fun triggerNoPwdPay() {
        if (ShareData.tradeConfirmResponseBean == null) {
            return
        }
        if (activity == null) {
            return
        }
        if (!CJPayBasicUtils.isClickValid()) {
            return
        }
        actionListener?.onNoPwdPay()
    }

    /**
     * The big loading view is hidden at once, but the button and list are restored 300 ms later,
     * and only if the activity still exists and is not finishing. onCardSelected puts back the
     * button text that showPayLoading blanked.
     */
    fun resetLoadingState() {
        hideLoadingView()
        Handler().postDelayed(object : Runnable {
            override fun run() {
                activity?.apply {
                    if (!isFinishing) {
                        btnLoading.visibility = View.GONE
                        combinePayBtn.isClickable = true
                        onCardSelected(cardListAdapter.checkedItem)
                        bankCardRecyclerView.isClickable = true
                        cardListAdapter.clickEnabled = true
                    }
                }
            }
        }, 300)
    }

    /**
     * Reads the adapter's checked item, so it needs setupViews to have created the adapter.
     */
    val selectedCardNo: String
        get() = cardListAdapter.checkedItem.card_no

    /**
     * True for both the new-card and the old-card insufficient-balance error types.
     */
    fun isInsufficientError(): Boolean =
            combinePayErrorType == ICJPayCombineService.CombinePayErrorType.NewCardInsufficentError ||
                    combinePayErrorType == ICJPayCombineService.CombinePayErrorType.OldCardInsufficentError

    /**
     * Drops the cached pay-type item in ShareData first, then rebuilds the list from whatever
     * getPayTypeItemInfo returns afterwards. Because the rebuild clears the list,
     * checkBankCardListScroll is called again so the other-card row can be re-added.
     */
    fun refreshPayTypeData() {
        ShareData.setPayTypeItemInfo(null)
        buildPaymentMethodList()
        cardListAdapter.refreshData()
        checkBankCardListScroll()
    }

    /**
     * Blocks a second submit by disabling button and list clicks and blanking the text while the
     * progress bar shows; resetLoadingState undoes each of these.
     */
    fun showPayLoading() {
        btnLoading.visibility = View.VISIBLE
        combinePayBtn.isClickable = false
        combinePayBtn.text = ""
        bankCardRecyclerView.isClickable = false
        cardListAdapter.clickEnabled = false
    }

    /**
     * A failing put is swallowed, so the event is still sent with whatever keys were set before
     * the failure.
     */
    fun reportBackClick() {
        val jsonObject = JSONObject()
        try {
            if (
                    combinePayErrorType == ICJPayCombineService.CombinePayErrorType.NewCardInsufficentError ||
                    combinePayErrorType == ICJPayCombineService.CombinePayErrorType.OldCardInsufficentError) {
                jsonObject.put("error_info", 1)
            }
            jsonObject.put("method", getMethodCode())
        } catch (e: Exception) {
        }
        CJPayCommonParamsBuildUtils.sendEvent("wallet_cashier_combine_back_click", jsonObject)
    }

    /**
     * True when the list can scroll in either direction, that is, when its items do not fit in the
     * view.
     */
    fun isBankCardListScrollable(): Boolean {
        return bankCardRecyclerView.canScrollVertically(1) || bankCardRecyclerView.canScrollVertically(-1)
    }

    /**
     * Joins the combine type's payType with the checked item's paymentType; for example payType P
     * with paymentType "addcard" gives "P_addcard", and an empty paymentType gives just P.
     */
    fun getMethodCode(): String {
        val info = cardListAdapter.checkedItem
        if (info == null || TextUtils.isEmpty(info.paymentType)) {
            return combineType.payType
        } else {
            return combineType.payType + "_" + info.paymentType
        }
    }

    /**
     * Scrolls the list to the top and resets the tips banner from the current error type.
     */
    fun scrollToTopAndUpdateTips() {
        bankCardRecyclerView.scrollToPosition(0)
        if (combinePayErrorType == ICJPayCombineService.CombinePayErrorType.OldCardInsufficentError) {
            showInsufficientTips()
        } else if (combinePayErrorType == ICJPayCombineService.CombinePayErrorType.NewCardInsufficentError) {
            showInsufficientTips()
        } else {
            showNormalTips()
        }
    }

    /**
     * "0" goes to password; "1" goes to fingerprint only when the listener returns exactly true,
     * and otherwise to password, so a null answer counts as unavailable. Each hash branch
     * re-checks the exact string, so any other value, including null, does nothing. "3" (no
     * password) is handled earlier in showConfirmResult.
     */
    private fun handlePwdCheckWay() {
        if (ShareData.tradeConfirmResponseBean == null) {
            return
        }
        val pwdCheckWay = ShareData.tradeConfirmResponseBean.data.pay_params.channel_data.user_info.pwd_check_way
        if (pwdCheckWay != null) {
            when (pwdCheckWay.hashCode()) {
                48 -> {
                    if (pwdCheckWay == "0") {
                        triggerPasswordVerify()
                    }
                }
                49 -> {
                    if (pwdCheckWay == "1") {
                        if (actionListener?.isFingerprintAvailable() == true) {
                            triggerFingerprintVerify()
                        } else {
                            triggerPasswordVerify()
                        }
                    }
                }
                else -> {
                }
            }
        }
    }

    /**
     * card_amount is the trade amount minus the balance amount; for example an amount of 10000
     * with a balance of 3000 gives 7000. A null counterResponseBean makes the !! throw, which is
     * caught, so the event still goes out with only the keys put before that point.
     */
    private fun reportCombineImp() {
        val jsonObject = JSONObject()
        try {
            jsonObject.put("campaign_info", buildCampaignInfo(paymentMethodList))
            jsonObject.put("all_method_list", getAllMethodListJson())
            jsonObject.put("balance_amount", CJPayPaymentMethodUtils.getBalanceData(ShareData.counterResponseBean).balance_amount)
            jsonObject.put("card_amount", ShareData.counterResponseBean!!.data.trade_info.amount - CJPayPaymentMethodUtils.getBalanceData(
                    ShareData.counterResponseBean).balance_amount)
            if (combinePayErrorType == ICJPayCombineService.CombinePayErrorType.NewCardInsufficentError ||
                    combinePayErrorType == ICJPayCombineService.CombinePayErrorType.OldCardInsufficentError) {
                jsonObject.put("error_info", 1)
            }
            jsonObject.put("method", getMethodCode())
        } catch (e: Exception) {
        }
        CJPayCommonParamsBuildUtils.sendEvent("wallet_cashier_combine_imp", jsonObject)
    }

    /**
     * Builds one {info, status, reason} object per sub pay type. It returns "[]" when any level of
     * the chain is null, and an item whose put fails is skipped.
     */
    private fun getAllMethodListJson(): String {
        val jsonArray = JSONArray()
        val counterResponseBean = ShareData.getPayTypeItemInfo()
        if (counterResponseBean != null) {
            val paytypeInfo = counterResponseBean.paytype_info
            if (paytypeInfo != null) {
                val subPayTypeSumInfo = paytypeInfo.sub_pay_type_sum_info
                if (subPayTypeSumInfo != null) {
                    val infoList = subPayTypeSumInfo.sub_pay_type_info_list
                    if (infoList != null) {
                        for (item in infoList) {
                            try {
                                val jsonObject = JSONObject()
                                jsonObject.put("info", item.title)
                                jsonObject.put("status", item.status)
                                jsonObject.put("reason", item.sub_title)
                                jsonArray.put(jsonObject)
                            } catch (e: Exception) {
                            }
                        }
                    }
                }
            }
        }
        return jsonArray.toString()
    }

    /**
     * INVISIBLE hides the divider but keeps its space, so the layout does not shift when the tips
     * switch. If the theme color is empty, or parsing it throws, the text falls back to the fixed
     * red.
     */
    fun showInsufficientTips() {
        combinePayDivider.visibility = View.INVISIBLE
        bankCardTipsTV.text = activity?.getString(R.string.cj_pay_dypay_combine_product_insufficent_error) ?: ""
        bankCardTipsTV.setBackgroundColor(Color.parseColor("#0FFE2C55"))
        try {
            // an empty theme color falls back to the default red
            val colorText = CJPayThemeManager.getInstance().getThemeInfo().errorTextInfo.textColor
                    .takeIf { "" != it } ?: ("#FE2C55")
            bankCardTipsTV.setTextColor(Color.parseColor(colorText))
        } catch (e: Exception) {
            bankCardTipsTV.setTextColor(Color.parseColor("#FE2C55"))
        }
    }

    /**
     * Restores the divider and the fixed colors that showInsufficientTips replaced.
     */
    fun showNormalTips() {
        combinePayDivider.visibility = View.VISIBLE
        bankCardTipsTV.text = activity?.getString(R.string.cj_pay_dypay_combine_deduction_tip) ?: ""
        bankCardTipsTV.setBackgroundColor(Color.parseColor("#ffffff"))
        bankCardTipsTV.setTextColor(Color.parseColor("#161823"))
    }

    /**
     * Called from the button handler after submitPayment, so selectedCardInfo is already the
     * add-card entry being paid with.
     */
    fun reportAddNewCardClick() {
        val jsonObject = JSONObject()
        try {
            jsonObject.put("from", "组合支付页")
            jsonObject.put("method", "balance_addcard")
            jsonObject.put("addcard_info", selectedCardInfo.title)
            if (selectedCardInfo != null) {
                val frontBankCode = selectedCardInfo.front_bank_code ?: ""
                jsonObject.put("activity_info", CJPayDiscountUtils.getVoucherJsonArray(selectedCardInfo, frontBankCode))
            }
        } catch (ignored: Exception) {
        }
        CJPayCommonParamsBuildUtils.sendEvent("wallet_cashier_add_newcard_click", jsonObject)
    }

    /**
     * Swaps the back arrow for a centered cashier title over an opaque title bar. The try means a
     * failure leaves the bar partly updated rather than throwing.
     */
    fun showLoadingView() {
        try {
            bigLoading.visibility = View.VISIBLE
            backArrow.visibility = View.GONE
            middleTitleView.text = CJPayBrandPromotionUtils.getCashierTitleOrDefault(activity?.resources?.getString(
                    R.string.cj_pay_dypay_counter_dispay_name))
            middleTitleView.visibility = View.VISIBLE
            titleLayout.setBackgroundColor(Color.parseColor("#FFFFFF"))
        } catch (ignored: Exception) {
        }
    }

    /**
     * Reverses showLoadingView; "#00FFFFFF" has zero alpha, so the title bar becomes transparent
     * again.
     */
    fun hideLoadingView() {
        try {
            bigLoading.visibility = View.GONE
            backArrow.visibility = View.VISIBLE
            middleTitleView.text = ""
            middleTitleView.visibility = View.GONE
            titleLayout.setBackgroundColor(Color.parseColor("#00FFFFFF"))
        } catch (ignored: Exception) {
        }
    }

    /**
     * Usable saved cards go straight into the list, while unusable ones wait in a side list with
     * the zero-limit subtitle. When an item's index equals zone_index and zone_title is not empty,
     * the waiting cards are flushed, followed by a split-line row. For example, indexes 0 (usable
     * card), 1 (unusable card) and 2 (new card) with zone_index 2 give: card0, add-card2, card1,
     * split line. Waiting cards left after the loop are appended at the end.
     */
    override fun buildPaymentMethodList() {
        paymentMethodList.clear()
        val dypayEducationPaymentMethodList = mutableListOf<PaymentMethodInfo>()
        val counterResponseBean = ShareData.getPayTypeItemInfo() ?: return
        // When the shared data has no selected method, an empty PaymentMethodInfo stands in, so
        // its index decides which entry, if any, starts checked.
        val defaultPayMathodInfo = getShareData()?.selectedPaymentMethodInfo ?: PaymentMethodInfo()
        var hasAddedDefault = false
        counterResponseBean.paytype_info?.sub_pay_type_sum_info?.sub_pay_type_info_list?.forEach { subPayTypeInfo ->
            when (subPayTypeInfo.sub_pay_type) {
                "bank_card" -> {
                    if (!CJPayPaymentMethodUtils.isCardUnavailable(subPayTypeInfo.pay_type_data.card_no)) {
                        // Only moves from false to true, so once an entry has matched the default,
                        // later entries cannot reset it.
                        if (!hasAddedDefault) {
                            hasAddedDefault = subPayTypeInfo.index == defaultPayMathodInfo.index
                        }
                        paymentMethodList.add(CJPayDyPaymentMethodUtils
                                .createQuickPayMethodFromSubType(subPayTypeInfo, subPayTypeInfo.index == defaultPayMathodInfo.index))
                    } else {
                        CJPayDyPaymentMethodUtils.createQuickPayMethodFromSubType(subPayTypeInfo, false).let {
                            it.sub_title = activity?.getString(R.string.cj_pay_zero_limit_tips)
                            dypayEducationPaymentMethodList.add(it)
                        }
                    }
                }
                "new_bank_card" -> {
                    if (!hasAddedDefault) {
                        hasAddedDefault = subPayTypeInfo.index == defaultPayMathodInfo.index
                    }
                    paymentMethodList.add(CJPayDyPaymentMethodUtils
                            .createAddCardMethod(subPayTypeInfo, subPayTypeInfo.index == defaultPayMathodInfo.index))
                }
            }
            counterResponseBean.paytype_info?.sub_pay_type_sum_info?.zone_split_info?.let {
                if (subPayTypeInfo.index == it.zone_index && !TextUtils.isEmpty(it.zone_title)) {
                    paymentMethodList.addAll(dypayEducationPaymentMethodList)
                    dypayEducationPaymentMethodList.clear()
                    PaymentMethodInfo().apply {
                        split_Line_text = it.zone_title
                        this.status = "0"
                        this.paymentType = "dyStyleSplitLine"
                    }.let {
                        paymentMethodList.add(it)
                    }
                }
            }
        }
        // Runs only when no entry matched the default: it checks the first entry that
        // isPaymentMethodAvailable accepts and leaves the rest unchecked.
        if (!hasAddedDefault && paymentMethodList.size > 0) {
            for (paymentMethodInfo in paymentMethodList) {
                if (CJPayPaymentMethodUtils.isPaymentMethodAvailable(paymentMethodInfo)) {
                    paymentMethodInfo.isChecked = true
                    break
                }
            }
        }
        // Unusable cards not flushed by a zone split stay at the bottom, after every usable entry.
        if (dypayEducationPaymentMethodList.size > 0) {
            paymentMethodList.addAll(dypayEducationPaymentMethodList)
        }
    }

    /**
     * Sends the impression event once the content is ready, using the list built during setup.
     */
    override fun onContentReady(view: View?) {
        reportCombineImp()
    }

    /**
     * Inside the posted block, when union-pay binding is off, every union-pay entry is disabled
     * with the deduction text, but only the one with the highest index is moved to the end.
     * Passing refreshAdapter as false leaves the adapter refresh to the caller.
     */
    fun moveUnionPayToEnd(refreshAdapter: Boolean = true) {
        if (unionPayCheckEnabled == false) return
        bankCardRecyclerView.post {
            if (ShareData.unionPayBindCardEnabled == false) {
                var index = -1
                paymentMethodList.forEachIndexed { idx: Int, paymentMethodInfo: PaymentMethodInfo ->
                    if (paymentMethodInfo.isUnionPay()) {
                        paymentMethodInfo.disableUnionPayBindCard(context?.getString(R.string.cj_pay_bank_deduction_union_pay_text))
                        index = idx
                    }
                }
                if (index!=-1) {
                    paymentMethodList.add(paymentMethodList.removeAt(index))
                    if (refreshAdapter) {
                        cardListAdapter.refreshData()
                    }
                }
            }
        }
    }

    /**
     * Flattens the voucher objects of every method, with isAllActivities set, into one array in
     * list order; methods with a null or empty voucher list add nothing.
     */
    private fun buildCampaignInfo(paymentMethodList: List<PaymentMethodInfo>): JSONArray {
        val campaignInfoArray = JSONArray()
        paymentMethodList.forEach {
            val frontBankCode = it.front_bank_code
            val list = CJPayDiscountUtils.getVoucherJsonList(
                    paymentMethod = it, frontBankCode = frontBankCode, isAllActivities = true)
            if (list != null && list.size > 0) {
                for (jsonObject in list) {
                    campaignInfoArray.put(jsonObject)
                }
            }
        }
        return campaignInfoArray
    }

    /**
     * The amount keys depend on combineType; for example, with IncomeAndBankCard, an amount of
     * 5000 and income of 1200 give card_amount 3800. activity_info is added only when the shared
     * data has a selected method. The object returned by sendEventWithContext is converted to a
     * map and passed to the host's custom action listener, if one is registered.
     */
    private fun reportConfirmClick(iconName: String?) {
        var jSONObject = JSONObject()
        try {
            jSONObject.put("icon_name", iconName)
            if (combineType == ICJPayCombineService.CombineType.BalanceAndBankCard) {
                jSONObject.put("balance_amount", CJPayPaymentMethodUtils.getBalanceData(ShareData.counterResponseBean).balance_amount)
                jSONObject.put("card_amount", ShareData.counterResponseBean!!.data.trade_info.amount - CJPayPaymentMethodUtils.getBalanceData(
                        ShareData.counterResponseBean).balance_amount)
            } else if (combineType == ICJPayCombineService.CombineType.IncomeAndBankCard) {
                jSONObject.put("income_amount", incomeAmount)
                jSONObject.put("card_amount", ShareData.counterResponseBean!!.data.trade_info.amount - incomeAmount)
            }
            val defaultActivity = getShareData()
            if (defaultActivity?.selectedPaymentMethodInfo != null) {
                jSONObject.put("activity_info", CJPayDiscountUtils.getVoucherJsonArray(selectedCardInfo, selectedCardInfo.front_bank_code
                        ?: ""))
            }
            jSONObject.put("is_combine_page", "1")
            jSONObject.put("method", getMethodCode())
        } catch (e: Exception) {
        }
        jSONObject = CJPayCommonParamsBuildUtils.sendEventWithContext(
                context, "wallet_cashier_confirm_click", jSONObject)
        val callBackCenter = CJPayCallBackCenter.getInstance()
        val customActionListener = callBackCenter.getCustomActionListener()
        if (customActionListener != null) {
            customActionListener.onAction(ICustomActionListener.ActionType.CASHIER_CONFIRM_CLICK, CJPayBasicUtils.Json2Map(
                    jSONObject))
        }
    }

    /**
     * Binds every lateinit view field; setupViews and every method that touches a view depend on
     * this having run first.
     */
    override fun initViews(contentView: View) {
        middleTitleView = contentView.findViewById(R.id.cj_pay_middle_title)
        backArrow = contentView.findViewById(R.id.cj_pay_back_view)
        payOrderValueTV = contentView.findViewById(R.id.pay_order_value_txt)
        mPayUnitView = contentView.findViewById(R.id.cj_pay_unit)
        payOrderNameTV = contentView.findViewById(R.id.pay_name_txt)
        payCombineTypeValueTV = contentView.findViewById(R.id.change_pay_value_txt)
        payBankCardValueTV = contentView.findViewById(R.id.bank_card_pay_value_txt)
        typeNameTv = contentView.findViewById(2131952427)
        bankCardTipsTV = contentView.findViewById(R.id.bank_card_tips_txt)
        bankCardRecyclerView = contentView.findViewById(R.id.bank_card_list)
        combinePayDivider = contentView.findViewById(R.id.combine_pay_divider)
        combinePayBtn = contentView.findViewById(R.id.combine_pay_btn)
        btnLoading = contentView.findViewById(R.id.combine_pay_btn_loading)
        bigLoading = contentView.findViewById(2131952248)
        titleLayout = contentView.findViewById(2131952341)
    }

    /**
     * scene and combine_type are set only for the two known combine types. card_no falls back to
     * "" when bank_card_id is null, and promotion_process is sent only when it is not empty.
     * selectedCardInfo and the confirming flag are set before the request so the result handler
     * can read them.
     */
    fun submitPayment(info: PaymentMethodInfo) {
        val options = HashMap<String, String>()
        if (combineType == ICJPayCombineService.CombineType.BalanceAndBankCard) {
            options["scene"] = "Pre_Pay_Combine"
            options["combine_type"] = "3"
        } else if (combineType == ICJPayCombineService.CombineType.IncomeAndBankCard) {
            options["scene"] = "Pre_Pay_Combine"
            options["combine_type"] = "129"
        }
        options["pay_type"] = "bytepay"
        options["card_no"] = info.bank_card_id ?: ""
        val promotionOption = CJPayPaymentMethodUtils.getPromotionProcess(ShareData.counterResponseBean)
        if (!TextUtils.isEmpty(promotionOption)) {
            options["promotion_process"] = promotionOption
        }
        selectedCardInfo = info
        ShareData.setTradeConfirming(true)
        mPresenter?.tradeConfirm(options)
    }

    /**
     * Restores the loading state first, whatever the outcome. On success it stores the response
     * and parses pay_params.data into ChannelData, and it also passes the raw JSON to the
     * listener, which gets an empty object if parsing fails. It then branches to add-card,
     * re-sign, no-password or the pwd_check_way route.
     */
    override fun showConfirmResult(response: CounterTradeConfirmResponseBean?) {
        resetLoadingState()
        if (response == null) {
            return
        }
        if (response.isResponseOk()) {
            ShareData.tradeConfirmResponseBean = response
            ShareData.tradeConfirmResponseBean.data.pay_params.channel_data = CJPayJsonParser.fromJson(JSONObject(ShareData.tradeConfirmResponseBean.data.pay_params.data),
                    ChannelData::class.java)
            var payDataJson = JSONObject()
            try {
                payDataJson = JSONObject(ShareData.tradeConfirmResponseBean.data.pay_params.data)
            } catch (ignored: Exception) {
            }
            actionListener?.onPrePayParams(payDataJson)
            if ("addcard" == selectedCardInfo.paymentType) {
                // run is chained without ?., so its block runs even when getShareData() returns
                // null, and onAddCardSuccess fires either way.
                getShareData()?.setAddCardInfo(selectedCardInfo.card_add_ext, selectedCardInfo.front_bank_code, selectedCardInfo.card_type_name).run {
                    actionListener?.onAddCardSuccess()
                }
                reportConfirmClick("添加新卡支付")
            } else {

                if (ShareData.tradeConfirmResponseBean?.data?.pay_params?.channel_data?.need_resign_card!!) {
                    notifyResignCard()
                    reportConfirmClick("去激活")
                } else {
                    JSONObject().apply {
                        put("method", getMethodCode())
                        CJPayCommonParamsBuildUtils.sendEvent("wallet_cashier_confirm_pswd_type_sdk", this)
                    }
                    JSONObject().apply {
                        put("method", getMethodCode())
                        CJPayCommonParamsBuildUtils.sendEvent("wallet_cashier_confirm_loading", this)
                    }
                    // toString turns a null pwd_check_way into "null", which is not "3", so it
                    // falls through to handlePwdCheckWay, which ignores null.
                    if ("3" == ShareData.tradeConfirmResponseBean?.data?.pay_params?.channel_data?.user_info?.pwd_check_way.toString()) {
                        reportConfirmClick("免密支付")
                        triggerNoPwdPay()
                    } else {
                        handlePwdCheckWay()
                        reportConfirmClick("确认支付")
                    }
                }
            }
        } else {
            // A failed response shows the server's message and clears the confirming flag so
            // another attempt is allowed.
            CJPayBasicUtils.displayToast(this.context, response.error.msg)
            ShareData.setTradeConfirming(false)
        }
    }

    /**
     * The back arrow is wired before the null check, so back still works when the rest of the
     * setup is skipped. With BalanceAndBankCard, an amount of 10000 and a balance of 2500, the
     * card line shows formatAmount(7500).
     */
    override fun setupViews(contentView: View?, savedInstanceState: Bundle?) {
        backArrow.setOnSafeClickListener() {
            this.activity?.onBackPressed()
        }
        if (ShareData.counterResponseBean == null) {
            return
        }
        val fontViews = arrayOf(mPayUnitView, payOrderValueTV)
        for (fontView in fontViews) {
            CJPayFontUtils.applyNumberTypeface(context, fontView)
        }
        payOrderValueTV.text = CJPayBasicUtils.formatAmount(ShareData.counterResponseBean!!.data.trade_info.amount)
        payOrderNameTV.text = ShareData.counterResponseBean!!.data.trade_info.trade_name
        if (combineType == ICJPayCombineService.CombineType.BalanceAndBankCard) {
            payCombineTypeValueTV.text = "¥" + CJPayBasicUtils.formatAmount(CJPayPaymentMethodUtils.getBalanceData(
                    ShareData.counterResponseBean).balance_amount)
            typeNameTv.text = activity?.getString(R.string.cj_pay_dypay_combine_balance_type) ?: ""
            payBankCardValueTV.text = "¥" + CJPayBasicUtils.formatAmount(ShareData.counterResponseBean!!.data.trade_info.amount - CJPayPaymentMethodUtils.getBalanceData(
                    ShareData.counterResponseBean).balance_amount)
        } else if (combineType == ICJPayCombineService.CombineType.IncomeAndBankCard) {
            val payTypeData = CJPayDyPaymentMethodUtils.getPayTypeData("income")
            // Falls back to 0 when there is no income pay-type data, so the card line then shows
            // the full trade amount.
            incomeAmount = payTypeData?.income_amount ?: 0
            payCombineTypeValueTV.text = "¥" + CJPayBasicUtils.formatAmount(payTypeData?.income_amount ?: 0)
            typeNameTv.text = activity?.getString(R.string.cj_pay_dypay_combine_income_type) ?: ""
            payBankCardValueTV.text = "¥" + CJPayBasicUtils.formatAmount(ShareData.counterResponseBean!!.data.trade_info.amount - (payTypeData?.income_amount
                    ?: 0))
        }
        if (combinePayErrorType == ICJPayCombineService.CombinePayErrorType.NewCardInsufficentError ||
                combinePayErrorType == ICJPayCombineService.CombinePayErrorType.OldCardInsufficentError) {
            showInsufficientTips()
        } else {
            showNormalTips()
        }
        val layoutManager = LinearLayoutManager(this.activity)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        bankCardRecyclerView.layoutManager = layoutManager
        // The adapter gets the live paymentMethodList, the same list that buildPaymentMethodList,
        // addOtherCardInfo and moveUnionPayToEnd change.
        cardListAdapter = CombinePayAdapter(this.activity, paymentMethodList, combineType)
        bankCardRecyclerView.adapter = cardListAdapter
        bankCardRecyclerView.itemAnimator = DefaultItemAnimator()
        // With no checked item it shows a toast and stops. Otherwise it starts loading and
        // submits, and the add-card event is sent after submitPayment so selectedCardInfo already
        // refers to this item.
        combinePayBtn.setOnSafeClickListener() click@{
            val info = cardListAdapter.checkedItem
            if (info == null) {
                CJPayBasicUtils.displayToast(this.activity, "请选择银行卡")
                return@click
            }
            showPayLoading()
            submitPayment(info)
            if ("addcard" == info.paymentType) {
                reportAddNewCardClick()
            }
        }
        // Each change of the checked item updates the button text to match that item's verify way.
        cardListAdapter.setItemClickListener(object : CombinePayAdapter.ItemClickListener {
            override fun onItemChecked(position: Int, checkedItem: PaymentMethodInfo) {
                onCardSelected(checkedItem)
            }
        })
        // Sets the first button text from the item checked during the list build, then checks the
        // list for overflow.
        onCardSelected(cardListAdapter.checkedItem)
        checkBankCardListScroll()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
            super.onCreateView(inflater, container, savedInstanceState)

    /**
     * Uses the no-password string only when the item's identity_verify_way equals the NoPwd value;
     * a null item or a null string falls back to the normal text or to "".
     */
    private fun updateConfirmButtonText(info: PaymentMethodInfo?, normalString: String?, noPwdString: String?) {
        if (info == null) {
            combinePayBtn.text = normalString ?:""
            return
        }

        if (PaymentMethodInfo.IdentityVerifyType.NoPwd.value == info.identity_verify_way) {
            combinePayBtn.text = noPwdString?:""
        }else {
            combinePayBtn.text = normalString?: ""
        }
    }

    /**
     * Left empty; this screen shows no separate confirm message.
     */
    override fun showConfirmMessage(message: String?) {
    }

    /**
     * Left empty; trade query results are not handled on this screen.
     */
    override fun showTradeQueryResult(tradeQueryBean: TradeQueryBean?) {
    }

    /**
     * Shows a generic network-error toast only while a context is attached, then clears the
     * confirming flag so the user can retry.
     */
    override fun showConfirmError(errorMessage: String?) {
        resetLoadingState()
        this.context?.let {
            CJPayBasicUtils.showToast(this.activity, resources.getString(R.string.cj_pay_query_transfer_network_error), 0)
        }
        ShareData.setTradeConfirming(false)
    }

    /**
     * The toast is skipped when msg is empty or when errorCode equals "CD002104"; the loading
     * state is reset in every case.
     */
    fun showErrorAndReset(msg: String?, resetSelfFragment: Boolean, errorCode: String?) {
        if (!TextUtils.isEmpty(msg) && !TextUtils.equals("CD002104", errorCode)) {
            CJPayBasicUtils.showToast(this.activity, msg ?: "", 0)
        }
        resetLoadingState()
    }

    /**
     * Picks the button string pair by combineType; any other combine type leaves the text
     * unchanged.
     */
    fun onCardSelected(info: PaymentMethodInfo?) {
        if (combineType == ICJPayCombineService.CombineType.BalanceAndBankCard) {
            updateConfirmButtonText(info, activity?.getString(R.string.cj_pay_dypay_combine_btn_text_general) ?: "", activity?.getString(R.string.cj_pay_dypay_combine_btn_text_no_pwd) ?: "")
        }else if (combineType == ICJPayCombineService.CombineType.IncomeAndBankCard) {
            updateConfirmButtonText(info, activity?.getString(R.string.cj_pay_dypay_income_combine_btn_text_general) ?: "", activity?.getString(R.string.cj_pay_dypay_income_combine_btn_text_no_pwd) ?: "")
        }

    }

    /**
     * Appends an unchecked add-card entry built from other_card_info and returns true so the
     * caller can notify an insert at the last index; it returns false without changing the list
     * when there is no zone split info.
     */
    fun addOtherCardInfo(paymentMethodList: MutableList<PaymentMethodInfo>): Boolean {
        ShareData.getPayTypeItemInfo()?.paytype_info?.sub_pay_type_sum_info?.zone_split_info?.let {
            paymentMethodList.add(CJPayDyPaymentMethodUtils.createAddCardMethod(it.other_card_info, false))
            return true
        }
        return false
    }

    /**
     * These are the hand-off points after a confirm or a card action; isFingerprintAvailable is
     * treated as available only when it returns exactly true.
     */
    interface ActionListener {
        fun onNeedResign()
        fun onPrePayParams(params: JSONObject)
        fun onNoPwdPay()
        fun isFingerprintAvailable(): Boolean?
        fun onFingerprintVerify()
        fun onPasswordVerify()
        fun onAddCardSuccess()
    }
}
