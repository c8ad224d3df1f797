/*
 * Shows an authorization agreement for a payment request that came from another app, then binds
 * the account when the user confirms. The outerPayBean must be set before loadData runs. loadData
 * starts loading and asks the presenter for the agreement using the request's bind_content. The
 * presenter answers through showAuthorizeInfo, which builds the agreement UI; confirming calls
 * requestBindBytePay, and the bind result comes back through showBytePayInfo or
 * showFailureMessage. Each exit that finishes the activity first reports a result code through
 * callbackResult to the outer pay service.
 */
package com.android.ttcjpaysdk.integrated.counter.outerpay.authorize.ui.activity

import android.os.Build
import android.text.TextUtils
import android.view.View
import android.widget.RelativeLayout

import com.android.ttcjpaysdk.base.CJOuterPayBean
import com.android.ttcjpaysdk.base.CJPayCallBackCenter
import com.android.ttcjpaysdk.base.CJPayHostInfo
import com.android.ttcjpaysdk.base.framework.mvp.MvpBaseLoggerActivity
import com.android.ttcjpaysdk.base.mvp.mvp.MvpModel
import com.android.ttcjpaysdk.base.service.CJPayServiceManager
import com.android.ttcjpaysdk.base.service.IOuterPayService
import com.android.ttcjpaysdk.base.ui.data.CJPayButtonInfo
import com.android.ttcjpaysdk.base.ui.dialog.CJPayDialogUtils
import com.android.ttcjpaysdk.base.utils.CJPayBasicUtils
import com.android.ttcjpaysdk.integrated.counter.R
import com.android.ttcjpaysdk.integrated.counter.beans.ShareData
import com.android.ttcjpaysdk.integrated.counter.outerpay.authorize.bean.CJPayBindAuthorizeBean
import com.android.ttcjpaysdk.integrated.counter.outerpay.authorize.bean.CJPayBindBytePayBean
import com.android.ttcjpaysdk.integrated.counter.outerpay.authorize.model.CJPayOuterAuthorizeLogger
import com.android.ttcjpaysdk.integrated.counter.outerpay.authorize.model.CJPayOuterAuthorizeModel
import com.android.ttcjpaysdk.integrated.counter.outerpay.authorize.presenter.CJPayOuterAuthorizePresenter
import com.android.ttcjpaysdk.integrated.counter.outerpay.authorize.ui.wrapper.CJPayAuthorizeAgreeWrapper
import com.android.ttcjpaysdk.integrated.counter.outerpay.authorize.view.CJPayOuterAuthorizeView
import com.android.ttcjpaysdk.ttcjpayapi.IGeneralPay
import com.bytedance.sysoptimizer.EnterTransitionCrashOptimizer

import java.util.HashMap

import org.json.JSONObject

class CJPayOuterAuthorizeActivity : MvpBaseLoggerActivity<CJPayOuterAuthorizePresenter, CJPayOuterAuthorizeLogger>(), CJPayOuterAuthorizeView {

    private var contentView: View? = null
    private var rootLayout: RelativeLayout? = null
    private var agreeWrapper: CJPayAuthorizeAgreeWrapper? = null
    private var outerPayService: IOuterPayService? = null
    /**
     * Read by loadData and each callback. When it is null, bind_content is sent as an empty string
     * and the callback id falls back to 0.
     */
    var outerPayBean: CJOuterPayBean? = null

    override fun createModel(): MvpModel {
        return CJPayOuterAuthorizeModel()
    }

    override fun onBackPressed() {
        // Reports code "1" to the outer caller before the default back handling finishes the
        // activity.
        callbackResult("1", "")
        super.onBackPressed()
    }

    override fun getLayoutId(): Int {
        return R.layout.cj_pay_activity_outer_auth_layout
    }

    override fun initViews() {
        contentView = findViewById(R.id.ll_standard_desk_cashier_root);
        rootLayout = findViewById(R.id.layout_bind_card_root);
    }

    override fun onCounterShow() {

    }

    override fun onCounterHide() {
    }

    override fun onStop() {
        // super.onStop is not called here directly; forceDraw reaches it through stopActivity, so
        // removing forceDraw would also skip super.onStop.
        forceDraw()
    }

    override fun isSwipeBackEnabled(): Boolean {
        return false
    }

