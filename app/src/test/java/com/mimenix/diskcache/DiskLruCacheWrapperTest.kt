package com.mimenix.diskcache

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DiskLruCacheWrapperTest {
    @get:Rule
    val folder = TemporaryFolder()

    private fun writer(text: String, ok: Boolean = true) = object : DiskCache.Writer {
        override fun write(file: File): Boolean {
            file.writeText(text)
            return ok
        }
    }

    @Test
    fun putKeepsTheFirstEntryAndDropsFailedWrites() {
        val cache = DiskLruCacheWrapper.create(folder.newFolder("cache"), 1024 * 1024)
        cache.put(StringKey("a"), writer("first"))
        cache.put(StringKey("a"), writer("second"))
        cache.put(StringKey("b"), writer("failed", ok = false))

        assertEquals("first", cache[StringKey("a")]!!.readText())
        assertNull(cache[StringKey("b")])
    }
}
