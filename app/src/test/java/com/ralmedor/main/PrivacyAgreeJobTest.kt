package com.ralmedor.main

import android.view.View
import com.bytedance.dreamina.utils.launch.DreaminaLauncher
import com.bytedance.dreamina.utils.launch.privacy.PrivacyManager
import com.ralmedor.and.R
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class PrivacyAgreeJobTest {

    @Test
    fun agreeingToThePrivacyDialogRunsTheLaunchAndShowsTheMainContent() {
        ShadowChoreographer.setPaused(true)
        Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
            val activity = controller.get()
            assertTrue(idleFramesUntil { ShadowDialog.getLatestDialog()?.isShowing == true })
            assertFalse(PrivacyManager.isPrivacyAccepted)
            val dialog = ShadowDialog.getLatestDialog()
            assertTrue(dialog.findViewById<View>(R.id.dd_btn_positive)!!.performClick())
            assertTrue(PrivacyManager.isPrivacyAccepted)
            assertTrue(idleMainUntil { DreaminaLauncher.allTasksComplete.value == true })
            assertTrue(idleFramesUntil {
                activity.findViewById<View>(R.id.main_default_pager)?.isAttachedToWindow == true &&
                    activity.findViewById<View>(R.id.tabs)?.isAttachedToWindow == true &&
                    activity.findViewById<View>(R.id.inspiration_explore_list)?.isAttachedToWindow == true
            })
        }
    }
}
