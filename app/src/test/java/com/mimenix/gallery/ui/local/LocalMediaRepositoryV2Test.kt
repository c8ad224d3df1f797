package com.mimenix.gallery.ui.local

import android.net.Uri
import com.mimenix.gallery.api.local.repo.model.LocalMediaData
import com.mimenix.gallery.ui.GalleryParams
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LocalMediaRepositoryV2Test {

    private fun image(path: String, mimeType: String) = LocalMediaData(
        LocalMediaData.Type.IMAGE, 1, Uri.EMPTY, path, 0, 0, mimeType, 1, 1, 1, 0, "", 0, "", 0
    )

    @Test
    fun aGalleryForJpegAndVideoShowsNoPng() {
        val repo = LocalMediaRepositoryV2(CoroutineScope(Dispatchers.Unconfined))
        repo.params = GalleryParams.Builder().build().apply { mediaTypeFlags = 0x10001 }
        val jpg = image("/a.jpg", "image/jpeg")
        val shown = with(repo) { listOf(jpg, image("/b.png", "image/png")).filterMedia() }
        assertEquals(listOf(jpg), shown)
    }
}
