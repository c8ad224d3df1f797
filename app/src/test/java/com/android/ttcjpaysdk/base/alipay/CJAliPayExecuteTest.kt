package com.android.ttcjpaysdk.base.alipay

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Looper
import com.android.ttcjpaysdk.base.service.ICJPayBasisPaymentService
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CJAliPayExecuteTest {
    private val events = mutableListOf<String>()
    private val results = mutableListOf<JSONObject>()

    private val payResultCallback = object : ICJPayBasisPaymentService.OnPayResultCallback {
        override fun onSuccess(code: Int) { events.add("success $code") }
        override fun onFailure(code: Int) { events.add("failure $code") }
        override fun onCancel(code: Int) { events.add("cancel $code") }
        override fun onShowErrorInfo(context: Context?, errorInfo: String?) { events.add("error $errorInfo") }
        override fun onDisplayCMBEnterToast(context: Context?, text: String?) {}
        override fun onEvent(event: String?, params: String?) {}
    }

    private fun pay(params: String) {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        CJAliPayExecute(activity, "app", JSONObject(params), payResultCallback) { results.add(it) }.startPay()
    }

    @Test
    fun alipayOrderEndsCancelledSinceNothingIsPaid() {
        pay("""{"data":{"sdk_info":{"url":"order_info=1","sign":"s1"},"trade_info":{"way":2}}}""")

        repeat(100) {
            if (results.isEmpty()) {
                Thread.sleep(20)
                shadowOf(Looper.getMainLooper()).idle()
            }
        }
        assertEquals(listOf("cancel 104"), events)
        assertEquals(2, results.single().getInt("code"))
        assertEquals("6001", results.single().getString("raw_code"))
    }

    @Test
    fun orderOfAnotherPayWayIsRefusedAsUnsupported() {
        pay("""{"data":{"sdk_info":{"url":"order_info=1","sign":"s1"},"trade_info":{"way":1}}}""")

        assertEquals(listOf("error This payment method is not supported"), events)
        assertEquals(4, results.single().getInt("code"))
    }
}
