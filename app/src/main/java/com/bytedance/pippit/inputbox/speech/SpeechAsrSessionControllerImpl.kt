package com.bytedance.pippit.inputbox.speech

import android.annotation.SuppressLint
import android.media.AudioFormat
import android.media.AudioRecord
import android.media.MediaRecorder
import com.mimenix.log.BLog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.java.KoinJavaComponent
import kotlin.math.sqrt

/**
 * Runs one speech-to-text session at a time for its owner: takes the process-wide gate, fetches
 * the access config, connects the recognition socket, records microphone PCM in chunks and sends
 * it, and folds the recognized text onto the baseline text. State, text, volume and errors go out
 * through the callbacks on the main thread.
 */
class SpeechAsrSessionController {

    var onStateChange: ((SpeechAsrState) -> Unit)? = null
    var onMaskedTextChange: ((String) -> Unit)? = null
    var onMaskedVolumeChange: ((Float) -> Unit)? = null
    var onMaskedError: ((SpeechAsrErrorCode, String?) -> Unit)? = null

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    private val aggregator = SpeechAsrTextAggregator()
    private var client: SpeechAsrWebSocketClient? = null
    private var recordJob: Job? = null
    private var timeoutJob: Job? = null
    private var configJob: Job? = null
    private var owner: SpeechAsrSessionOwner? = null
    private var startContext: SpeechAsrSessionStartContext? = null
    private var maxTextLength: Int = SpeechAsrConfiguration.DEFAULT_MAX_TEXT_LENGTH

    var state: SpeechAsrState = SpeechAsrState()
        private set

    fun start(context: SpeechAsrSessionStartContext) {
        when (val gate = SpeechAsrSessionGate.tryAcquire(context.owner)) {
            is SpeechAsrSessionGateResult.Busy -> {
                fail(SpeechAsrErrorCode.BUSY, "busy: ${gate.owner.source}")
                return
            }
            is SpeechAsrSessionGateResult.Duplicate -> return
            else -> Unit
        }
        owner = context.owner
        startContext = context
        maxTextLength = context.configuration.maxTextLength
        aggregator.clear()
        updateState(SpeechAsrState(phase = SpeechAsrPhase.FETCHING_CONFIG, baselineText = context.baselineText))
        configJob = scope.launch {
            val repository = KoinJavaComponent.getKoin().getOrNull<SpeechAsrAccessConfigRepository>()
                ?: SpeechAsrAccessConfigRepository()
            val accessConfig = repository.fetchAccessConfig(context.requestContext).getOrElse {
                fail(SpeechAsrErrorCode.ACCESS_CONFIG_FAILED, it.message)
                return@launch
            }
            if (!accessConfig.isValid) {
                fail(SpeechAsrErrorCode.INVALID_ACCESS_CONFIG, "invalid access config")
                return@launch
            }
            connect(accessConfig, context)
        }
    }

    private fun connect(accessConfig: SpeechAsrAccessConfig, context: SpeechAsrSessionStartContext) {
        updateState(state.copy(phase = SpeechAsrPhase.CONNECTING, traceId = accessConfig.traceId))
        val socket = SpeechAsrWebSocketClient()
        socket.setEventListener { event -> scope.launch { onSocketEvent(event, accessConfig) } }
        socket.setErrorListener { error -> scope.launch { fail(SpeechAsrErrorCode.WEB_SOCKET_FAILED, error.message) } }
        client = socket
        socket.connect(accessConfig, context.sessionOptions)
        val maxDurationMs = minOf(accessConfig.maxDurationMs, context.configuration.maxDurationMs).toLong()
        timeoutJob = scope.launch {
            delay(maxDurationMs)
            finish()
        }
    }

    private fun onSocketEvent(event: SpeechAsrWebSocketEvent, accessConfig: SpeechAsrAccessConfig) {
        when (event) {
            is SpeechAsrWebSocketEvent.SessionStarted -> {
                updateState(state.copy(phase = SpeechAsrPhase.RECORDING))
                startRecording(accessConfig)
            }
            is SpeechAsrWebSocketEvent.Recognition -> {
                val sessionText = aggregator.aggregate(event.payload.results)
                val fullText = state.baselineText + sessionText
                if (fullText.length > maxTextLength) {
                    onMaskedTextChange?.invoke(fullText.take(maxTextLength))
                    fail(SpeechAsrErrorCode.TEXT_LIMIT_REACHED, null)
                    return
                }
                updateState(state.copy(sessionText = sessionText))
                onMaskedTextChange?.invoke(fullText)
            }
            is SpeechAsrWebSocketEvent.Failed -> fail(SpeechAsrErrorCode.WEB_SOCKET_FAILED, "task failed")
            is SpeechAsrWebSocketEvent.SessionFinished,
            is SpeechAsrWebSocketEvent.TaskFinished,
            is SpeechAsrWebSocketEvent.Closed -> endSession(SpeechAsrState(phase = SpeechAsrPhase.IDLE))
            else -> Unit
        }
    }

