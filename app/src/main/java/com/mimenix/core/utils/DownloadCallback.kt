/*
 * Receives the start of a download, its integer progress updates, and its finish.
 */
package com.mimenix.core.utils

interface DownloadCallback {
    fun onStart()
    fun onProgress(progress: Int)
    fun onFinish()
}
