package com.mimenix.ug_base.lifecycle

import android.app.Activity
import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ActivityStackManagerTest {

    private class TestActivity(private val changing: Boolean) : Activity() {
        override fun isChangingConfigurations() = changing
    }

    @Test
    fun backgroundIsReportedAfterARotation() {
        val field = ActivityStackManager::class.java.getDeclaredField("stackLifecycleCallback\$delegate")
        field.isAccessible = true
        val callback = (field.get(null) as Lazy<*>).value as Application.ActivityLifecycleCallbacks
        var foreground = 0
        var background = 0
        ActivityStackManager.registerAppStatusListener(object : OnAppStatusListener {
            override fun onForeGround(activity: Activity, isFirstForeGround: Boolean) { foreground++ }
            override fun onForeGroundResume(activity: Activity, isFirstForeGround: Boolean) {}
            override fun onBackGround() { background++ }
        })

        // Start, rotate (the old activity stops while changing configurations, the new one starts),
        // then leave the app.
        callback.onActivityStarted(TestActivity(false))
        callback.onActivityStopped(TestActivity(true))
        val recreated = TestActivity(false)
        callback.onActivityStarted(recreated)
        callback.onActivityStopped(recreated)

        assertEquals(1, foreground)
        assertEquals(1, background)
    }
}
