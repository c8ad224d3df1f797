package com.oplus.gallery.utils

import java.io.ByteArrayInputStream
import org.junit.Assert.assertArrayEquals
import org.junit.Test

class StreamUtils2Test {
    private val data = byteArrayOf(1, 2, 3, 4)

    @Test(timeout = 5000)
    fun readBytesAtEndsWhenOffsetIsPastTheEnd() {
        assertArrayEquals(byteArrayOf(), readBytesAt(ByteArrayInputStream(data), 10, 2))
        assertArrayEquals(byteArrayOf(3, 4), readBytesAt(ByteArrayInputStream(data), 2, 5))
    }
}
