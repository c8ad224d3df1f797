/*
 * Returns true only when the bound config's media type is IMAGE, and reads the config again on
 * each call.
 */
package com.bytedance.pippit.inputbox.album

import com.mimenix.media.PPMediaPickerParams

internal class ImageMediaCheck(
    private val config: HalfAlbumConfig
) : () -> Boolean {
    override fun invoke(): Boolean =
        config.mediaType == PPMediaPickerParams.MediaType.IMAGE
}