    fun stopActivity() {
        super.onStop()
    }

    // Stops the activity, then dispatches a pre-draw pass when the enter-transition optimizer is active
    protected fun forceDraw() {
        stopActivity()
        if (EnterTransitionCrashOptimizer.getContext() != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            try {
                window.decorView.viewTreeObserver.dispatchOnPreDraw()
            } catch (e: Throwable) {
            }
        }
    }

    private fun requestBindAuthorize() {
        val bindSchemaParams = HashMap<String, String>()
        // A missing bean or a missing extra both send an empty bind_content rather than leaving
        // the key out.
        bindSchemaParams["bind_content"] = outerPayBean?.getExtraParam("bind_content") ?: ""
        getPresenter()?.queryBindAuthorizeInfo(bindSchemaParams)
    }

    override fun loadData() {
        // If no service is registered, it stays null, and every later loading, dialog and finish
        // call on it does nothing.
        outerPayService = CJPayServiceManager.getInstance().getIService(IOuterPayService::class.java)
        outerPayService?.startLoading(this)
        // The outer app id is recorded before the first request, so it is already set when later
        // callbacks run.
        CJPayCallBackCenter.getInstance().setOuterAppId(outerPayBean?.outerAppId)
        requestBindAuthorize()
    }

    fun requestBindBytePay() {
        val bindSchemaParams = HashMap<String, String>()
        bindSchemaParams["bind_content"] = outerPayBean?.getExtraParam("bind_content") ?: ""
        getPresenter()?.bindBytePay(bindSchemaParams)
    }

