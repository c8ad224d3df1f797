/*
 * Runs a timed audio recording and exposes its progress through state flows. startRecording
 * creates an AudioRecorder, whose buffer callback fills the progress and waveform flows, and a
 * CountDownTimer, which updates elapsedSeconds. stopRecording and the timer's finish both end in
 * completeRecording, which stops the recorder, publishes its file path and moves the state to
 * Complete. updateDuration changes the length and waveform size only while the state is Idle.
 */
package com.ralmedor.main.reocrding

import android.os.CountDownTimer
import androidx.lifecycle.viewModelScope
import com.ralmedor.utils.reocrding.AudioRecorder
import com.mimenix.infrastructure.vm.DisposableViewModel
import com.mimenix.log.BLog
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlin.math.pow
import kotlin.math.sqrt

class RecordingViewModel : DisposableViewModel() {

    private val tag = "RecordingViewModel"

    enum class State {
        Idle,
        Recording,
        Complete,
        Cancel
    }

    private var recorder: AudioRecorder? = null

    var timer: CountDownTimer? = null

    var duration = 15_000L
        private set

    /**
     * The timer runs 100 ms past the duration, so the default gives a 15100 ms countdown.
     */
    fun getTimeoutMillis(): Long = duration + 100

    val state = MutableStateFlow(State.Idle)
    val elapsedSeconds = MutableStateFlow(0L)
    var progress = MutableStateFlow(0F)
    val filePath = MutableStateFlow("")
    val finished = MutableStateFlow(false)
    /**
     * One bar per 66 ms of duration, so 15000 / 66 gives 227 bars.
     */
    val waveform = MutableStateFlow(FloatArray((duration / 66).toInt()))

    fun stopRecording() {
        viewModelScope.launch {
            completeRecording()
            timer?.cancel()
            BLog.c(tag, "stopRecording")
        }
    }

    fun cancel() {
        recorder?.stop()
        recorder = null
        timer?.cancel()
        timer = null
        BLog.c(tag, "cancel")
    }

    fun startRecording() {
        state.value = State.Recording
        finished.value = false
        // A repeated call only resets state and finished, and starts no second recorder or timer.
        if (recorder != null) {
            return
        }
        recorder = AudioRecorder()
        val startTime = System.currentTimeMillis()
        val frames = mutableListOf<ShortArray>()
        var lastWaveNumber = 0
        recorder?.start(System.currentTimeMillis()) { buffer, _ ->
            val currentPts = System.currentTimeMillis() - startTime
            // Buffer handling runs in viewModelScope's main-thread coroutines, where frames and
            // lastWaveNumber are updated.
            viewModelScope.launch {
                frames.add(buffer)
                // One waveform bar for roughly every 6.6 audio buffers
                val waveNumber = (frames.size / 6.6F).toInt()
                // A bar is computed only when the buffer count crosses a boundary: the 7th buffer
                // gives 7 / 6.6 = 1, and the 14th gives 2.
                if (waveNumber > lastWaveNumber) {
                    lastWaveNumber = waveNumber
                    val lastWave = frames.takeLast(7).flatMap { it.toList() }
                    if (lastWave.isNotEmpty()) {
                        val amplitude = lastWave.computeRms()
                        // RMS is clamped to 300..4000 and scaled to 0..1, so an RMS of 2150 gives
                        // 1850 / 3700 = 0.5.
                        val amplitudeProgress =
                            (((amplitude.coerceIn(300.0, 4000.0)) - 300.0) / (4000.0 - 300.0)).toFloat()
                        BLog.c(
                            tag,
                            "record update wave n=$waveNumber amplitude=$amplitude progress=$amplitudeProgress",
                        )
                        // Bars past the array end are dropped, which covers buffers that arrive
                        // after the duration.
                        if (waveNumber < waveform.value.size) {
                            // StateFlow compares arrays by identity, so a changed copy must be
                            // emitted for observers to see it.
                            val bars = waveform.value.copyOf()
                            bars[waveNumber] = amplitudeProgress
                            waveform.emit(bars)
                        }
                    }
                }
                // This is wall time over duration, so it can exceed 1 during the timer's extra 100
                // ms.
                progress.emit(currentPts.toFloat() / duration)
            }
        }

        timer = object : CountDownTimer(getTimeoutMillis(), 1000) {
            var startTime: Long = 0L
            override fun onTick(millisUntilFinished: Long) {
                viewModelScope.launch {
                    // The result is floored, so a first tick with 15100 ms left reports 0.
                    elapsedSeconds.emit((getTimeoutMillis() - millisUntilFinished) / 1000)
                    if (startTime == 0L) {
                        startTime = System.currentTimeMillis()
                    }
                }
            }

            override fun onFinish() {
                viewModelScope.launch {
                    finished.value = true
                    completeRecording()
                }
            }
        }
        timer?.start()
        BLog.c(tag, "startRecording $duration")
    }

    fun updateDuration(len: Long) {
        if (state.value == State.Idle) {
            duration = len
            waveform.value = FloatArray((len / 66).toInt())
        }
    }

    /**
     * The root mean square of the samples; on an empty list the division gives NaN, which the
     * caller avoids by checking for an empty list first.
     */
    fun List<Short>.computeRms(): Double {
        val sum = sumByDouble {
            it.toDouble().pow(2)
        }
        return sqrt(sum / size)
    }

    suspend fun completeRecording() {
        // A path is published only when stop returns one; clearing recorder lets a later start
        // create a new one.
        recorder?.stop()?.let { filePath.emit(it) }
        recorder = null
        state.emit(State.Complete)
    }

}
