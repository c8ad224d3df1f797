/*
 * Works out a MIME type string for a file path: it first asks Android's MimeTypeMap about the
 * extension, and if that gives nothing it reads the file's first 12 bytes and matches them against
 * fixed byte signatures. guessMimeByExtension falls back to guessMimeOfFile, which reads the
 * header and passes it to guessMimeFromHeader. The signature arrays are filled by init blocks,
 * which Kotlin runs in source order when the object is first used, so they are set before any
 * method reads them. An empty string means no type was found.
 */
package com.mimenix.util

import android.webkit.MimeTypeMap
import com.bytedance.security.android.aopcheck.PolarisFileInputStreamWrapper
import com.bytedance.security.android.aopcheck.PolarisFileWrapper
import com.mimenix.log.BLog
import java.io.BufferedInputStream

object MimeTypeUtils {
    private var gif87aSignature = ByteArray(0)
    private var gif89aSignature = ByteArray(0)
    private var jpegSignature = ByteArray(0)
    private var pngSignature = ByteArray(0)
    private var bmpSignature = ByteArray(0)
    private var riffWebpSignature = ByteArray(0)
    private var heifBrand = ByteArray(0)
    private var mp4Brand = ByteArray(0)
    private var matroskaSignature = ByteArray(0)
    private var avcBrand = ByteArray(0)

    /**
     * Headers are sniffHeaderSize + 4 = 12 bytes long, and each is* helper returns false for an
     * array of any other length.
     */
    const val sniffHeaderSize = 8

    init {
        gif87aSignature = byteArrayOf(
            0x47.toByte(),
            0x49.toByte(),
            0x46.toByte(),
            0x38.toByte(),
            0x37.toByte(),
            0x61.toByte()
        )
        gif89aSignature = byteArrayOf(
            0x47.toByte(),
            0x49.toByte(),
            0x46.toByte(),
            0x38.toByte(),
            0x39.toByte(),
            0x61.toByte()
        )
        jpegSignature = byteArrayOf(0xFF.toByte(), 0xD8.toByte(), 0xFF.toByte())
        pngSignature = byteArrayOf(
            0x89.toByte(),
            0x50.toByte(),
            0x4E.toByte(),
            0x47.toByte(),
            0x0D.toByte(),
            0x0A.toByte(),
            0x1A.toByte(),
            0x0A.toByte()
        )
        bmpSignature = byteArrayOf(0x42.toByte(), 0x4D.toByte())
        riffWebpSignature = byteArrayOf(
            0x52.toByte(),
            0x49.toByte(),
            0x46.toByte(),
            0x46.toByte(),
            0x57.toByte(),
            0x45.toByte(),
            0x42.toByte(),
            0x50.toByte()
        )
        heifBrand = byteArrayOf(
            0x00.toByte(),
            0x00.toByte(),
            0x00.toByte(),
            0x18.toByte(),
            0x66.toByte(),
            0x74.toByte(),
            0x79.toByte(),
            0x70.toByte(),
            0x68.toByte(),
            0x65.toByte(),
            0x69.toByte(),
            0x63.toByte(),
        )
        mp4Brand = byteArrayOf(
            0x00.toByte(),
            0x00.toByte(),
            0x00.toByte(),
            0x00.toByte(),
            0x66.toByte(),
            0x74.toByte(),
            0x79.toByte(),
            0x70.toByte(),
            0x69.toByte(),
            0x73.toByte(),
            0x6F.toByte(),
            0x6D.toByte(),
        )

        matroskaSignature = byteArrayOf(
            0x1A.toByte(),
            0x45.toByte(),
            0xDF.toByte(),
            0xA3.toByte(),
        )
        avcBrand = byteArrayOf(
            0x00.toByte(),
            0x00.toByte(),
            0x00.toByte(),
            0x00.toByte(),
            0x66.toByte(),
            0x74.toByte(),
            0x79.toByte(),
            0x70.toByte(),
        )
    }

    /**
     * Compares header positions 8 to 11 with the same positions of heifBrand; header bytes 0 to 7
     * are not looked at.
     */
    private fun isHeif(header: ByteArray?): Boolean {
        if (header == null) {
            return false
        }
        if (header.size != sniffHeaderSize + 4) {
            return false
        }
        for (i in sniffHeaderSize until sniffHeaderSize + 4) {
            if (header[i] != heifBrand[i]) {
                return false
            }
        }
        return true
    }

    /**
     * Compares header positions 4 to 11 with mp4Brand at the same indices, so any value in the
     * first four bytes is accepted.
     */
    private fun isMp4(header: ByteArray?): Boolean {
        if (header == null) {
            return false
        }
        if (header.size != sniffHeaderSize + 4) {
            return false
        }
        for (i in 4 until sniffHeaderSize + 4) {
            if (header[i] != mp4Brand[i]) {
                return false
            }
        }
        return true
    }

    /**
     * Only the first four bytes are compared, but the full 12-byte array is still required, so a
     * shorter buffer fails even if it starts with the signature.
     */
    private fun isMatroska(header: ByteArray?): Boolean {
        if (header == null) {
            return false
        }
        if (header.size != sniffHeaderSize + 4) {
            return false
        }
        for (i in 0 until 4) {
            if (header[i] != matroskaSignature[i]) {
                return false
            }
        }
        return true
    }

