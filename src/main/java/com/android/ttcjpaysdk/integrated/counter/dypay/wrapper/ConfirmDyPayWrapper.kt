/*
 * Turns a checkout response into a payment confirmation dialog: each view is looked up once when
 * the wrapper is built, and setResponse then fills in the title, amount, trade name, button text,
 * floating banner and discount line. createPaymentList and createDyPayList build ordered lists of
 * PaymentMethodInfo from the response's pay type items and the sub pay type info held in
 * ShareData. The selection methods change isChecked flags, record the choice in ShareData and
 * recompute the shown amount. The fields bytePayState, floatingBannerShown and hasAnimated carry
 * state between calls so that the banner shows or hides once per selection change. initActions
 * wires the click handlers and applies the landscape or portrait sizing.
 */
package com.android.ttcjpaysdk.integrated.counter.dypay.wrapper

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.android.ttcjpaysdk.base.ktextension.dpIntToPx
import com.android.ttcjpaysdk.base.ktextension.setOnSafeClickListener
import com.android.ttcjpaysdk.base.ktextension.setMargins
import com.android.ttcjpaysdk.base.theme.widget.CJPayCustomButton
import com.android.ttcjpaysdk.base.ui.CJPayLoadingView
import com.android.ttcjpaysdk.base.ui.CJPayNewLoadingWrapper
import com.android.ttcjpaysdk.base.ui.CJPayRecyclerViewScrollHelper
import com.android.ttcjpaysdk.base.ui.Utils.CJPayBrandPromotionUtils
import com.android.ttcjpaysdk.base.ui.Utils.CJPayDiscountTextUtils
import com.android.ttcjpaysdk.base.ui.Utils.CJPayFontUtils
import com.android.ttcjpaysdk.base.ui.data.CJPayCreditPayMethods
import com.android.ttcjpaysdk.base.utils.CJPayBasicUtils
import com.android.ttcjpaysdk.integrated.counter.adapter.CJPayConfirmAdapter
import com.android.ttcjpaysdk.integrated.counter.beans.ShareData
import com.android.ttcjpaysdk.integrated.counter.data.CounterResponseBean
import com.android.ttcjpaysdk.integrated.counter.data.PaymentMethodInfo
import com.android.ttcjpaysdk.integrated.counter.utils.CJPayCommonParamsBuildUtils
import com.android.ttcjpaysdk.integrated.counter.utils.CJPayDyPaymentMethodUtils
import com.android.ttcjpaysdk.integrated.counter.utils.CJPayPaymentMethodUtils
import com.android.ttcjpaysdk.integrated.counter.wrapper.BaseConfirmWrapper

import org.json.JSONObject

