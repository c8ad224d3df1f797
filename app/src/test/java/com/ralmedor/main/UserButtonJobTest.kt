package com.ralmedor.main

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import com.bytedance.dreamina.utils.launch.DreaminaLauncher
import com.bytedance.ralmedor.usercenter.feature.login.LoginActivity
import com.ralmedor.and.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class UserButtonJobTest {

    @Test
    fun userButtonWithNobodySignedInOpensTheLoginScreen() {
        ShadowChoreographer.setPaused(true)
        Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
            val activity = controller.get()
            assertTrue(idleFramesUntil { ShadowDialog.getLatestDialog()?.isShowing == true })
            ShadowDialog.getLatestDialog().findViewById<View>(R.id.dd_btn_positive)!!.performClick()
            assertTrue(idleMainUntil { DreaminaLauncher.allTasksComplete.value == true })
            val user = activity.findViewById<View>(R.id.iv_user)!!
            // The user sees the button (it has its word, so it takes room) and taps it where it shows.
            assertTrue(idleFramesUntil { user.hasOnClickListeners() && user.isShown && user.width > 0 && user.height > 0 })
            val shadow = shadowOf(activity)
            while (shadow.nextStartedActivity != null) Unit
            val at = IntArray(2).also { user.getLocationInWindow(it) }
            val x = at[0] + user.width / 2f
            val y = at[1] + user.height / 2f
            val time = SystemClock.uptimeMillis()
            for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
                assertTrue(activity.dispatchTouchEvent(MotionEvent.obtain(time, time, action, x, y, 0)))
            }
            // The view performs its click after the touch, as frames go on.
            assertTrue(idleFramesUntil { shadow.peekNextStartedActivity() != null })
            assertEquals(LoginActivity::class.java.name, shadow.nextStartedActivity?.component?.className)
        }
    }
}
