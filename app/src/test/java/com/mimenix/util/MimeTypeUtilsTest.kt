package com.mimenix.util

import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Test

class MimeTypeUtilsTest {

    private fun sniff(vararg header: Int): String {
        val file = File.createTempFile("mime", ".bin")
        try {
            file.writeBytes(ByteArray(header.size) { header[it].toByte() })
            return MimeTypeUtils.guessMimeOfFile(file.path)
        } finally {
            file.delete()
        }
    }

    @Test
    fun threeGppFileIsSniffedAs3gpp() {
        // size 0x14, "ftyp3gp4"
        assertEquals("video/3gpp", sniff(0, 0, 0, 0x14, 0x66, 0x74, 0x79, 0x70, 0x33, 0x67, 0x70, 0x34))
    }

    @Test
    fun otherFtypFileStaysAvc() {
        // size 0x18, "ftypqt  "
        assertEquals("video/avc", sniff(0, 0, 0, 0x18, 0x66, 0x74, 0x79, 0x70, 0x71, 0x74, 0x20, 0x20))
    }
}
