package com.ralmedor.main

import android.content.ComponentName
import android.content.Intent
import android.os.Bundle
import android.webkit.WebView
import com.android.ttcjpaysdk.base.CJPayCallBackCenter
import com.android.ttcjpaysdk.base.wxpay.CJWXPayEntryActivity
import com.android.ttcjpaysdk.ttcjpayapi.TTCJPayObserver
import com.android.ttcjpaysdk.ttcjpayapi.TTCJPayResult
import com.tencent.mm.opensdk.modelpay.PayResp
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.lang.ref.WeakReference

@RunWith(RobolectricTestRunner::class)
class WeChatPayAnswerJobTest {

    @Test
    fun weChatPaySuccessWithNoPaymentUnderWayPaysNothing() {
        agreePrivacyAndFinishLaunch()
        val results = mutableListOf<Int>()
        CJPayCallBackCenter.getInstance().setObserver(object : TTCJPayObserver {
            override fun onWebViewInit(webView: WeakReference<WebView>?) {}
            override fun onPayCallback(result: TTCJPayResult) { results.add(result.code) }
            override fun onMonitor(action: String?, code: Int, logExtra: JSONObject?) {}
        })
        // WeChat answers "paid" for an order that no WeChat payment of this app started.
        val answer = Bundle().also { PayResp().apply { errCode = 0; prepayId = "p1" }.toBundle(it) }
        val app = RuntimeEnvironment.getApplication()
        // The other app can start the entry only while the manifest exports it.
        assertTrue(app.packageManager.getActivityInfo(ComponentName(app, CJWXPayEntryActivity::class.java), 0).exported)
        val intent = Intent().setClassName(app, CJWXPayEntryActivity::class.java.name).putExtras(answer)
        val entry = Robolectric.buildActivity(CJWXPayEntryActivity::class.java, intent).setup().get()
        assertTrue(entry.isFinishing)
        assertEquals(emptyList<Int>(), results)
        assertNull(shadowOf(entry).nextStartedActivity)
    }
}
