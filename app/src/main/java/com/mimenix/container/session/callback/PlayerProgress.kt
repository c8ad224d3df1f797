/*
 * Playback position sent to progress subscribers, marked when a seek caused it.
 */
package com.mimenix.container.session.callback

data class PlayerProgress(
    val time: Long,
    val isSeek: Boolean
)
