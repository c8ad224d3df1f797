package com.ralmedor.main

import android.app.AlertDialog
import android.content.DialogInterface
import com.zenlafen.react.bridge.Callback
import com.zenlafen.react.bridge.JavaOnlyMap
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class InfoPanelLynxJobTest {

    @Test
    fun aLynxPageShowsAnInfoPanelThatAnswersWhenClosed() {
        val lynx = openLynxPage()
        var answer = ""
        lynx.call("pippit.showInfoPanel", JavaOnlyMap.of("title", "About credits", "content", "Credits renew monthly"), Callback { answer = it.toList().toString() })
        assertTrue(idleMainUntil { ShadowDialog.getLatestDialog()?.isShowing == true })
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(shadowOf(dialog).message == "Credits renew monthly")
        assertTrue(dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick())
        assertTrue(answer, idleMainUntil { "success" in answer })
    }
}
