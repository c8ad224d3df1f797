package com.ralmedor.main

import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Looper
import android.view.ViewGroup
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.ralmedor.htmlimage.Html5ImagePreviewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class DeveloperInputRowJobTest {

    private val app get() = RuntimeEnvironment.getApplication()

    /** Taps the 生态 group's input row titled [title]: its input dialog shows, with OK and Cancel. */
    private fun openInputRow(groups: RecyclerView, title: String): AlertDialog {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        developerRow(groups, 2, title).performClick()
        val dialog = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        assertEquals("OK", dialog.getButton(DialogInterface.BUTTON_POSITIVE).text.toString())
        assertEquals("Cancel", dialog.getButton(DialogInterface.BUTTON_NEGATIVE).text.toString())
        return dialog
    }

    /** Types [text] into the dialog's input and taps OK. */
    private fun confirm(dialog: AlertDialog, text: String) {
        (dialog.findViewById<ViewGroup>(android.R.id.custom).getChildAt(0) as EditText).setText(text)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The button's answer waits behind the dialog's next frame.
        assertTrue(idleFramesUntil { !dialog.isShowing })
    }

    @Test
    fun theInputRowsOpenTheirDialogAndTheHtml5RowOpensThePreviewOfAnHttpsLink() {
        val groups = openDeveloperPage(startMainAndAgree())
        for (title in listOf("创建通知栏DeepLink", "打开视频编辑草稿")) {
            val dialog = openInputRow(groups, title)
            dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
            assertTrue(idleFramesUntil { !dialog.isShowing })
        }
        // A link that is not https: the row's own toast, and nothing opens.
        confirm(openInputRow(groups, "打开Html5图片预览"), "http://example.com/page.html")
        assertEquals("请输入有效的html链接", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(app).nextStartedActivity)
        // An https link opens the html5 preview screen with that link (the row takes a second tap after half a
        // second of the wall clock, which its debounce reads).
        Thread.sleep(600)
        confirm(openInputRow(groups, "打开Html5图片预览"), "https://example.com/page.html")
        assertTrue(idleMainUntil { shadowOf(app).peekNextStartedActivity() != null })
        val started = shadowOf(app).nextStartedActivity
        assertEquals(Html5ImagePreviewActivity::class.java.name, started.component?.className)
        assertEquals("https://example.com/page.html", started.getStringExtra("html_url"))
    }
}
