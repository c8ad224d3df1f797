/*
 * Downloads a document over HTTP or HTTPS and turns it into preview text, refusing content that
 * looks binary or is too large. loadRemoteDocumentText checks the scheme, status and MIME type,
 * reads at most 512 KiB and hands the bytes to decodeText. It uses resolveExtension to accept a
 * generic download MIME only when the URL or title names a text extension. decodeText refuses
 * known signatures, chooses a charset and decodes strictly. The result records whether to render
 * as HTML, plus the connection's final URL.
 */
package com.bytedance.pippit.unifiedagent.impl.asset

import com.bytedance.pippit.unifiedagent.impl.download.UnifiedAgentDownloadFileNames
import java.io.ByteArrayOutputStream
import java.net.HttpURLConnection
import java.net.URI
import java.net.URL
import java.nio.ByteBuffer
import java.nio.charset.Charset
import java.nio.charset.CodingErrorAction
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext

internal val textExtensions = setOf("txt", "", "markdown", "json", "csv", "log", "html", "")
internal val binaryExtensions = setOf("", "", "", "", "", "", "")
private val binarySignatures = listOf("", "", "")

/**
 * Takes the text after the last dot, or nothing when there is no dot. Lowercasing with Locale.US
 * keeps the result the same on every device locale.
 */
private fun normalizeExtension(value: String): String = UnifiedAgentDownloadFileNames.stripMarkdownExtension(value)
    .substringAfterLast('.', "")
    .lowercase(Locale.US)

/**
 * Content counts as binary if it holds a NUL or U+FFFD, the replacement character left by lenient
 * decoding, or if its trimmed head starts with a listed signature.
 */
internal fun isTextContent(value: String): Boolean {
    val head = value.removePrefix("").trimStart()
    return !value.contains('\u0000') && !value.contains('\uFFFD') && !head.startsWith("") &&
        binarySignatures.none { head.startsWith(it) }
}

/**
 * Only the first 512 characters after leading whitespace are lowercased and checked, so a long
 * body is never lowercased whole.
 */
internal fun isHtmlContent(value: String): Boolean = value.trimStart().take(512).lowercase(Locale.US)
    .let { it.startsWith("<!doctype html") || it.startsWith("<html") }

/**
 * The URL path's extension is used only if it is in one of the known sets. A malformed URL gives
 * an empty path, and otherwise the title's extension is used even if it is unknown.
 */
internal fun resolveExtension(url: String, title: String): String = runCatching { URI(url).path.orEmpty() }
    .getOrDefault("")
    .let(::normalizeExtension)
    .takeIf { it in textExtensions || it in binaryExtensions }
    ?: normalizeExtension(title)

internal fun decodeText(bytes: ByteArray, contentType: String): String {
    // Signatures are encoded in ISO-8859-1 so that each character becomes one byte. A match needs
    // the whole list to be equal, so the signature's length must equal the bytes taken: four, or
    // fewer for a shorter body.
    if (binarySignatures.map { it.toByteArray(Charsets.ISO_8859_1).toList() }.any { bytes.take(4) == it } ||
        bytes.take(4) == "".toByteArray(Charsets.UTF_8).toList()
    ) {
        throw DocumentPreviewLoadFailure("Binary document returned by text URL")
    }
    // Reads the charset parameter from Content-Type, quoted or not. An unknown or illegal name
    // gives null instead of throwing.
    val declared = Regex("charset\\s*=\\s*[\"']?([^;\\s\"']+)", RegexOption.IGNORE_CASE)
        .find(contentType)?.groupValues?.get(1)
        ?.let { runCatching { Charset.forName(it) }.getOrNull() }
    // 默认 UTF-8;同时查看 BOM,UTF-16 文本内容本身含 0 字节,误判就会被拒绝。
    val charset = when {
        bytes.size >= 2 && bytes[0] == 0xFF.toByte() && bytes[1] == 0xFE.toByte() -> Charsets.UTF_16LE
        bytes.size >= 2 && bytes[0] == 0xFE.toByte() && bytes[1] == 0xFF.toByte() -> Charsets.UTF_16BE
        else -> null
    } ?: declared ?: Charsets.UTF_8
    // With REPORT, bad bytes throw a CharacterCodingException, which is not wrapped, instead of
    // being replaced. A binary file sent as UTF-8 therefore fails here.
    val decoder = charset.newDecoder()
        .onMalformedInput(CodingErrorAction.REPORT)
        .onUnmappableCharacter(CodingErrorAction.REPORT)
    // Any NUL still present after decoding marks the content as binary.
    return decoder.decode(ByteBuffer.wrap(bytes)).toString().removePrefix("")
        .takeIf { !it.contains('\u0000') }
        ?: throw DocumentPreviewLoadFailure("Binary document content")
}

internal suspend fun loadRemoteDocumentText(url: String, title: String): RemoteDocumentText =
    withContext(Dispatchers.IO) {
        // Any other scheme, or none at all, throws IllegalArgumentException before a connection
        // opens.
        require(URI(url).scheme?.lowercase(Locale.US) in setOf("http", "https"))
        val connection = URL(url).openConnection() as HttpURLConnection
        // Both timeouts are 15 seconds, given in milliseconds.
        connection.connectTimeout = 15_000
        connection.readTimeout = 15_000
        try {
            // Reading responseCode sends the request.
            val code = connection.responseCode
            if (code !in 200..299) {
                throw DocumentPreviewLoadFailure("Document HTTP $code")
            }
            val contentType = connection.contentType.orEmpty()
            val mime = contentType.substringBefore(';').trim().lowercase(Locale.US)
            val textMime = mime.startsWith("text/") || mime in setOf(
                "application/json", "application/xml",
                "application/xhtml+xml", "application/x-ndjson", "application/javascript",
            )
            val binaryMime = mime in setOf(
                "", "application/octet-stream", "binary/octet-stream",
                "application/x-download", "application/download",
            )
            val extension = resolveExtension(url, title)
            // Other MIME types are refused. For example, application/octet-stream with title
            // "data.csv" passes, while image/png always fails.
            if (!textMime && !(binaryMime && extension in textExtensions)) {
                throw DocumentPreviewLoadFailure("Unsupported document MIME: $mime")
            }
            // A missing or unparsable Content-Length counts as 0, so the read loop is the real
            // limit.
            val declared = connection.getHeaderField("Content-Length")?.toLongOrNull() ?: 0L
            if (declared > 512 * 1024) throw DocumentTextTooLarge()
            val bytes = connection.inputStream.use { input ->
                val output = ByteArrayOutputStream()
                val buffer = ByteArray(8192)
                while (true) {
                    // Throws CancellationException once the calling coroutine is cancelled,
                    // stopping between reads, and the finally block still disconnects.
                    coroutineContext.ensureActive()
                    val read = input.read(buffer)
                    if (read < 0) break
                    // The check comes before the write, so the body never passes 524,288 bytes.
                    if (output.size() + read > 512 * 1024) throw DocumentTextTooLarge()
                    output.write(buffer, 0, read)
                }
                output.toByteArray()
            }
            val text = decodeText(bytes, contentType)
            // html is true if the MIME type, the sniffed content or the extension points to HTML.
            RemoteDocumentText(
                content = text,
                html = mime in setOf("text/html", "application/xhtml+xml") ||
                    isHtmlContent(text) || extension in setOf("html", ""),
                baseUrl = connection.url.toString(),
            )
        } finally {
            connection.disconnect()
        }
    }

data class RemoteDocumentText(val content: String, val html: Boolean, val baseUrl: String? = null)
