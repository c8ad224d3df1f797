/*
 * Downloads a presentation over HTTP or HTTPS into its own cache directory and returns the slide
 * text as plain text. loadPresentationText runs the download under a timeout, then calls
 * readPresentationText on the IO dispatcher, and deletes the directory however the call ends.
 * readPresentationText checks the archive's entry names, maps slide relationship ids to part
 * paths, takes the slide order from presentation.xml, and joins each slide's text under a numbered
 * header. Size, entry and slide limits throw DocumentTextTooLarge, and the checkCancellation
 * callback lets a cancelled coroutine stop the synchronous parsing.
 */
package com.bytedance.pippit.unifiedagent.impl.asset

import androidx.fragment.app.FragmentActivity
import com.bytedance.security.android.aopcheck.PolarisFileWrapper
import com.bytedance.security.android.aopcheck.PolarisZipFileWrapper
import com.mimenix.core.utils.Downloader
import com.mimenix.core.utils.Success
import java.io.File
import java.net.URI
import java.util.Locale
import java.util.UUID
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import org.xmlpull.v1.XmlPullParser

internal suspend fun loadPresentationText(activity: FragmentActivity, url: String): String {
    // A URL with no scheme gives null, which is not in the set, so require throws
    // IllegalArgumentException.
    require(URI(url).scheme?.lowercase(Locale.ROOT) in setOf("http", "https"))
    // A random UUID gives each call its own directory, so concurrent loads never write to the same
    // file.
    val directory = PolarisFileWrapper(activity.cacheDir, "library_document_${UUID.randomUUID()}")
    val original = PolarisFileWrapper(directory, "original.pptx")
    try {
        // check throws if mkdirs returns false, for example when the directory already exists.
        withContext(Dispatchers.IO) { check(directory.mkdirs()) }
        val result = try {
            withTimeout(60_000L) {
                Downloader.downloadWithResult(
                    url = url,
                    savePath = directory.absolutePath,
                    fileName = original.name,
                    businessType = "dreamina",
                    md5 = null
                )
            }
        } catch (exception: TimeoutCancellationException) {
            // A cancelled caller gets its cancellation, not a timeout failure.
            coroutineContext.ensureActive()
            throw DocumentPreviewLoadFailure("Presentation download timeout")
        }
        if (result !is Success) throw DocumentPreviewLoadFailure("Presentation download failed")
        return withContext(Dispatchers.IO) {
            // The callback is not a suspend lambda, so it cannot read coroutineContext itself; it
            // uses the context captured here to see cancellation of this IO block.
            val context = coroutineContext
            readPresentationText(original) {
                context.ensureActive()
            }
        }
    } finally {
        // NonCancellable lets the cleanup run even after the caller was cancelled; without it
        // withContext would throw at once and leave the download on disk.
        withContext(NonCancellable + Dispatchers.IO) { directory.deleteRecursively() }
    }
}

fun readPresentationText(file: File, checkCancellation: () -> Unit): String {
    // The limits are 32 MiB (33,554,432 bytes) of file and at most 2,048 zip entries.
    if (file.length() > 32L * 1024L * 1024L) throw DocumentTextTooLarge()
    return PolarisZipFileWrapper(file).use { archive ->
        if (archive.size() > 2_048) throw DocumentTextTooLarge()
        // add returns false for a name already seen, which is how duplicate entries are detected
        // below.
        val names = linkedSetOf<String>()
        val entries = archive.entries()
        while (entries.hasMoreElements()) {
            checkCancellation()
            val name = entries.nextElement().name
            // Reject duplicate entries and paths that could escape the archive root.
            if (!(names.add(name) && !name.startsWith('/') && '\\' !in name && name.split('/').none { it == ".." })) {
                throw DocumentPreviewLoadFailure("Invalid presentation archive path")
            }
        }
        val reader = PresentationXmlReader(archive, checkCancellation)
        val targets = mutableMapOf<String, String>()
        reader.parseXmlPart("ppt/_rels/presentation.xml.rels") {
            if (it.eventType == XmlPullParser.START_TAG && it.name == "Relationship") {
                val id = it.getAttributeValue(null, "Id") ?: return@parseXmlPart
                val target = it.getAttributeValue(null, "Target") ?: return@parseXmlPart
                // A missing Type counts as empty and is skipped; "/slideLayout" or "/slideMaster"
                // types do not end with "/slide".
                if ((it.getAttributeValue(null, "Type") ?: "").endsWith("/slide")) {
                    if (it.getAttributeValue(null, "TargetMode").equals("External", true)) {
                        throw DocumentPreviewLoadFailure("External slide relationship is unsupported")
                    }
                    val uri = URI(target)
                    if (uri.isAbsolute || uri.rawAuthority != null || uri.rawQuery != null || uri.rawFragment != null) {
                        throw DocumentPreviewLoadFailure("Invalid slide relationship")
                    }
                    // Example: Target "slides/slide3.xml" resolves to "ppt/slides/slide3.xml", and
                    // "/ppt/slides/slide3.xml" becomes the same path once the leading slash is
                    // removed.
                    val resolved = URI("ppt/").resolve(uri).normalize().path.removePrefix("/")
                    if (!SlidePattern.matches(resolved)) {
                        throw DocumentPreviewLoadFailure("Invalid slide path")
                    }
                    targets[id] = resolved
                }
            }
        }
        val slides = mutableListOf<String>()
        reader.parseXmlPart("ppt/presentation.xml") {
            if (it.eventType == XmlPullParser.START_TAG && it.name == "sldId") {
                // Only an "id" attribute whose namespace ends in "/relationships" counts, which
                // separates the relationship id from sldId's plain id attribute.
                val id = (0 until it.attributeCount).firstOrNull { index ->
                    it.getAttributeName(index) == "id" && it.getAttributeNamespace(index).endsWith("/relationships")
                }?.let(it::getAttributeValue) ?: throw DocumentPreviewLoadFailure("Missing slide relationship")
                slides += targets[id] ?: throw DocumentPreviewLoadFailure("Missing slide part")
                if (slides.size > 300) throw DocumentTextTooLarge()
            }
        }
        if (slides.isEmpty()) throw DocumentPreviewLoadFailure("Presentation has no slides")
        StringBuilder().also { output ->
            slides.forEachIndexed { index, slide ->
                checkCancellation()
                // For the second of five slides the header is "\n\n2 / 5\n\n"; the final trim
                // drops the blank lines before the first header.
                output.append("\n\n").append(index + 1).append(" / ").append(slides.size).append("\n\n")
                var textVisible = false
                reader.parseXmlPart(slide) {
                    when (it.eventType) {
                        // Only text inside t elements is kept, and each closing p element ends a
                        // line.
                        XmlPullParser.START_TAG -> if (it.name == "t") textVisible = true
                        XmlPullParser.END_TAG -> when (it.name) {
                            "t" -> textVisible = false
                            "p" -> output.append('\n')
                        }
                        XmlPullParser.TEXT, XmlPullParser.CDSECT, XmlPullParser.ENTITY_REF -> if (textVisible) output.append(it.text)
                    }
                    // The limit is 524,288 characters, checked after every parser event, so
                    // oversized text stops parsing early.
                    if (output.length > 512 * 1024) throw DocumentTextTooLarge()
                }
            }
        }.toString().trim()
    }
}

/**
 * The pattern must match the whole path, so "ppt/slides/slide12.xml" passes but layouts, masters
 * or nested folders do not.
 */
private val SlidePattern = Regex("ppt/slides/slide[0-9]+\\.xml")
