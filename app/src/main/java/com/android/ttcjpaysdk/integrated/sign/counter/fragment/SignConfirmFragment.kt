/*
 * Shows the sign-up methods, lets the user confirm one, and sends the confirm request through the
 * presenter. On success it hands the returned pay_params to the wx, alipay or dypay handler, then
 * polls the sign status on a later resume and maps the outcome to a result code on
 * CJPayCallBackCenter. selectedMethod, payPending, pendingErrorDialog and canHandleResume link
 * these steps, and are read and written across lifecycle callbacks and presenter callbacks.
 * bindViews must run before initView, because initView fills views that bindViews looks up.
 */
package com.android.ttcjpaysdk.integrated.sign.counter.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import com.android.ttcjpaysdk.base.CJPayCallBackCenter
import com.android.ttcjpaysdk.base.framework.mvp.MvpBaseLoggerFragment
import com.android.ttcjpaysdk.base.json.CJPayJsonParser
import com.android.ttcjpaysdk.base.ktextension.getActivity
import com.android.ttcjpaysdk.base.ktextension.postDelayedIfActive
import com.android.ttcjpaysdk.base.ktextension.setOnSafeClickListener
import com.android.ttcjpaysdk.base.mvp.mvp.MvpModel
import com.android.ttcjpaysdk.base.serverevent.mssdk.CJPayMSSDKManager
import com.android.ttcjpaysdk.base.ui.dialog.CJPayCommonDialog
import com.android.ttcjpaysdk.base.ui.dialog.CJPayDialogUtils
import com.android.ttcjpaysdk.base.ui.widget.CJPayTextLoadingView
import com.android.ttcjpaysdk.base.ui.widget.LoadingButton
import com.android.ttcjpaysdk.base.utils.CJPayBasicUtils
import com.android.ttcjpaysdk.integrated.counter.manager.CJPayCountdownManager
import com.android.ttcjpaysdk.integrated.sign.counter.R
import com.android.ttcjpaysdk.integrated.sign.counter.activity.SignCounterActivity
import com.android.ttcjpaysdk.integrated.sign.counter.data.SignConfirmResponse
import com.android.ttcjpaysdk.integrated.sign.counter.data.SignMethodInfo
import com.android.ttcjpaysdk.integrated.sign.counter.data.SingleBtnBox
import com.android.ttcjpaysdk.integrated.sign.counter.logger.SignLogger
import com.android.ttcjpaysdk.integrated.sign.counter.model.SignBaseModel
import com.android.ttcjpaysdk.integrated.sign.counter.presenter.SignConfirmPresenter
import com.android.ttcjpaysdk.integrated.sign.counter.provider.IntegratedSignCounterProvider
import com.android.ttcjpaysdk.integrated.sign.counter.view.SignConfirmView
import com.android.ttcjpaysdk.integrated.sign.counter.wrapper.SignMethodWrapper

class SignConfirmFragment : MvpBaseLoggerFragment<SignConfirmPresenter, SignLogger>(), SignConfirmView {

    private var titleView: TextView? = null

    private var confirmButton: LoadingButton? = null

    /**
     * Set by the method listener; while null the confirm button is disabled, and its ptCode feeds
     * logging, the confirm request and the result extras.
     */
    private var selectedMethod: SignMethodInfo? = null

    private var commonDialog: CJPayCommonDialog? = null

    /**
     * Notified from callbackResult only after the result code has been stored.
     */
    private var actionListener: ActionListener? = null
    private var backView: ImageView? = null
    private var loadingView: CJPayTextLoadingView? = null
    private var methodWrapper: SignMethodWrapper? = null

    override fun createModel(): MvpModel {
        return SignBaseModel()
    }

    /**
     * Set after a third-party sign call is dispatched, so that the next resume that gets past the
     * guards starts a status query.
     */
    private var payPending: Boolean = false
    /**
     * Armed together with payPending; lets an unrecognised status result show the confirm dialog
     * once, and cleared when a resume is skipped by checkCanResume.
     */
    private var pendingErrorDialog: Boolean = false
    private var cachedMap: HashMap<String, Any?>? = null
    private var countdownManager: CJPayCountdownManager? = null

