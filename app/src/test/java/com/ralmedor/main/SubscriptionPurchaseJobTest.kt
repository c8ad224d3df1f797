package com.ralmedor.main

import android.view.ViewGroup
import com.bytedance.sdk.account.impl.BDAccountDelegate
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.CommercePageActivity
import com.lemon.clipmonetize.biz.product_service.ProductCache
import com.ss.android.common.applog.GlobalEventCallback
import com.ss.android.common.applog.TeaAgent
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SubscriptionPurchaseJobTest {

    @Test
    fun subscribingToAPlanFromTheSubscriptionPageEndsUnpaid() {
        startMainAndAgree()
        startComposeResources()
        // The pay outcomes that the view model reports on the VIP page, as the app's event log takes them.
        val payResults = mutableListOf<String>()
        TeaAgent.registerGlobalEventCallback(GlobalEventCallback { _, tag, _, _, _, _, ext ->
            val action = if (tag == "vip_page") JSONObject(ext!!).optString("action") else ""
            if (action.startsWith("vip_pay_")) payResults += action
        })
        // A VIP price list that the product service fetched earlier (its cache, under the page's scene "vip").
        ProductCache.setValue("vip", """{"ret":"0","response":"{\"all_price_list\":[{\"product_id\":\"vip_month\",\"sku_id\":\"vip_month\",\"level\":\"standard\",\"price_type\":\"auto\",\"total_amount\":999}]}"}""")
        val screen = openRoute("//commerce_page/subscription", CommercePageActivity::class.java)
        val content = screen.findViewById<ViewGroup>(android.R.id.content)
        // Signed in (the sign-in stand-in's test call). The page's own SubscriptionViewModel loads the cached
        // list and the page shows its plan; the user ticks the agreement and taps the plan, which chooses it
        // and starts the payment through the view model's checks.
        BDAccountDelegate.signInForTest()
        assertTrue(composeTexts(content).toString(), idleMainUntil { idleFramesUntil { "standard · " in composeTexts(content) } })
        assertTrue(tapComposeText(content, "Credit payment agreement"))
        assertTrue(idleFramesUntil { tapComposeText(content, "standard · ") })
        // The pay stand-in answers unpaid: the payment ends in the view model's failed handler, which reports it.
        assertTrue(payResults.toString(), idleMainUntil { idleFramesUntil { payResults.isNotEmpty() } })
        assertEquals(listOf("vip_pay_fail"), payResults)
    }
}
