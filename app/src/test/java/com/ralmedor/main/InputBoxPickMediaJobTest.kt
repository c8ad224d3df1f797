package com.ralmedor.main

import android.graphics.Bitmap
import com.bytedance.pippit.inputbox.widget.AttachmentState
import com.mimenix.media.PPMediaPickerResult
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

@RunWith(RobolectricTestRunner::class)
class InputBoxPickMediaJobTest {

    private fun pictureItem(name: String): PPMediaPickerResult.MediaItem {
        val picture = File(RuntimeEnvironment.getApplication().filesDir, name)
        picture.outputStream().use { Bitmap.createBitmap(64, 32, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        return PPMediaPickerResult.MediaItem(
            path = picture.path, name = picture.name, fileType = PPMediaPickerResult.FileType.IMAGE,
            size = picture.length(), width = 64, height = 32,
        )
    }

    @Test
    fun aPickedPictureJoinsTheInputAndAReplacingPictureTakesItsPlace() {
        val page = openHomeInputBox()
        val item = pictureItem("kite.png")
        // The album panel's pick with no pending replacement: the fragment adds the media.
        page.onReplaceMediaPicked("image", listOf(item))
        val state = { page.viewModel.currentState }
        assertTrue(idleMainUntil { state().attachments.singleOrNull()?.localPath == item.path })
        // No upload server answers: the pipeline marks the attachment failed, and it stays in the input.
        assertTrue(idleMainUntil { state().attachments.singleOrNull()?.state == AttachmentState.UPLOAD_FAILED })
        assertFalse(state().isUploading)
        val targetId = state().attachments.single().id
        // The replace picker's answer: the new picture keeps the replaced attachment's id.
        val replacement = pictureItem("sea.png")
        page.replaceAttachment(targetId, listOf(replacement))
        assertTrue(idleMainUntil { state().attachments.singleOrNull()?.localPath == replacement.path })
        assertEquals(targetId, state().attachments.single().id)
        // The pipeline's answers come under that id: with no upload server the replacement ends failed, not loading.
        assertTrue(idleMainUntil { state().attachments.single().state == AttachmentState.UPLOAD_FAILED })
        assertFalse(state().isUploading)
    }
}
