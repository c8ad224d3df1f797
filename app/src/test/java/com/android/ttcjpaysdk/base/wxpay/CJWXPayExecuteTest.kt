package com.android.ttcjpaysdk.base.wxpay

import android.app.Activity
import android.app.Application
import android.content.Context
import com.android.ttcjpaysdk.base.service.ICJPayBasisPaymentService
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CJWXPayExecuteTest {
    @Test
    fun wechatPayWithoutWechatInstalledIsRefused() {
        val events = mutableListOf<String>()
        val results = mutableListOf<JSONObject>()
        val payResultCallback = object : ICJPayBasisPaymentService.OnPayResultCallback {
            override fun onSuccess(code: Int) { events.add("success $code") }
            override fun onFailure(code: Int) { events.add("failure $code") }
            override fun onCancel(code: Int) { events.add("cancel $code") }
            override fun onShowErrorInfo(context: Context?, errorInfo: String?) { events.add("error $errorInfo") }
            override fun onDisplayCMBEnterToast(context: Context?, text: String?) {}
            override fun onEvent(event: String?, params: String?) {}
        }
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val params = JSONObject(
            """{"data":{"sdk_info":{"appid":"wx1","partnerid":"p1","prepayid":"pp1","noncestr":"n1","timestamp":"1","sign":"s1"},"trade_info":{"way":1}}}"""
        )

        CJWXPayExecute(activity, "wx1", params, payResultCallback) { results.add(it) }.startPay()

        assertEquals(listOf("error WeChat is not installed"), events)
        assertEquals(3, results.single().getInt("code"))
        assertEquals(null, CJWXPayManager.getInstance().currentSession)
    }
}
