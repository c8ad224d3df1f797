package com.mimenix.libmedia.videoview

import android.view.Surface

/**
 * The video view of a feed player: the surface its video is drawn on.
 */
interface IVideoViewService {
    val surface: Surface?
}
