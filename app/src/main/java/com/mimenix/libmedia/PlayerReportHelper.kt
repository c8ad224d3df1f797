/*
 * Builds analytics event maps for player stalls and play starts, and passes them to
 * ReportManagerWrapper under fixed event names.
 */
package com.mimenix.libmedia

import com.mimenix.report.ReportManagerWrapper

object PlayerReportHelper {

    fun reportVideoBlock(
        enterFrom: String,
        templateId: String,
        requestId: String,
        playSess: Long,
        isFirst: Boolean,
        player: IMainPlayer,
        ext: Map<String, Any>? = null
    ) {
        // Most values are copied from the player's option map as strings; a missing option becomes
        // the text "null" because toString is called on a nullable lookup.
        val reportParams = hashMapOf<String, Any>()
        val playerOptions = player.getOptions()

        reportParams["enter_from"] = enterFrom
        reportParams["duration"] = playerOptions["duration"].toString()
        reportParams["is_bytevc1"] = playerOptions["is_bytevc1"].toString()
        reportParams["is_first"] = if (isFirst) "1" else "0"
        reportParams["cache_size"] = playerOptions["cache_size"].toString()
        reportParams["group_id"] = templateId
        reportParams["request_id"] = requestId
        // Joins the template id and the session number as text, so "t1" and 42 give "t142".
        reportParams["play_sess"] = templateId + playSess
        reportParams["action_type"] = playerOptions["action_type"].toString()
        reportParams["access"] = playerOptions["access"].toString()
        reportParams["play_bitrate"] = playerOptions["play_bitrate"].toString()
        reportParams["hw_config"] = playerOptions["hw_config"].toString()

        // Extra entries are merged last, so they overwrite any built-in key of the same name.
        ext?.let { reportParams.putAll(it) }

        ReportManagerWrapper.reportEventMap("video_block", reportParams)
    }

    /** Reports that a player started a video in a scene, with the video's position in the feed (draw rank). */
    fun reportPlay(scene: String, drawRank: Int) {
        ReportManagerWrapper.reportEventMap("video_play", hashMapOf<String, Any>("enter_from" to scene, "draw_rank" to drawRank))
    }
}
