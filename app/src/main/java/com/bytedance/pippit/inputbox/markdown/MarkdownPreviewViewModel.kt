/*
 * Turns a load request into preview state: inline content is shown as is, and otherwise an http or
 * https address is fetched on the IO dispatcher and the text or an error is written into
 * MarkdownPreviewUiState. Intents come in through dispatch and are routed by handleIntent. Load
 * stores the address in the uri field and Retry reuses it, so Retry does nothing until a Load has
 * taken the download path. downloadContent checks status, Content-Length and content type, then
 * reads at most MAX_TEXT_SIZE bytes; each rejection comes back as an empty string, which
 * startDownload shows as a retryable error.
 */
package com.bytedance.pippit.inputbox.markdown

import android.net.Uri
import androidx.lifecycle.viewModelScope
import com.mimenix.log.BLog
import com.mimenix.ui.mvi.BaseNoEventMviViewModel
import java.io.ByteArrayOutputStream
import java.net.HttpURLConnection
import java.net.URI
import java.net.URL
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout

/**
 * Generic download types are accepted as previewable here, so a text body labelled with one of
 * these is not rejected.
 */
private val binaryMimeTypes = setOf(
    "application/octet-stream",
    "binary/octet-stream",
    "application/x-download",
    "application/download"
)

private val structuredMimeTypes = setOf(
    "application/json",
    "application/xml",
    "application/x-ndjson",
    "application/javascript"
)

/**
 * Only the media type before any ";" parameters is compared, trimmed and lowercased, so
 * "Text/Markdown; charset=utf-8" becomes "text/markdown" and passes.
 */
fun isPreviewableType(mimeType: String?): Boolean {
    val sanitizedType = mimeType
        ?.substringBefore(";")
        ?.trim()
        ?.lowercase(Locale.US)
        .orEmpty()
    // A missing or blank type (null header) is allowed, and the later size limit still applies.
    if (sanitizedType.isBlank()) {
        return true
    }
    if (sanitizedType in binaryMimeTypes) {
        return true
    }
    return sanitizedType.startsWith("text/") || sanitizedType in structuredMimeTypes
}

class MarkdownPreviewViewModel : BaseNoEventMviViewModel<MarkdownPreviewUiState, MarkdownPreviewIntent>() {

    companion object {
        /**
         * Limit in bytes (524288), used both against Content-Length and while streaming the body.
         */
        private const val MAX_TEXT_SIZE = 512 * 1024
        /**
         * Milliseconds, used for the coroutine timeout and for the connect and read timeouts on
         * the connection.
         */
        private const val DOWNLOAD_TIMEOUT = 10 * 1000
        private val SUCCESS_CODE_RANGE = 200..299
    }

    /**
     * Last address that took the download branch of load, kept for Retry.
     */
    private var uri: String? = null

    override fun createInitialState(): MarkdownPreviewUiState {
        return MarkdownPreviewUiState()
    }

    fun dispatch(intent: MarkdownPreviewIntent) = sendIntent(intent)

    override fun handleIntent(intent: MarkdownPreviewIntent) {
        when (intent) {
            is MarkdownPreviewIntent.Load -> {
                load(intent.title, intent.content, intent.uri)
            }

            is MarkdownPreviewIntent.Retry -> {
                uri?.let {
                    startDownload(uri = it)
                }
            }

            else -> {
                // nothing
            }

        }
    }

    /**
     * The title is set first, so it updates even when the load then fails.
     */
    private fun load(title: String, content: String?, uri: String?) {
        setState {
            copy(title = title)
        }

        when {
            // Inline content wins over uri, and it clears any earlier loading or error flag.
            !content.isNullOrEmpty() -> {
                setState {
                    copy(content = content, isLoading = false, error = null)
                }
            }
            uri.isNullOrEmpty() -> {
                setState { copy(error = "缺少内容", isLoading = false) }
                BLog.warn("MarkdownPreviewVM", "load failed: content and uri both empty")
            }
            else -> {
                // Saved before downloading, so a failed first attempt can be retried.
                this.uri = uri
                startDownload(uri = uri)
            }
        }
    }

