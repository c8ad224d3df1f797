/*
 * Receives audio focus gain and loss; isAuto separates system changes from the controller's own
 * requests.
 */
package com.ss.android.layerplayer.audio

interface IMetaAudioFocusListener {

    fun onAudioFocusGain(isAuto: Boolean)

    fun onAudioFocusLoss(isAuto: Boolean)
}
