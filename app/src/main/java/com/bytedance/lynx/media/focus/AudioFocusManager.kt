/*
 * Requests and abandons audio focus for media playback through the system AudioManager, choosing
 * the API by SDK level. On Android O and later, a full-gain music request that accepts delayed
 * gain is built and kept. Abandoning then releases the kept request and ignores the listener.
 * Below O, both calls go through the listener-based legacy methods.
 */
package com.bytedance.lynx.media.focus

import android.content.Context
import android.media.AudioAttributes
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.os.Build

class AudioFocusManager(context: Context) {

  private val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager

  /**
   * Set only on the O-and-later request path. Each request replaces the previous one, so
   * abandonAudioFocus releases only the latest request.
   */
  private var focusRequest: AudioFocusRequest? = null

  fun requestAudioFocus(focusChangeListener: AudioManager.OnAudioFocusChangeListener): Int {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      val usage = AudioAttributes.USAGE_MEDIA
      val contentType = AudioAttributes.CONTENT_TYPE_MUSIC
      val audioAttributes = AudioAttributes.Builder()
        .setUsage(usage)
        .setContentType(contentType)
        .build()
      val focusRequest = AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN).setAudioAttributes(
          audioAttributes
        )
        .setAcceptsDelayedFocusGain(true)
        .setOnAudioFocusChangeListener(focusChangeListener)
        .build()
      this.focusRequest = focusRequest
      audioManager.requestAudioFocus(focusRequest)
    } else {
      audioManager.requestAudioFocus(
        focusChangeListener,
        AudioManager.STREAM_MUSIC,
        AudioManager.AUDIOFOCUS_GAIN
      )
    }
  }

  fun abandonAudioFocus(focusChangeListener: AudioManager.OnAudioFocusChangeListener): Int {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      // -1 when no focus request has been made yet
      return focusRequest?.let { audioManager.abandonAudioFocusRequest(it) } ?: -1
    } else {
      audioManager.abandonAudioFocus(focusChangeListener)
    }
  }
}
