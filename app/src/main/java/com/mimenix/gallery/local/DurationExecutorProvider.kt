/*
 * Builds a new cached thread pool with a named thread factory on every invocation, so each call
 * returns its own separate executor.
 */
package com.mimenix.gallery.local

import com.ss.android.ugc.bytex.pthread.base.PThreadExecutorsUtils
import com.ss.android.ugc.bytex.thread_rename.base.DefaultThreadFactory
import java.util.concurrent.ExecutorService

internal object DurationExecutorProvider : () -> ExecutorService {
    override fun invoke(): ExecutorService {
        return PThreadExecutorsUtils.newCachedThreadPool(DefaultThreadFactory("MediaDataLoader\$durationExecutor\$2"))
    }
}