    private fun startDownload(uri: String) {
        // Anything that fails to parse or has no scheme becomes null and is blocked with the other
        // non-http schemes.
        val scheme = runCatching { Uri.parse(uri).scheme }
            .getOrNull()
            ?.lowercase()
        if (scheme != "http" && scheme != "https") {
            BLog.warn("MarkdownPreviewVM", "download blocked: unsupported scheme=$scheme")
            setState { copy(error = "不支持的链接", isLoading = false) }
            return
        }

        // Loading is shown and the old error is cleared before the coroutine starts.
        setState {
            copy(isLoading = true, error = null)
        }

        viewModelScope.launch {
            // Any Throwable, including a timeout, becomes null, so every failure ends in the same
            // retry message below.
            val content = withContext(Dispatchers.IO) {
                try {
                    withTimeout(DOWNLOAD_TIMEOUT.toLong()) { downloadContent(uri) }
                } catch (e: Throwable) {
                    BLog.logThrowableWithMessage("MarkdownPreviewVM", "download failed: ${normalizeUrl(uri)}", e)
                    null
                }
            }

            // Blank counts as failure, which covers the empty strings returned for bad status,
            // unsupported content or an oversized body.
            if (content.isNullOrBlank()) {
                setState {
                    copy(error = "加载失败，点击重试", isLoading = false)
                }
            } else {
                setState {
                    copy(content = content, isLoading = false, error = null)
                }
                BLog.info("MarkdownPreviewVM", "download success, length=${content.length}")
            }
        }
    }

    fun downloadContent(uri: String): String {
        return downloadWithHttpUrlConnection(uri)
    }

    /**
     * Blocking call, run from startDownload on Dispatchers.IO.
     */
    private fun downloadWithHttpUrlConnection(uri: String): String {
        val url = URL(uri)
        val connection = url.openConnection() as HttpURLConnection
        connection.connectTimeout = DOWNLOAD_TIMEOUT
        connection.readTimeout = DOWNLOAD_TIMEOUT

        return try {
            val responseCode = connection.responseCode
            // Any status outside 200..299 yields "" rather than an exception.
            if (responseCode !in SUCCESS_CODE_RANGE) {
                BLog.warn("MarkdownPreviewVM", "download by HttpURLConnection failed, code=$responseCode")
                ""
            } else {
                if (!isSupportedContent(connection)) {
                    BLog.warn("MarkdownPreviewVM", "download by HttpURLConnection skipped unsupported content url=${normalizeUrl(uri)}")
                    ""
                } else {
                    readLimitedText(connection, MAX_TEXT_SIZE)
                }
            }
        } finally {
            // Runs on every path, including when reading throws.
            connection.disconnect()
        }
    }

    private fun isSupportedContent(connection: HttpURLConnection): Boolean {
        // A missing or non-numeric header gives -1, which passes this check and leaves the limit
        // to readLimitedText.
        val length = connection.getHeaderField("Content-Length")?.toLongOrNull() ?: -1L
        if (length > MAX_TEXT_SIZE) {
            return false
        }
        return isPreviewableType(connection.contentType)
    }

    // Returns an empty string when the body grows beyond the limit.
    private fun readLimitedText(connection: HttpURLConnection, limit: Int): String {
        // The stream is closed by use even on the early return.
        return connection.inputStream.use { stream ->
            val output = ByteArrayOutputStream()
            val buffer = ByteArray(8 * 1024)
            var total = 0
            var read: Int
            // Reads may be shorter than the buffer, so the running total counts actual bytes: 64
            // full reads of 8192 reach exactly 524288 and are kept, and one more byte makes it
            // return "".
            while (stream.read(buffer).also { read = it } >= 0) {
                total += read
                if (total > limit) {
                    return ""
                }
                output.write(buffer, 0, read)
            }
            // The bytes are always decoded as UTF-8, whatever charset the header names.
            output.toString(Charsets.UTF_8.name())
        }
    }

    // Drops query and fragment so the URL can be logged without its parameters.
    fun normalizeUrl(uri: String): String {
        val noQueryUrl = runCatching {
            val parsed = URI(uri)
            URI(parsed.scheme, parsed.authority, parsed.path, null, null).toString()
        }.getOrElse {
            // When URI parsing throws, the query and fragment are cut off by plain string search
            // instead.
            uri.substringBefore("?").substringBefore("#")
        }
        return noQueryUrl
    }
}
