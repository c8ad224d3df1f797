package com.android.ttcjpaysdk.util

import android.app.Application
import com.android.ttcjpaysdk.base.CJPayHostInfo
import com.android.ttcjpaysdk.base.settings.CJPaySettingsManager
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CJDegradeUtilsTest {

    private fun degradeOnly(flag: String) {
        CJPayHostInfo.applicationContext = RuntimeEnvironment.getApplication()
        CJPaySettingsManager.getInstance()
            .putSetting("cjpay_degrade", """[{"bdpay_merchant_id":"m1","$flag":true}]""")
    }

    @Test
    fun withdrawCheckReadsTheWithdrawFlag() {
        degradeOnly("is_balance_withdraw_use_h5")
        assertTrue(CJDegradeUtils.getInstance().isWithdrawDegraded("m1", "a1"))
    }

    @Test
    fun rechargeCheckReadsTheRechargeFlag() {
        degradeOnly("is_balance_recharge_use_h5")
        assertTrue(CJDegradeUtils.getInstance().isRechargeDegraded("m1", "a1"))
    }

    @Test
    fun cardListCheckReadsTheCardListFlag() {
        degradeOnly("is_card_list_use_h5")
        assertTrue(CJDegradeUtils.getInstance().isCardListDegraded("m1", "a1"))
    }
}
