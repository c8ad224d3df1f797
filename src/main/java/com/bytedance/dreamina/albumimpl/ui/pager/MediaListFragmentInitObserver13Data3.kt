/*
 * Maps one MediaResource to a MediaItemVM: the selected list supplies its selection state and
 * 1-based label, the fragment's mediaItemVmMap caches one view model per media id so later calls
 * rebind the same instance, and the page config and dispatcher feed the bound MediaItemWrapper.
 */
package com.bytedance.dreamina.albumimpl.ui.pager

import com.bytedance.dreamina.albumapi.model.MediaResource
import com.bytedance.dreamina.albumimpl.albumpage.AlbumPageConfig
import com.bytedance.dreamina.albumimpl.ui.pager.itemvm.DefaultMediaItemVM
import com.bytedance.dreamina.albumimpl.ui.pager.itemvm.MediaItemVM
import com.bytedance.dreamina.albumimpl.ui.pager.model.MediaItem
import com.bytedance.dreamina.albumimpl.ui.pager.model.MediaSelectType
import com.bytedance.dreamina.albumimpl.ui.pager.widget.AlbumEventDispatcher
import kotlin.jvm.internal.Lambda

/** Maps a media resource to its cached item view model, bound to the current selection state. */
class MediaListFragmentInitObserver13Data3 internal constructor(private val list: List<MediaResource>, private val fragment: MediaListFragment, private val config: AlbumPageConfig, private val type: MediaSelectType, private val dispatcher: AlbumEventDispatcher) :
        Lambda<MediaItemVM>(1), Function1<MediaResource, MediaItemVM> {
    override fun invoke(media: MediaResource): MediaItemVM {
        // The position in the selected list gives the label: index 0 shows "1", index 2 shows "3";
        // media not in the list (-1) get an empty label and are unselected.
        val indexOf = list.indexOf(media)
        var isSelected = true
        val str: String
        if (indexOf != -1) {
            str = (indexOf + 1).toString()
        } else
        {
            str = ""
            isSelected = false
        }
        var mediaItemVM = fragment.mediaItemVmMap[media.id]
        if (mediaItemVM == null) {
            mediaItemVM = DefaultMediaItemVM()
            fragment.mediaItemVmMap[media.id] = mediaItemVM
        }
        // Without a disableStrategy no item is disabled; otherwise the strategy judges the media
        // against the whole selected list.
        val disableStrategy = config.disableStrategy
        mediaItemVM.bind(MediaItem.MediaItemWrapper(
                media.id,
                media,
                type,
                isSelected,
                str,
                if (disableStrategy == null) false else disableStrategy.disable(
                        media,
                        list
                ),
                showSelectionIndex = config.showSelectionIndex,
                showMultiButton = config.showMultiButton
        ), dispatcher)
        return mediaItemVM
    }
}
