package com.mimenix.core.image.thread

import android.app.Application
import com.google.common.util.concurrent.MoreExecutors
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TimeoutExecutorServiceProxyTest {
    @Test
    fun taskFinishedBeforeExecuteReturnsLeavesNothingToReport() {
        // The delegate runs the task at once, as a free pool thread may before execute returns.
        val proxy = TimeoutExecutorServiceProxy(MoreExecutors.newDirectExecutorService(), "test", 1000L)
        proxy.execute {}
        assertTrue(proxy.runnableInfos.isEmpty())
    }
}
