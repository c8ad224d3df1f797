/*
 * Wraps an album video entry with a selection index that starts at 0.
 */
package com.alvabex.publish.vega.mediachooser

import com.alvabex.publish.common.helper.AlbumHelper

class XgVideoInfo(val videoInfo: AlbumHelper.VideoInfo) {
    var selectedIndex = 0

    companion object
}
