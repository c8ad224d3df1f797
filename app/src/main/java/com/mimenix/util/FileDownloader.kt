/*
 * Holds a coroutine scope on the Default dispatcher and a concurrent map of pending downloads
 * keyed by string. The scope's SupervisorJob keeps one failed child from cancelling its siblings.
 */
package com.mimenix.util

import java.io.File
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

object FileDownloader {

    val scope = CoroutineScope(Dispatchers.Default + SupervisorJob())
    private var pendingDownloads: MutableMap<String, CompletableDeferred<File>> = ConcurrentHashMap()
}
