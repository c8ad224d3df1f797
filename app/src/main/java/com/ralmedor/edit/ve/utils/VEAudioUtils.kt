/*
 * Wraps the VE SDK's audio helpers as suspend functions that run on the IO dispatcher: reading a
 * file's duration, extracting and transcoding its audio track, sampling a waveform and cropping.
 * Extraction writes intermediate files to a work subdirectory that is resolved once and cached.
 * The waveform sampler reads the duration first to size each bin. Results pass through as the
 * SDK's integer codes, or become empty defaults when the SDK returns null.
 */
package com.ralmedor.edit.ve.utils

import com.bytedance.security.android.aopcheck.PolarisFileWrapper
import com.ss.android.ttve.model.VEWaveformVisualizer
import com.ss.android.vesdk.VERTAudioWaveformMgr
import com.ss.android.vesdk.VEUtils
import com.mimenix.core.utils.DirectoryUtil
import com.mimenix.log.BLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object VEAudioUtils {

    private val waveManager: VERTAudioWaveformMgr by lazy {
        VEUtils.createRTAudioWaveformMgr(
            2,
            1,
            44100,
            33f,
            VEWaveformVisualizer.MultiChannelMean or VEWaveformVisualizer.SampleMax
        )
    }

    private var tmpDir = ""
    fun getAudioTmpDir() : String {
        // The path is resolved and the directory created only on the first call. Later calls
        // return the cached string without checking that the directory still exists.
        if (tmpDir.isEmpty()) {
            tmpDir = DirectoryUtil.getWorkSubDir("dreamina_audio_tmp")
            PolarisFileWrapper(tmpDir).apply {
                if (!exists()) {
                    mkdirs()
                }
            }
        }
        return tmpDir
    }

    suspend fun getAudioDuration(audio: String): Long {
        return withContext(Dispatchers.IO) {
            val info = VEUtils.getAudioFileInfo(audio)
            BLog.d("VEAudioUtils", "getAudioDuration: $info")
            // A null info from the SDK yields a duration of 0.
            info?.duration ?: 0L
        }
    }

    // Extracts the audio track into the temp dir, then transcodes the first result to outputPath.
    suspend fun getFileAudio(inputPath: String, outputPath: String): Int {
        return withContext(Dispatchers.IO) {
            val outputFiles = arrayListOf<String>()
            var res = VEUtils.getFileAudio(inputPath, getAudioTmpDir(), outputFiles)
            // If extraction produced no file, res keeps the extraction result and nothing is
            // transcoded.
            outputFiles.firstOrNull()?.let {
                res = VEUtils.transCodeAudio(it, outputPath, 2, 128 * 1024, 44100)
                // The intermediate file is removed only when transcoding returned 0; otherwise it
                // stays in the temp directory.
                if (res == 0) {
                    PolarisFileWrapper(it).delete()
                }
            }
            BLog.d("VEAudioUtils", "getFileAudio: $res, $outputPath")
            res
        }
    }

    suspend fun getWaveArray(audio: String, waveBinCount: Int): FloatArray {
        return withContext(Dispatchers.IO) {
            val duration = getAudioDuration(audio)
            // Integer division sets the span per bin: a duration of 10000 with 100 bins gives 100.
            // A waveBinCount of 0 throws ArithmeticException, and a duration shorter than the bin
            // count gives 0.
            val voiceUnit = duration.toInt() / waveBinCount
            val result = VEUtils.getMusicWaveData(
                audio,
                VEWaveformVisualizer.MultiChannelMean or VEWaveformVisualizer.SampleMax,
                voiceUnit
            )
            // A null SDK result yields an empty array.
            result?.waveBean ?: floatArrayOf()
        }
    }

    suspend fun cropAudio(
        inputPath: String,
        outputPath: String,
        start: Long,
        end: Long
    ): Int {
        return withContext(Dispatchers.IO) {
            val res = VEUtils.cropAudio(inputPath, outputPath, start, end)
            BLog.d("VEAudioUtils", "cropAudio: $inputPath $outputPath $start $end $res")
            res
        }
    }
}
