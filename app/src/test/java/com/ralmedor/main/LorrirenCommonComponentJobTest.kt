package com.ralmedor.main

import cn.lorriren.network.HostData
import cn.lorriren.sdkcommon.di.DiSdkCommon
import cn.lorriren.user.domain.provider.ITokenProvider
import cn.lorriren.utils.CtxUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The common SDK graph (DaggerSdkCommonComponent) that DiSdkCommon creates and releases per space. */
@RunWith(RobolectricTestRunner::class)
class LorrirenCommonComponentJobTest {
    private val token = object : ITokenProvider {
        override fun getHeaders(): MutableMap<String, String> = mutableMapOf()
        override fun refresh() {}
    }

    @Test
    fun componentIsCreatedOncePerSpaceAndReleased() {
        CtxUtil.setContext(RuntimeEnvironment.getApplication())
        val di = DiSdkCommon("user-1")
        val hosts = HostData("https://api.test", "https://res.test")

        val my = di.createComponent(0L, token, hosts)
        assertTrue(my.spaceContext.isMy)
        assertSame(my, di.getComponent(0L))
        assertSame(my.localMediaStore, my.localMediaStore)
        assertEquals(42L, di.createComponent(42L, token, hosts).spaceContext.spaceId)
        assertThrows(IllegalStateException::class.java) { di.createComponent(0L, token, hosts) }
        assertThrows(NullPointerException::class.java) { di.createComponent(7L, token, HostData("", "https://res.test")) }

        di.releaseComponent(0L)
        assertNull(di.getComponent(0L))
        assertNotSame(my, di.createComponent(0L, token, hosts))
    }
}