    @SuppressLint("MissingPermission")
    private fun startRecording(accessConfig: SpeechAsrAccessConfig) {
        val format = accessConfig.audioFormat
        val channelConfig = if (format.channels == 2) AudioFormat.CHANNEL_IN_STEREO else AudioFormat.CHANNEL_IN_MONO
        val chunkSize = accessConfig.chunkSize.coerceAtLeast(320)
        recordJob = scope.launch(Dispatchers.IO) {
            val record = try {
                val minBuffer = AudioRecord.getMinBufferSize(format.sampleRate, channelConfig, AudioFormat.ENCODING_PCM_16BIT)
                AudioRecord(
                    MediaRecorder.AudioSource.MIC,
                    format.sampleRate,
                    channelConfig,
                    AudioFormat.ENCODING_PCM_16BIT,
                    maxOf(minBuffer, chunkSize * 2),
                ).also { r -> try { r.startRecording() } catch (e: Exception) { r.release(); throw e } }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) { fail(SpeechAsrErrorCode.AUDIO_FAILED, e.message) }
                return@launch
            }
            try {
                val buffer = ByteArray(chunkSize)
                while (isActive) {
                    val read = record.read(buffer, 0, buffer.size)
                    if (read < 0) {
                        withContext(Dispatchers.Main) { fail(SpeechAsrErrorCode.AUDIO_FAILED, "read=$read") }
                        break
                    }
                    if (read == 0) continue
                    val chunk = buffer.copyOf(read)
                    client?.sendAudio(chunk)
                    val volume = averagePower(chunk)
                    withContext(Dispatchers.Main) { onMaskedVolumeChange?.invoke(volume) }
                }
            } finally {
                runCatching { record.stop() }
                record.release()
            }
        }
    }

    /** Root mean square of the 16-bit samples, scaled to 0..1. */
    private fun averagePower(pcm: ByteArray): Float {
        var sum = 0.0
        var count = 0
        var i = 0
        while (i + 1 < pcm.size) {
            val sample = (pcm[i].toInt() and 0xFF) or (pcm[i + 1].toInt() shl 8)
            sum += sample.toDouble() * sample
            count++
            i += 2
        }
        if (count == 0) return 0f
        return (sqrt(sum / count) / Short.MAX_VALUE).toFloat().coerceIn(0f, 1f)
    }

    /** Stops recording and asks the server for its last results; the session ends when it answers. */
    fun finish() {
        if (!state.isActive) return
        recordJob?.cancel()
        recordJob = null
        timeoutJob?.cancel()
        val socket = client
        if (socket == null) {
            endSession(SpeechAsrState(phase = SpeechAsrPhase.IDLE))
            return
        }
        updateState(state.copy(phase = SpeechAsrPhase.FINISHING))
        socket.finishSession()
        socket.finishTask()
    }

    /** Drops the session at once; the text recognized so far stays where it was sent. */
    fun cancel() {
        endSession(SpeechAsrState(phase = SpeechAsrPhase.IDLE))
    }

    fun release() {
        cancel()
        onStateChange = null
        onMaskedTextChange = null
        onMaskedVolumeChange = null
        onMaskedError = null
        scope.cancel()
    }

    private fun fail(errorCode: SpeechAsrErrorCode, message: String?) {
        BLog.warn(TAG, "prefix: SpeechASR, action: session, status: failed, error=$errorCode, msg=${message.orEmpty()}")
        endSession(state.copy(phase = SpeechAsrPhase.FAILED, errorCode = errorCode))
        onMaskedError?.invoke(errorCode, message)
    }

    private fun endSession(finalState: SpeechAsrState) {
        configJob?.cancel()
        configJob = null
        recordJob?.cancel()
        recordJob = null
        timeoutJob?.cancel()
        timeoutJob = null
        val socket = client
        client = null
        socket?.setEventListener(null)
        socket?.setErrorListener(null)
        socket?.close()
        SpeechAsrSessionGate.release(owner)
        owner = null
        startContext = null
        updateState(finalState)
    }

    private fun updateState(newState: SpeechAsrState) {
        if (newState == state) return
        state = newState
        onStateChange?.invoke(newState)
    }

    companion object {
        private const val TAG = "SpeechAsrSession"
    }
}
