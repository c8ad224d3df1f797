/*
 * Previews a text-to-speech reading for an effect. previewReading stores the effect in
 * effectState, then a background job fetches audio paths from TextToSpeechServices and plays the
 * first non-empty one on a lazily created player. stopReading cancels that job, clears the state
 * and stops playback. Both share readingJob.
 */
package com.ralmedor.edit.ability.audio.viewmodel

import com.ralmedor.edit.ability.audio.services.AudioPlayer
import com.ralmedor.edit.ability.audio.services.TextToSpeechServices
import com.ralmedor.edit.effect.Effect
import com.mimenix.core.ext.isNotEmpty
import com.mimenix.log.BLog
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class ReadingToneBiz {

    var tag = "ReadingToneBiz"

    var readingJob: Job? = null
    private val playerLazy = lazy { AudioPlayer() }

    val player by playerLazy

    val effectState = MutableStateFlow<Effect?>(null)
    /**
     * replay = 1 lets a collector that subscribes after a failure still receive the latest error.
     */
    val errorFlow = MutableSharedFlow<Exception>(replay = 1)

    suspend fun previewReading(effect: Effect, text: String, tone: String?) {
        // The caller stays suspended until the launched job completes or is cancelled.
        coroutineScope {
            effectState.value = effect
            readingJob = launch(Dispatchers.Default) {
                val start = System.currentTimeMillis()
                val path = try {
                    val tempPath = TextToSpeechServices.getTTS(
                        scripts = listOf(text),
                        tone = effect,
                        renderTaskId = tone
                    )
                    tempPath?.firstOrNull()
                } catch (e: Exception) {
                    // Rethrows only when this job itself was cancelled; other exceptions,
                    // including a cancellation while still active, are reported and yield no path.
                    if (e is CancellationException && !isActive) throw e
                    errorFlow.emit(e)
                    null
                }
                BLog.info(tag, "previewReading cost=${System.currentTimeMillis() - start}")
                path?.takeIf { it.isNotEmpty() }?.let {
                    player.play(it)
                }
                // A later preview may have replaced readingJob, so only the current job clears the
                // shared state.
                if (readingJob === coroutineContext[Job]) {
                    effectState.value = null
                    readingJob = null
                }
            }
        }
    }

    fun stopReading() {
        BLog.info(tag, "stopReading")
        readingJob?.cancel()
        effectState.value = null
        player.stop()
    }

}
