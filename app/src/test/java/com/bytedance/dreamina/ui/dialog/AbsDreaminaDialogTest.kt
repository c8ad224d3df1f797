package com.bytedance.dreamina.ui.dialog

import android.app.Application
import androidx.activity.ComponentActivity
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AbsDreaminaDialogTest {
    @Test
    fun destroyingActivityDismissesNeverShownDialogWithoutThrowing() {
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        // build() binds the dialog to the activity, which cancels (and so dismisses) it on destroy.
        val dialog = DreaminaDialog.Builder().build(controller.get())

        controller.pause().stop().destroy()

        assertFalse(dialog.isShowing)
    }
}
