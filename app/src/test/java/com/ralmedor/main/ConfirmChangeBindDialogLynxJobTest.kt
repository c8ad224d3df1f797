package com.ralmedor.main

import com.bytedance.dreamina.ui.R
import com.zenlafen.react.bridge.Callback
import com.zenlafen.react.bridge.JavaOnlyMap
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class ConfirmChangeBindDialogLynxJobTest {

    @Test
    fun theChangeBindDialogAnswersWhichButtonWasTapped() {
        val lynx = openLynxPage()
        var answer = ""
        val data = JavaOnlyMap.of("title", "t", "content1", "a", "isContentBold1", true, "content2", "b",
            "confirmButtonText", "ok", "cancelButtonText", "no")
        lynx.call("pippit.confirmChangeBindDialog", data, Callback { answer = it.toList().toString() })
        val shown = idleMainUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertTrue(answer, shown)
        assertTrue(ShadowDialog.getLatestDialog().findViewById<android.view.View>(R.id.dd_btn_positive).performClick())
        assertTrue(idleMainUntil { "isConfirm" in answer })
        assertTrue(answer, "\"isConfirm\":true" in answer)
    }
}
