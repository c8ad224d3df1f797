/*
 * Video-info-ready event carrying a nullable VideoRef under a fixed type.
 */
package com.ss.android.layerplayer.event

import com.ss.ttvideoengine.model.VideoRef

class VideoInfoReadyEvent(val videoRef: VideoRef?) :
    LayerEvent(BasicEventType.BASIC_EVENT_VIDEO_INFO_READY)