    override fun getLayoutId(): Int {
        return R.layout.cj_sign_counter_confirm_fragment_layout
    }

    /**
     * The countdown starts before the views are looked up; its text updates write into titleView
     * through the listener.
     */
    override fun bindViews(container: View?) {
        initCountdown()
        titleView = container?.findViewById(R.id.cj_pay_vt_title)
        backView = container?.findViewById(R.id.cj_pay_title_back_icon_iv)
        confirmButton = container?.findViewById(R.id.cj_pay_fragment_confirm_button)
        loadingView = container?.findViewById(R.id.cj_pay_text_loading_view)
        methodWrapper = SignMethodWrapper(container)
    }

    override fun initData(contentView: View?, args: Bundle?) {
    }

    private fun initCountdown() {
        countdownManager = CJPayCountdownManager(context)
        countdownManager?.listener = object : CJPayCountdownManager.OnCountdownListener {
            override fun onDialogShown() {
            }

            override fun onDialogConfirm() {
                // The user accepted the countdown dialog; reports 103, the same code as the
                // single-button error dialog, and finishes.
                callbackResult(103)
            }

            override fun onTextUpdate(text: String) {
                titleView?.text = text
            }
        }
        // Falls back to 0 seconds and a hidden countdown when the create response or its config is
        // missing.
        countdownManager?.startCountdown(SignCounterActivity.lastCreateResponse?.data?.cashdesk_show_conf?.left_time_s?: 0,
                SignCounterActivity.lastCreateResponse?.data?.cashdesk_show_conf?.whether_show_left_time?: false)
    }

    override fun onResume() {
        super.onResume()

        // The resume right after creation never polls, and a resume that follows a final sign
        // result is skipped once.
        if (consumeFirstResume() || !checkCanResume()) {
            return
        }

        if (payPending) {
            requestSign()
        }
    }

    /**
     * Reading returns the stored value and clears it, so only the first read gives true: first
     * read true, every later read false.
     */
    private var firstResume: Boolean = true
        get() {
            val temp = field
            field = false
            return temp
        }


    /**
     * Set to false by onSignResultCode for final or unknown outcomes, so the following resume does
     * not poll.
     */
    private var canHandleResume: Boolean = true

    /**
     * A blocked resume returns false once, also disarms the error dialog, and re-arms itself:
     * false, then true on the next call.
     */
    private fun checkCanResume(): Boolean {
        val temp = canHandleResume

        if (!temp) {
            pendingErrorDialog = false
            canHandleResume = true
        }

        return temp
    }

    /**
     * setData may pick a default method through onDefaultMethodChosen, and updateConfirmButton
     * runs afterwards so the button reflects it.
     */
    override fun initView() {
        methodWrapper?.setData(SignCounterActivity.lastCreateResponse, onSignMethodListener)
        initTitle()
        updateConfirmButton()

        logger?.reportImp(selectedMethod?.ptCode?:"")
    }

    override fun onDestroy() {
        countdownManager?.stopCountdown()
        super.onDestroy()
    }

    /**
     * Called again on every method click, replacing the click listener each time; the button is
     * enabled only while a method is selected.
     */
    fun updateConfirmButton() {
        confirmButton?.isEnabled = selectedMethod != null

        confirmButton?.let {
            it.setOnSafeClickListener({
                doConfirm()
                logger?.reportConfirmClick(selectedMethod?.ptCode?:"")
            })
        }
    }

    private fun initTitle() {
        if (!TextUtils.isEmpty(IntegratedSignCounterProvider.hostInfo?.titleStr)) {
            titleView?.text = IntegratedSignCounterProvider.hostInfo?.titleStr
        } else {
            titleView?.text = context?.resources?.getString(R.string.cj_pay_sign_counter_safe_verify)?: ""
        }
    }

