/*
 * Records microphone audio into a cached WAV file named after a task id, through one
 * MicAudioFetcher held at a time. startRecord creates and starts the fetcher, finishRecording
 * returns the path only when the fetcher finishes successfully, and cancel drops the fetcher and
 * deletes the file. The fetcher receives a lambda that returns true until requestStop sets the
 * flag, so clearStopRequest has to run before recording again.
 */
package com.ralmedor.utils.reocrding

import com.bytedance.security.android.aopcheck.PolarisFileWrapper
import com.mimenix.core.utils.DirectoryUtil

class AudioRecorder {

    @Volatile
    var stopRequested = false

    @Volatile
    private var fetcher: MicAudioFetcher? = null
    private var filePath: String = ""

    fun clearStopRequest() {
        stopRequested = false
    }

    fun requestStop() {
        stopRequested = true
        fetcher?.stopRecorder()
    }

    @Synchronized
    fun pause() {
        fetcher?.stop()
    }

    @Synchronized
    fun isRecording() = fetcher?.isRecording() ?: false

    @Synchronized
    fun finishRecording(): String? {
        // Returns null when nothing was started, or the recording was already finished or
        // cancelled.
        fetcher ?: return null

        try {
            return filePath.takeIf { fetcher?.finishRecording() == true }
        } finally {
            // Dropping the fetcher even when finishing throws lets the next startRecord build a
            // fresh one.
            fetcher = null
        }
    }

    @Synchronized
    fun cancel() {
        try {
            fetcher?.cancel()
        } finally {
            fetcher = null
            if (filePath.isNotEmpty()) {
                PolarisFileWrapper(filePath).delete()
            }
        }
    }

    @Synchronized
    fun startRecord(
        taskId: Long,
        bufferBlock: (ShortArray, Int) -> Unit,
        onError: ((Throwable) -> Unit)?
    ): Boolean {
        val existingFetcher = fetcher

        // While a fetcher exists, a new call only reports whether it is recording.
        if (existingFetcher != null) {
            return existingFetcher.isRecording()
        }

        // The task id and extension are appended straight to the cache directory string, so task
        // 42 ends in 42.wav.
        filePath = DirectoryUtil.getCacheSubDir("recording") + taskId + ".wav"
        fetcher = try {
            MicAudioFetcher(filePath, { !stopRequested })
        } catch (e: Exception) {
            onError?.invoke(e)
            return false
        }
        val started = fetcher?.startWithCallbacks(bufferBlock, onError) ?: false
        if (!started) {
            // Clearing a fetcher that failed to start lets the next call retry.
            fetcher = null
        }
        return started
    }
}
