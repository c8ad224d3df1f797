/*
 * Predicate that keeps media matching one album tab, fixed at construction, checking a single
 * MediaResource per call.
 */
package com.bytedance.dreamina.albumimpl.ui.pager

import com.bytedance.dreamina.albumapi.model.AlbumTabType
import com.bytedance.dreamina.albumapi.model.MediaResource
import kotlin.jvm.internal.Lambda

/** Filters media by the given tab type. */
class MediaListFragmentInitObserver13Data1 internal constructor(private val type: AlbumTabType) :
        Lambda<Boolean>(1), Function1<MediaResource, Boolean> {
    override fun invoke(media: MediaResource): Boolean {
        // The when has no else branch, so it must cover every AlbumTabType; ALL accepts every item
        // regardless of kind.
        return when (type) {
            AlbumTabType.ALL -> true
            AlbumTabType.IMAGE -> media.isImage
            AlbumTabType.VIDEO -> media.isVideo
        }
    }
}
