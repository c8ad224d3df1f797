/*
 * Builds system document-picker intents and turns the returned content URIs into local copies in
 * the app cache. A picker intent comes from createPickerIntent or createAudioPickerIntent, and its
 * result goes to parseResult or parseLibraryResult, which differ only in the support filter they
 * pass to collectPickedFiles. collectPickedFiles gathers the URIs, and copyToCache filters each
 * one by name and MIME type, copies its stream into a cache folder under a UUID-prefixed name and
 * builds a LocalPickedFile. Files that are rejected or fail to copy are dropped.
 */
package com.bytedance.pippit.inputbox.widget

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.OpenableColumns
import com.bytedance.pippit.inputbox.model.ModelOption
import com.bytedance.pippit.inputbox.model.getAcceptedMimeTypes
import com.bytedance.pippit.inputbox.model.audioExtensions
import com.bytedance.pippit.inputbox.model.audioMimeTypes
import com.bytedance.pippit.inputbox.model.documentExtensions
import com.bytedance.pippit.inputbox.model.documentMimeTypes
import com.bytedance.pippit.inputbox.model.hasAudioInput
import com.bytedance.pippit.inputbox.model.isAcceptedFile
import com.bytedance.pippit.inputbox.model.supportsAudio
import com.bytedance.pippit.inputbox.upload.MaterialType
import com.bytedance.security.android.aopcheck.ContentResolverWrapper
import com.bytedance.security.android.aopcheck.PolarisFileOutputStreamWrapper
import com.bytedance.security.android.aopcheck.PolarisFileWrapper
import com.mimenix.log.BLog
import java.util.UUID

internal object InputBoxLocalFilePicker {

    fun createAudioPickerIntent(): Intent {
        return buildOpenDocumentIntent(
            mimeTypes = (documentMimeTypes + audioMimeTypes + "audio/*").distinct().toTypedArray(),
            preferAudioOnlyFromVendorPicker = false
        )
    }

    fun parseResult(
        context: Context,
        intent: Intent?,
        currentOption: ModelOption?
    ): List<LocalPickedFile> {
        // With no current option every file is accepted; otherwise the option decides from the
        // file name and MIME type.
        return collectPickedFiles(
            context = context,
            intent = intent,
            isSupported = { fileName, mimeType ->
                currentOption == null || currentOption.isAcceptedFile(fileName, mimeType)
            }
        )
    }

    fun parseLibraryResult(
        context: Context,
        intent: Intent?
    ): List<LocalPickedFile> {
        // The MIME type is ignored here. Only the lowercase text after the last dot is checked
        // against the audio and document extension sets, so "Notes.PDF" is checked as "pdf".
        return collectPickedFiles(
            context = context,
            intent = intent,
            isSupported = { fileName, _ ->
                val supportedExtensions = audioExtensions + documentExtensions
                fileName.substringAfterLast('.', "").lowercase() in supportedExtensions
            }
        )
    }

    /**
     * A null option adds no MIME filter. The audio-only preference is set only when the option
     * supports audio and has no audio input yet.
     */
    fun createPickerIntent(currentOption: ModelOption?): Intent {
        val mimeTypes = currentOption?.getAcceptedMimeTypes()
        return buildOpenDocumentIntent(
            mimeTypes = mimeTypes ?: emptyArray(),
            preferAudioOnlyFromVendorPicker = currentOption != null &&
                currentOption.supportsAudio() &&
                !currentOption.hasAudioInput()
        )
    }

    /**
     * Unknown extensions also fall back to "file", so only audio extensions get the audio material
     * type.
     */
    private fun resolveMaterialType(fileName: String): String {
        val extension = fileName.substringAfterLast('.', "").lowercase()
        return when {
            extension in audioExtensions -> MaterialType.AUDIO.value
            extension in documentExtensions -> "file"
            else -> "file"
        }
    }

