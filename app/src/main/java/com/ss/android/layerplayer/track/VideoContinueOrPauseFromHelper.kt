/*
 * Keeps the most recently saved source of a continue and of a pause, each as a one-shot value:
 * every read returns it and resets it to "other", so a saved source is used once.
 */
package com.ss.android.layerplayer.track

object VideoContinueOrPauseFromHelper {

    private var continueFrom: String = "other"
    private var pauseFrom: String = "other"

    internal fun readContinueFrom(): String {
        val cFrom = continueFrom
        continueFrom = "other"
        return cFrom
    }

    internal fun readPauseFrom(): String {
        val pFrom = pauseFrom
        pauseFrom = "other"
        return pFrom
    }

    internal fun saveContinueFrom(from: String) {
        this.continueFrom = from
    }

    internal fun savePauseFrom(from: String) {
        this.pauseFrom = from
    }
}
