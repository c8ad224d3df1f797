/*
 * Copies a GIF file into the shared image collection under DCIM/Camera and reports success
 * together with a path for the saved file. The record is inserted as pending, filled from the
 * source, checked twice against the source length (bytes copied and stored file size), and only
 * then published by clearing the pending flag. A failure after insertion deletes the record. The
 * result is either true with a path or false with an empty string.
 */
package com.ralmedor.edit.export.img

import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore

import com.bytedance.security.android.aopcheck.ContentResolverWrapper
import com.bytedance.security.android.aopcheck.PolarisFileInputStreamWrapper
import com.bytedance.security.android.aopcheck.PolarisFileWrapper

import java.io.File
import java.io.IOException

internal object GifMediaStoreWriter {

    /**
     * Returns true with the record's DATA path when that file is readable and matches the source
     * size, true with the source's absolute path otherwise, and false with an empty string on any
     * failure.
     */
    fun saveGifToMediaStore(context: Context, source: File, displayName: String): Pair<Boolean, String> {
        val contentResolver = context.contentResolver
        // Declared outside the try so the copy and size checks below compare against the length
        // read before insertion.
        var expectedSize = 0L
        val insertedUri: Uri? = try {
            expectedSize = source.length()
            // A missing, non-file or zero-length source fails before any record exists, so nothing
            // needs deleting.
            if (!source.isFile || expectedSize <= 0L) throw IOException("GIF source is empty")

            val values = ContentValues().apply {
                put(MediaStore.Images.Media.DISPLAY_NAME, displayName)
                put(MediaStore.Images.Media.MIME_TYPE, "image/gif")
                put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_DCIM + "/Camera")
                // IS_PENDING set to 1 keeps the new item hidden from other apps until it is
                // published below.
                put(MediaStore.Images.Media.IS_PENDING, 1)
            }

            // A null insert result or any exception leaves insertedUri null, which skips straight
            // to returning false.
            contentResolver.insert(MediaStore.Images.Media.getContentUri("external_primary"), values)
                ?: throw IOException("Cannot create GIF media record")
        } catch (e: Exception) {
            null
        }

        if (insertedUri != null) {
            try {
                val copiedSize = ContentResolverWrapper.openOutputStream(contentResolver, insertedUri, "w")?.use { output ->
                    PolarisFileInputStreamWrapper(source).use { input -> input.copyTo(output) }
                } ?: throw IOException("Cannot open GIF media output")
                // copyTo returns the bytes written, so a 1000-byte source must report exactly
                // 1000.
                if (copiedSize != expectedSize) throw IOException("Incomplete GIF media write")

                // Reopening for read and taking statSize checks the stored length independently of
                // the copy count.
                val writtenSize = ContentResolverWrapper.openFileDescriptor(contentResolver, insertedUri, "r")?.use { pfd ->
                    pfd.statSize
                }
                if (writtenSize == null || writtenSize != expectedSize) throw IOException("GIF media size mismatch")

                val ready = ContentValues().apply { put(MediaStore.Images.Media.IS_PENDING, 0) }
                // Publishing must update exactly one row; any other count counts as failure and
                // leads to deletion.
                if (contentResolver.update(insertedUri, ready, null, null) != 1) {
                    throw IOException("Cannot publish GIF media record")
                }

                // Prefer the on-disk path of the published record when it is readable and complete
                val resolvedPath = try {
                    // An exception, empty cursor or unusable file here falls back to the source
                    // path rather than failing, since the record is already published.
                    contentResolver.query(
                        insertedUri,
                        arrayOf(MediaStore.Images.Media.DATA),
                        null,
                        null,
                        null
                    )?.use { cursor ->
                        if (cursor.moveToFirst()) {
                            cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA))
                        } else {
                            null
                        }
                    }?.takeIf { PolarisFileWrapper(it).run { isFile && canRead() && length() == expectedSize } }
                } catch (e: Exception) {
                    null
                }
                return true to (resolvedPath ?: source.absolutePath)
            } catch (e: Exception) {
            }
            // Reached only when a step after insertion threw, so the unpublished or incomplete
            // record is removed; a failed delete is ignored.
            try {
                contentResolver.delete(insertedUri, null, null)
            } catch (e: Exception) {
            }
        }
        return false to ""
    }
}
