package com.lemon.clipmonetize.biz.commerce_page.base.retention

import org.junit.Assert.assertEquals
import org.junit.Test

class SubscriptionCancelRetentionTest {
    @Test
    fun fiftyFivePercentOffShowsFourPointFive() {
        assertEquals("4.5", createRetentionOffer(1000, 450)!!.formatDiscount())
    }
}
