package com.ralmedor.main

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import com.bytedance.dreamina.activity.LynxActivity
import com.bytedance.ralmedor.inspiration.explore.InspirationExploreFooterState
import com.bytedance.ralmedor.inspiration.explore.InspirationExplorePageFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class InspirationFeedbackJobTest {

    @Test
    fun theEndOfTheInspirationFeedOpensTheFeedbackPage() {
        ShadowChoreographer.setPaused(true)
        Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
            val activity = controller.get()
            val explore = tapTab(activity, startToBottomBar(activity), "inspiration")
            val page = explore.childFragmentManager.fragments.filterIsInstance<InspirationExplorePageFragment>().first()
            val app = RuntimeEnvironment.getApplication()
            while (shadowOf(app).nextStartedActivity != null) Unit
            page.onFooterStateChanged(InspirationExploreFooterState.NO_MORE)
            (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            assertTrue(idleFramesUntil { shadowOf(app).peekNextStartedActivity() != null })
            val started = shadowOf(app).nextStartedActivity
            assertEquals(LynxActivity::class.java.name, started.component?.className)
            val uri = started.toUri(0)
            assertTrue(uri, uri.contains("feedback_extra=") && uri.contains("inspiration"))
        }
    }
}
