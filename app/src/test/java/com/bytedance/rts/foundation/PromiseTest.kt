package com.bytedance.rts.foundation

import android.app.Application
import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PromiseTest {
    @Test
    fun resolvingRunsTheQueuedCallbacksOnTheThreadLooper() {
        ThreadLocalLooper.threadLocal.set(RTSMessageLooper(Looper.getMainLooper()))
        var resolve: ((Int) -> Unit)? = null
        val promise = Promise<Int> { res, _ -> resolve = res }
        val seen = mutableListOf<Any?>()
        promise.thenCallbacks.add { state, value, _ -> seen.add(state); seen.add(value) }

        resolve!!(7)
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf<Any?>(PromiseStates.RESOLVED, 7), seen)
        assertTrue(promise.thenCallbacks.isEmpty())
    }

    @Test
    fun aThrowingExecutorRejectsThePromise() {
        val error = IllegalStateException("boom")
        val promise = Promise<Int> { _, _ -> throw error }

        assertEquals(PromiseStates.REJECTED, promise.state)
        assertSame(error, promise.reason)
    }
}
