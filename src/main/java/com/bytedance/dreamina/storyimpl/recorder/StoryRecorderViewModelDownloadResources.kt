/*
 * Downloads beauty effects and detection models concurrently on the default dispatcher, catching
 * each failure as null so one failed download yields null instead of failing the whole scope. Once
 * both finish, it logs the time since startTime, stores both results, applies beauty and starts
 * face and audio detection only for the parts that succeeded, then reports the model outcome.
 */
package com.bytedance.dreamina.storyimpl.recorder

import com.bytedance.dreamina.report.tech.reporter.recorder.ModelDownloadReporter
import com.mimenix.log.BLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

suspend fun StoryRecorderViewModel.downloadResources(startTime: Long) {
    coroutineScope {
        val beautyDeferred = async(Dispatchers.Default) {
            try {
                downloadBeautyEffects()
            } catch (e: Exception) {
                BLog.e("StoryRecorderViewModel", "下载美颜特效失败: ${e.message}")
                null
            }
        }

        val modelsDeferred = async(Dispatchers.Default) {
            try {
                downloadDetectModels()
            } catch (e: Exception) {
                BLog.e("StoryRecorderViewModel", "下载检测模型失败: ${e.message}")
                null
            }
        }

        // Both awaits complete before any state is set, so the measured duration covers the slower
        // of the two downloads.
        val beautyResult = beautyDeferred.await()
        val modelsResult = modelsDeferred.await()
        val totalDuration = (System.currentTimeMillis() - startTime).toInt()
        BLog.info(
            "StoryRecorderViewModel",
            "资源下载完成，耗时: ${totalDuration}ms, 美颜: ${beautyResult?.first?.size ?: 0}, 模型: $modelsResult"
        )
        setState(SetResourcesDownloadedState(modelsResult, beautyResult))

        if (beautyResult != null) {
            val (effects, levels) = beautyResult
            setState(SetBeautyLevelsState(effects, levels))
            // All effects go into the levels state, but only those with a non-empty unzip path are
            // applied and sent level commands.
            val successEffects = effects.filter { !it.unzipPath.isNullOrEmpty() }
            sendEvent(StoryRecorderEvent.ApplyBeauty(successEffects))

            // Effects without a stored level fall back to 50
            successEffects.forEach { effect ->
                val level = levels[effect.effectId] ?: 50
                sendEvent(StoryRecorderEvent.CommandUpdateBeauty(effect, level))
            }
            sendEvent(StoryRecorderEvent.ShowToast(R.string.dm_toast_beauty_enable))
        }

        if (modelsResult != null) {
            // Paths are saved on the view model and read back for the init command; face and audio
            // detection are switched on only after that command.
            val (faceModel, audioModel) = modelsResult
            faceModelPath = faceModel
            audioModelPath = audioModel
            sendEvent(StoryRecorderEvent.CommandInitDigitalHumanDetect(faceModelPath, audioModelPath))
            setState(SetDigitalHumanReadyState)
            sendEvent(StoryRecorderEvent.CommandToggleFaceDetect(true))
            sendEvent(StoryRecorderEvent.CommandToggleAudioDetect(true))
        }

        // A null models pair, such as after a caught exception, marks every field fail; otherwise
        // each model is judged by its own slot of the pair.
        ModelDownloadReporter(
            result = if (modelsResult != null) "success" else "fail",
            cost = totalDuration,
            faceDetectModel = if (modelsResult?.first != null) "success" else "fail",
            audioDetectModel = if (modelsResult?.second != null) "success" else "fail",
            description = if (modelsResult == null) "模型下载失败" else ""
        ).report()
    }
}
