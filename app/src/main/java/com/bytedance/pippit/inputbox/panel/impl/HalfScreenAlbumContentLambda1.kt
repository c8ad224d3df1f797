package com.bytedance.pippit.inputbox.panel.impl

import com.bytedance.dreamina.albumapi.model.MediaResource

/**
 * Object that serves as a callback for a list of media resources; it ignores the list it receives.
 */
object HalfScreenAlbumContentLambda1 : (List<MediaResource>) -> Unit {
    override fun invoke(media: List<MediaResource>) {}
}
