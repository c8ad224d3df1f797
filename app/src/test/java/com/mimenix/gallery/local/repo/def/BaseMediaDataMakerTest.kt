package com.mimenix.gallery.local.repo.def

import android.database.MatrixCursor
import android.provider.MediaStore.MediaColumns
import com.mimenix.gallery.api.local.repo.model.LocalMediaData
import com.mimenix.gallery.api.local.repo.param.QueryParam
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BaseMediaDataMakerTest {

    @Test
    fun missingDatesFallBackToSecondsLikeTheColumns() = runBlocking {
        val file = File.createTempFile("shot", ".jpg")
        val cursor = MatrixCursor(arrayOf(
            MediaColumns._ID, MediaColumns.DATA, MediaColumns.SIZE, MediaColumns.DATE_ADDED,
            MediaColumns.DATE_MODIFIED, MediaColumns.DATE_TAKEN, MediaColumns.WIDTH, MediaColumns.HEIGHT,
            MediaColumns.MIME_TYPE, MediaColumns.BUCKET_ID, MediaColumns.BUCKET_DISPLAY_NAME, MediaColumns.RELATIVE_PATH
        ))
        cursor.addRow(arrayOf<Any?>(1L, file.path, 10L, null, null, null, 1, 1, "image/jpeg", 1, "DCIM", "DCIM/"))
        cursor.moveToFirst()

        val media = BaseMediaDataMaker().makeMedia(QueryParam(LocalMediaData.Type.IMAGE, emptyList()), cursor)!!

        assertEquals(file.lastModified() / 1000, media.lastModified)
        assertTrue(media.addTime <= System.currentTimeMillis() / 1000)
    }
}
