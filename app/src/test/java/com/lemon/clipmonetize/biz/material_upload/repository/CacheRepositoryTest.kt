package com.lemon.clipmonetize.biz.material_upload.repository

import com.lemon.lv.clipmonetize.platform.ICache
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class CacheRepositoryTest {
    /** A cache that keeps what is put in it. */
    private class MapCache : ICache() {
        val values = mutableMapOf<String, Any>()
        override fun getLong(key: String, defaultValue: Long) = values[key] as Long? ?: defaultValue
        override fun getString(key: String, defaultValue: String) = values[key] as String? ?: defaultValue
        override fun putLong(key: String, value: Long) { values[key] = value }
        override fun putString(key: String, value: String) { values[key] = value }
    }

    @Test
    fun anEntryIsReadUntilItsTimeToLiveRunsOut() = runBlocking {
        val repository = CacheRepository(MapCache())

        repository.saveCache("live", "1", 60_000L)
        repository.saveCache("stale", "1", -1L)

        assertEquals("1", repository.getCache("live"))
        assertEquals("", repository.getCache("stale"))
        assertEquals("", repository.getCache("never_saved"))
    }
}
