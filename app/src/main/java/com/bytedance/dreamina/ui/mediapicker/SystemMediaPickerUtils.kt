package com.bytedance.dreamina.ui.mediapicker

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.webkit.MimeTypeMap
import androidx.activity.ComponentActivity
import com.bytedance.dreamina.utils.component.ActivityForResultProxy
import java.io.File

/**
 * Picks media through the system's content picker, started by the activity's registered
 * ActivityForResultProxy. mediaType is 0 for images, 1 for videos and 2 for both. Each picked item
 * is copied into the app's cache, so the listener gets a file path as well as the content uri.
 * A context that is no activity with a registered proxy answers onPickFailed; a picker closed
 * without a pick answers onCancel.
 */
object SystemMediaPickerUtils {
    private const val CACHE_DIR = "system_media_picker"

    fun openMediaPicker(context: Context, mediaType: Int, isCombinationVideo: Boolean, listener: MediaPickListener) =
        pickMedia(context, mediaType, false, listener)

    fun pickMedia(context: Context, mediaType: Int, allowMultiple: Boolean, mediaPickListener: MediaPickListener) {
        val activity = context.findComponentActivity()
        val proxy = activity?.let { ActivityForResultProxy.get(it) }
        if (activity == null || proxy == null) {
            mediaPickListener.onPickFailed()
            return
        }
        val intent = Intent(Intent.ACTION_GET_CONTENT).apply {
            addCategory(Intent.CATEGORY_OPENABLE)
            type = when (mediaType) {
                0 -> "image/*"
                1 -> "video/*"
                else -> "*/*"
            }
            if (mediaType != 0 && mediaType != 1) {
                putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("image/*", "video/*"))
            }
            putExtra(Intent.EXTRA_ALLOW_MULTIPLE, allowMultiple)
        }
        mediaPickListener.onStart()
        proxy.launch(intent) { result ->
            val data = result.data
            if (result.resultCode != Activity.RESULT_OK || data == null) {
                mediaPickListener.onCancel()
                return@launch
            }
            val uris = data.clipData?.let { clip -> List(clip.itemCount) { clip.getItemAt(it).uri } }
                ?: listOfNotNull(data.data)
            if (uris.isEmpty()) {
                mediaPickListener.onCancel()
                return@launch
            }
            val appContext = activity.applicationContext
            val mainHandler = Handler(Looper.getMainLooper())
            // Copying may take a while for videos, so it runs off the main thread; the listener is
            // answered on the main thread.
            Thread {
                val medias = uris.mapIndexed { index, uri -> toMedia(appContext, uri, index) }
                mainHandler.post { mediaPickListener.onMediaSelected(medias) }
            }.start()
        }
    }

    private fun toMedia(context: Context, uri: Uri, index: Int): SystemGalleryMedia {
        val mimeType = context.contentResolver.getType(uri)
        val format = MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType)
        val path = runCatching {
            val dir = File(context.cacheDir, CACHE_DIR).apply { mkdirs() }
            val file = File(dir, "${System.currentTimeMillis()}_$index" + (format?.let { ".$it" } ?: ""))
            context.contentResolver.openInputStream(uri)?.use { input ->
                file.outputStream().use { output -> input.copyTo(output) }
            } ?: return@runCatching null
            file.absolutePath
        }.getOrNull()
        val type = if (mimeType?.startsWith("video") == true) 1 else 0
        return SystemGalleryMedia(uri = uri, path = path, type = type, mineType = mimeType, format = format)
    }

    private fun Context.findComponentActivity(): ComponentActivity? {
        var current: Context? = this
        while (current is ContextWrapper) {
            if (current is ComponentActivity) return current
            current = current.baseContext
        }
        return null
    }
}
