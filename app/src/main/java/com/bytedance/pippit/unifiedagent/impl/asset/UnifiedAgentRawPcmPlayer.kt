/*
 * Fetches a raw PCM asset into a temp file on a background coroutine, checks it, builds a
 * streaming AudioTrack sized from the JSON format config, reports the duration, then writes the
 * bytes in chunks. resume(), pause(), seekTo() and stop() only set shared state, which the write
 * loop reads on each pass. The loop uses the newest seek and polls while paused. Progress is
 * reported when a whole second is crossed, and once more at the end. stop() cancels the job, ends
 * the loop and silences callbacks; the temp file and track are freed on every exit.
 */
package com.bytedance.pippit.unifiedagent.impl.asset

import android.media.AudioFormat
import android.media.AudioManager
import android.media.AudioTrack
import java.io.File
import org.json.JSONObject
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Downloads a raw 16-bit PCM asset, mono or stereo as its format config says, then streams it to
 * an AudioTrack. Nothing is written until resume() sets playing, and callbacks run on Main only
 * while not stopped.
 */
internal class UnifiedAgentRawPcmPlayer(
    private val scope: CoroutineScope,
    private var onPrepared: (Long) -> Unit,
    private var onProgress: (Long, Boolean) -> Unit,
    private var onFailure: (Throwable) -> Unit
) {
    private companion object {
        private const val BUFFER_SIZE_BYTES = 32 * 1024
        /**
         * Download cap; a larger body aborts the download with an error that goes to onFailure.
         */
        private const val MAX_PCM_BYTES = 256 * 1024 * 1024
        private const val CONNECT_TIMEOUT_MS = 15_000
        private const val READ_TIMEOUT_MS = 15_000
        /**
         * Used when the config has no positive sample_rate or cannot be parsed.
         */
        private const val DEFAULT_SAMPLE_RATE_HZ = 16_000
    }

    /**
     * Job of the current prepare(); stop() cancels it and clears it.
     */
    private var prepareJob: Job? = null

    /**
     * Nothing in this class sets it back to false, so after stop() this player sends no more
     * callbacks.
     */
    @Volatile
    private var stopped = false

    @Volatile
    private var playing = false

    /**
     * Pending seek in ms, or null. The loop takes it with getAndSet, so each seek applies once and
     * only the last of several quick seekTo() calls counts.
     */
    private var position = AtomicReference<Long?>(null)

    fun resume() {
        playing = true
    }

    fun pause() {
        playing = false
    }

    fun stop() {
        stopped = true
        playing = false
        prepareJob?.cancel()
        prepareJob = null
    }

    /**
     * Only records the target; the loop applies it on its next pass, even while paused.
     */
    fun seekTo(position: Long) {
        this.position.set(position)
    }

    fun prepare(url: String, config: String) {
        prepareJob = scope.launch(Dispatchers.Default) {
            var file: File? = null
            try {
                file = File.createTempFile("raw_pcm", ".pcm")
                downloadToFile(url, file)

                // Checks after the slow steps skip the remaining work once stop() has been called.
                if (stopped) return@launch

                val bytes = file.readBytes()
                if (stopped) return@launch

                // 16-bit samples come in byte pairs, so an odd length cannot be split into whole
                // samples.
                if (bytes.isEmpty() || bytes.size % 2 != 0) {
                    throw IllegalStateException("Invalid pcm data for asset=$config size=${bytes.size}")
                }

                // The format config (UnifiedAgentRawPcmConfig) gives the sample rate and channels.
                val format = runCatching { JSONObject(config) }.getOrNull()
                // optInt yields 0 for a missing key, and takeIf turns that into the default.
                val sampleRate = format?.optInt("sample_rate")?.takeIf { it > 0 } ?: DEFAULT_SAMPLE_RATE_HZ
                // Any channel value other than 2, or no value, means mono.
                val channels = if (format?.optInt("channels") == 2) 2 else 1
                val channelMask = if (channels == 2) AudioFormat.CHANNEL_OUT_STEREO else AudioFormat.CHANNEL_OUT_MONO
                val audioTrack = buildAudioTrack(sampleRate, channelMask)
                try {
                    // 16-bit: two bytes per sample and channel
                    val bytesPerSecond = sampleRate * 2L * channels
                    // At 16 kHz mono this is 32000 bytes per second, so 64000 bytes gives 2000 ms.
                    val durationMs = bytes.size * 1000L / bytesPerSecond
                    withContext(Dispatchers.Main) {
                        if (!stopped) {
                            onPrepared(durationMs)
                        }
                    }

                    // getMinBufferSize can return a negative error code; maxOf keeps the chunk
                    // size at least 1.
                    val minBufferSize = maxOf(
                        AudioTrack.getMinBufferSize(
                            sampleRate,
                            channelMask,
                            AudioFormat.ENCODING_PCM_16BIT
                        ), 1
                    )
                    var writeOffset = 0
                    var positionMs = 0L
                    while (writeOffset < bytes.size && !stopped) {
                        // A pending seek moves the write offset to the requested position
                        val seekMs = position.getAndSet(null)
                        if (seekMs != null) {
                            // Clamped to the buffer and rounded down to a whole frame so writes stay
                            // on sample boundaries. A 1500 ms seek at 16 kHz mono gives offset 48000.
                            writeOffset = (seekMs * bytesPerSecond / 1000)
                                .coerceIn(0L, bytes.size.toLong())
                                .toInt() / (2 * channels) * (2 * channels)
                            positionMs = writeOffset * 1000L / bytesPerSecond
                            continue
                        }

                        // While paused the loop wakes every 500 ms, so a seek can still move the
                        // offset.
                        if (!playing) {
                            delay(500)
                            continue
                        }

                        // Writes at most one minimum buffer per pass; the count actually written
                        // moves the offset.
                        val written = audioTrack.write(
                            bytes,
                            writeOffset,
                            minOf(minBufferSize, bytes.size - writeOffset)
                        )
                        // A zero or negative result (an AudioTrack error code) throws and ends up
                        // in onFailure.
                        check(written > 0) { "AudioTrack write failed: $written" }
                        writeOffset += written

                        val newPositionMs = writeOffset * 1000L / bytesPerSecond
                        // Reports only when the whole second changes: 980 to 1010 ms reports 1010,
                        // but 1010 to 1990 ms reports nothing.
                        if (newPositionMs / 1000 != positionMs / 1000) {
                            withContext(Dispatchers.Main) {
                                if (!stopped) {
                                    onProgress(newPositionMs, false)
                                }
                            }
                        }
                        positionMs = newPositionMs
                    }

                    val completed = writeOffset >= bytes.size
                    val lastPositionMs = positionMs
                    withContext(Dispatchers.Main) {
                        if (!stopped) {
                            // A finished stream reports the full duration rather than the last
                            // computed position.
                            onProgress(if (completed) durationMs else lastPositionMs, completed)
                        }
                    }
                } finally {
                    // Stop and release run on every exit, and their errors are ignored so the
                    // outer handlers still run.
                    runCatching { audioTrack.stop() }
                    runCatching { audioTrack.release() }
                }
            } catch (e: CancellationException) {
                // Cancellation is rethrown so that stop() does not show up as a failure.
                throw e
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    if (!stopped) {
                        onFailure(e)
                    }
                }
            } finally {
                // The temp file is removed after success, failure or cancellation.
                file?.delete()
            }
        }
    }

    private fun buildAudioTrack(sampleRate: Int, channelMask: Int): AudioTrack {
        val bufferSize = maxOf(
            AudioTrack.getMinBufferSize(
                sampleRate,
                channelMask,
                AudioFormat.ENCODING_PCM_16BIT
            ), 1
        )
        // The track is started right away, so each write is heard as soon as it is queued.
        return AudioTrack(
            AudioManager.STREAM_MUSIC,
            sampleRate,
            channelMask,
            AudioFormat.ENCODING_PCM_16BIT,
            bufferSize,
            AudioTrack.MODE_STREAM
        ).apply { play() }
    }

    /**
     * Streams the HTTP body to target and fails on a non-2xx status, on a body over MAX_PCM_BYTES
     * or on cancellation.
     */
    private suspend fun downloadToFile(url: String, target: File) {
        val connection = URL(url).openConnection() as HttpURLConnection
        connection.connectTimeout = CONNECT_TIMEOUT_MS
        connection.readTimeout = READ_TIMEOUT_MS
        try {
            val responseCode = connection.responseCode
            require(responseCode in 200..299)
            var totalBytes = 0L
            connection.inputStream.buffered().use { input ->
                target.outputStream().use { output ->
                    val buffer = ByteArray(BUFFER_SIZE_BYTES)
                    while (true) {
                        // Cancellation is checked before each read, so stop() can end a download
                        // in progress.
                        coroutineContext.ensureActive()
                        val readCount = input.read(buffer)
                        if (readCount < 0) {
                            break
                        }
                        totalBytes += readCount.toLong()
                        require(totalBytes <= MAX_PCM_BYTES) { "PCM exceeds preview limit" }
                        output.write(buffer, 0, readCount)
                    }
                }
            }
            // Catches a cancellation that arrived during the last read.
            coroutineContext.ensureActive()
        } finally {
            connection.disconnect()
        }
    }
}
