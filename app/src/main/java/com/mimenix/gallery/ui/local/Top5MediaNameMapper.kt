/*
 * Maps a media item to the text that describeMediaData gives for it.
 */
package com.mimenix.gallery.ui.local

import com.mimenix.gallery.local.MediaData
import com.mimenix.gallery.opt.common.describeMediaData

internal object Top5MediaNameMapper : Function1<MediaData, CharSequence> {

    override fun invoke(mediaData: MediaData): CharSequence {
        return mediaData.describeMediaData()
    }

}
