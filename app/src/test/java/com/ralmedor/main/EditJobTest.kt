package com.ralmedor.main

import android.graphics.Bitmap
import android.view.View
import com.mimenix.enginestandin.EngineStructStandIn
import com.mimenix.gallery.local.MediaData
import com.ralmedor.edit.EditActivity
import com.ralmedor.edit.R
import com.ralmedor.host.utils.GalleryImpl
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import java.io.File

// The album session writes the engine's swig structs (VideoParam's size): they run on the engine struct stand-in.
@RunWith(EngineStructStandIn.Runner::class)
class EditJobTest {

    @Test
    fun pickedMediaOpenTheEditorOnTheEditRoute() {
        // The main screen's endless compose animations need paused frames.
        ShadowChoreographer.setPaused(true)
        Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
            val activity = controller.get()
            tapAgreeAndFinishLaunch()
            val shadow = shadowOf(activity)
            while (shadow.nextStartedActivity != null) Unit
            // A photo as the gallery hands it on: a real file, so the album scene reads it as a photo.
            val photo = File(activity.cacheDir, "edit_job_photo.png")
            photo.outputStream().use { Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
            GalleryImpl.startGallery(activity, listOf(MediaData(path = photo.path)), null)

            val started = shadow.nextStartedActivity
            assertEquals(EditActivity::class.java.name, started?.component?.className)
            assertEquals("album", started!!.getStringExtra("key_edit_scene"))
            assertArrayEquals(arrayOf(photo.path), started.getStringArrayExtra("key_media_path_list"))

            val screen = Robolectric.buildActivity(EditActivity::class.java, started).setup().get()
            assertTrue(screen.findViewById<View>(R.id.edit_activity_layout)!!.isShown)
            // The editor's top bar is up: its back button is inflated into the top bar container.
            assertTrue(screen.findViewById<View>(R.id.btnBack)!!.isShown)
            // The session is prepared and checked: with no native engine, the session's draft has no
            // sub drafts to play, so the editor fetches the resources again, reports the failure and closes.
            assertTrue(screen.isFinishing)
        }
    }
}