    /**
     * Shows the dialog only when there is a title or a description and also a button label. For
     * example, title "X", page_desc null and button_desc "OK" shows the dialog; an empty title and
     * empty description return false, and the caller toasts instead. The agreement wrapper is
     * hidden first so the dialog is the only visible UI.
     */
    private fun showButtonInfoDialog(buttonInfo: CJPayButtonInfo) : Boolean{
        if ((!buttonInfo.main_title.isNullOrEmpty() || !buttonInfo.page_desc.isNullOrEmpty())
                && !buttonInfo.button_desc.isNullOrEmpty()) {
            agreeWrapper?.setVisible(false)
            val builder = CJPayDialogUtils.createDialogBuilder(this).setSingleBtnListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    // The dialog's single button reports code "2" and then closes both the dialog
                    // and the activity.
                    callbackResult("2", "")
                    dismissCommonDialog()
                    finish()
                }
            }).setTitle(buttonInfo.main_title).setTitleBold(true).setTitleColor(resources.getColor(R.color.cj_pay_color_black)).setContent(buttonInfo.page_desc).setSingleBtnStr(buttonInfo.button_desc).setSingleBtnBold(true).setSingleBtnColor(resources.getColor(R.color.cj_pay_color_black)).setWidth(280)
            showCommonDialog(builder)
            return true
        }
        return false
    }

    override fun showAuthorizeInfo(authorizeBean: CJPayBindAuthorizeBean?) {
        // On success, loading is hidden and the wrapper is built into rootLayout. On failure, an
        // error dialog is shown and no wrapper is created, so agreeWrapper stays null and later
        // calls on it do nothing.
        if (authorizeBean != null && authorizeBean.isResponseOK()) {
            outerPayService?.hideLoading(this, true, null, true)
            agreeWrapper = CJPayAuthorizeAgreeWrapper(rootLayout, authorizeBean, object : CJPayAuthorizeAgreeWrapper.OnActionListener {
                override fun onClose() {
                    callbackResult("1", "")
                    getLogger()?.reportButtonClick("关闭")
                    finish()
                }

                // Confirming only starts the bind request; the outcome arrives in showBytePayInfo
                // or showFailureMessage.
                override fun onConfirm(buttonName: String) {
                    requestBindBytePay()
                    getLogger()?.reportButtonClick(buttonName)
                }

                override fun onProtocolClick(name: String) {
                    getLogger()?.reportButtonClick(name)
                }
            })
            agreeWrapper?.setVisible(true)
            getLogger()?.reportAuthorizeShow()
        } else {
            outerPayService?.hideLoading(this, false, null, false)
            outerPayService?.showSingleBtnErrorDialog(this, outerPayBean?.callbackId ?: 0, "")
        }
    }

    override fun showBytePayInfo(it: CJPayBindBytePayBean?) {
        if (it != null && it.isResponseOK()) {
            getLogger()?.reportAuthorizeResult("1", it.code, it.msg)
            // A completed bind reports "0" and finishes. Otherwise the flow continues at the
            // redirect URL and the activity stays open until that flow reports back.
            if (it.is_complete) {
                callbackResult("0", "")
                finish()
            } else {
                openSchema(it.redirect_url, it.is_redirect_url_lynx)
            }
        } else {
            // A failed response with button_info tries the dialog and falls back to the generic
            // error toast. Without button_info, it toasts the server message, or the generic text
            // when the message is empty.
            val buttonInfo = it?.button_info
            if (buttonInfo != null) {
                if (!showButtonInfoDialog(buttonInfo)) {
                    CJPayBasicUtils.displayToast(this@CJPayOuterAuthorizeActivity, getString(R.string.cj_pay_page_error_desc), 0, 17, 0, 0)
                }
            } else {
                CJPayBasicUtils.displayToast(this@CJPayOuterAuthorizeActivity, if (TextUtils.isEmpty(it?.msg)) getString(R.string.cj_pay_page_error_desc) else it?.msg, 0, 17, 0, 0)
            }
            getLogger()?.reportAuthorizeResult("0", it?.code ?: "", it?.msg ?: "")
            getLogger()?.sendCallback("onBindBytepaySuccess", it?.code, it?.msg, it?.button_info?.main_title)
        }
        // Runs after every outcome so the wrapper leaves its loading state and the user can act
        // again.
        agreeWrapper?.setLoading(false)
    }

    fun callbackResult(code: String, msg: String) {
        // When no bean is set, callback id 0 is passed.
        outerPayService?.onFinishCallback(this, outerPayBean?.callbackId ?: 0, code, msg)
    }

    override fun showFailureMessage(code: String?, msg: String?) {
        // The message is shown as given, even if it is null or empty, and the wrapper's loading
        // state is cleared so the user can retry.
        CJPayBasicUtils.displayToast(this, msg, 0, 17, 0, 0)
        getLogger()?.reportAuthorizeResult("0", code ?: "", msg ?: "")
        agreeWrapper?.setLoading(false)
        getLogger()?.sendCallback("onBindBytepayFail", code, msg)
    }

    private fun openSchema(schema: String?, isLynxSdk: Boolean) {
        // An empty schema returns without reporting anything, so the activity stays on the
        // agreement screen.
        if (TextUtils.isEmpty(schema)) {
            return
        }

        var jsonObj = JSONObject()
        try {
            jsonObj.put("schema", schema);
            // The lynx flag picks between the two request-type values. The redirect schema is
            // passed wrapped as {"schema": ...} together with the host info JSON.
            CJPayCallBackCenter.getInstance().getGeneralPay()?.pay(this@CJPayOuterAuthorizeActivity, jsonObj.toString(), if(isLynxSdk) 98 else 99, "", "", "", "from_native", CJPayHostInfo.toJson(ShareData.hostInfo), object : IGeneralPay.IGeneralPayCallback {
                override fun onResult(paramInt: Int, paramString: String?) {
                    val resultJsonObj = JSONObject(paramString)
                    val resultCode = resultJsonObj.optString("code")
                    // Result "0" reports "0" and "-1" reports "2", and both finish. Any other code
                    // leaves the activity open and reports nothing.
                    if ("0" == resultCode) {
                        callbackResult("0", "")
                        finish()
                    } else if ("-1" == resultCode) {
                        callbackResult("2", "")
                        finish()
                    }
                }
            })
        } catch (e: Exception) {
            // Only errors raised while building the JSON or starting the pay call are caught here
            // and logged under executeLynxProcess.
            getLogger()?.sendCallback("executeLynxProcess", null, "Parser error: $e")
        }
    }

    override fun showErrorMessage(code: String?, msg: String?) {
        // The message is shown in a single-button error dialog keyed by the callback id and logged
        // as a failed agreement fetch; unlike the success path, loading is not hidden here.
        outerPayService?.showSingleBtnErrorDialog(this, outerPayBean?.callbackId ?: 0, msg ?: "");
        getLogger()?.sendCallback("onFetchAuthProtocolFail", code, msg)
    }

    override fun onErrorRetry() {

    }
}
