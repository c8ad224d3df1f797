package com.ralmedor.main

import android.widget.EditText
import com.bytedance.ralmedor.usercenter.feature.login.LoginActivity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class InputBoxEmptyPromptJobTest {

    @Test
    fun anEmptyPromptOffersNoSendControl() {
        val page = openHomeInputBox()
        var field: EditText? = null
        assertTrue(idleFramesUntil { page.requireView().textField().also { field = it } != null })
        field!!.setText("a red kite over the sea")
        assertTrue(idleFramesUntil { "Send" in composeTexts(page.requireView()) })
        // Clearing the prompt withdraws the send control, so nothing can be sent.
        field!!.setText("")
        assertTrue(idleFramesUntil { "Send" !in composeTexts(page.requireView()) })
        assertFalse(page.viewModel.currentState.isConfirmEnabled)
        assertFalse(tapComposeText(page.requireView(), "Send"))
        val next = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity()
        assertNotEquals(LoginActivity::class.java.name, next?.component?.className)
    }
}
