/*
 * Extracts the audio of a video or audio file into a cached WAV, trims it when maxDuration is
 * positive and shorter than the audio, and returns file_path and duration through the callback.
 * Each failure path reports a message and returns early, so every path finishes the callback
 * exactly once.
 */
package com.ralmedor.host.lynx.method

import com.bytedance.security.android.aopcheck.PolarisFileWrapper
import com.ralmedor.edit.ve.utils.VEAudioUtils
import com.lm.components.lynx.bridge.method.BaseMethod
import com.zenlafen.react.bridge.Callback
import com.mimenix.core.utils.DirectoryUtil
import com.mimenix.log.BLog
import org.json.JSONObject

class ExtractAudioFromFileAction(
    private val path: String,
    private val callback: Callback,
    private val maxDuration: Long
) {
    /**从文件提取音频
     * path：源文件路径（视频/音频）
     * callback：回调
     * maxDuration：最大音频时长，不大于0表示不限制
     */
    suspend fun invokeSuspend() {
        val file = PolarisFileWrapper(path)
        if (!file.exists()) {
            BaseMethod.finishWithFailure(callback, msg = "file not exist")
            return
        }
        // The path hash plus the modification time form the cache name, so an unchanged file
        // reuses its WAV and an edited one gets a new name.
        val fileName = "${file.path.hashCode()}_${file.lastModified()}_ori.wav"
        BLog.info("PippitGlobalMethod", "extractAudioFromFile,path=${path} maxDuration=${maxDuration}")
        val oriPath = "${DirectoryUtil.getCacheSubDir("cache/audio")}${fileName}"
        // A WAV that is already cached counts as success (0) and skips extraction.
        val ret = if (PolarisFileWrapper(oriPath).exists()) 0 else VEAudioUtils.getFileAudio(path, oriPath)
        val duration = VEAudioUtils.getAudioDuration(oriPath)
        if (ret != 0) {
            BaseMethod.finishWithFailure(callback, msg = "get file audio failed")
            return
        }
        if (duration <= 0) {
            BaseMethod.finishWithFailure(callback, msg = "get audio duration failed")
            return
        }
        var finalPath: String = oriPath
        var finalDuration: Long = duration
        // 按 maxDuration 裁剪（如需限制时长）
        if (maxDuration > 0 && duration > maxDuration) {
            // Adding maxDuration to the name keeps one cached crop per limit; for example, a limit
            // of 30000 yields ..._30000_crop.wav.
            val cropFileName = "${file.path.hashCode()}_${file.lastModified()}_${maxDuration}_crop.wav"
            val cropPath = "${DirectoryUtil.getCacheSubDir("cache/audio")}${cropFileName}"
            var cropRet = 0
            // cropRet stays 0 when the crop is already cached.
            if (!PolarisFileWrapper(cropPath).exists()) {
                cropRet = VEAudioUtils.cropAudio(oriPath, cropPath, 0L, maxDuration)
            }
            if (cropRet != 0) {
                BaseMethod.finishWithFailure(callback, msg = "crop audio failed")
                return
            }
            finalPath = cropPath
            // The limit itself is reported, since the crop runs from 0 to maxDuration.
            finalDuration = maxDuration
        }
        val result = JSONObject().apply {
            put("file_path", finalPath)
            put("duration", finalDuration)
        }
        BaseMethod.finishWithSuccess(callback, result)
    }
}
