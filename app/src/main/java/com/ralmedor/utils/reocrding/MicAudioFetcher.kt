/*
 * Records mono 16-bit microphone audio at 44100 Hz on a background thread into a temporary PCM
 * file, then prefixes that PCM with a 44-byte WAV header and writes the result to wavName. A
 * caller starts capture with startWithCallbacks or start3, may stop and start again to append to
 * the same PCM file, and ends with finishRecording to produce the WAV or with cancel to delete
 * both files. stateLock serializes these lifecycle calls, and recordLock guards the AudioRecord
 * shared with the capture thread. Any failure is kept in error, which blocks later starts and
 * makes finishRecording return false.
 */
package com.ralmedor.utils.reocrding

import android.media.AudioFormat
import android.media.AudioRecord
import android.media.MediaRecorder
import com.bytedance.security.android.aopcheck.PolarisFileInputStreamWrapper
import com.bytedance.security.android.aopcheck.PolarisFileOutputStreamWrapper
import com.bytedance.security.android.aopcheck.PolarisFileWrapper
import com.mimenix.core.utils.DirectoryUtil
import java.io.File
import java.io.IOException

class MicAudioFetcher(
    private var wavName: String,
    private var canRecord: () -> Boolean,
) {
    companion object {
        private const val BUFFER_FACTOR = 5
    }

    /**
     * Lock order is stateLock then recordLock; the capture thread takes only recordLock, so it can
     * finish while a lifecycle call holds stateLock and joins it.
     */
    private val stateLock = Any()
    private val recordLock = Any()

    /**
     * Read by the capture thread on every loop pass; clearing it is how every stop path ends the
     * loop.
     */
    @Volatile
    private var recording = false

    /**
     * Set by reportError from either thread and never cleared, so one failure disables later
     * starts for this instance.
     */
    @Volatile
    private var error: Throwable? = null

    private var finished = false
    private var captureThread: Thread? = null
    private var audioRecord: AudioRecord? = null
    /**
     * Created when the object is built; each capture session opens it in append mode, and
     * finishRecording or cancel deletes it.
     */
    private var pcmFile = File.createTempFile("recording_", ".pcm", PolarisFileWrapper(DirectoryUtil.getWorkSubDir("audio")))

    /**
     * Runs on the capture thread with the reused read buffer; only the first count samples are
     * valid, and the next read overwrites them.
     */
    private var bufferBlock: ((ShortArray, Int) -> Unit)? = null
    private var errorCallback: ((Throwable) -> Unit)? = null

    fun isRecording(): Boolean = recording

    /**
     * Does not wait for the capture thread, so pcmFile may still be written after this returns;
     * stop, cancel and finishRecording join the thread afterwards.
     */
    fun stopRecorder() {
        recording = false
        synchronized(recordLock) {
            val record = audioRecord
            if (record?.recordingState == AudioRecord.RECORDSTATE_RECORDING) {
                runCatching { record.stop() }
            }
        }
    }

    fun stop() {
        synchronized(stateLock) {
            stopRecorder()
            joinCaptureThread()
        }
    }

    /**
     * Sets finished even if nothing was recorded, so later start3 and finishRecording calls both
     * return false.
     */
    fun cancel() {
        synchronized(stateLock) {
            stopRecorder()
            joinCaptureThread()
            finished = true
            pcmFile.delete()
            PolarisFileWrapper(wavName).delete()
            bufferBlock = null
            errorCallback = null
        }
    }

    private fun joinCaptureThread() {
        val thread = captureThread
        if (thread != null) {
            // Callbacks run on the capture thread, so calling stop, cancel or finishRecording from
            // them would make the thread wait on itself.
            if (thread === Thread.currentThread()) {
                throw IllegalStateException("Recorder callbacks must not wait on the capture thread")
            }
            thread.join()
        }
        captureThread = null
    }

    /**
     * Returns true only when a WAV file was written; for example, a session that read no samples
     * leaves pcmFile at 0 bytes, returns false and writes no WAV.
     */
    fun finishRecording(): Boolean {
        synchronized(stateLock) {
            // A repeated call returns false without touching files, because the PCM data was
            // already consumed or deleted.
            if (finished) return false
            stopRecorder()
            joinCaptureThread()
            finished = true

            try {
                if (error != null || pcmFile.length() == 0L) {
                    return false
                }
                convertPcmToWav()
                return true
            } catch (e: Exception) {
                PolarisFileWrapper(wavName).delete()
                reportError(e)
            } finally {
                pcmFile.delete()
                bufferBlock = null
                errorCallback = null
            }
            return false
        }
    }

    // 开始录音(上一次未触发结束时，继续在上一段文件继续录)
    fun start3(): Boolean {
        synchronized(stateLock) {
            // finished, a stored error or a false canRecord make this refuse before any microphone
            // work.
            if (finished || error != null || !canRecord()) return false
            // A start while capture is running is treated as success and keeps the existing
            // thread.
            if (recording) return true

            // A thread from an earlier stopRecorder call may still be flushing; joining it keeps
            // two loops from appending to pcmFile at once.
            joinCaptureThread()
            if (error != null || !canRecord()) return false

            // Set before the AudioRecord exists, so a stopRecorder call during setup clears it and
            // the check under recordLock catches that.
            recording = true
            var record: AudioRecord? = null

            try {
                val minBufferSize = AudioRecord.getMinBufferSize(
                    44100,
                    AudioFormat.CHANNEL_IN_MONO,
                    AudioFormat.ENCODING_PCM_16BIT
                )
                if (minBufferSize <= 0) {
                    throw IllegalStateException("Invalid microphone buffer size: $minBufferSize")
                }

                val bufferSize = minBufferSize * BUFFER_FACTOR
                record = AudioRecord(
                    MediaRecorder.AudioSource.MIC,
                    44100,
                    AudioFormat.CHANNEL_IN_MONO,
                    AudioFormat.ENCODING_PCM_16BIT,
                    bufferSize
                )

                if (record.state != AudioRecord.STATE_INITIALIZED) {
                    throw IllegalStateException("Microphone initialization failed")
                }

                // Rechecks under recordLock so stopRecorder either sees no record yet, with the
                // start aborted here, or sees the started one and stops it.
                synchronized(recordLock) {
                    if (!recording || !canRecord()) {
                        recording = false
                        record.release()
                        return false
                    }
                    record.startRecording()
                    if (record.recordingState != AudioRecord.RECORDSTATE_RECORDING) {
                        throw IllegalStateException("Microphone did not start recording")
                    }
                    audioRecord = record
                }

                val active = record
                // The loop reads in chunks of the minimum size in bytes, not the enlarged recorder
                // buffer.
                captureThread = Thread({
                    captureLoop(active, minBufferSize)
                }, "audio_recorder").also { it.start() }
                return true
            } catch (e: Exception) {
                // Undoes setup without touching an AudioRecord that a different session may own.
                recording = false
                synchronized(recordLock) {
                    record?.run {
                        runCatching { release() }
                        if (audioRecord === this) {
                            audioRecord = null
                        }
                    }
                }
                reportError(e)
                return false
            }
        }
    }

    private fun reportError(throwable: Throwable) {
        error = throwable
        errorCallback?.invoke(throwable)
    }

    fun startWithCallbacks(
        bufferBlock: ((ShortArray, Int) -> Unit),
        errorCallback: ((Throwable) -> Unit)?,
    ): Boolean {
        this.bufferBlock = bufferBlock
        this.errorCallback = errorCallback
        return start3()
    }

    /**
     * bufferSize is in bytes, and each 16-bit sample takes two, so a 3584-byte minimum gives a
     * 1792-sample buffer.
     */
    private fun captureLoop(record: AudioRecord, bufferSize: Int) {
        var thrownError: Exception? = null
        try {
            PolarisFileOutputStreamWrapper(pcmFile, true).use { out ->
                val bufferShortSize = maxOf(1, bufferSize / 2)
                val buffer = ShortArray(bufferShortSize)
                while (recording) {
                    val readCount = record.read(buffer, 0, buffer.size)
                    // A read that returns after a stop is dropped, so no samples land in the file
                    // after recording was cleared.
                    if (!recording) {
                        break
                    }
                    when {
                        readCount < 0 -> throw IllegalStateException("Microphone read failed: $readCount")
                        readCount > 0 -> {
                            // shortsToBytes converts the whole buffer, but only readCount * 2
                            // bytes are written, so 100 samples write 200 bytes.
                            out.write(shortsToBytes(buffer), 0, readCount * 2)
                            bufferBlock?.invoke(buffer, readCount)
                        }
                        else -> Unit
                    }
                }
            }
        } catch (e: Exception) {
            thrownError = e
        } finally {
            // Runs on every exit path, so the recorder is stopped and released even after a read
            // or write failure.
            recording = false
            synchronized(recordLock) {
                runCatching {
                    if (record.recordingState == AudioRecord.RECORDSTATE_RECORDING) {
                        record.stop()
                    }
                }
                runCatching { record.release() }
                if (audioRecord === record) {
                    audioRecord = null
                }
            }
        }
        // Reported after recordLock is released, on the capture thread, so errorCallback runs
        // there.
        thrownError?.let { reportError(it) }
    }


    // 将 PCM 文件转换为 WAV 文件
    @Throws(IOException::class)
    private fun convertPcmToWav() {
        PolarisFileInputStreamWrapper(pcmFile).use { input ->
            PolarisFileOutputStreamWrapper(wavName).use { output ->

                val outputChannelCount = 1
                val sampleRate = 44100L
                // The WAV data size is the full PCM file length, accumulated across all appended
                // sessions.
                val pcmSize = input.channel.size()
                // 36 counts the header bytes after the RIFF size field; one second of audio gives
                // pcmSize 88200, chunkSize 88236 and byteRate 88200.
                val chunkSize = 36 + pcmSize
                val byteRate: Long = sampleRate * outputChannelCount * 2
                val header: ByteArray =
                    wavHeader(chunkSize,
                        outputChannelCount,
                        sampleRate.toLong(),
                        byteRate,
                        pcmSize
                    )

                output.write(header, 0, 44)

                val buffer = ByteArray(8192)
                var read: Int
                // read returns -1 at end of file, which ends the copy.
                while (input.read(buffer).also { read = it } >= 0) {
                    output.write(buffer, 0, read)
                }
            }
        }
    }

    /**
     * Each size field is written little-endian from its low 32 bits, and the header is always 44
     * bytes.
     */
    private fun wavHeader(chunkSize: Long, channels: Int, sampleRate: Long, byteRate: Long, dataSize: Long): ByteArray {
        return byteArrayOf(
            'R'.code.toByte(),
            'I'.code.toByte(),
            'F'.code.toByte(),
            'F'.code.toByte(),
            (chunkSize and 0xff).toByte(),
            ((chunkSize shr 8) and 0xff).toByte(),
            ((chunkSize shr 16) and 0xff).toByte(),
            ((chunkSize shr 24) and 0xff).toByte(),
            'W'.code.toByte(),
            'A'.code.toByte(),
            'V'.code.toByte(),
            'E'.code.toByte(),
            'f'.code.toByte(),
            'm'.code.toByte(),
            't'.code.toByte(),
            ' '.code.toByte(),  // "fmt " chunk
            16.toByte(),
            0.toByte(),
            0.toByte(),
            0.toByte(),  // 4 bytes: size of 'fmt ' chunk
            1.toByte(),
            0.toByte(),  // audio format 1=PCM,6=mulaw,7=alaw
            channels.toByte(),
            0.toByte(),  // number of channels
            (sampleRate and 0xff).toByte(),
            ((sampleRate shr 8) and 0xff).toByte(),
            ((sampleRate shr 16) and 0xff).toByte(),
            ((sampleRate shr 24) and 0xff).toByte(),  // sample rate
            (byteRate and 0xff).toByte(),
            ((byteRate shr 8) and 0xff).toByte(),
            ((byteRate shr 16) and 0xff).toByte(),
            ((byteRate shr 24) and 0xff).toByte(),  // byte rate
            2.toByte(),
            0.toByte(),  // block align
            16.toByte(),
            0.toByte(),  // bits per sample
            'd'.code.toByte(),
            'a'.code.toByte(),
            't'.code.toByte(),
            'a'.code.toByte(),  // "data" chunk
            (dataSize and 0xff).toByte(),
            ((dataSize shr 8) and 0xff).toByte(),
            ((dataSize shr 16) and 0xff).toByte(),
            ((dataSize shr 24) and 0xff).toByte()
        )
    }


    /**
     * Little-endian order, low byte first; for example, 0x1234 gives 0x34 then 0x12.
     */
    fun sampleToBytes(sample: Short): ByteArray {
        val low = (sample.toInt() and 0xFF).toByte()
        val high = ((sample.toInt() shr 8) and 0xFF).toByte()
        return byteArrayOf(low, high)
    }

    /**
     * Output is always twice the array length, whatever number of samples the caller later uses.
     */
    fun shortsToBytes(samples: ShortArray): ByteArray {
        val bytes = ByteArray(samples.size * 2)  // 每个 Short 需要 2 个字节
        var index = 0
        for (s in samples) {
            val pair = sampleToBytes(s)
            bytes[index++] = pair[0]   // 低字节
            bytes[index++] = pair[1]   // 高字节
        }
        return bytes
    }

}
