/*
 * Key frame event carrying a segment id, a time and raw json text.
 */
package com.mimenix.container.session.observable.base

data class KeyFrameProcess(
    val segmentId: String,
    private val time: Long,
    val json: String
)
