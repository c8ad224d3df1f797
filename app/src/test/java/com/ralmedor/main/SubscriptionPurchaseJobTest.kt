package com.ralmedor.main

import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.CommercePageActivity
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.page.subscription.viewmodel.SubscriptionIntent
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.page.subscription.viewmodel.SubscriptionViewModel
import com.lemon.clipmonetize.biz.product_service.ProductCache
import com.bytedance.sdk.account.impl.BDAccountDelegate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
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
        // A VIP price list that the product service fetched earlier (its cache, under the page's scene "vip").
        ProductCache.setValue("vip", """{"ret":"0","response":"{\"all_price_list\":[{\"product_id\":\"vip_month\",\"sku_id\":\"vip_month\",\"level\":\"standard\",\"price_type\":\"auto\",\"total_amount\":999}]}"}""")
        val screen = openRoute("//commerce_page/subscription", CommercePageActivity::class.java)
        // The page's view model as SubscriptionPage makes it for the route; its init loads the cached list.
        val model = SubscriptionViewModel(emptyMap(), emptyMap())
        assertTrue(idleMainUntil { model.currentState.currentSku != null })
        val plan = model.currentState.currentSku!!
        assertEquals("vip_month", plan.productId)
        val loading = mutableListOf<Boolean>()
        val watch = MainScope()
        watch.launch(Dispatchers.Main.immediate) { model.state.collect { loading += it.isLoading } }
        // Signed in (the sign-in stand-in's test call), the agreement ticked: the payment checks pass.
        BDAccountDelegate.signInForTest()
        model.setIntent(SubscriptionIntent.AgreementCheckedChange(true))
        model.setIntent(SubscriptionIntent.ClickPurchase(plan, screen))
        // The pay stand-in answers unpaid: the payment starts (loading), then ends in the view model's failed or
        // cancelled handler, which clears the loading and the paying flag.
        assertTrue(loading.toString(), idleMainUntil { loading.indexOf(true) in 0 until loading.lastIndexOf(false) })
        watch.cancel()
        assertEquals(false, model.currentState.isLoading)
        assertEquals(false, model.isPaying)
        assertEquals(false, model.currentState.isPaying)
    }
}
