package com.ralmedor.main

import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.CommercePageActivity
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.page.credits_recharge.viewmodel.CreditsRechargeIntent
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.page.credits_recharge.viewmodel.CreditsRechargeViewModel
import com.lemon.clipmonetize.biz.product_service.ProductCache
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
class CreditsPurchaseJobTest {

    @Test
    fun buyingCreditsFromTheRechargePageEndsUnpaid() {
        startMainAndAgree()
        // A credits price list that the product service fetched earlier (its cache, under the page's scene "").
        ProductCache.setValue("", """{"ret":"0","response":"{\"price_list\":[{\"product_id\":\"c100\",\"sku_id\":\"c100\",\"amount\":1299,\"number\":100}]}"}""")
        val screen = openRoute("//commerce_page/credits_recharge", CommercePageActivity::class.java)
        // The page's view model as CreditsRechargePage makes it for the route; its cached list loads as InitPage loads it.
        val model = CreditsRechargeViewModel()
        val purchasing = mutableListOf<Boolean>()
        val watch = MainScope()
        watch.launch(Dispatchers.Main.immediate) { model.state.collect { purchasing += it.isPurchasing } }
        model.loadCreditPriceList(useCache = true)
        assertTrue(idleMainUntil { model.currentState.selectedProductInfo != null })
        model.setIntent(CreditsRechargeIntent.ChangeAgreementStatus(true))
        model.setIntent(CreditsRechargeIntent.ClickPurchase(screen))
        // The pay stand-in answers unpaid: the purchase starts, then ends in the view model's failed handler.
        assertTrue(purchasing.toString(), idleMainUntil { purchasing.indexOf(true) in 0 until purchasing.lastIndexOf(false) })
        watch.cancel()
        assertEquals(false, model.currentState.isPurchasing)
        assertEquals(100, model.currentState.selectedProduct?.creditsCount)
    }
}