    /**
     * The four bytes it compares equal mp4Brand positions 4 to 7 and the first four bytes of
     * threeGppBrand, so MP4 and 3GPP headers match here too; it returns a separate answer only
     * because guessMimeFromHeader tries it after those checks.
     */
    private fun isAvc(header: ByteArray?): Boolean {
        if (header == null) {
            return false
        }
        if (header.size != sniffHeaderSize + 4) {
            return false
        }
        // only the "ftyp" box type at bytes 4..7 is compared
        for (i in 4 until 8) {
            if (header[i] != avcBrand[i]) {
                return false
            }
        }
        return true
    }


    private var threeGppBrand = ByteArray(0)

    init {
        threeGppBrand = byteArrayOf(
            0x66.toByte(),
            0x74.toByte(),
            0x79.toByte(),
            0x70.toByte(),
            0x33.toByte(),
            0x67.toByte()
        )
    }

    /**
     * Matches the first four header bytes against the first half of riffWebpSignature and the last
     * four against its second half, skipping header positions 4 to 7.
     */
    private fun isWebp(header: ByteArray?): Boolean {
        if (header == null) {
            return false
        }
        if (header.size != sniffHeaderSize + 4) {
            return false
        }
        for (i in 0 until 4) {
            if (header[i] != riffWebpSignature[i]) {
                return false
            }
        }
        for (i in 0 until 4) {
            // Walks both arrays from the end: i = 0 pairs header[11] with signature[7] and i = 3
            // pairs header[8] with signature[4], which lines up only because the header is exactly
            // 12 bytes.
            if (header[header.size - i - 1] != riffWebpSignature[riffWebpSignature.size - i - 1])
                return false
        }
        return true
    }

    private var ttcSignature = ByteArray(0)
    private var ttfSignature = ByteArray(0)
    private var otfSignature = ByteArray(0)

    init {
        ttcSignature = byteArrayOf(
            0x74.toByte(),
            0x74.toByte(),
            0x63.toByte(),
            0x66.toByte(),
        )
        ttfSignature = byteArrayOf(
            0x00.toByte(),
            0x01.toByte(),
            0x00.toByte(),
            0x00.toByte(),
            0x00.toByte(),
        )
        otfSignature = byteArrayOf(
            0x4F.toByte(),
            0x54.toByte(),
            0x54.toByte(),
            0x4F.toByte(),
        )
    }

    /**
     * Accepts exactly the three strings that the font branches of guessMimeFromHeader return,
     * compared case-sensitively.
     */
    fun isFontMime(mime: String): Boolean {
        return listOf(
            "font/collection",
            "font/otf",
            "font/ttf",
        ).contains(mime)
    }

    fun guessMimeByExtension(path: String): String {
        // A known extension resolves without opening the file, for example a path ending in .png.
        // Any miss or thrown error becomes an empty string, which ifEmpty turns into null, so the
        // elvis operator falls through to sniffing the file's content.
        return try {
            val extension = MimeTypeMap.getFileExtensionFromUrl(path)
            if (extension != null)
                MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension) ?: ""
            else ""
        } catch (t: Throwable) {
            ""
        }.ifEmpty { null } ?: guessMimeOfFile(path)
    }

    fun guessMimeOfFile(filePath: String): String {
        var bis: BufferedInputStream? = null
        try {
            bis = BufferedInputStream(
                PolarisFileInputStreamWrapper(
                    PolarisFileWrapper(filePath)
                )
            )
            // A single read fills at most 12 bytes. For a shorter file the remaining positions
            // stay zero, and the size checks still pass because they test the array length.
            val header = ByteArray(sniffHeaderSize + 4)
            bis.read(header)
            return guessMimeFromHeader(header)
        } catch (t: Throwable) {
            BLog.e("MimeTypeTag", "guessMimeOfFile, error = $t")
        } finally {
            bis?.close()
        }
        return ""
    }

    private fun guessMimeFromHeader(header: ByteArray): String {
        // Branches are tried from top to bottom and the first match wins; a header that matches
        // none gives an empty string.
        return when {
            matchesSignature(header, gif89aSignature) -> "image/gif"
            matchesSignature(header, gif87aSignature) -> "image/gif"
            matchesSignature(header, jpegSignature) -> "image/jpeg"
            matchesSignature(header, pngSignature) -> "image/png"
            isMp4(header) -> "video/mp4"
            isHeif(header) -> "image/heif"
            matchesSignature(header, bmpSignature) -> "image/bmp"
            isWebp(header) -> "image/webp"
            matchesSignature(header, threeGppBrand, offset = 4) -> "video/3gpp"
            isAvc(header) -> "video/avc"
            isMatroska(header) -> "video/x-matroska"
            // font
            matchesSignature(header, ttcSignature) -> "font/collection"
            matchesSignature(header, ttfSignature) -> "font/ttf"
            matchesSignature(header, otfSignature) -> "font/otf"
            else -> ""
        }
    }

    /**
     * Returns false when either array is null or the header is shorter than offset plus the
     * signature length. For example, threeGppBrand at offset 4 needs at least 10 bytes and is
     * compared with header[4] through header[9].
     */
    private fun matchesSignature(header: ByteArray?, signature: ByteArray?, offset: Int = 0): Boolean {
        if (header != null && signature != null && header.size >= offset + signature.size) {
            for (i in signature.indices) {
                if (header[offset + i] != signature[i]) {
                    return false
                }
            }
            return true
        }
        return false
    }
}
