package com.bytedance.account.sdk.login.config

import com.bytedance.account.sdk.login.InitParams
import org.junit.Assert.assertNull
import org.junit.Test

class ChangeMobileFlowConfigTest {

    @Test
    fun subclassCanBeCreated() {
        InitParams::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, InitParams())
        val config = object : ChangeMobileFlowConfig() {}
        assertNull(config.tag)
    }
}
