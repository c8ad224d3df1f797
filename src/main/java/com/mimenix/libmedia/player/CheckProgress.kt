/*
 * Sends timeMs to the listener; skipped when listenerRef or its referent is null.
 */
package com.mimenix.libmedia.player

internal fun DreaminaPlayer.checkProgress(timeMs: Int) {
    listenerRef?.get()?.onPlaybackTimeUpdate(timeMs)
}
