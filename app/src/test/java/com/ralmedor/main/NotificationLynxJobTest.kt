package com.ralmedor.main

import android.content.DialogInterface
import android.app.AlertDialog
import com.zenlafen.react.bridge.Callback
import com.zenlafen.react.bridge.JavaOnlyMap
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class NotificationLynxJobTest {

    @Test
    fun aLynxPageShowsANotificationThatAnswersTheTappedAction() {
        val lynx = openLynxPage()
        var answer = ""
        lynx.call("pippit.showNotification", JavaOnlyMap.of("title", "Video ready", "content", "Your video is done", "operation_content", "View"),
            Callback { answer = it.toList().toString() })
        assertTrue(idleMainUntil { ShadowDialog.getLatestDialog()?.isShowing == true })
        val button = (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE)
        assertTrue(button.text == "View" && button.performClick())
        assertTrue(answer, idleMainUntil { "confirm" in answer })
    }
}
