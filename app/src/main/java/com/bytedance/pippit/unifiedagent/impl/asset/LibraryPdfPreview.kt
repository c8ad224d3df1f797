/*
 * Shows a PDF full screen as a scrolling list of page images, with a cancel action and retry
 * actions. LibraryPdfPreview resolves the url through loadLibraryPdf, which returns either an
 * existing local file or a fresh download into a new cache directory. It then counts the pages and
 * hands the file to one LibraryPdfPage per page. Each page renders its own bitmap on the IO
 * dispatcher by reopening the file. The cache directory is deleted when the preview's effect ends.
 */
package com.bytedance.pippit.unifiedagent.impl.asset

import android.graphics.Bitmap
import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentActivity
import com.bytedance.dreamina.ui.utils.throttledClickable
import com.mimenix.core.utils.Downloader
import com.mimenix.core.utils.Success
import com.mimenix.core.utils.getString
import java.io.File
import java.net.URI
import java.util.Locale
import java.util.UUID
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout

/**
 * Renders one page lazily. Its state is keyed by file and page index, so a slot reused for another
 * page starts blank and renders again. Bumping retry re-runs the effect after a failure.
 */
@Composable
private fun LibraryPdfPage(file: File, pageIndex: Int) {
    val bitmap = remember(file, pageIndex) { mutableStateOf<Bitmap?>(null) }
    val failed = remember(file, pageIndex) { mutableStateOf(false) }
    val retry = remember(file, pageIndex) { mutableStateOf(0) }
    LaunchedEffect(file, pageIndex, retry.value) {
        // Clears a previous error so the spinner shows again while a retry renders.
        failed.value = false
        try {
            bitmap.value = withContext(Dispatchers.IO) { renderLibraryPdfPage(file, pageIndex) }
        } catch (error: CancellationException) {
            throw error
        } catch (error: Exception) {
            failed.value = true
        }
    }
    // Until a bitmap exists, a placeholder shows either the retry text or a spinner.
    bitmap.value?.let {
        Image(
            bitmap = it.asImageBitmap(),
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 8.dp)
        )
    } ?: Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(48.dp),
        contentAlignment = Alignment.Center
    ) {
        if (failed.value) {
            Text(
                text = getString(R.string.cap_file_loading_Retry_Button),
                modifier = Modifier
                    .throttledClickable { retry.value += 1 }
            )
        } else {
            CircularProgressIndicator()
        }
    }
}

/**
 * Returns a file to read, either an existing local path or a download into directory. It throws on
 * an unsupported scheme, a failed or timed-out download, or a file over the size cap.
 */
private suspend fun loadLibraryPdf(directory: File, url: String): File {
    // A url that already points at a local file is used as it is
    val localFile = File(url)
    if (withContext(Dispatchers.IO) { localFile.isFile }) {
        return localFile
    }
    // For any other scheme, require throws IllegalArgumentException, and a malformed url makes URI
    // throw, so neither case reaches the downloader.
    require(URI(url).scheme?.lowercase(Locale.ROOT) in setOf("http", "https"))
    // mkdirs returns false when the directory already exists. This check holds because the caller
    // passes a new UUID-named directory on each run.
    withContext(Dispatchers.IO) { check(directory.mkdirs()) }
    val file = File(directory, "original.pdf")
    // After 60000 ms the download is abandoned with TimeoutCancellationException, which the
    // preview treats as a retryable failure rather than as cancellation.
    val result = withTimeout(60000L) {
        Downloader.download(url, directory.absolutePath, file.name, "dreamina", overwrite = true)
    }
    if (result !is Success) {
        throw DocumentPreviewLoadFailure("PDF download failed")
    }
    // Files above 64 MiB are rejected
    if (withContext(Dispatchers.IO) { file.length() > 67108864L }) {
        throw DocumentTextTooLarge()
    }
    return file
}

/**
 * The effect reloads whenever url or retry changes. The layout then chooses pages, retry or
 * spinner from document and failed.
 */
