/*
 * Reads single XML parts from a presentation zip archive under size, depth and cancellation
 * limits, and passes every parser token to a callback. Each parseXmlPart call loads the named
 * entry fully into memory, then runs a pull parser over those bytes. totalBytesRead is shared
 * across calls on one instance, so it limits the combined bytes of all parts read.
 * checkCancellation runs before the lookup, on every read and on every token, and anything it
 * throws propagates out.
 */
package com.bytedance.pippit.unifiedagent.impl.asset

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.util.zip.ZipFile
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserFactory

class PresentationXmlReader(
    private val archive: ZipFile,
    private val checkCancellation: () -> Unit,
) {
    /**
     * A running total over every part read by this instance. It is never reset, so reusing an
     * instance keeps counting earlier parts.
     */
    private var totalBytesRead = 0

    fun parseXmlPart(path: String, consume: (XmlPullParser) -> Unit) {
        checkCancellation()
        val entry = archive.getEntry(path)
            ?: throw DocumentPreviewLoadFailure("Missing presentation XML part")
        // This is only a first check on the entry's declared size, which can be -1 when unknown.
        // The bytes actually read are counted again below.
        if (entry.size > 2_097_152L) {
            throw DocumentTextTooLarge()
        }
        val partBytes = archive.getInputStream(entry).use { input ->
            val output = ByteArrayOutputStream()
            val buffer = ByteArray(8192)
            while (true) {
                checkCancellation()
                val read = input.read(buffer)
                if (read < 0) {
                    break
                }
                totalBytesRead += read
                // Two limits apply: 16 MiB across the instance and 2 MiB per part. For example,
                // after 2,090,000 bytes, an 8,192-byte read gives 2,098,192, which is over
                // 2,097,152, so it throws before writing.
                if (
                    totalBytesRead > 16_777_216 ||
                    output.size() + read > 2_097_152
                ) {
                    throw DocumentTextTooLarge()
                }
                output.write(buffer, 0, read)
            }
            output.toByteArray()
        }
        val parser = XmlPullParserFactory.newInstance().apply {
            isNamespaceAware = true
        }.newPullParser()
        // Doctype processing is turned off, and any DOCDECL token that still appears is refused in
        // the loop below.
        parser.setFeature("http://xmlpull.org/v1/doc/features.html#process-docdecl", false)
        parser.setInput(ByteArrayInputStream(partBytes), null)
        var eventType = parser.eventType
        while (eventType != XmlPullParser.END_DOCUMENT) {
            checkCancellation()
            // nextToken reports DOCDECL and ENTITY_REF tokens, which next() would hide. An entity
            // reference with null text is one the parser left unresolved. Nesting deeper than 128
            // levels is also refused.
            if (
                eventType == XmlPullParser.DOCDECL ||
                eventType == XmlPullParser.ENTITY_REF && parser.text == null ||
                parser.depth > 128
            ) {
                throw DocumentPreviewLoadFailure("Unsafe presentation XML")
            }
            // Called on every token, including whitespace and comments, because the loop advances
            // with nextToken.
            consume(parser)
            eventType = parser.nextToken()
        }
    }
}
