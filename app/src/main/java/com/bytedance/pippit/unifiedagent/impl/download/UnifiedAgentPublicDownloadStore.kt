/*
 * Copies a cached file into the shared Downloads folder and deletes the cached copy once a public
 * path is produced. From API 29 it inserts a pending MediaStore Downloads row, streams the bytes,
 * clears IS_PENDING and builds the returned path from the name the store kept. On older versions
 * it writes straight into the public Downloads directory under a unique "name (n).ext" file. Name
 * and MIME are first normalized through UnifiedAgentDownloadFileNames, and any failure is logged
 * and yields null.
 */
package com.bytedance.pippit.unifiedagent.impl.download

import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.webkit.MimeTypeMap
import androidx.annotation.RequiresApi
import com.bytedance.security.android.aopcheck.ContentResolverWrapper
import com.bytedance.security.android.aopcheck.PolarisFileInputStreamWrapper
import com.bytedance.security.android.aopcheck.PolarisFileOutputStreamWrapper
import com.bytedance.security.android.aopcheck.PolarisFileWrapper
import com.mimenix.log.BLog
import java.io.File

object UnifiedAgentPublicDownloadStore {

    private const val TAG = "UAPublicDownloadStore"

    fun getMimeType(fileName: String): String {
        // Lookup order is the shared table, then the platform MimeTypeMap, then
        // application/octet-stream; a name without an extension skips straight to the last.
        val extension = UnifiedAgentDownloadFileNames.getExtension(fileName)
            ?: return "application/octet-stream"
        return UnifiedAgentDownloadFileNames.getMimeTypeForExtension(extension)
            ?: MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)
            ?: "application/octet-stream"
    }

    fun copyToPublicDownloads(
        context: Context,
        cachePath: String,
        displayName: String,
        mime: String,
    ): String? {
        val source = PolarisFileWrapper(cachePath)
        // A missing source or a directory returns null without logging.
        if (!source.exists() || !source.isFile) return null
        val displayNameNoExt = UnifiedAgentDownloadFileNames.stripMarkdownExtension(displayName)
        // For example, "slides.pptx.md" with mime "text/markdown" is published as "slides.pptx"
        // with the pptx MIME, and "a.pdf" keeps the caller's mime.
        val mime2 = UnifiedAgentDownloadFileNames.resolveMimeType(displayNameNoExt, mime)
        return runCatching {
            val publicPath = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                copyToMediaStore(context, source, displayNameNoExt, mime2)
            } else {
                copyToLegacyDownloads(source, displayNameNoExt)
            }
            if (publicPath != null) {
                // The cache file is deleted only after a path exists, and a failed delete is
                // ignored, so the path is still returned.
                runCatching { source.delete() }
            }
            publicPath
        }.onFailure { throwable ->
            BLog.e(TAG, "copy to public downloads failed", throwable)
        }.getOrNull()
    }

    @RequiresApi(Build.VERSION_CODES.Q)
    private fun copyToMediaStore(
        context: Context,
        source: File,
        displayName: String,
        mime: String,
    ): String? {
        val resolver = context.contentResolver
        val values = ContentValues().apply {
            put(MediaStore.MediaColumns.DISPLAY_NAME, displayName)
            put(MediaStore.MediaColumns.MIME_TYPE, mime)
            // A pending entry stays hidden from other apps until its bytes are fully written.
            put(MediaStore.MediaColumns.IS_PENDING, 1)
            put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS)
        }
        // A null insert means no row exists, so there is nothing to clean up.
        val uri = resolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, values) ?: return null

        return runCatching {
            checkNotNull(ContentResolverWrapper.openOutputStream(resolver, uri)).use { output ->
                PolarisFileInputStreamWrapper(source).use { input -> input.copyTo(output) }
            }
            // Clearing the pending flag makes the entry visible to other apps.
            values.clear()
            values.put(MediaStore.MediaColumns.IS_PENDING, 0)
            // Exactly one updated row is required; otherwise check throws and the onFailure below
            // removes the half-published entry.
            check(resolver.update(uri, values, null, null) == 1) { "Unable to publish download" }

            // MediaStore may rename the entry on a name clash, so the stored name is read back;
            // the path is built from the public Downloads directory, not from the URI.
            val publishedName = queryDisplayName(context, uri) ?: displayName
            PolarisFileWrapper(
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                publishedName,
            ).absolutePath
        }.onFailure { throwable ->
            BLog.e(TAG, "media store download insert failed", throwable)
            // A failure to delete the row is attached to the original exception as suppressed, and
            // the method returns null.
            runCatching { resolver.delete(uri, null, null) }
                .onFailure(throwable::addSuppressed)
        }.getOrNull()
    }

    @Suppress("DEPRECATION")
    private fun copyToLegacyDownloads(source: File, displayName: String): String? {
        val downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
        if (!downloads.exists() && !downloads.mkdirs()) return null

        // createUniqueFile has already created the empty target, so a failed copy deletes that
        // partial file and rethrows to the caller's runCatching.
        val target = createUniqueFile(downloads, displayName)
        try {
            PolarisFileOutputStreamWrapper(target).use { output ->
                PolarisFileInputStreamWrapper(source).use { input -> input.copyTo(output) }
            }
        } catch (exception: Exception) {
            runCatching { target.delete() }
                .onFailure(exception::addSuppressed)
            throw exception
        }
        return target.absolutePath
    }

    private fun createUniqueFile(directory: File, displayName: String): File {
        // Requiring an index above zero treats a leading-dot name such as ".env" as having no
        // extension. With "deck.pptx" taken, the loop tries "deck (1).pptx", then "deck (2).pptx",
        // with no upper bound.
        val suffixIndex = displayName.lastIndexOf('.')
        val baseName = if (suffixIndex > 0) displayName.substring(0, suffixIndex) else displayName
        val extension = if (suffixIndex > 0) displayName.substring(suffixIndex) else ""
        var index = 0
        while (true) {
            val candidateName = if (index == 0) displayName else "$baseName ($index)$extension"
            val candidate = PolarisFileWrapper(directory, candidateName)
            if (candidate.createNewFile()) return candidate
            index += 1
        }
    }

    private fun queryDisplayName(context: Context, uri: Uri): String? {
        context.contentResolver.query(
            uri,
            arrayOf(MediaStore.MediaColumns.DISPLAY_NAME),
            null,
            null,
            null,
        )?.use { cursor ->
            if (cursor.moveToFirst()) {
                // A null or blank stored name gives null, and the caller then falls back to its
                // own display name.
                return cursor.getString(0)?.takeIf { value -> value.isNotBlank() }
            }
        }
        return null
    }
}