    /**
     * Shows the querying message and sends the stored process id; the answer arrives in
     * onLiveHeartResult, which hides the loading view.
     */
    private fun requestSign() {
        loadingView?.setPayMessage(context?.resources?.getString(R.string.cj_pay_counter_pay_sign_querying))
        loadingView?.show()

        val map = HashMap<String, String>()
        map["process"] = SignCounterActivity.lastCreateResponse?.process?: ""
        presenter?.startLiveHeartQuery(map)
    }

    private fun handleSuccess(data: SignConfirmResponse) {
        // Each known ptcode passes pay_params.data under the key "data" and arms both flags, so
        // returning to this screen triggers a status query. An unknown ptcode only reports an
        // error and leaves the flags unchanged.
        when (data.data.pay_params.ptcode) {
            "wx" -> {
                presenter?.doSignWx(HashMap<String, String>().apply {
                    this["data"] = data.data.pay_params.data
                })
                pendingErrorDialog = true
                payPending = true
            }
            "alipay" -> {
                presenter?.doSignAlipay(HashMap<String, String>().apply {
                    this["data"] = data.data.pay_params.data
                })
                pendingErrorDialog = true
                payPending = true
            }
            "dypay" -> {
                presenter?.doSignDy(HashMap<String, String>().apply {
                    this["data"] = data.data.pay_params.data
                })
                pendingErrorDialog = true
                payPending = true
            }
            else -> {
                CJPayCallBackCenter.getInstance()?.reportError("SignConfirmFragment", "handleSuccess", "handleSuccess ptcode is error")
            }
        }
    }

    private fun handleError(response: SignConfirmResponse) {
        // A "single_btn_box" error with non-empty content is parsed as JSON into a dialog whose
        // button reports 103. If parsing yields null, nothing is shown. Any other error shows its
        // msg as a toast.
        if (response.error.type == "single_btn_box" && response.error.type_cnt.isNotEmpty()) {
            val singleBtnBox: SingleBtnBox? = CJPayJsonParser.fromJson(response.error.type_cnt,
                    SingleBtnBox::class.java)

            if (singleBtnBox != null) {
                CJPayDialogUtils.buildDialog(CJPayDialogUtils.createDialogBuilder(activity).setTitleText(singleBtnBox.body_text)
                        .setNegativeText(singleBtnBox.btn_text).setNegativeClickListener {
                            callbackResult(103)
                        }.setWidth(270)).show()
            }
        } else {
            CJPayBasicUtils.displayToast(context?.applicationContext, response.error.msg)
        }
    }

    override fun onConfirmSuccess(resp: SignConfirmResponse?) {
        // The loading state ends 1000 ms later, and only if the context is still active; until
        // then method selection stays blocked.
        context?.let {
            it.postDelayedIfActive({
                        confirmButton?.hideLoading()
                    }, 1000)
        }

        if (resp != null) {
            if (resp.isResponseOk()) {
                handleSuccess(resp)
            } else {
                handleError(resp)
            }
        }
    }

    override fun showErrorMessage(error: String?) {
        confirmButton?.hideLoading()
        activity?.let {
            CJPayBasicUtils.displayToastWithDuration(it.applicationContext, resources.getString(R.string.cj_pay_network_error), Toast.LENGTH_SHORT)
        }
    }

    /**
     * Status 0 reports 0, status 1 reports 102, status 3 only shows msg, and any other status
     * shows the confirm dialog once per armed attempt.
     */
    override fun onLiveHeartResult(result: Int, msg: String?) {
        loadingView?.hide()
        when (result) {
            0 -> {
                logger?.reportResult(selectedMethod?.ptCode?: "", 0)
                callbackResult(0)
            }
            1 -> {
                logger?.reportResult(selectedMethod?.ptCode?: "", 1)
                callbackResult(102)
            }
            3 -> CJPayBasicUtils.displayToast(context?.applicationContext, msg)
            else -> {
                if (pendingErrorDialog) {
                    showConfirmDialog()
                    pendingErrorDialog = false
                }
            }
        }
    }

