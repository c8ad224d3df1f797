package com.bytedance.sdk.account.settings

import org.junit.Assert.assertEquals
import org.junit.Test

class AccountHostSettingsManagerTest {
    @Test
    fun theInstalledDependSuppliesBothValues() {
        AccountHostSettingsManager.setSettingsDepend(object : IAccountHostSettingsDepend() {
            override fun getHostFlag(): Int = 3
            override fun getHostOption(): Int = 5
        })

        assertEquals(3, AccountHostSettingsManager.getDepend().getHostFlag())
        assertEquals(5, AccountHostSettingsManager.getDepend().getHostOption())
    }
}
