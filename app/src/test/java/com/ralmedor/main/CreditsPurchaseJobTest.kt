package com.ralmedor.main

import android.view.ViewGroup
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
class CreditsPurchaseJobTest {

    @Test
    fun buyingCreditsFromTheRechargePageEndsUnpaid() {
        startMainAndAgree()
        startComposeResources()
        // The pay results that the view model reports, as the app's event log takes them.
        val payResults = mutableListOf<String>()
        TeaAgent.registerGlobalEventCallback(GlobalEventCallback { _, tag, _, _, _, _, ext ->
            if (tag == "vip_reminder_pay_result") payResults += JSONObject(ext!!).optString("action")
        })
        // A credits price list that the product service fetched earlier (its cache, under the page's scene "").
        ProductCache.setValue("", """{"ret":"0","response":"{\"price_list\":[{\"product_id\":\"c100\",\"sku_id\":\"c100\",\"amount\":1299,\"number\":100}]}"}""")
        val screen = openRoute("//commerce_page/credits_recharge", CommercePageActivity::class.java)
        val content = screen.findViewById<ViewGroup>(android.R.id.content)
        // The first commit's CreditsRechargeContent shows the cached list's product in its grid, the agreement and
        // the purchase button. The user taps the product's card, ticks the agreement and taps the purchase button.
        assertTrue(idleMainUntil { idleFramesUntil { layOutCompose(content); tapComposeText(content, "100") } })
        assertTrue(tapComposeText(content, "Credit payment agreement"))
        idleMainUntil { true }
        assertTrue(tapComposeText(content, "Credits center top up"))
        // The pay stand-in answers unpaid: the purchase ends in the view model's failed handler, which reports it.
        assertTrue(payResults.toString(), idleMainUntil { idleFramesUntil { payResults.isNotEmpty() } })
        assertEquals(listOf("credit_pay_fail"), payResults)
    }
}
