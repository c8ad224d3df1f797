/*
 * Wraps one MediaPlayer that plays a URL asynchronously: playAudio resets the player, sets the
 * source and volume and calls prepareAsync, and the prepared listener starts playback. At SDK 37
 * and above it also requests audio focus once prepared and audible, reports the outcome through a
 * one-shot callback, and releases focus on error, completion, stop, muting or the focus manager's
 * callback. Below 37 the callback argument is ignored and focus is never requested. The listeners
 * and public methods share the preparing, volume, focusHeld and resultCallback fields.
 */
package com.ralmedor.edit.ability.audio.services

import android.media.AudioAttributes
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Build
import com.mimenix.infrastructure.base.ModuleCommon
import com.mimenix.libmedia.AbstractAudioManager
import com.mimenix.libmedia.AudioManagerCompat
import com.mimenix.log.BLog
import java.io.IOException

/**
 * 音频播放
 */
class AudioPlayer() {

    /**
     * Set by playAudio at SDK 37 and above; it receives true when playback starts and false when
     * it fails or ends, and stop or any false result clears it.
     */
    private var resultCallback: ((Boolean) -> Unit)? = null
    lateinit var mediaPlayer: MediaPlayer
    private lateinit var logTag: String
    /**
     * Created on first access, which only happens once focus is actually requested, because
     * abandonFocus returns early while focusHeld is false.
     */
    private lateinit var audioFocusManager: Lazy<AbstractAudioManager>
    /**
     * True only between prepareAsync and the prepared event, an error or stop; the SDK 37 prepared
     * listener drops the event when this is false.
     */
    private var preparing = false
    /**
     * Last volume the player accepted through applyVolume, starting at 1F; play reuses it.
     */
    private var volume = 0F
    private var startTime: Long = 0
    /**
     * Keeps abandonFocus from releasing focus that was never granted, and lets requestAudioFocus
     * skip duplicate requests.
     */
    private var focusHeld = false

