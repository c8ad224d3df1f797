/*
 * Coordinates one tidy-up writer with many readers. The writer publishes a latch that new readers
 * wait on, then spins until the reader count drains to zero. Releasing the writer clears and opens
 * the latch, so waiting readers loop and recheck. Each acquire must be paired with its matching
 * release.
 */
package com.bytedance.gkfs.storage

import com.bytedance.gkfs.GkFSLogger
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.locks.LockSupport

internal class GkFSTidyUpLock {

    @Volatile
    private var tidyUpLatch: CountDownLatch? = null
    private val readerCount = AtomicInteger(0)

    fun acquireWriteLock() {
        if (tidyUpLatch == null) {
            tidyUpLatch = CountDownLatch(1)
        } else {
            GkFSLogger.instance.e("tidyUpLock", "tidyUpLock already exists when writeLock")
        }
        // wait until all current readers are gone
        while (readerCount.get() > 0) {
            LockSupport.parkNanos(1000)
        }
    }

    fun releaseWriteLatch() {
        val latch = tidyUpLatch
        tidyUpLatch = null
        latch?.countDown()
    }

    // readers wait at most 2 seconds for a running tidy-up before going on
    @Throws(InterruptedException::class)
    fun acquireReadLock() {
        while (true) {
            readerCount.incrementAndGet()
            // Counting this reader before checking the latch means a writer that arrives just
            // after will see it and wait for it.
            val latch = tidyUpLatch ?: return
            readerCount.decrementAndGet()
            if (!latch.await(2, TimeUnit.SECONDS)) {
                readerCount.incrementAndGet()
                return
            }
        }
    }

    fun releaseReadLock() {
        if (readerCount.decrementAndGet() < 0) readerCount.set(0)
    }
}
