package com.bytedance.salamander.anniex

import android.app.Application
import com.bytedance.android.anniex.base.depend.AnnieXRuntime
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AnnieXServiceCenterTest {
    private val popup = AnnieXPopupService()

    @After
    fun reset() {
        AnnieXRuntime.serviceFactoryProvider = AnnieXRuntime.ServiceFactoryProvider()
    }

    @Test
    fun hostServiceComesFromTheHostFactoryOnly() {
        var asked = 0
        AnnieXRuntime.serviceFactoryProvider = object : AnnieXRuntime.ServiceFactoryProvider() {
            override fun hostServiceFactory() = object : AnnieXSLServiceFactory() {
                @Suppress("UNCHECKED_CAST")
                override fun <T : IAnnieXService> getService(serviceId: String): T? {
                    asked++
                    return if (serviceId == AnnieXServiceName.popupService) popup as T else null
                }
            }
        }
        val center = AnnieXServiceCenter()

        assertSame(popup, center.getHostService<AnnieXPopupService>(AnnieXServiceName.popupService))
        assertSame(popup, center.getHostService<AnnieXPopupService>(AnnieXServiceName.popupService))
        assertEquals(1, asked)
        assertNull(center.getDefaultService<AnnieXPopupService>(AnnieXServiceName.popupService, false))
    }

    @Test
    fun urlResolvesToLynxByTagOrPrefixAndToWebByScheme() {
        val utils = AnnieXURLUtils.instance
        assertEquals(AnnieXSLEngineType.lynx, utils.resolveEngineType("sslocal://lynx_page?url=x"))
        assertEquals(AnnieXSLEngineType.lynx, utils.resolveEngineType("sslocal://lynxview_card/page"))
        assertEquals(AnnieXSLEngineType.web, utils.resolveEngineType("https://a.com/page"))
        assertEquals(AnnieXSLEngineType.unknow, utils.resolveEngineType("sslocal://other"))
        assertEquals("7", utils.getSchemaParam("sslocal://lynx_page?bid=7", "bid"))
    }
}
