/*
 * Wraps an audio SDK's helpers as suspend functions that run on the IO dispatcher and first wait
 * for SDK initialization through VESDKInitHelper.awaitInit. Extraction writes an intermediate file
 * under a temp directory that is created on demand, then transcodes it to the target path.
 * Waveform sampling derives its sample count from the audio duration.
 */
package com.ralmedor.main.media

import com.ss.android.ttve.model.VEWaveformVisualizer
import com.ss.android.vesdk.VERTAudioWaveformMgr
import com.ss.android.vesdk.VEUtils
import com.mimenix.core.utils.DirectoryUtil
import com.mimenix.log.BLog
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object VEAudioUtils {

    private val waveManager: VERTAudioWaveformMgr by lazy {
        VEUtils.createRTAudioWaveformMgr(
            2,
            1,
            44100,
            33.0f,
            VEWaveformVisualizer.SampleMax  or VEWaveformVisualizer.MultiChannelMean,
        )
    }

    private var tmpDir = ""
    /**
     * The path is resolved and the directory created on the first read, then reused from tmpDir on
     * every later read.
     */
    val audioDir: String
        get() {
            if (tmpDir.isEmpty()) {
                tmpDir = DirectoryUtil.getDirectoryPath("dreamina_audio_tmp").also {
                    File(it).apply {
                        if (!exists()) {
                            mkdirs()
                        }
                    }
                }
            }
            return tmpDir
        }

    suspend fun getAudioDuration(audioFile: String): Long = withContext(Dispatchers.IO) {
        VESDKInitHelper.awaitInit()
        val audioInfo = VEUtils.getAudioFileInfo(audioFile)
        BLog.d("VEAudioUtils", "getAudioDuration: $audioInfo")
        // A null info result from the SDK is reported as a duration of 0.
        audioInfo?.duration ?: 0L
    }

    // Extracts the audio track into audioDir, then transcodes it to outPath
    suspend fun getFileAudio(path: String, outPath: String): Int = withContext(Dispatchers.IO) {
        VESDKInitHelper.awaitInit()
        val files = arrayListOf<String>()
        // ret keeps the extraction status unless extraction produced a file, in which case the
        // last listed file is transcoded and ret becomes the transcode status.
        var ret = VEUtils.getFileAudio(path, audioDir, files)
        val realAudio = files.lastOrNull()
        if (realAudio != null) {
            ret = VEUtils.transCodeAudio(
                realAudio, outPath, 2, 128 * 1024, 44100
            )
            // The intermediate file is deleted only when the transcode returns 0, so after a
            // failed transcode it stays in audioDir.
            realAudio.takeIf { ret == 0 }?.let { File(it).delete() }
        }
        BLog.d("VEAudioUtils", "getFileAudio: $ret, $outPath")
        return@withContext ret
    }

    suspend fun getWaveArray(audioFile: String, step: Int): FloatArray =
        withContext(Dispatchers.IO) {
            VESDKInitHelper.awaitInit()
            val duration = getAudioDuration(audioFile)
            // Sample count is the duration divided by step: a duration of 10000 with step 100
            // gives 100, and a step of 0 throws ArithmeticException.
            val convertDuration = (duration.toInt() / step).toInt()
            val waveForm = VEUtils.getMusicWaveData(
                audioFile,
                VEWaveformVisualizer.SampleMax or VEWaveformVisualizer.MultiChannelMean,
                convertDuration,
            )?.waveBean
            // An empty array is returned when the SDK gives no wave data.
            return@withContext waveForm ?: floatArrayOf()
        }

    suspend fun cropAudio(
        path: String, outPath: String, startMs: Long, endMs: Long
    ): Int =
        withContext(Dispatchers.IO) {
            VESDKInitHelper.awaitInit()
            VEUtils.cropAudio(path, outPath, startMs, endMs).also {
                BLog.d("VEAudioUtils", "cropAudio: $path $outPath $startMs $endMs $it")
            }
        }

}
