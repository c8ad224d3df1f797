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
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class SubscriptionPurchaseJobTest {

    @Test
    fun aGuestIsAskedToSignInFirstAndASignedInSubscriptionEndsUnpaid() {
        startMainAndAgree()
        startComposeResources()
        // The view model's pay checks, pay start and pay outcomes, as the app's event log takes its VIP page reports.
        val payReports = mutableListOf<String>()
        TeaAgent.registerGlobalEventCallback(GlobalEventCallback { _, tag, _, _, _, _, ext ->
            val report = if (tag == "vip_page" || tag == "vip_page_status") JSONObject(ext!!) else null
            val action = report?.optString("action").orEmpty()
            if (action.startsWith("pay_check_") || action == "pay_start") payReports += "$action:${report!!.optInt("result")}"
            if (action.startsWith("vip_pay_")) payReports += action
        })
        // A VIP price list that the product service fetched earlier (its cache, under the page's scene "vip").
        ProductCache.setValue("vip", """{"ret":"0","response":"{\"all_price_list\":[{\"product_id\":\"vip_month\",\"sku_id\":\"vip_month\",\"level\":\"standard\",\"price_type\":\"auto\",\"total_amount\":999}]}"}""")
        val screen = openRoute("//commerce_page/subscription", CommercePageActivity::class.java)
        val content = screen.findViewById<ViewGroup>(android.R.id.content)
        // The page's own SubscriptionViewModel loads the cached list and the page shows its plan; the user ticks
        // the agreement and, signed out, taps the plan, which chooses it and starts the payment through the checks.
        assertTrue(composeTexts(content).toString(), idleMainUntil { idleFramesUntil { "standard · " in composeTexts(content) } })
        assertTrue(tapComposeText(content, "Credit payment agreement"))
        assertTrue(idleFramesUntil { tapComposeText(content, "standard · ") })
        // The guest check's login popup shows (the page's common dialog); the user touches its later button.
        assertTrue(idleMainUntil { idleFramesUntil {
            ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.let { popup ->
                "Subscribe login description" in composeTexts(popup.window!!.decorView) &&
                    touchComposeText(popup.window!!.decorView, "Common later")
            } == true
        } })
        // The popup closes and the payment stops at the login check: it never starts.
        assertTrue(idleMainUntil { idleFramesUntil { !ShadowDialog.getLatestDialog().isShowing } })
        assertEquals(listOf("pay_check_agreement:1", "pay_check_login:0"), payReports)
        // Signed in (the sign-in stand-in's test call), the same tap passes the checks and the payment starts; the pay
        // stand-in answers unpaid, and the payment ends in the view model's failed handler, which reports it.
        BDAccountDelegate.signInForTest()
        // A moment later: the plan button drops a second tap within half a second (of the system clock).
        Thread.sleep(500)
        assertTrue(idleFramesUntil { tapComposeText(content, "standard · ") })
        assertTrue(payReports.toString(), idleMainUntil { idleFramesUntil { payReports.any { it.startsWith("vip_pay_") } } })
        assertEquals(
            listOf("pay_check_agreement:1", "pay_check_login:0", "pay_check_agreement:1", "pay_check_login:1",
                "pay_check_plan_change:1", "pay_start:0", "vip_pay_fail"),
            payReports,
        )
    }
}
