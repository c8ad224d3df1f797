package com.ralmedor.main

import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.zenlafen.react.bridge.Callback
import com.zenlafen.react.bridge.JavaOnlyMap
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ToastLynxJobTest {

    private fun texts(view: View?): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun aLynxPageShowsAToastAndAnActionToastThatAnswersWhenTapped() {
        val lynx = openLynxPage()
        fun call(data: JavaOnlyMap, answer: Callback) = lynx.call("pippit.showToast", data, answer)

        call(JavaOnlyMap.of("toast_type", "toast", "content", "Saved"), Callback { })
        assertTrue(idleMainUntil {
            val toast = ShadowToast.getLatestToast()
            toast != null && ("Saved" == ShadowToast.getTextOfLatestToast() || "Saved" in texts(toast.view))
        })

        var answered = false
        call(JavaOnlyMap.of("toast_type", "action", "content", "Draft kept", "operation_content", "Open"), Callback { answered = true })
        assertTrue(idleMainUntil { ShadowDialog.getLatestDialog()?.isShowing == true })
        val dialog = ShadowDialog.getLatestDialog()
        val button = (dialog as? AlertDialog)?.getButton(DialogInterface.BUTTON_POSITIVE)
            ?: (dialog as android.app.AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE)
        assertTrue(button.text == "Open" && button.performClick())
        assertTrue(idleMainUntil { answered })
    }
}
