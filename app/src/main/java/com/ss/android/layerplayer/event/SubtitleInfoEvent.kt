/*
 * External-subtitle info event carrying a code, an integer pts and nullable text.
 */
package com.ss.android.layerplayer.event

class SubtitleInfoEvent(
    val code: Int,
    val pts: Int, val info: String?
) : LayerEvent(BasicEventType.BASIC_EVENT_EXTERNAL_SUBTITLE_INFO)