class ConfirmDyPayWrapper(
    contentView: View
) : BaseConfirmWrapper(contentView) {

    override fun getLayoutId(): Int {
        return 2131558631
    }

    /**
     * Set in setResponse from the payment list's own adapter. It stays null before that call, so
     * until then the banner click does nothing and getFirstNonBytePayMethod returns null.
     */
    var adapter: CJPayConfirmAdapter? = null

    /**
     * rootView and dialogLayout are looked up with the same id, so they are one view. getDialog
     * returns it, and the two layout methods resize and restyle it.
     */
    private var rootView: RelativeLayout = contentView.findViewById(2131952350)
    private var dialogLayout: RelativeLayout = contentView.findViewById(2131952350)
    private var productName: TextView = contentView.findViewById(2131952307)
    private var loadingView: CJPayLoadingView = contentView.findViewById(2131952148)
    private var loadingLayout: FrameLayout = contentView.findViewById(2131952248)
    private var titleBarLayout: ViewGroup = contentView.findViewById(2131952341)
    private var backView: ImageView = contentView.findViewById(2131952155)
    private var douyinBackView: ImageView = contentView.findViewById(2131952199)
    private var middleTitle: TextView = contentView.findViewById(2131952257)
    private var douyinMiddleTitle: TextView = contentView.findViewById(2131952201)
    /**
     * Holds the payable amount. updateAmtColor, updateTotalAmount, updateDiscountAmount and the
     * binder in updateDiscountDesc all write it, and whichever runs last decides the text.
     */
    var totalValue: TextView = contentView.findViewById(2131952345)
    private var unitView: TextView = contentView.findViewById(2131952347)
    private var totalValueLayout: RelativeLayout = contentView.findViewById(2131952346)
    private var confirmButton: CJPayCustomButton = contentView.findViewById(2131952179)
    private var paymentListView: RecyclerView = contentView.findViewById(2131952276)
    private var originalValueLayout: RelativeLayout = contentView.findViewById(2131952343)
    private var originalValueText: TextView = contentView.findViewById(2131952342)
    private var confirmLoading: ProgressBar = contentView.findViewById(2131952181)
    private var confirmLayout: FrameLayout = contentView.findViewById(2131952180)
    private var originalPriceTip: TextView = contentView.findViewById(2131954944)
    private var originalPrice: TextView = contentView.findViewById(2131954943)
    private val floatingBannerLayout: LinearLayout =
        contentView.findViewById(2131952220)
    private val floatingBannerText: TextView =
        contentView.findViewById(2131952221)
    private val floatingBannerButton: TextView =
        contentView.findViewById(2131952219)
    private val productDescLayout: LinearLayout = contentView.findViewById(2131952211)
    /**
     * Shown only by updateDiscountDesc, and only when the selected method has both a
     * recommendation description and a show amount; in every other case it is cleared and hidden.
     */
    val discountText: TextView = contentView.findViewById(2131952210)
    private val middleDivider: View =
        contentView.findViewById(2131952255)

    // 1 while the byte pay method is the selected one, 0 otherwise
    private var bytePayState = 0
    /**
     * Set to true by refreshFloatingBanner once a voucher text exists and the bytepay item has
     * status 1. Nothing in this class resets it. While it is false, updateFloatingBannerVisibility
     * keeps the banner gone.
     */
    private var floatingBannerShown = false
    /**
     * Makes sure a CJPayNewLoadingWrapper is attached to loadingLayout only once, however many
     * times loading is switched on.
     */
    private var loadingInitialized = false

    /**
     * Becomes true the first time the banner is hidden by a move from a wx or alipay selection to
     * another type. After that the banner stays gone for the life of the wrapper.
     */
    private var hasAnimated = false

    override fun getRecyclerView(): RecyclerView {
        return paymentListView
    }

    /**
     * Loading shows the overlay and switches the title bar to its loading look: visible, with the
     * back arrow hidden and a drawable background. Ending it first restores the title bar (hidden,
     * plain color) and then hides the overlay.
     */
    override fun setLoading(isLoading: Boolean) {
        if (isLoading) {
            if (!loadingInitialized) {
                CJPayNewLoadingWrapper(loadingLayout)
                loadingInitialized = true
            }
            loadingLayout.visibility = View.VISIBLE
            showLoadingTitleBar()
        } else {
            restoreTitleBarAfterLoading()
            loadingLayout.visibility = View.GONE
        }
    }

    /**
     * Returns true only when a context exists, at least one entry in the given list is checked,
     * and the method returned by getCheckedPaymentMethod has status "1". The status is read from
     * getCheckedPaymentMethod, not from the list. Example: one checked entry whose checked method
     * has status "0" gives false.
     */
    override fun canConfirm(paymentMethods: List<PaymentMethodInfo>): Boolean {
        if (context == null) {
            return false
        }

        var hasChecked = false
        for (method in paymentMethods) {
            if (method.isChecked) {
                hasChecked = true
            }
        }
        if (!hasChecked) {
            return false
        }

        if (getCheckedPaymentMethod() == null) {
            return false
        }
        val selected = getCheckedPaymentMethod()
        // status is compared as a string, so only the exact value "1" counts as usable.
        return if (selected?.status == "1") {
            true
        } else {
            false
        }
    }

    /**
     * The loop does not break, so the last checked entry wins. A checked entry that has sub
     * methods contributes its first sub method instead of itself. The result goes into both
     * selectedMethod and selectedSubMethod and into ShareData's current method, and the amount is
     * then recomputed. A null list or a list with nothing checked leaves everything as it was.
     */
    override fun refreshSelectedMethod(methods: ArrayList<PaymentMethodInfo>?, shareData: ShareData?) {
        var selected: PaymentMethodInfo? = null
        if (methods != null) {
            for (method in methods) {
                if (method.isChecked) {
                    if (method.subMethodInfo.isEmpty()) {
                        selected = method
                    } else {
                        selected = method.subMethodInfo[0]
                    }
                }
            }
        }
        if (selected != null) {
            shareData?.selectedMethod = selected
            shareData?.selectedSubMethod = selected
            ShareData.setCurrentPaymentMethod(selected)
            updateTotalAmount(selected)
        }
    }

    /**
     * Clears every top-level flag, then checks the entry equal to info, or the parent whose sub
     * list contains info. Example: passing bytepay's bank card sub method checks the bytepay
     * entry. The flags on the sub methods themselves are never touched. The adapter gets the same
     * list object back so it can redraw.
     */
    override fun selectPrimaryMethod(
        paymentMethods: ArrayList<PaymentMethodInfo>,
        info: PaymentMethodInfo,
        adapter: CJPayConfirmAdapter?
    ) {
        paymentMethods.forEach {
            it.isChecked = false
            if (it == info) {
                it.isChecked = true
            }
            it.subMethodInfo.forEach { subMethod ->
                if (subMethod == info) {
                    it.isChecked = true
                }
            }
        }
        updateTotalAmount(info)
        adapter?.setPayMethodData(paymentMethods)
    }

    override fun getDialog(): View {
        return rootView
    }

    /**
     * Runs the discount description again each time the dialog appears, so the LINE-style amount
     * follows the method that is checked at that moment.
     */
    override fun onShow() {
        super.onShow()
        updateDiscountDesc()
    }

    private fun showLoadingTitleBar() {
        titleBarLayout.visibility = View.VISIBLE
        backView.visibility = View.GONE
        titleBarLayout.setBackgroundResource(2130838566)
    }

    /**
     * True when ShareData's sub pay type list has a "credit_pay" entry with at least one credit
     * pay method. applySingleDialogLayout uses this to choose the confirm button's top margin and
     * the list's bottom margin.
     */
    private fun hasCardMethod(): Boolean {
        val creditPayInfo = ShareData.getCJPayPayTypeItemInfo().paytype_info.sub_pay_type_sum_info.sub_pay_type_info_list.find {
            "credit_pay" == it.sub_pay_type
        }
        return creditPayInfo != null && creditPayInfo.pay_type_data.credit_pay_methods.size != 0
    }

    /**
     * Position of "bytepay" in the server's sorted_ptcodes. It is -1 when the code is absent or
     * when the response or its data is null.
     */
    private fun getBytePayIndex(): Int {
        return getResponseBean()?.data?.sorted_ptcodes?.indexOfFirst {
            it == "bytepay"
        } ?: -1
    }

    /**
     * Hides the title bar and puts back its plain background color. hideLoading,
     * setBackButtonVisible and the portrait layout all call it, so in portrait the title bar stays
     * hidden outside loading.
     */
    private fun restoreTitleBarAfterLoading() {
        titleBarLayout.visibility = View.GONE
        titleBarLayout.setBackgroundColor(context.resources.getColor(2131231896))
    }

    /**
     * Returns true only when the response is set, is_show_discount_price is on, ShareData has a
     * current method, and that method's fixed voucher amount is above zero. In that case the
     * reduced amount is already shown. Example: amount 1000 with voucher 200 shows 800. A false
     * result tells updateAmtColor to show the full amount itself.
     */
    private fun tryUseDiscountAmount(): Boolean {
        val responseBean = getResponseBean() ?: return false
        if (!responseBean.data.cashdesk_show_conf.is_show_discount_price) {
            return false
        }

        val methodInfo = ShareData.getCurrentPaymentMethod() ?: return false
        // takeIf turns a zero or negative voucher into null, which ends the method with false.
        val orderSubFixedVoucherAmount = methodInfo.voucher_info.order_sub_fixed_voucher_amount.takeIf { it > 0 } ?: return false

        updateDiscountAmount(responseBean.data.trade_info.amount, orderSubFixedVoucherAmount)
        return true
    }

    /**
     * Both back arrows share one handler: mark the back press, then hand it to the Activity. The
     * context must be an Activity, or the cast throws.
     */
    override fun initActions() {
        backView.setOnSafeClickListener {
            if (context != null) {
                setBackPressed(true)
                (context as Activity).onBackPressed()
            }
        }
        douyinBackView.setOnSafeClickListener {
            if (context != null) {
                setBackPressed(true)
                (context as Activity).onBackPressed()
            }
        }
        // Selects the first sub method of the entry that getFirstNonBytePayMethod returns, through
        // the adapter's dy pay listener, as if the user had tapped it. The click event is tracked
        // even when nothing was selected.
        floatingBannerLayout.setOnSafeClickListener {
            val firstNonBytePayMethod = getFirstNonBytePayMethod()
            if (firstNonBytePayMethod != null && firstNonBytePayMethod.subMethodInfo.isNotEmpty()) {
                val subMethodInfo = firstNonBytePayMethod.subMethodInfo[0]
                if (subMethodInfo != null) {
                    adapter?.getDyPayListener()?.onItemSelected(subMethodInfo)
                }
            }
            trackEvent("wallet_cashier_suspension_click")
        }

        confirmButton.setOnSafeClickListener {
            getOnDyPayConfirmWrapperListener()?.onConfirm()
        }
        // Applies the landscape or portrait sizing once during setup. onConfigurationChanged is
        // empty, so this is the only call of updateLayoutForConfig here.
        updateLayoutForConfig(null)
    }

    /**
     * Returns the first adapter entry whose type is "bytepay" or "addcard", or null when none
     * matches or the adapter is not set yet.
     */
    fun getFirstNonBytePayMethod(): PaymentMethodInfo? {
        val methodInfo = adapter?.getPaymentMethods()?.find {
            it.paymentType == "bytepay" || it.paymentType == "addcard"
        }
        return methodInfo
    }

    /**
     * Landscape shows the plain back arrow. Portrait shows the other back arrow and hides the
     * title bar again. In both cases the confirm spinner is hidden and the button text is rebuilt
     * through updateButton(false).
     */
    override fun hideLoading() {
        loadingLayout.visibility = View.GONE
        if (CJPayCommonParamsBuildUtils.isLandscape(null, context)) {
            backView.visibility = View.VISIBLE
        } else {
            douyinBackView.visibility = View.VISIBLE
            restoreTitleBarAfterLoading()
        }
        confirmLoading.visibility = View.GONE
        updateButton(false)
    }

    /**
     * Puts the title back to zero margins and centered gravity, which undoes the left margin that
     * setTitleBarText applies. The host-supplied title wins over the brand default.
     */
    override fun initTitleBarView() {
        val layoutParams = middleTitle.layoutParams as FrameLayout.LayoutParams
        layoutParams.setMargins(0, 0, 0, 0)
        layoutParams.gravity = Gravity.CENTER
        middleTitle.setTextColor(ContextCompat.getColor(context, 2131231802))
        middleTitle.textSize = 17F

        if (!TextUtils.isEmpty(ShareData.hostInfo?.titleStr)) {
            middleTitle.text = ShareData.hostInfo?.titleStr
        } else {
            middleTitle.text = CJPayBrandPromotionUtils.getCashierTitleOrDefault(context.resources.getString(2130903821))
        }
    }

    /**
     * Besides returning the name, this caps productName's width at the window width minus 32 dp.
     * It uses the screen width when the window width is not positive. It returns an empty string
     * when there is no response or no trade name.
     */
    private fun resolveTradeNameText(): String = if (getResponseBean() != null) {
        if (!TextUtils.isEmpty(getResponseBean()!!.data.trade_info.trade_name)) {
            val winWidth = CJPayBasicUtils.getWindowWidth(context)
            if (winWidth > 0) {
                productName.maxWidth = winWidth - CJPayBasicUtils.dipToPX(context, 32F)
            } else {
                productName.maxWidth = CJPayBasicUtils.getScreenWidth(context) - CJPayBasicUtils.dipToPX(context, 32F)
            }
            getResponseBean()!!.data.trade_info.trade_name
        } else {
            ""
        }
    } else {
        ""
    }

    /**
     * An empty name hides the view. The color comes from the theme's trade_name_color; an empty or
     * unparseable value falls back to the fixed default color, because Color.parseColor throws on
     * bad input.
     */
    private fun updateTradeName() {
        val tradeName = resolveTradeNameText()
        if (TextUtils.isEmpty(tradeName)) {
            productName.visibility = View.GONE
            return
        }
        productName.text = tradeName

        try {
            if (getResponseBean() != null && !TextUtils.isEmpty(getResponseBean()!!.data.cashdesk_show_conf.theme.trade_name_color)) {
                productName.setTextColor(Color.parseColor(getResponseBean()!!.data.cashdesk_show_conf.theme.trade_name_color))
            } else {
                productName.setTextColor(Color.parseColor("#7E161823"))
            }
        } catch (e: Exception) {
            productName.setTextColor(Color.parseColor("#7E161823"))
        }
        productName.visibility = View.VISIBLE
    }

    /**
     * Runs only when a method is checked and the sub pay type summary uses the "LINE" price style.
     * For creditpay, the chosen installment's description and amount are used when both are
     * non-empty; otherwise the method's own standard fields are used.
     */
    private fun updateDiscountDesc() {
        // Both strings must be non-empty. A description without "~" is shown as it is. One with
        // "~" goes through createStrikethroughText and is shown only if that returns non-null. In
        // every other case the line is hidden and the total goes back to the formatted trade
        // amount. Example: description "A" with amount "9.90" shows "A" and sets the total to
        // "9.90".
        fun bindDescriptionState(description: String, amount: String) {
            if (amount.isNotEmpty() && description.isNotEmpty()) {
                if (!description.contains("~")) {
                    discountText.text = description
                    discountText.visibility = View.VISIBLE
                    totalValue.text = amount
                    return
                }

                val strikeText = CJPayDiscountTextUtils.createStrikethroughText(description)
                if (strikeText != null) {
                    discountText.text = strikeText
                    discountText.visibility = View.VISIBLE
                    totalValue.text = amount
                    return
                }
            }

            discountText.text = ""
            discountText.visibility = View.GONE
            getResponseBean()?.data?.trade_info?.amount?.let { fallbackAmount ->
                totalValue.text = CJPayBasicUtils.formatAmount(fallbackAmount)
            }
        }

        // Any of these early returns leaves the discount line and total exactly as they were.
        val selectedMethod = getCheckedPaymentMethod() ?: return
        val subPayTypeSum = ShareData.getCJPayPayTypeItemInfo()?.paytype_info?.sub_pay_type_sum_info ?: return
        if (subPayTypeSum.price_zone_show_style != "LINE") {
            return
        }
        when (selectedMethod.paymentType) {
            "creditpay" -> {
                val method = getChosenCreditMethod(selectedMethod)
                val recDescription =
                    if (method != null && method.standard_show_amount.isNotEmpty() && method.standard_rec_desc.isNotEmpty()) {
                        method.standard_rec_desc to method.standard_show_amount
                    } else {
                        (selectedMethod.standardRecDesc ?: "") to (selectedMethod.standardShowAmount ?: "")
                    }
                bindDescriptionState(recDescription.first, recDescription.second)
            }

            else -> {
                bindDescriptionState(selectedMethod.standardRecDesc ?: "", selectedMethod.standardShowAmount ?: "")
            }
        }
    }

    /**
     * The banner needs a non-empty voucher text and a bytepay item with status 1; otherwise it is
     * hidden and floatingBannerShown stays false. When both hold, the text is filled and
     * highlighted. The default pay code then decides the first state: a code starting with
     * "bytepay" hides the banner and sets the state to 1, any other code shows it and records a
     * show event.
     */
    private fun refreshFloatingBanner() {
        val voucherText = ShareData.getCJPayPayTypeItemInfo()?.paytype_info?.sub_pay_type_sum_info?.home_page_floating_banner?.voucher_text
        val bytePayActive = getResponseBean()?.data?.paytype_items?.find {
            it.ptcode == "bytepay"
        }?.status == 1
        if (voucherText.isNullOrEmpty() || !bytePayActive) {
            floatingBannerLayout.visibility = View.GONE
            return
        }
        // Set even when the bytepay default hides the banner below, so
        // updateFloatingBannerVisibility can still reveal it after the user switches to wx or
        // alipay.
        floatingBannerShown = true
        ShareData.getCJPayPayTypeItemInfo()?.paytype_info?.sub_pay_type_sum_info?.home_page_floating_banner?.let { bannerInfo ->
            val fullText = context.resources.getString(
                2130903738,
                bannerInfo.banner_text,
                bannerInfo.voucher_text
            )
            floatingBannerText.text =
                highlightBannerText(fullText, bannerInfo.banner_text, bannerInfo.voucher_text)
            floatingBannerButton.text = bannerInfo.btn_text
        }
        // Same fallback as createPaymentList: an empty default_ptcode is replaced by the first pay
        // type item with status 1, or by "" if there is none.
        var defaultPtcode = getResponseBean()?.data?.default_ptcode
        if (defaultPtcode.isNullOrEmpty()) {
            defaultPtcode = getResponseBean()?.data?.paytype_items?.find {
                it.status == 1
            }?.ptcode ?: ""
        }
        if (defaultPtcode.startsWith("bytepay")) {
            bytePayState = 1
            floatingBannerLayout.visibility = View.GONE
        } else {
            bytePayState = 0
            floatingBannerLayout.visibility = View.VISIBLE
            trackEvent("wallet_cashier_suspension_show")
        }
    }

    override fun setConfirmEnabled(enabled: Boolean) {
        confirmButton.setEnabled(enabled)
    }

    /**
     * Portrait form of the countdown title, written to the second title view at 13 sp.
     */
    private fun setDyStyleTitle(titleText: String) {
        douyinMiddleTitle.setTextColor(ContextCompat.getColor(context, 2131231856))
        douyinMiddleTitle.textSize = 13F
        douyinMiddleTitle.text = titleText
    }

    override fun showConfirmLoading(show: Boolean) {
        if (show) {
            confirmLoading.visibility = View.VISIBLE
        } else {
            confirmLoading.visibility = View.GONE
        }
    }

    /**
     * Every event carries the banner's current text as activity_title. A failing put is swallowed,
     * so the event is still sent, with an empty object.
     */
    fun trackEvent(event: String) {
        val jsonObject = JSONObject()
        try {
            jsonObject.put("activity_title", floatingBannerText.text)
        } catch (e: Exception) {
        }
        CJPayCommonParamsBuildUtils.onEvent(event, jsonObject)
    }

    /**
     * First credit pay installment flagged choose, or null when none is flagged.
     */
    private fun getChosenCreditMethod(methodInfo: PaymentMethodInfo): CJPayCreditPayMethods? {
        return methodInfo.pay_type_data.credit_pay_methods.find {
            it.choose
        }
    }

    /**
     * Falls back to an empty string when the method or its bank code is null.
     */
    override fun getFrontBankCode(method: PaymentMethodInfo?): String {
        return method?.front_bank_code ?: ""
    }

    /**
     * Scrolls to the last row when the method is creditpay and bytepay sits past index 1 in
     * sorted_ptcodes; otherwise it scrolls to the top. Example: sorted codes [wx, alipay, bytepay]
     * give index 2, so the list jumps to the end. Without an adapter, nothing happens.
     */
    override fun scrollToCurrentPayMethod(methodInfo: PaymentMethodInfo?) {
        if (methodInfo == null) {
            return
        }
        val adapter = paymentListView.adapter ?: return
        CJPayRecyclerViewScrollHelper.scrollToPosition(
            paymentListView,
            if (methodInfo.paymentType == "creditpay" &&
                getBytePayIndex() > 1
            ) adapter.itemCount - 1 else 0
        )
    }

    /**
     * Landscape toggles the plain back arrow. Portrait toggles the other arrow, and only when
     * showing it also hides the title bar again.
     */
    override fun setBackButtonVisible(visible: Boolean) {
        if (visible) {
            if (CJPayCommonParamsBuildUtils.isLandscape(null, context)) {
                backView.visibility = View.VISIBLE
            } else {
                douyinBackView.visibility = View.VISIBLE
                restoreTitleBarAfterLoading()
            }
        } else {
            if (CJPayCommonParamsBuildUtils.isLandscape(null, context)) {
                backView.visibility = View.GONE
            } else {
                douyinBackView.visibility = View.GONE
            }
        }
    }

    /**
     * Width used for sizing: the window width if it is positive, otherwise the shorter side of the
     * screen. Example: window width 0 on a 2340 by 1080 screen gives 1080. Orientation then picks
     * the two-pane (landscape) or single (portrait) layout.
     */
    private fun updateLayoutForConfig(newConfig: Configuration?) {
        val screenWidth = when {
            CJPayBasicUtils.getWindowWidth(context) > 0 -> CJPayBasicUtils.getWindowWidth(context)
            CJPayBasicUtils.getScreenWidth(context) > CJPayBasicUtils.getScreenHeight(context) -> CJPayBasicUtils.getScreenHeight(context)
            else -> CJPayBasicUtils.getScreenWidth(context)
        }
        val lp = dialogLayout.layoutParams as RelativeLayout.LayoutParams
        if (CJPayCommonParamsBuildUtils.isLandscape(newConfig, context)) {
            applyTwoDialogLayout(screenWidth, lp)
        } else {
            applySingleDialogLayout(screenWidth, lp)
        }
    }

    /**
     * Landscape countdown title. The left margin centers the text across the shorter screen side.
     * Example: shorter side 1080 px and text 200 px wide give a margin of (1080 - 200) / 2 = 440
     * px, with gravity set to left. An empty text counts as zero width.
     */
    private fun setTitleBarText(timeText: String) {
        middleTitle.setTextColor(ContextCompat.getColor(context, 2131231856))
        middleTitle.textSize = 15F

        val textWidth =
            if (TextUtils.isEmpty(timeText)) {
                0F
            } else {
                middleTitle.paint.measureText(timeText)
            }

        val windowWidth =
            if (CJPayBasicUtils.getScreenWidth(context) > CJPayBasicUtils.getScreenHeight(context)) {
                CJPayBasicUtils.getScreenHeight(context)
            } else {
                CJPayBasicUtils.getScreenWidth(context)
            }

        val leftMargin = (windowWidth - textWidth) / 2

        val layoutParams = middleTitle.layoutParams as FrameLayout.LayoutParams
        layoutParams.setMargins(leftMargin.toInt(), 0, 0, 0)
        layoutParams.gravity = Gravity.CENTER_VERTICAL or Gravity.LEFT
        middleTitle.text = timeText
    }

    /**
     * The response is stored first because every helper below reads it through getResponseBean.
     * updateDiscountDesc runs last, so in LINE style its total overrides the one updateAmtColor
     * set. The list's adapter must already be a CJPayConfirmAdapter, or the cast throws.
     */
    override fun setResponse(responseBean: CounterResponseBean) {
        setResponseBean(responseBean)

        backView.setImageResource(2130838561)

        initTitleBarView()
        updateAmtColor(colorStr = "#161823")
        updateTradeName()

        updateButton(false)

        adapter = paymentListView.adapter as CJPayConfirmAdapter

        refreshFloatingBanner()
        updateDiscountDesc()
    }

    /**
     * Any payType not starting with "wx" or "alipay" hides the banner. The first such switch while
     * the banner was visible also sets hasAnimated, which keeps it hidden for good. A switch to wx
     * or alipay shows the banner unless hasAnimated is set, and plays the show animation with a
     * tracked event only when coming from a non-wx or non-alipay state. Example: bytepay default
     * (state 1), user picks wx: banner appears, state becomes 0; user picks bytepay: it hides
     * permanently.
     */
    override fun updateFloatingBannerVisibility(payType: String) {
        floatingBannerLayout.visibility = if (floatingBannerShown) {
            if (!payType.startsWith("wx") && !payType.startsWith("alipay")) {
                if (!hasAnimated) {
                    hasAnimated = bytePayState == 0
                    floatingBannerLayout.startAnimation(
                        AnimationUtils.loadAnimation(
                            context,
                            2130772106
                        )
                    )
                }
                View.GONE
            } else {
                if (hasAnimated) {
                    View.GONE
                } else {
                    if (bytePayState != 0) {
                        trackEvent("wallet_cashier_suspension_show")
                        floatingBannerLayout.startAnimation(
                            AnimationUtils.loadAnimation(
                                context,
                                2130772105
                            )
                        )
                    }
                    View.VISIBLE
                }
            }
        } else {
            View.GONE
        }
        // The state is recorded after visibility is decided, so the next call compares against the
        // previous selection. Any code other than wx or alipay counts as 1, not only bytepay.
        bytePayState = if (!payType.startsWith("wx") && !payType.startsWith("alipay")) 1 else 0
    }

    /**
     * Reads ShareData.checkoutResponseBean rather than getResponseBean, and does nothing while it
     * is null. With the discount on and a positive voucher, the reduced amount is shown, next to
     * the original amount struck through behind "¥" and its tip. Without it, those two are hidden
     * and the full amount is shown.
     */
    private fun updateTotalAmount(methodInfo: PaymentMethodInfo?) {
        val responseBean = ShareData.checkoutResponseBean
        if (responseBean != null) {
            if (responseBean.data.cashdesk_show_conf.is_show_discount_price &&
                methodInfo != null &&
                methodInfo.voucher_info.order_sub_fixed_voucher_amount > 0L
            ) {
                updateDiscountAmount(
                    responseBean.data.trade_info.amount,
                    methodInfo.voucher_info.order_sub_fixed_voucher_amount
                )
                originalPrice.text = "¥" + CJPayBasicUtils.formatAmount(responseBean.data.trade_info.amount)
                originalPrice.visibility = View.VISIBLE
                originalPriceTip.visibility = View.VISIBLE
                // OR-ing keeps the paint flags the view already has and only adds the
                // strikethrough.
                originalPrice.paintFlags = originalPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                // Color.parseColor throws on a malformed color string, so a bad theme color keeps
                // the current colors.
                try {
                if (!TextUtils.isEmpty(responseBean.data.cashdesk_show_conf.theme.trade_name_color)) {
                    originalPrice.setTextColor(
                        Color.parseColor(
                            responseBean.data.cashdesk_show_conf.theme.trade_name_color
                        )
                    )
                    originalPriceTip.setTextColor(
                        Color.parseColor(
                            responseBean.data.cashdesk_show_conf.theme.trade_name_color
                        )
                    )
                }
                } catch (e: Exception) {
                }
            } else {
                originalPriceTip.visibility = View.GONE
                originalPrice.visibility = View.GONE
                totalValue.text =
                    CJPayBasicUtils.formatAmount(responseBean.data.trade_info.amount)
            }
        }
    }

    /**
     * Returns the bank card method built from the first "bank_card" entry whose bank_card_id
     * matches. The return inside the inline forEach leaves the whole method at that first match.
     * It is null when nothing matches or the info chain is missing.
     */
    override fun getCardMethodInfo(bankCardId: String): PaymentMethodInfo? {
        ShareData.getCJPayPayTypeItemInfo()?.paytype_info?.sub_pay_type_sum_info?.sub_pay_type_info_list?.forEach { subPayTypeInfo ->
            when (subPayTypeInfo.sub_pay_type) {
                "bank_card" -> {
                    if (bankCardId == subPayTypeInfo.pay_type_data.bank_card_id) {
                        return CJPayDyPaymentMethodUtils.getBankCardMethod(subPayTypeInfo, false)
                    }
                }
            }
        }
        return null
    }

    /**
     * Runs only with a context and a response. While confirming, the text is blanked. Otherwise
     * the server's confirm_btn_desc wins if non-empty. Failing that, one of three string resources
     * is picked: addcard first, then an identity_verify_way whose string form is "3", then the
     * default. Sign-and-pay replaces any of these.
     */
    override fun updateButton(confirming: Boolean) {
        if (context != null && getResponseBean() != null) {
            if (confirming) {
                confirmButton.text = ""
            } else {
                confirmButton.text = if (TextUtils.isEmpty(getResponseBean()!!.data.cashdesk_show_conf.confirm_btn_desc)) {
                    if (getCheckedPaymentMethod()?.paymentType == "addcard") {
                        context.resources.getString(2130903652)
                    } else if ("3" == getCheckedPaymentMethod()?.identity_verify_way.toString()) {
                        context.resources.getString(2130903806)
                    } else {
                        context.resources.getString(2130903698)
                    }
                } else {
                    getResponseBean()!!.data.cashdesk_show_conf.confirm_btn_desc
                }

                // Reads ShareData.checkoutResponseBean, not getResponseBean, for the sign-and-pay
                // check.
                if (ShareData.checkoutResponseBean.data.isSignAndPay()) {
                    confirmButton.text = context.resources.getString(2130903774)
                }
            }
        }
    }

    /**
     * The theme's amount_color colors the amount and unit. An empty or unparseable value falls
     * back to colorStr. If no discount applies, a positive trade amount is shown formatted; an
     * amount of zero or less hides both views. When the discount path succeeds, visibility is left
     * as it was.
     */
    private fun updateAmtColor(colorStr: String = "#161823") {
        if (getResponseBean() == null) { return }

        try {
            if (!TextUtils.isEmpty(getResponseBean()!!.data.cashdesk_show_conf.theme.amount_color)) {
                totalValue.setTextColor(Color.parseColor(getResponseBean()!!.data.cashdesk_show_conf.theme.amount_color))
                unitView.setTextColor(Color.parseColor(getResponseBean()!!.data.cashdesk_show_conf.theme.amount_color))
            } else {
                totalValue.setTextColor(Color.parseColor(colorStr))
                unitView.setTextColor(Color.parseColor(colorStr))
            }
        } catch (e: Exception) {
            totalValue.setTextColor(Color.parseColor(colorStr))
            unitView.setTextColor(Color.parseColor(colorStr))
        }

        listOf(
            unitView,
            totalValue
        ).forEach { CJPayFontUtils.setFont(context, it) }

        if (!tryUseDiscountAmount()) {
            if (getResponseBean()!!.data.trade_info != null && getResponseBean()!!.data.trade_info.amount > 0) {
                totalValue.text =
                    CJPayBasicUtils.formatAmount(getResponseBean()!!.data.trade_info.amount)
                totalValue.visibility = View.VISIBLE
                unitView.visibility = View.VISIBLE
            } else {
                totalValue.visibility = View.GONE
                unitView.visibility = View.GONE
            }
        }
    }

    /**
     * Landscape writes the countdown into the centered main title; portrait writes it into the
     * small second title.
     */
    override fun updateTimeText(time: String) {
        if (CJPayCommonParamsBuildUtils.isLandscape(null, context)) {
            setTitleBarText(time)
        } else {
            setDyStyleTitle(time)
        }
    }

    /**
     * Builds the checked, ordered method list. The default code is default_ptcode, or else the
     * first item with status 1. Each known ptcode becomes one entry, and unknown codes are
     * skipped. The list is then reordered by sorted_ptcodes, the first entry is checked if none
     * is, a show-more row is inserted, and sign-and-pay is adjusted. A null response or an empty
     * item list gives an empty list.
     */
    override fun createPaymentList(response: CounterResponseBean?): ArrayList<PaymentMethodInfo> {
        val methods = ArrayList<PaymentMethodInfo>()
        if (response == null || response.data.paytype_items.size == 0) {
            return methods
        }

        var defaultPayType = response.data.default_ptcode
        if (defaultPayType == "") {
            val defaultTypeItem = response.data.paytype_items.find {
                it.status == 1
            }
            defaultPayType = defaultTypeItem?.ptcode ?: ""
        }

        // True only when bytepay is the default and credit_pay is the first of its sub pay types.
        val isBytePayCurrentDefault =
            ShareData.getCJPayPayTypeItemInfo().paytype_info.sub_pay_type_sum_info.sub_pay_type_info_list.isNotEmpty() &&
            defaultPayType == "bytepay" &&
            "credit_pay" == ShareData.getCJPayPayTypeItemInfo().paytype_info.sub_pay_type_sum_info.sub_pay_type_info_list[0].sub_pay_type

        // The whole condition holds exactly when isBytePayCurrentDefault is false. In that case
        // the first credit installment flagged choose is unflagged, so a preselected installment
        // survives only when credit pay leads a bytepay default.
        if (defaultPayType == "" || defaultPayType != "bytepay" || !isBytePayCurrentDefault) {
            ShareData.getCJPayPayTypeItemInfo().paytype_info.sub_pay_type_sum_info.sub_pay_type_info_list.find {
                it.sub_pay_type == "credit_pay"
            }?.pay_type_data?.credit_pay_methods?.find {
                it.choose
            }?.choose = false
        }

        response.data.paytype_items.forEach { typeItem ->
            when(typeItem.ptcode) {
                "dypay" -> {
                    methods.add(CJPayPaymentMethodUtils.getDyPayMethod(typeItem, defaultPayType))
                }
                "wx" -> {
                    methods.add(CJPayPaymentMethodUtils.getWxPayMethod(typeItem, defaultPayType))
                }
                "alipay" -> {
                    methods.add(CJPayPaymentMethodUtils.getAliPayMethod(typeItem, defaultPayType))
                }
                "cmb_net" -> {
                    methods.add(CJPayPaymentMethodUtils.getCmbNetPayMethod(typeItem, defaultPayType))
                }
                "qrcode" -> {
                    methods.add(CJPayPaymentMethodUtils.getQrCodePayMethod(typeItem, defaultPayType))
                }
                "bytepay" -> {
                    if (!CJPayCommonParamsBuildUtils.isBytePayHidden(context)) {
                        val bytePayInfo = CJPayPaymentMethodUtils.getBytePayMethod(typeItem, defaultPayType)
                        methods.add(bytePayInfo)

                        val bytePaySubList = arrayListOf<PaymentMethodInfo>()
                        // Replaces the response item's own paytype_item with the ShareData copy,
                        // so later reads of this item see ShareData's data.
                        typeItem.paytype_item = ShareData.getCJPayPayTypeItemInfo()

                        // Only the first sub pay type becomes a sub method, so bytepay gets at
                        // most one. A type outside the five listed leaves its sub list empty.
                        if (typeItem.paytype_item.paytype_info.sub_pay_type_sum_info.sub_pay_type_info_list.isNotEmpty()) {
                            val firstSubPayType = typeItem.paytype_item.paytype_info.sub_pay_type_sum_info.sub_pay_type_info_list[0]
                            if (firstSubPayType != null) {
                                when (firstSubPayType.sub_pay_type) {
                                    "bank_card" -> {
                                        bytePaySubList.add(
                                            CJPayDyPaymentMethodUtils.getBankCardMethod(firstSubPayType, false)
                                        )
                                    }
                                    "income" -> {
                                        bytePaySubList.add(
                                            CJPayDyPaymentMethodUtils.getIncomeMethod(firstSubPayType, false)
                                        )
                                    }
                                    "credit_pay" -> {
                                        bytePaySubList.add(
                                            CJPayDyPaymentMethodUtils.getCreditPayMethod(firstSubPayType, false)
                                        )
                                    }
                                    "balance" -> {
                                        bytePaySubList.add(
                                            CJPayDyPaymentMethodUtils.getBalanceMethod(firstSubPayType, false)
                                        )
                                    }
                                    "new_bank_card" -> {
                                        bytePaySubList.add(
                                            CJPayDyPaymentMethodUtils.getNewBankCardMethod(firstSubPayType, false)
                                        )
                                    }
                                }
                            }
                        }

                        bytePayInfo.subMethodInfo.addAll(bytePaySubList)
                    }
                }
            }
        }

        // Keeps methods in server order. A method whose type is missing from sorted_ptcodes is
        // dropped, and a repeated code adds that method again. Example: methods [wx, bytepay,
        // alipay] with sorted codes [bytepay, wx] give [bytepay, wx].
        if ((response.data.sorted_ptcodes.size) > 0) {
            val orderedMethods = arrayListOf<PaymentMethodInfo>()
            response.data.sorted_ptcodes.forEach { payType ->
                methods.forEach { payTypeItem ->
                    if (payType == payTypeItem.paymentType) {
                        orderedMethods.add(payTypeItem)
                    }
                }
            }

            methods.clear()
            methods.addAll(orderedMethods)
        }

        if (methods.size > 0) {
            var hasChecked = false
            methods.forEach {
                if (it.isChecked) {
                    hasChecked = true
                }
            }
            // Checks the first entry only when no builder checked one and a default code exists;
            // an empty default leaves every entry unchecked.
            if (!hasChecked && !TextUtils.isEmpty(defaultPayType)) {
                methods[0].isChecked = true
            }
        }

        // The show-more row goes in at the show count. Example: a count of 2 with 4 methods puts
        // it at index 2, making 5 entries. Nothing is added when the count is not below the list
        // size.
        if (CJPayPaymentMethodUtils.isShowMoreEnabled() && ShareData.checkoutResponseBean.getPayItemsShowNum() < methods.size) {
            methods.add(
                ShareData.checkoutResponseBean.getPayItemsShowNum(),
                CJPayPaymentMethodUtils.getShowMoreMethod(context)
            )
        }

        // In sign-and-pay, a checked withholding method is unchecked, and every non-withholding
        // method with status "1" is checked, which may check several. Both branches return the
        // same list.
        if (ShareData.checkoutResponseBean?.data != null &&
            ShareData.checkoutResponseBean!!.data.isSignAndPay()
        ) {
            var signPayMethodInfo: PaymentMethodInfo? = null
            methods.find {
                it.isChecked && it.is_sign_withholding
            }?.let {
                signPayMethodInfo = it
            }

            if (signPayMethodInfo != null) {
                signPayMethodInfo?.isChecked = false
                methods.forEach {
                    if (!it.is_sign_withholding && it.status == "1") {
                        it.isChecked = true
                    }
                }
            }

            return methods
        }

        return methods
    }

    /**
     * Same construction as createPaymentList, but every builder is given "bytepay" as the default
     * code. bytepay's only sub method is shareData.selectedSubMethod, which refreshSelectedMethod
     * sets. No show-more row is added and sign-and-pay is not adjusted.
     */
    override fun createDyPayList(
        context: Context,
        response: CounterResponseBean?,
        shareData: ShareData?,
        dyPayList: ArrayList<PaymentMethodInfo>?
    ): ArrayList<PaymentMethodInfo> {
        val newDyPayList = ArrayList<PaymentMethodInfo>()
        if (shareData == null || response == null || response.data.paytype_items.size == 0) {
            return newDyPayList
        }

        response.data.paytype_items.forEach { typeItem ->
            when(typeItem.ptcode) {
                "dypay" -> {
                    newDyPayList.add(CJPayPaymentMethodUtils.getDyPayMethod(typeItem, "bytepay"))
                }
                "wx" -> {
                    newDyPayList.add(CJPayPaymentMethodUtils.getWxPayMethod(typeItem, "bytepay"))
                }
                "alipay" -> {
                    newDyPayList.add(CJPayPaymentMethodUtils.getAliPayMethod(typeItem, "bytepay"))
                }
                "cmb_net" -> {
                    newDyPayList.add(CJPayPaymentMethodUtils.getCmbNetPayMethod(typeItem, "bytepay"))
                }
                "qrcode" -> {
                    newDyPayList.add(CJPayPaymentMethodUtils.getQrCodePayMethod(typeItem, "bytepay"))
                }
                "bytepay" -> {
                    if (!CJPayCommonParamsBuildUtils.isBytePayHidden(context)) {
                        val bytePayInfo = CJPayPaymentMethodUtils.getBytePayMethod(typeItem, "bytepay")
                        newDyPayList.add(bytePayInfo)
                        bytePayInfo.subMethodInfo.add(shareData.selectedSubMethod)
                    }
                }
            }
        }

        if ((response.data.sorted_ptcodes.size) > 0) {
            val orderedMethods = arrayListOf<PaymentMethodInfo>()
            response.data.sorted_ptcodes.forEach { payType ->
                newDyPayList.forEach { payTypeItem ->
                    if (payType == payTypeItem.paymentType) {
                        orderedMethods.add(payTypeItem)
                    }
                }
            }

            newDyPayList.clear()
            newDyPayList.addAll(orderedMethods)
        }

        if (newDyPayList.size > 0) {
            var hasChecked = false
            newDyPayList.forEach {
                if (it.isChecked) {
                    hasChecked = true
                }
            }
            // The tested literal is non-empty, so the first entry is checked whenever no builder
            // checked any.
            if (!hasChecked && !TextUtils.isEmpty("bytepay")) {
                newDyPayList[0].isChecked = true
            }
        }

        return newDyPayList
    }

    /**
     * Floors the payable amount at 1. Example: total 500 with voucher 600 gives -100, shown as
     * formatAmount(1).
     */
    private fun updateDiscountAmount(totalAmount: Long, discountAmount: Long) {
        val payAmount = totalAmount - discountAmount
        totalValue.text = CJPayBasicUtils.formatAmount(Math.max(payAmount, 1L))
    }


    /**
     * Landscape layout. The dialog height is the width from updateLayoutForConfig minus the status
     * bar, less 8 dp top and bottom. When that height is below 329 + 8 + 8 dp, the amount area
     * gets a fixed 96 dp; otherwise it takes the height minus 185 dp and 48 dp. Example at 2 px
     * per dp: 1080 - 60 = 1020 is above 690, so the dialog is 988 px and the amount area is 988 -
     * 370 - 96 = 522 px.
     */
    private fun applyTwoDialogLayout(screenWidth: Int, lp: RelativeLayout.LayoutParams) {
        titleBarLayout.visibility = View.VISIBLE
        douyinBackView.visibility = View.GONE

        douyinMiddleTitle.visibility = View.GONE
        val height =
            screenWidth - CJPayBasicUtils.getStatusBarHeight(context)
        if (height < CJPayBasicUtils.dipToPX(
                context,
                329F
            ) + CJPayBasicUtils.dipToPX(context, 8F) + CJPayBasicUtils.dipToPX(
                context,
                8F
            )
        ) {
            lp.width = screenWidth
            lp.height = height - CJPayBasicUtils.dipToPX(
                context,
                8F
            ) - CJPayBasicUtils.dipToPX(context, 8F)
            val rll = totalValueLayout.layoutParams as RelativeLayout.LayoutParams
            rll.height = CJPayBasicUtils.dipToPX(context, 96F)
            totalValueLayout.setPadding(
                0, CJPayBasicUtils.dipToPX(
                    context,
                    12F
                ), 0, 0
            )
        } else {
            lp.width = screenWidth
            lp.height = height - CJPayBasicUtils.dipToPX(
                context,
                8F
            ) - CJPayBasicUtils.dipToPX(context, 8F)
            val rll = totalValueLayout.layoutParams as RelativeLayout.LayoutParams
            rll.height = lp.height - CJPayBasicUtils.dipToPX(
                context,
                185F
            ) - CJPayBasicUtils.dipToPX(context, 48F)
            totalValueLayout.setPadding(
                0, CJPayBasicUtils.dipToPX(
                    context,
                    12F
                ), 0, 0
            )
        }
        lp.setMargins(
            0, 0, CJPayBasicUtils.dipToPX(
                context,
                8F
            ), CJPayBasicUtils.dipToPX(context, 8F)
        )

        // Same id as titleBarLayout, so this resizes the title bar to 48 dp.
        val titleLayout =
            dialogLayout.findViewById<FrameLayout>(2131952341)
        val titleLP = titleLayout.layoutParams as RelativeLayout.LayoutParams
        titleLP.height = CJPayBasicUtils.dipToPX(context, 48F)

        val divideBar = dialogLayout.findViewById<View>(2131952165)
        divideBar.visibility = View.GONE

        val middleTitleView =
            dialogLayout.findViewById<TextView>(2131952257)
        middleTitleView.visibility = View.VISIBLE

        // Same id as middleTitle, so the title color set here can be replaced later by
        // setTitleBarText or initTitleBarView.
        val textView = dialogLayout.findViewById<TextView>(2131952257)
        textView.setTextColor(context.resources.getColor(2131231806))


        unitView.textSize = 28F
        totalValue.textSize = 36F
        unitView.setPadding(
            0,
            0,
            CJPayBasicUtils.dipToPX(context, 2F),
            0
        )
        val priceLayout = dialogLayout.findViewById<RelativeLayout>(2131952259)
        priceLayout.gravity = Gravity.CENTER_HORIZONTAL

        val divideLine = dialogLayout.findViewById<View>(2131952255)
        divideLine.visibility = View.VISIBLE

        val rvlp = paymentListView.layoutParams as RelativeLayout.LayoutParams
        rvlp.setMargins(
            0, 0, 0, CJPayBasicUtils.dipToPX(
                context,
                72F
            )
        )

        val clplp = confirmLayout.layoutParams as RelativeLayout.LayoutParams
        clplp.setMargins(
            CJPayBasicUtils.dipToPX(context, 22F),
            0,
            CJPayBasicUtils.dipToPX(context, 22F),
            CJPayBasicUtils.dipToPX(context, 16F)
        )

        // Records which layout was applied: 1 here, 0 in applySingleDialogLayout.
        dialogLayout.tag = 1

        dialogLayout.setBackgroundResource(2130838565)
    }

    /**
     * Portrait layout: full width, 470 dp tall, no margins, a 50 dp title bar and an amount area
     * that wraps its content. The confirm button's top margin is 0 when a banner voucher text
     * exists or hasCardMethod is true, and 16 dp otherwise. The list's bottom margin is 60 dp with
     * a credit method and 76 dp without.
     */
    private fun applySingleDialogLayout(screenWidth: Int, lp: RelativeLayout.LayoutParams) {
        douyinBackView.visibility = View.VISIBLE
        restoreTitleBarAfterLoading()
        douyinMiddleTitle.visibility = View.VISIBLE
        lp.width = screenWidth
        lp.height = CJPayBasicUtils.dipToPX(context, 470F)
        lp.setMargins(0, 0, 0, 0)

        val titleLayout =
            dialogLayout.findViewById<FrameLayout>(2131952341)
        val titleLP = titleLayout.layoutParams as RelativeLayout.LayoutParams
        titleLP.height = CJPayBasicUtils.dipToPX(context, 50F)

        val middleTitleView =
            dialogLayout.findViewById<View>(2131952257)
        middleTitleView.visibility = View.VISIBLE

        val textView = dialogLayout.findViewById<TextView>(2131952257)
        textView.setTextColor(context.resources.getColor(2131231806))

        val rll = totalValueLayout.layoutParams as RelativeLayout.LayoutParams
        rll.height = RelativeLayout.LayoutParams.WRAP_CONTENT
        totalValueLayout.setPadding(0, 0, 0, 0)

        unitView.textSize = 28F
        totalValue.textSize = 36F
        unitView.setPadding(
            0, 0,
            CJPayBasicUtils.dipToPX(context, 2F),
            CJPayBasicUtils.dipToPX(context, 4F)
        )
        val tvp = totalValue.layoutParams as RelativeLayout.LayoutParams
        tvp.addRule(RelativeLayout.CENTER_HORIZONTAL)

        // Same id as middleDivider, which is recolored and given margins further down.
        val divideLine = dialogLayout.findViewById<View>(2131952255)
        divideLine.visibility = View.VISIBLE

        val clplp = confirmLayout.layoutParams as RelativeLayout.LayoutParams
        if (ShareData.getCJPayPayTypeItemInfo()?.paytype_info?.sub_pay_type_sum_info?.home_page_floating_banner?.voucher_text
                ?.takeIf {
                    it.isNotEmpty()
                } != null) {
            clplp.setMargins(
                CJPayBasicUtils.dipToPX(context, 16F),
                0,
                CJPayBasicUtils.dipToPX(context, 16F),
                CJPayBasicUtils.dipToPX(context, 16F)
            )
        } else {
            if (!hasCardMethod()) {
                clplp.setMargins(
                    CJPayBasicUtils.dipToPX(context, 16F),
                    CJPayBasicUtils.dipToPX(context, 16F),
                    CJPayBasicUtils.dipToPX(context, 16F),
                    CJPayBasicUtils.dipToPX(context, 16F)
                )
            } else {
                clplp.setMargins(
                    CJPayBasicUtils.dipToPX(context, 16F),
                    0,
                    CJPayBasicUtils.dipToPX(context, 16F),
                    CJPayBasicUtils.dipToPX(context, 16F)
                )
            }
        }

        dialogLayout.tag = 0

        dialogLayout.setBackgroundResource(2130838566)

        productName.setTextSize(
            TypedValue.COMPLEX_UNIT_SP,
            13F
        )
        middleDivider.setBackgroundColor(
            context.resources.getColor(2131231817)
        )
        val middleDividerLp = middleDivider.layoutParams as RelativeLayout.LayoutParams
        middleDividerLp.setMargins(
            CJPayBasicUtils.dipToPX(context, 16F),
            CJPayBasicUtils.dipToPX(context, 27F),
            CJPayBasicUtils.dipToPX(context, 16F),
            CJPayBasicUtils.dipToPX(context, 9F)
        )

        // Only the top margin is reset to 0, and only when the parent uses LinearLayout params;
        // the other margins are copied back unchanged.
        val descLayoutParams = productDescLayout.layoutParams as? LinearLayout.LayoutParams
        descLayoutParams?.also { descLp ->
            productDescLayout.setMargins(
                descLp.leftMargin,
                0.dpIntToPx(),
                descLp.rightMargin,
                descLp.bottomMargin,
            )
        }

        val rvlp = paymentListView.layoutParams as RelativeLayout.LayoutParams
        if (hasCardMethod()) {
            rvlp.setMargins(
                0,
                0,
                0,
                CJPayBasicUtils.dipToPX(context, 60F)
            )
        } else {
            rvlp.setMargins(
                0,
                0,
                0,
                CJPayBasicUtils.dipToPX(context, 76F)
            )
        }

        val rbllp = confirmButton.layoutParams as FrameLayout.LayoutParams
        rbllp.height = CJPayBasicUtils.dipToPX(context, 44F)

        douyinBackView.setImageResource(2130838561)
    }

    /**
     * Finds the first occurrence of each part in the formatted text. Both must be found for any
     * styling: the banner part gets one color, the voucher part another color plus bold. Example:
     * text "Get 5 off" with banner "Get" and voucher "5 off" styles 0 to 3 and 4 to 9. Any
     * exception is printed and the unstyled string is returned.
     */
    private fun highlightBannerText(
        text: String,
        bannerText: String,
        voucherText: String
    ): SpannableString {
        val spannableString = SpannableString(text)
        try {
            val bannerIndex = spannableString.toString().indexOf(bannerText)
            val voucherIndex = spannableString.toString().indexOf(voucherText)
            if (bannerIndex >= 0 && voucherIndex >= 0) {
                spannableString.setSpan(
                    ForegroundColorSpan(
                        context.resources.getColor(2131231839)
                    ), bannerIndex, bannerIndex + bannerText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                spannableString.setSpan(
                    ForegroundColorSpan(
                        context.resources.getColor(2131231799)
                    ), voucherIndex, voucherIndex + voucherText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                spannableString.setSpan(
                    StyleSpan(Typeface.BOLD),
                    voucherIndex,
                    voucherIndex + voucherText.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return spannableString
    }

    /**
     * Empty, so the sizing chosen in initActions stays after a configuration change.
     */
    override fun onConfigurationChanged(newConfig: Configuration?) {
    }

    override fun onPause() {
    }

    override fun isFullScreenWrapper(): Boolean {
        return true
    }

}
