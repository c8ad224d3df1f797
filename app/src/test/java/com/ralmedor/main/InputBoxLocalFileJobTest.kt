package com.ralmedor.main

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.bytedance.pippit.inputbox.upload.MaterialType
import com.bytedance.pippit.inputbox.widget.AttachmentState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class InputBoxLocalFileJobTest {

    @Test
    fun aFilePickedInTheDocumentPickerJoinsTheInputAsAFileAttachment() {
        val page = openHomeInputBox()
        // The input box asks the system's document picker for files.
        page.openLocalFilePicker(requiresMaterialUpload = false)
        val screen = shadowOf(page.requireActivity())
        assertTrue(idleMainUntil { screen.peekNextStartedActivityForResult() != null })
        val picker = screen.peekNextStartedActivityForResult().intent
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.action)
        // The picker answers with a text file of the app's cache.
        val notes = File(RuntimeEnvironment.getApplication().cacheDir, "notes.txt").apply { writeText("a red kite over the sea") }
        screen.receiveResult(picker, Activity.RESULT_OK, Intent().setData(Uri.fromFile(notes)))
        // The input box copies it into its own cache folder, and it joins the input as a file attachment.
        val state = { page.viewModel.currentState }
        assertTrue(idleMainUntil { state().attachments.singleOrNull()?.fileName == "notes.txt" })
        val attachment = state().attachments.single()
        assertEquals(MaterialType.FILE.value, attachment.type)
        assertEquals("a red kite over the sea", File(attachment.localPath!!).readText())
        // No upload server answers: the pipeline marks it failed, and it stays in the input.
        assertTrue(idleMainUntil { state().attachments.singleOrNull()?.state == AttachmentState.UPLOAD_FAILED })
        assertFalse(state().isUploading)
    }
}
