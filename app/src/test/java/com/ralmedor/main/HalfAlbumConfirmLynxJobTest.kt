package com.ralmedor.main

import android.Manifest
import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore.Files.FileColumns
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.zenlafen.react.bridge.Callback
import com.zenlafen.react.bridge.JavaOnlyMap
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class HalfAlbumConfirmLynxJobTest {

    /** The device's media store holding one picture, as the album's query reads it. */
    class OnePictureMediaStore : ContentProvider() {
        override fun onCreate() = true
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, order: String?): Cursor {
            val row = mapOf(
                FileColumns._ID to 1L, FileColumns.DATA to picture.path, FileColumns.MEDIA_TYPE to FileColumns.MEDIA_TYPE_IMAGE,
                FileColumns.DISPLAY_NAME to picture.name, FileColumns.MIME_TYPE to "image/png", FileColumns.SIZE to picture.length(),
                FileColumns.WIDTH to 64, FileColumns.HEIGHT to 32, FileColumns.DATE_MODIFIED to 1L,
            )
            val columns = projection ?: row.keys.toTypedArray()
            return MatrixCursor(columns).apply { addRow(columns.map { row[it] }) }
        }
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0

        companion object {
            lateinit var picture: File
        }
    }

    /** The clickable Compose nodes under [root], in the order the content composes them. */
    private fun clickables(root: View): List<SemanticsNode> = when (root) {
        is ViewRootForTest -> {
            fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::all)
            all(root.semanticsOwner.unmergedRootSemanticsNode).filter { it.config.getOrNull(SemanticsActions.OnClick) != null }
        }
        is ViewGroup -> (0 until root.childCount).flatMap { clickables(root.getChildAt(it)) }
        else -> emptyList()
    }

    private fun SemanticsNode.showsText(): Boolean =
        config.getOrNull(SemanticsProperties.Text) != null || children.any { it.showsText() }

    @Test
    fun aPictureTickedInTheHalfAlbumIsConfirmedToThePage() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO
        )
        OnePictureMediaStore.picture = File(app.filesDir, "kite.png").apply {
            outputStream().use { Bitmap.createBitmap(64, 32, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        Robolectric.setupContentProvider(OnePictureMediaStore::class.java, "media")
        val lynx = openLynxPage()
        var answer = ""
        lynx.call("pippit.openHalfAlbumPanel", JavaOnlyMap.of("type", 0), Callback { answer = it.toList().toString() })
        val album = { lynx.page.supportFragmentManager.findFragmentByTag("half_album_panel")?.view }
        // The album shows the picture as a cell (a clickable with no text, unlike the entries and the confirm).
        var cell: SemanticsNode? = null
        assertTrue(idleMainUntil {
            album()?.let(::layOutCompose)
            cell = album()?.let(::clickables)?.firstOrNull { !it.showsText() }
            cell != null
        })
        cell!!.config[SemanticsActions.OnClick].action!!.invoke()
        // The selection bar's confirm, composed last, is enabled once the picture is ticked.
        var confirm: SemanticsNode? = null
        assertTrue(idleMainUntil {
            album()?.let(::layOutCompose)
            confirm = album()?.let(::clickables)?.lastOrNull()
                ?.takeIf { it.showsText() && it.config.getOrNull(SemanticsProperties.Disabled) == null }
            confirm != null
        })
        confirm!!.config[SemanticsActions.OnClick].action!!.invoke()
        // The picture becomes a material, and the page gets it with the confirm.
        assertTrue(idleMainUntil { answer.isNotEmpty() })
        assertTrue(answer, "confirm" in answer && "kite.png" in answer)
    }
}
