/*
 * Presenter for the sign-confirmation screen: it sends a confirm request through the model, runs a
 * heartbeat query, and hands signing off to outer channels, reporting each result to the attached
 * view. confirmSign goes through SignBaseModel.signConfirm, and its callbacks map success and
 * failure onto the view. One SignQueryLiveHeart is kept per presenter and reused across calls, and
 * detachView stops it. Each channel method reads the "data" entry of params and passes it, raw or
 * parsed as JSON, to a utility or service. Parse and lookup errors are caught and logged, not
 * thrown, and every view call goes through nullable rootView.
 */
package com.android.ttcjpaysdk.integrated.sign.counter.presenter

import android.app.Activity
import com.android.ttcjpaysdk.base.CJPayHostInfo
import com.android.ttcjpaysdk.base.log.CJLogger
import com.android.ttcjpaysdk.base.mvp.mvp.BasePresenter
import com.android.ttcjpaysdk.base.network.ICJPayNetWorkCallback
import com.android.ttcjpaysdk.base.service.CJPayServiceManager
import com.android.ttcjpaysdk.base.service.ICJPayAliPaymentService
import com.android.ttcjpaysdk.base.service.ICJPayWXIndependentSignService
import com.android.ttcjpaysdk.base.service.ICJPayWXPaymentService
import com.android.ttcjpaysdk.base.utils.CJOuterPayUtils
import com.android.ttcjpaysdk.integrated.sign.counter.data.SignConfirmResponse
import com.android.ttcjpaysdk.integrated.sign.counter.model.SignBaseModel
import com.android.ttcjpaysdk.integrated.sign.counter.model.SignQueryLiveHeart
import com.android.ttcjpaysdk.integrated.sign.counter.provider.IntegratedSignCounterProvider
import com.android.ttcjpaysdk.integrated.sign.counter.view.SignConfirmView
import java.lang.reflect.InvocationHandler
import java.lang.reflect.Method
import org.json.JSONObject

class SignConfirmPresenter : BasePresenter<SignBaseModel, SignConfirmView>() {

    /**
     * Created on the first startLiveHeartQuery call and reused afterwards; detachView only stops
     * it and never clears it.
     */
    private var liveHeartQuery: SignQueryLiveHeart? = null

    override fun detachView() {
        // Stops the heartbeat before the base detach, so polling does not keep running behind a
        // detached view.
        liveHeartQuery?.stop()
        super.detachView()
    }

    /**
     * 验密确认签约
     */
    fun confirmSign(params: HashMap<String, String>) {
        // With no model attached, the request is skipped without calling back to the view.
        val baseModel = model ?: return
        baseModel.signConfirm(params, object : ICJPayNetWorkCallback<SignConfirmResponse> {
            override fun onSuccess(response: SignConfirmResponse) {
                rootView?.onConfirmSuccess(response)
            }

            override fun onFailure(code: String?, error: String) {
                // Only the message reaches the view; the failure code is ignored.
                rootView?.showErrorMessage(error)
            }
        }, null)
    }

    /**
     * 启动心跳查询
     */
    fun startLiveHeartQuery(params: HashMap<String, String>) {
        // A repeat call reuses the same instance and replaces its params and callback before
        // calling start again.
        if (liveHeartQuery == null) {
            liveHeartQuery = SignQueryLiveHeart()
        }
        liveHeartQuery?.apply {
            setParams(params)
            setCallBack(object : SignQueryLiveHeart.QueryCallBack {
                override fun onQueryResult(resultCode: Int, errorResult: String?) {
                    rootView?.onLiveHeartResult(resultCode, errorResult)
                }
            })
            start()
        }
    }

    /**
     * 抖音支付签约
     */
    fun doSignDy(params: HashMap<String, String>) {
        // Passed through unchecked; a missing entry sends null to payWithDyPay.
        val data = params["data"]
        CJOuterPayUtils.payWithDyPay(
            context as? Activity,
            data,
            true,
            object : InvocationHandler {
                override fun invoke(proxy: Any?, method: Method?, args: Array<out Any?>?): Any? {
                    return try {
                        // The result is read from the first proxy argument as a map; missing args
                        // or another type throws, gets logged below, and the view is never told. A
                        // missing "resultCode" is reported as an empty string.
                        val resultParams = args!![0] as Map<String, String>
                        rootView?.onSignResultCode(resultParams["resultCode"] ?: "", null)
                        null
                    } catch (e: Exception) {
                        CJLogger.e("SignConfirmPresenter", "doSignDy is error", e)
                        null
                    }
                }
            }
        )
    }

    /**
     * 微信免密独立签约
     */
    fun doSignWx(params: HashMap<String, String>) {
        try {
            // A missing "data" entry becomes an empty string, which JSONObject rejects, so control
            // goes to the catch block below.
            val dataJson = JSONObject(params["data"] ?: "")
            val referer = dataJson.optString("referer")
            val appId = dataJson.optString("")
            // When the service is not registered, the lookup gives null and the safe call skips
            // signing without any log.
            val wxService = CJPayServiceManager.getInstance()
                .getIService<ICJPayWXIndependentSignService>(ICJPayWXPaymentService::class.java)
            wxService?.independentSign(
                context,
                appId,
                referer,
                CJPayHostInfo.toJson(IntegratedSignCounterProvider.hostInfo)
            )
            CJLogger.e("SignConfirmPresenter", "doSignWx referer=$referer")
        } catch (e: Exception) {
            CJLogger.e("SignConfirmPresenter", "doSignWx is error", e)
        }
    }

    /**
     * 支付宝免密签约
     */
    fun doSignAlipay(params: HashMap<String, String>) {
        try {
            val data = params["data"] ?: ""
            val dataJson = JSONObject(data)
            // getString throws when "url" is absent, unlike optString above, so a response without
            // a url is only logged.
            val url = dataJson.getString("url")
            val alipayService = CJPayServiceManager.getInstance()
                .getIService<ICJPayAliPaymentService>(ICJPayAliPaymentService::class.java)
            alipayService?.independentSignWithH5(context as? Activity, url)
        } catch (e: Exception) {
            CJLogger.e("SignConfirmPresenter", "doSignAlipay is error", e)
        }
    }
}