    init {
        logTag = "AudioPlayer"
        mediaPlayer = MediaPlayer()
        audioFocusManager = lazy {
            AudioManagerCompat.createAudioManager(ModuleCommon.instance.context)
        }
        volume = 1F
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC)
        mediaPlayer.setAudioAttributes(
            AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_MEDIA)
                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                .build()
        )
        // Returning false makes MediaPlayer also call the completion listener; its second
        // notifyCallback(false) reaches nobody because the first one cleared the callback.
        mediaPlayer.setOnErrorListener { mediaPlayer, what, extra ->
            BLog.error(logTag, "播放错误: $what, $extra")
            if (Build.VERSION.SDK_INT >= 37) {
                preparing = false
                abandonFocus()
                notifyCallback(false)
            }
            return@setOnErrorListener false
        }
        mediaPlayer.setOnPreparedListener {
            if (Build.VERSION.SDK_INT >= 37) {
                if (!preparing) return@setOnPreparedListener
                BLog.info(logTag, "previewReading cost=${System.currentTimeMillis() - startTime}")
                preparing = false
                // At volume 0 requestAudioFocus returns true without taking focus, so muted
                // playback still starts.
                if (!requestAudioFocus(volume)) {
                    notifyCallback(false)
                    return@setOnPreparedListener
                }
                // A start exception becomes a false result, and the focus just taken is released.
                val result = runCatching { it.start() }
                if (result.isSuccess) {
                    notifyCallback(true)
                }
                result.onFailure {
                    abandonFocus()
                    notifyCallback(false)
                }
            } else {
                BLog.info(logTag, "previewReading cost=${System.currentTimeMillis() - startTime}")
                preparing = false
                it.start()
            }
        }

        if (Build.VERSION.SDK_INT >= 37) {
            mediaPlayer.setOnCompletionListener {
                abandonFocus()
                notifyCallback(false)
            }
        }
    }

    fun isPreparing(): Boolean {
        return preparing
    }

    private fun getAudioFocusManager(): AbstractAudioManager {
        return audioFocusManager.value
    }

    fun isPlaying(): Boolean {
        return mediaPlayer.isPlaying
    }

    fun abandonFocus() {
        if (Build.VERSION.SDK_INT >= 37) {
            if (!focusHeld) return
            getAudioFocusManager().abandonFocus()
            focusHeld = false
        }
    }

    fun stop() {
        if (Build.VERSION.SDK_INT >= 37) {
            preparing = false
            resultCallback = null
            // runCatching stops an exception from stop in an unsuitable player state from
            // escaping; the callback was cleared first, so nobody is notified.
            runCatching { mediaPlayer.stop() }
            abandonFocus()
        } else {
            mediaPlayer.stop()
            preparing = false
        }
    }

    /**
     * The volume field changes only after setVolume succeeds.
     */
    private fun applyVolume(newVolume: Float): Boolean {
        return try {
            mediaPlayer.setVolume(newVolume, newVolume)
            volume = newVolume
            true
        } catch (e: Exception) {
            BLog.logThrowableWithMessage(logTag, "设置音量失败: $newVolume", e)
            false
        }
    }

    fun setVolume(value: Float) {
        // adjustVolume calls back into setVolume only below 37, so the two never loop.
        if (Build.VERSION.SDK_INT >= 37) {
            adjustVolume(value)
            return
        }
        try {
            mediaPlayer.setVolume(value, value)
        } catch (e: Exception) {
            BLog.logThrowableWithMessage(logTag, "设置音量失败: $value", e)
        }
    }

    private fun requestAudioFocus(value: Float): Boolean {
        if (Build.VERSION.SDK_INT < 37) return true
        if (!AudioManagerCompat.isFocusManagementNeeded()) {
            abandonFocus()
            return false
        }
        if (value <= 0F) {
            abandonFocus()
            return true
        }
        if (focusHeld) return true
        // The lambda given to requestFocus pauses playback if it is running, releases focus and
        // reports false.
        focusHeld = getAudioFocusManager().requestFocus {
            runCatching {
                if (mediaPlayer.isPlaying) {
                    mediaPlayer.pause()
                }
            }
            abandonFocus()
            notifyCallback(false)
        }
        return focusHeld
    }

    fun adjustVolume(value: Float): Boolean {
        if (Build.VERSION.SDK_INT < 37) {
            setVolume(value)
            return true
        }

        val wasAudible = volume > 0F
        val nowAudible = value > 0F
        // A preparing player counts as playing, so unmuting during preparation already asks for
        // focus.
        val isPlaying = if (preparing) true else runCatching { mediaPlayer.isPlaying }.getOrDefault(false)

        // preparing 期间也允许更新音量
        if (!wasAudible && nowAudible && isPlaying && !requestAudioFocus(value)) return false

        if (!applyVolume(value)) {
            // Releases focus again if it was just taken for a silent player whose new volume
            // failed.
            if (!wasAudible) abandonFocus()
            return false
        }
        // Muting releases focus even though playback continues.
        if (!nowAudible) abandonFocus()
        return true
    }

    /**
     * A true result keeps the callback for later events, while a false result is final.
     */
    fun notifyCallback(result: Boolean) {
        resultCallback?.invoke(result)
        if (!result) resultCallback = null
    }

    fun play(url: String): Boolean {
        return playAudio(url, volume, null)
    }

    fun playAudio(url: String, value: Float, callback: ((Boolean) -> Unit)?): Boolean {
        if (Build.VERSION.SDK_INT < 37) {
            startTime = System.currentTimeMillis()
            mediaPlayer.reset()
            return try {
                mediaPlayer.setDataSource(url)
                mediaPlayer.prepareAsync()
                preparing = true
                true
            } catch (e: IOException) {
                BLog.error(
                    logTag, "playAudio error: $e"
                )
                false
            }
        } else {
            startTime = System.currentTimeMillis()
            // Drops focus and preparing state left from the previous session before the reset.
            abandonFocus()
            resultCallback = callback
            preparing = false
            mediaPlayer.reset()
            return try {
                mediaPlayer.setDataSource(url)
                // If the volume cannot be set, the callback gets false and nothing is prepared.
                if (!applyVolume(value)) {
                    notifyCallback(false)
                    false
                } else {
                    // Set before prepareAsync so the prepared listener always finds it true.
                    preparing = true
                    mediaPlayer.prepareAsync()
                    true
                }
            } catch (e: IOException) {
                BLog.error(logTag, "playAudio error: $e")
                preparing = false
                notifyCallback(false)
                false
            }
        }
    }

    private companion object
}
