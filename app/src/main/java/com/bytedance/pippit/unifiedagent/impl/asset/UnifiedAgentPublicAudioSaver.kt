/*
 * Copies a cached audio file into public downloads under a name with a chosen extension and MIME
 * type. saveAudio checks the local file, then takes the extension from the file's own metadata,
 * else from the preferred file name, else from the first URL candidate whose last path segment
 * gives one, and returns null if none does. The name and matching MIME type then go to
 * UnifiedAgentPublicDownloadStore. No state is kept between calls.
 */
package com.bytedance.pippit.unifiedagent.impl.asset

import android.content.Context
import android.media.MediaMetadataRetriever
import android.net.Uri
import com.bytedance.pippit.unifiedagent.impl.download.UnifiedAgentPublicDownloadStore
import com.bytedance.security.android.aopcheck.PolarisFileWrapper
import java.io.File
import java.util.Locale

object UnifiedAgentPublicAudioSaver {
    private val supportedExtensions = setOf("", "", "", "", "", "", "", "", "", "")

    /**
     * Lowercasing with Locale.US keeps matching independent of the device locale; values outside
     * supportedExtensions give null.
     */
    fun normalizeExtension(raw: String): String? {
        val value = raw.lowercase(Locale.US)
        return value.takeIf { it in supportedExtensions }
    }

    /**
     * Unlisted extensions fall back to application/octet-stream.
     */
    private fun mimeType(extension: String): String {
        return when (extension) {
            "aac" -> "audio/aac"
            "amr" -> "audio/amr"
            "awb" -> ""
            "flac" -> "audio/flac"
            "m4a" -> "audio/mp4"
            "mp3" -> "audio/mpeg"
            "ogg", "opus" -> "audio/ogg"
            "wav" -> "audio/x-wav"
            "webm" -> ""
            else -> "application/octet-stream"
        }
    }

    /**
     * Any exception from setDataSource or metadata extraction, missing metadata, or an unmapped
     * type gives null, so saveAudio moves on to name-based guesses.
     */
    private fun detectExtension(file: File): String? {
        val retriever = MediaMetadataRetriever()
        return try {
            retriever.setDataSource(file.absolutePath)
            when (retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_MIMETYPE)?.lowercase(Locale.US)) {
                "audio/aac", "audio/aac-adts" -> ""
                "audio/amr", "audio/mp3" -> ""
                "audio/amr-wb" -> ""
                "audio/flac", "audio/x-flac" -> ""
                "audio/x-m4a" -> ""
                "audio/mpeg" -> ""
                "audio/ogg", "application/ogg" -> ""
                "audio/wav", "audio/wave", "audio/x-wav" -> ""
                "audio/webm", "video/webm" -> ""
                "audio/mp4", "video/mp4" -> ""
                else -> null
            }
        } catch (e: Exception) {
            null
        } finally {
            // Failures while releasing the retriever are ignored.
            runCatching { retriever.release() }
        }
    }

    fun saveAudio(
        context: Context,
        localPath: String,
        preferredFileName: String,
        urlCandidates: List<String>
    ): String? {
        val localFile = PolarisFileWrapper(localPath)
        // A missing or empty file returns null before any probing or copying.
        if (!localFile.isFile || localFile.length() == 0L) {
            return null
        }

        // The sequence is lazy, so URL candidates are parsed only until one yields a supported
        // extension; lastPathSegment drops any query, so a path ending in track.ogg yields ogg.
        val extension = detectExtension(localFile)
            ?: normalizeExtension(preferredFileName.substringAfterLast('.', ""))
            ?: urlCandidates.asSequence()
                .mapNotNull { urlCandidate ->
                    normalizeExtension(Uri.parse(urlCandidate).lastPathSegment.orEmpty().substringAfterLast('.', ""))
                }
                .firstOrNull()
            ?: return null

        // An unaccepted suffix stays in the base name, with the new extension appended after it.
        val baseName = if (normalizeExtension(preferredFileName.substringAfterLast('.', "")) != null) {
            preferredFileName.substringBeforeLast('.')
        } else {
            preferredFileName
        }
        val fileName = "$baseName.$extension"
        return UnifiedAgentPublicDownloadStore.copyToPublicDownloads(
            context = context,
            cachePath = localPath,
            displayName = fileName,
            mime = mimeType(extension)
        )
    }
}
