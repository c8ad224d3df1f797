package com.android.ttcjpaysdk.integrated.sign.counter

import android.app.Activity
import android.app.Application
import android.os.Looper
import android.webkit.WebView
import com.android.ttcjpaysdk.base.CJPayCallBackCenter
import com.android.ttcjpaysdk.integrated.sign.counter.activity.SignCounterActivity
import com.android.ttcjpaysdk.integrated.sign.counter.provider.IntegratedSignCounterProvider
import com.android.ttcjpaysdk.ttcjpayapi.TTCJPayObserver
import com.android.ttcjpaysdk.ttcjpayapi.TTCJPayResult
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.lang.ref.WeakReference
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SignCounterJobTest {
    private val results = mutableListOf<Int>()

    @Test
    fun signCounterOpensAndEndsWith109WhenTheSignCannotBeCreated() {
        CJPayCallBackCenter.getInstance().setObserver(object : TTCJPayObserver {
            override fun onWebViewInit(webView: WeakReference<WebView>?) {}
            override fun onPayCallback(result: TTCJPayResult) { results.add(result.code) }
            override fun onMonitor(action: String?, code: Int, logExtra: JSONObject?) {}
        })
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        IntegratedSignCounterProvider().showCounter(host, JSONObject().put("app_id", "app").put("merchant_id", "m"))
        val intent = shadowOf(host).nextStartedActivity
        assertEquals(SignCounterActivity::class.java.name, intent.component?.className)

        // No pay server answers sign_create: the counter reports 109 and closes itself.
        val counter = Robolectric.buildActivity(SignCounterActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        assertTrue(counter.isFinishing)
        assertEquals(listOf(109), results)
    }
}
