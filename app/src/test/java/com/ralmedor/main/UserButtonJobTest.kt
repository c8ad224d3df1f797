package com.ralmedor.main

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
            assertTrue(idleFramesUntil { user.hasOnClickListeners() })
            val shadow = shadowOf(activity)
            while (shadow.nextStartedActivity != null) Unit
            assertTrue(user.performClick())
            shadowOf(android.os.Looper.getMainLooper()).idle()
            assertEquals(LoginActivity::class.java.name, shadow.nextStartedActivity?.component?.className)
        }
    }
}
