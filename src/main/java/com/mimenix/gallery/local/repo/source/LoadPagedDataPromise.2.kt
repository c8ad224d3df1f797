package com.mimenix.gallery.local.repo.source

import android.os.SystemClock
import com.mimenix.gallery.api.local.repo.model.FolderKey
import kotlin.jvm.internal.Ref

// Loads the first page of the root folder and stores the elapsed uptime in [elapse].
internal suspend fun LocalMediaDispatcher.loadPagedDataPromise(limit: Int, elapse: Ref.LongRef) {
    // Uptime is monotonic, so wall-clock changes during the load cannot skew the elapsed value.
    val start = SystemClock.uptimeMillis()
    dataSource.load(FolderKey.KEY_ALL, supportedTypes, limit)
    elapse.element = SystemClock.uptimeMillis() - start
}
