/*
 * Plugin message for a segment, with type, message id, text, progress and a finished flag.
 */
package com.mimenix.container.session.observable.base

data class VEPluginMessage(private val type: Int, private val segmentId: String, private val messageId: String, private val message: String, private val finish: Boolean, private val progress: Double)
