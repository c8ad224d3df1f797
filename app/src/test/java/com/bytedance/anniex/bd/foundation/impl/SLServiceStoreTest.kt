package com.bytedance.anniex.bd.foundation.impl

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SLServiceStoreTest {
    private class Store(private val factories: Map<String, () -> IService?>) : SLServiceStore("test") {
        override fun getServiceFactory(serviceId: String) = factories[serviceId]
    }

    @Test
    fun factoryRunsOnceAndItsServiceIsCached() {
        var runs = 0
        val service = object : IService {}
        val store = Store(mapOf("a" to { runs++; service }))

        assertSame(service, store.getService("a"))
        assertSame(service, store.getService("a"))
        assertEquals(1, runs)
    }

    @Test
    fun factoryThatGaveNullIsNotRetried() {
        var runs = 0
        val store = Store(mapOf("b" to { runs++; null }))

        assertNull(store.getService("b"))
        assertNull(store.getService("b"))
        assertNull(store.getService("missing"))
        assertEquals(1, runs)
    }
}