    private fun buildOpenDocumentIntent(
        mimeTypes: Array<String>,
        preferAudioOnlyFromVendorPicker: Boolean
    ): Intent {
        return Intent(Intent.ACTION_OPEN_DOCUMENT).apply {
            addCategory(Intent.CATEGORY_OPENABLE)
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            // The primary type is narrowed to the first accepted MIME type only when audio-only picking is preferred.
            type = if (preferAudioOnlyFromVendorPicker && mimeTypes.isNotEmpty()) {
                mimeTypes.first()
            } else {
                "*/*"
            }
            // EXTRA_MIME_TYPES is added only for a non-empty list, so an empty list leaves the
            // picker open to any type.
            if (mimeTypes.isNotEmpty()) {
                putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
            }
            putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
        }
    }

    /**
     * A null cursor, an empty cursor or a missing column all fall back to the URI's last path
     * segment.
     */
    private fun queryDisplayName(context: Context, uri: Uri): String? {
        return context.contentResolver.query(
            uri,
            arrayOf(OpenableColumns.DISPLAY_NAME),
            null,
            null,
            null
        )?.use { cursor ->
            if (cursor.moveToFirst()) {
                val index = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                if (index >= 0) {
                    // This return leaves queryDisplayName straight from inside use, which still
                    // closes the cursor.
                    return cursor.getString(index)
                }
            }
            null
        } ?: uri.lastPathSegment
    }

    private fun copyToCache(
        context: Context,
        uri: Uri,
        isSupported: (String, String?) -> Boolean
    ): LocalPickedFile? {
        val rawFileName = queryDisplayName(context, uri) ?: uri.lastPathSegment.orEmpty()
        val mimeType = context.contentResolver.getType(uri)
        // Filtering happens before any copy, so a rejected file writes nothing to the cache.
        if (!isSupported(rawFileName, mimeType)) {
            BLog.debug(
                "InputBoxLocalFilePicker",
                "skip unsupported file, name=$rawFileName, mime=$mimeType"
            )
            return null
        }

        val cacheDir = PolarisFileWrapper(context.cacheDir, "input_box_local_files").apply { mkdirs() }
        // Only the text after the last slash is kept, so a name such as "a/b.mp3" is stored as
        // "b.mp3" directly inside the cache folder.
        val storedFileName = rawFileName.substringAfterLast('/')
        // The random prefix keeps two picks with the same name from overwriting each other.
        val targetFile = PolarisFileWrapper(cacheDir, "${UUID.randomUUID()}_$storedFileName")
        return runCatching {
            // If the resolver gives no stream, copyToCache returns null at once. Any exception
            // during the copy is caught by runCatching, logged, and also yields null.
            ContentResolverWrapper.openInputStream(context.contentResolver, uri)?.use { inputStream ->
                PolarisFileOutputStreamWrapper(targetFile).use { outputStream ->
                    inputStream.copyTo(outputStream)
                }
            } ?: return null

            // The material type comes from the original name. A duration is read only for audio,
            // and all other types keep a null duration.
            val materialType = resolveMaterialType(rawFileName)
            LocalPickedFile(
                id = UUID.randomUUID().toString(),
                displayName = rawFileName,
                localPath = targetFile.absolutePath,
                size = targetFile.length(),
                attachmentType = materialType,
                durationMs = materialType
                    .takeIf { it == MaterialType.AUDIO.value }
                    ?.let { InputBoxLocalAudioDuration.getAudioDuration(targetFile.absolutePath) }
            )
        }.onFailure { error ->
            BLog.debugf(
                "InputBoxLocalFilePicker",
                "copy local file failed, name=$rawFileName",
                error
            )
        }.getOrNull()
    }

    private fun collectPickedFiles(
        context: Context,
        intent: Intent?,
        isSupported: (String, String?) -> Boolean
    ): List<LocalPickedFile> {
        val uris = mutableListOf<Uri>()
        // Multi-select results arrive in ClipData. The single data URI is used only when ClipData
        // gave none, so the same URI is not added twice.
        intent?.clipData?.let { clipData ->
            for (index in 0 until clipData.itemCount) {
                clipData.getItemAt(index)?.uri?.let(uris::add)
            }
        }
        if (uris.isEmpty()) {
            intent?.data?.let(uris::add)
        }
        // Files are copied one at a time on the calling thread, in pick order.
        return uris.mapNotNull { uri -> copyToCache(context, uri, isSupported) }
    }
}
