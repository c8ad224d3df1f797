package belvanex.foundation.encryption

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MD5Test {
    private fun hex(bytes: ByteArray) = bytes.joinToString("") { "%02x".format(it) }

    @Test
    fun knownDigests() {
        assertEquals("d41d8cd98f00b204e9800998ecf8427e", hex(ByteArray(0).md5()))
        assertEquals("900150983cd24fb0d6963f7d28e17f72", hex("abc".toByteArray().md5()))
        // 56 bytes: the padding spills into a second block.
        val long = "abcdbcdecdefdefgefghfghighijhijkijkljklmklmnlmnomnopnopq".toByteArray()
        assertEquals("8215ef0796a20bcaaae116d3876c664a", hex(long.md5()))
    }
}
