/*
 * Derives lowercase file extensions and MIME types from file names, using a fixed table of HTML
 * and PowerPoint extensions. It also removes a trailing markdown suffix, but only when the name
 * left over ends in one of those table extensions. MIME resolution falls back to the caller's MIME
 * and then to application/octet-stream.
 */
package com.bytedance.pippit.unifiedagent.impl.download

import java.util.Locale

object UnifiedAgentDownloadFileNames {

    private val mimeTypes = mapOf(
        "html" to "text/html",
        "htm" to "text/html",
        "ppt" to "application/vnd.ms-powerpoint",
        "pptx" to "application/vnd.openxmlformats-officedocument.presentationml.presentation",
    )

    private val markdownExtensions = arrayOf(".md", ".markdown")

    fun getMimeTypeForExtension(extension: String): String? =
        mimeTypes[extension.lowercase(Locale.US)]

    fun getExtension(fileName: String): String? {
        val extension = fileName.substringAfterLast('.', "").lowercase(Locale.US)
        // With no dot, substringAfterLast returns the empty default, and a trailing dot also
        // leaves a blank value, so both give null; "Deck.PPTX" gives "pptx".
        return extension.takeIf { value -> value.isNotBlank() && value != fileName.lowercase(Locale.US) }
    }

    // Drops a trailing markdown suffix when the remaining name already carries a known document extension.
    fun stripMarkdownExtension(fileName: String): String {
        // Both '/' and '\\' path prefixes are removed before matching. For example,
        // "a/b/slides.pptx.md" becomes "slides.pptx.md", which returns "slides.pptx", while
        // "notes.md" stays as it is because "notes" has no table extension.
        val normalized = fileName.substringAfterLast('/').substringAfterLast('\\').trim()
        markdownExtensions.forEach { extension ->
            if (normalized.endsWith(extension, ignoreCase = true)) {
                val remaining = normalized.dropLast(extension.length)
                if (getMimeTypeForExtension(getExtension(remaining).orEmpty()) != null) {
                    return remaining
                }
            }
        }
        // A name that trims to blank, such as "dir/", returns the original input unchanged.
        return normalized.ifBlank { fileName }
    }

    fun resolveMimeType(displayName: String, fallbackMime: String): String =
        getMimeTypeForExtension(getExtension(displayName).orEmpty())
            ?.takeIf { mime -> mime.isNotBlank() }
            ?: fallbackMime.ifBlank { "application/octet-stream" }
}
