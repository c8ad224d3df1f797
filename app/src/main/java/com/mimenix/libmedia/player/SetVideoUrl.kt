/*
 * Forwards url and sessionKey to setVideoUrl as its videoUrl and sessionName arguments.
 */
package com.mimenix.libmedia.player

internal fun DreaminaPlayer.setVideoUrl(url: String, sessionKey: String): Unit = setVideoUrl(videoUrl = url, sessionName = sessionKey)
