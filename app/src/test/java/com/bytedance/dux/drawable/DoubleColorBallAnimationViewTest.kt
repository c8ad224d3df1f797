package com.bytedance.dux.drawable

import com.bytedance.dux.drawable.api.DoubleColorInitConfigServiceDefault
import com.bytedance.dux.drawable.api.IDoubleColorInitConfigService
import com.bytedance.news.common.service.manager.ServiceManager
import java.util.concurrent.atomic.AtomicInteger
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

class DoubleColorBallAnimationViewTest {
    @Test
    fun runOnceReturnsAfterLoaderThrew() {
        // The view's class init reads its colors from the registered config service.
        ServiceManager.registerService(IDoubleColorInitConfigService::class.java, DoubleColorInitConfigServiceDefault())
        val state = AtomicInteger(0)
        try {
            DoubleColorBallAnimationView.runOnce(state) { throw IllegalStateException("config service failed") }
        } catch (expected: IllegalStateException) {
        }

        // A throwing loader used to leave the state at 1, so the next call spun forever.
        val second = Thread { DoubleColorBallAnimationView.runOnce(state) {} }
        second.isDaemon = true
        second.start()
        second.join(2000)

        assertFalse("second runOnce still spinning", second.isAlive)
        assertEquals(2, state.get())
    }
}
