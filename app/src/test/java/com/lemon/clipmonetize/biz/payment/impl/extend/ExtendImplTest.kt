package com.lemon.clipmonetize.biz.payment.impl.extend

import com.lemon.clipmonetize.biz.payment.api.data.PaymentInfo
import com.lemon.clipmonetize.biz.payment.api.data.ProductType
import com.lemon.lv.clipmonetize.platform.IKMPInfraDependency
import com.lemon.lv.clipmonetize.platform.KMPInfraDependencyService
import org.junit.Assert.assertNull
import org.junit.Test

class ExtendImplTest {
    @Test
    fun nullBenefitTargetGivesNoTargetIdInsteadOfThrowing() {
        KMPInfraDependencyService.setDependency(IKMPInfraDependency())
        val info = PaymentInfo("session", ProductType.consumables, "product", "sku")
        info.orderInfo.targetId = "old"
        ExtendImpl.reportEvent("""{"data":{"benefit_target":null}}""", info)
        assertNull(info.orderInfo.targetId)
    }
}