@Composable
internal fun LibraryPdfPreview(
    activity: FragmentActivity,
    title: String,
    url: String
) {
    val document = remember(url) { mutableStateOf<LibraryPdfDocument?>(null) }
    val failed = remember(url) { mutableStateOf(false) }
    val retry = remember(url) { mutableStateOf(0) }
    LaunchedEffect(url, retry.value) {
        document.value = null
        failed.value = false
        // A random name per run means every run starts in a directory that does not exist yet, so
        // mkdirs in loadLibraryPdf succeeds.
        val cacheDir = File(activity.cacheDir, "library_pdf_${UUID.randomUUID()}")
        try {
            val pdf = loadLibraryPdf(cacheDir, url)
            val pageCount = withContext(Dispatchers.IO) { countLibraryPdfPages(pdf) }
            // A file with zero pages becomes a failure through IllegalStateException.
            check(pageCount > 0)
            document.value = LibraryPdfDocument(pdf, pageCount)
            // Keep the document until the effect is cancelled, then the cache directory is removed
            awaitCancellation()
        } catch (error: TimeoutCancellationException) {
            // If the effect itself was also cancelled, this rethrows, so only a bare timeout
            // becomes a visible failure.
            coroutineContext.ensureActive()
            failed.value = true
        } catch (error: CancellationException) {
            throw error
        } catch (error: Exception) {
            failed.value = true
        } finally {
            // NonCancellable lets this suspend call run while the coroutine is being cancelled;
            // without it, the cleanup would be skipped when the screen is left. For a local-file
            // url the directory was never created, so there is nothing to remove.
            withContext(NonCancellable + Dispatchers.IO) { cacheDir.deleteLibraryPdf() }
        }
    }
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White)
            .safeDrawingPadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.Top
        ) {
            // Cancel closes the hosting activity.
            Text(
                text = getString(R.string.pi_foryou_component_templaterecommend_Cancel_Button),
                modifier = Modifier.throttledClickable { activity.finish() }
            )
            Text(text = title, maxLines = 1)
        }
        document.value?.let { ready ->
            if (failed.value) {
                Box(
                    modifier = Modifier
                        .weight(1F)
                        .fillMaxWidth(),
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = getString(R.string.cap_file_loading_Retry_Button),
                        modifier = Modifier
                            .padding(24.dp)
                            .throttledClickable { retry.value += 1 }
                    )
                }
            } else {
                LazyColumn(
                    modifier = Modifier
                        .weight(1F)
                        .fillMaxWidth()
                ) {
                    // Using the page index as the key keeps each item's remembered bitmap tied to
                    // its page while scrolling.
                    items(ready.pageCount, key = { it }) { pageIndex ->
                        LibraryPdfPage(ready.file, pageIndex)
                    }
                }
            }
        } ?: if (failed.value) {
            Box(
                modifier = Modifier
                    .weight(1F)
                    .fillMaxWidth(),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = getString(R.string.cap_file_loading_Retry_Button),
                    modifier = Modifier
                        .padding(24.dp)
                        .throttledClickable { retry.value += 1 }
                )
            }
        } else {
            Box(
                modifier = Modifier
                    .weight(1F)
                    .fillMaxWidth(),
                contentAlignment = Alignment.Center
            ) {
                CircularProgressIndicator()
            }
        }
    }
}

/**
 * Opens the file read-only just to read the page count. The descriptor and renderer are both
 * closed by use before returning.
 */
internal fun countLibraryPdfPages(file: File): Int =
    ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY).use { descriptor ->
        PdfRenderer(descriptor).use { it.pageCount }
    }

// Draws one page at its own size onto a white bitmap.
internal fun renderLibraryPdfPage(file: File, pageIndex: Int): Bitmap =
    ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY).use { descriptor ->
        PdfRenderer(descriptor).use { renderer ->
            renderer.openPage(pageIndex).use { page ->
                Bitmap.createBitmap(page.width, page.height, Bitmap.Config.ARGB_8888).also { bitmap ->
                    bitmap.eraseColor(android.graphics.Color.WHITE)
                    // With null clip and transform, the page is drawn at 1:1 into the bitmap's
                    // full size. The earlier white fill gives transparent areas a white
                    // background.
                    page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                }
            }
        }
    }

/**
 * Removes the directory and everything in it; the Boolean result is ignored.
 */
internal fun File.deleteLibraryPdf() {
    deleteRecursively()
}
