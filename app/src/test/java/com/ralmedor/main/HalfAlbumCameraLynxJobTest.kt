package com.ralmedor.main

import android.Manifest
import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import com.ralmedor.main.HalfAlbumConfirmLynxJobTest.OnePictureMediaStore
import com.zenlafen.react.bridge.Callback
import com.zenlafen.react.bridge.JavaOnlyMap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class HalfAlbumCameraLynxJobTest {

    @Test
    fun aPhotoTakenThroughTheCameraEntryIsConfirmedToThePage() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(
            Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_MEDIA_IMAGES,
            Manifest.permission.READ_MEDIA_VIDEO
        )
        OnePictureMediaStore.picture = File(app.filesDir, "kite.png").apply {
            outputStream().use { Bitmap.createBitmap(64, 32, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        Robolectric.setupContentProvider(OnePictureMediaStore::class.java, "media")
        // The device's camera app, which answers the capture intent.
        val camera = ComponentName("device.camera", "device.camera.Capture")
        shadowOf(app.packageManager).addActivityIfNotPresent(camera)
        shadowOf(app.packageManager).addIntentFilterForActivity(
            camera, IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE).apply { addCategory(Intent.CATEGORY_DEFAULT) }
        )
        val lynx = openLynxPage()
        var answer = ""
        lynx.call("pippit.openHalfAlbumPanel", JavaOnlyMap.of("type", 0), Callback { answer = it.toList().toString() })
        val album = { lynx.page.supportFragmentManager.findFragmentByTag("half_album_panel")?.view }
        assertTrue(idleMainUntil { album()?.let { layOutCompose(it); tapComposeText(it, "拍照") } == true })
        // The camera is asked for a photo into a file the app made, handed over by the app's file provider.
        val page = shadowOf(lynx.page)
        assertTrue(idleMainUntil { page.peekNextStartedActivityForResult() != null })
        val capture = page.peekNextStartedActivityForResult().intent
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.action)
        val photo = capture.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        assertEquals("content", photo.scheme)
        assertEquals(app.packageName + ".provider", photo.authority)
        // The camera writes its picture through that uri and answers done.
        app.contentResolver.openOutputStream(photo)!!.use {
            Bitmap.createBitmap(64, 32, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it)
        }
        page.receiveResult(capture, Activity.RESULT_OK, null)
        // The photo's file becomes a material, and the page gets it with the confirm.
        assertTrue(idleMainUntil { answer.isNotEmpty() })
        assertTrue(answer, "confirm" in answer && photo.lastPathSegment!! in answer)
    }
}