    private fun showConfirmDialog() {
        // Returns early so that a second dialog is not stacked on a visible one.
        if (commonDialog != null && (commonDialog?.isShowing) == true) {
            return
        }
        commonDialog = CJPayDialogUtils.buildDialog(CJPayDialogUtils.createDialogBuilder(activity)
                .setTitleText(activity?.resources?.getString(R.string.cj_pay_sign_counter_pay_confirm_title))
                .setMiddleText(activity?.resources?.getString(R.string.cj_pay_sign_counter_pay_confirm_content))
                .setPositiveText(activity?.resources?.getString(R.string.cj_pay_sign_counter_pay_confirm))
                .setWidth(270)
                .setMiddleClickListener { commonDialog?.dismiss() }
                .setPositiveClickListener {
                    commonDialog?.dismiss()
                    // The positive button reports 101 and finishes; the middle button only
                    // dismisses, leaving the flow open.
                    callbackResult(101)
                })
        commonDialog?.show()
    }

    /**
     * The getter already clears the flag, so the assignment below it only confirms the cleared
     * state.
     */
    private fun consumeFirstResume(): Boolean {
        return if (!firstResume) {
            false
        } else {
            firstResume = false
            true
        }
    }

    override fun unregisterEventObserver() {
    }

    fun setActionListener(listener: ActionListener?) {
        this.actionListener = listener
    }

    private val onSignMethodListener = object : SignMethodWrapper.OnSignMethodListener {
        override fun shouldBlockSelection(): Boolean {
            // Selection changes are refused while the confirm request is loading.
            return confirmButton?.isLoading() == true
        }

        override fun onMethodClicked(signInfo: SignMethodInfo?) {
            selectedMethod = signInfo
            updateConfirmButton()
            logger?.reportChooseMethodClick(signInfo?.ptCode?:"")
        }

        // Unlike a click, this neither refreshes the button nor logs; initView calls
        // updateConfirmButton afterwards.
        override fun onDefaultMethodChosen(signInfo: SignMethodInfo?) {
            selectedMethod = signInfo
        }

    }

    override fun setupListeners(container: View?) {
        backView?.let {
            it.setOnSafeClickListener({
                context?.let { context ->
                    context.getActivity()?.onBackPressed()
                }
            })
        }
    }

    fun doConfirm() {
        CJPayMSSDKManager.reportEvent("caijing_pay_request")
        confirmButton?.showLoading()
        selectedMethod?.let {
            presenter?.confirmSign(HashMap<String, String>().apply {
                this["ptcode"] = it.ptCode
                this["process"] = SignCounterActivity.lastCreateResponse?.process?: ""
                this["return_url"] = "cjsign://" + activity?.packageName
            })
        } ?: CJPayCallBackCenter.getInstance()?.reportError("SignConfirmFragment", "doConfirm", "doConfirm: selectSignInfo is null")
    }

    fun callbackResult(resultCode: Int) {
        // The payment method extra is added only when a method is selected; the result code is set
        // on whatever setResultExtras returns.
        CJPayCallBackCenter.getInstance()?.setResultExtras(HashMap<String, String>().apply {
                    selectedMethod?.let {
                        this["tt_cj_pay_payment_method"] = it.ptCode
                    }
                })
                ?.setResultCode(resultCode)

        actionListener?.onFinished()
    }

    /**
     * Terminal codes "0" and "2" report 0 and 102 at once; "1" reports nothing. Every code except
     * "3" blocks the next resume from polling, while "3" keeps resume polling enabled so the
     * status is queried on return.
     */
    override fun onSignResultCode(resultCode: String?, message: String?) {
        when (resultCode) {
            // 成功
            "0" -> {
                canHandleResume = false
                callbackResult(0)
            }
            // 取消
            "1" -> {
                canHandleResume = false
            }
            // 失败
            "2" -> {
                canHandleResume = false
                callbackResult(102)
            }
            else -> {
                // 签约处理中
                if (resultCode == "3") {
                    canHandleResume = true
                    return
                }
                // 其他兜底
                canHandleResume = false
            }
        }
    }

    override fun clearCache() {
        cachedMap?.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearCache()
    }

    /**
     * Implemented by the host to close the flow once a result code has been stored.
     */
    interface ActionListener {
        fun onFinished()
    }

    companion object
}
