/*
 * Turns a media resource into a cached item view model and rebinds it with fresh display data. The
 * list passed in acts as the selection: a resource's position in it decides whether the item shows
 * as selected and which 1-based number it displays. The page config supplies the disable rule and
 * the display flags, and the dispatcher is handed over on each bind.
 */
package com.bytedance.dreamina.albumimpl.ui.pager.asset

import com.bytedance.dreamina.albumapi.model.MediaResource
import com.bytedance.dreamina.albumimpl.albumpage.AlbumPageConfig
import com.bytedance.dreamina.albumimpl.ui.pager.itemvm.DefaultMediaItemVM
import com.bytedance.dreamina.albumimpl.ui.pager.itemvm.MediaItemVM
import com.bytedance.dreamina.albumimpl.ui.pager.model.MediaItem
import com.bytedance.dreamina.albumimpl.ui.pager.model.MediaSelectType
import com.bytedance.dreamina.albumimpl.ui.pager.widget.AlbumEventDispatcher

internal class AssetAlbumItemMapper(
    private val list: List<MediaResource>,
    private val fragment: AssetMediaListFragment,
    private val config: AlbumPageConfig,
    private val type: MediaSelectType,
    private val dispatcher: AlbumEventDispatcher,
) : (MediaResource) -> MediaItemVM {
    override fun invoke(resource: MediaResource): MediaItemVM {
        // The lookup uses equals and is linear in the list size. For example, a resource at
        // position 2 is bound as selected with index "3", while an absent one gets -1, meaning
        // unselected with an empty index.
        val index = list.indexOf(resource)
        // Item view models are cached per media id
        val vm = fragment.mediaItemVMs.getOrPut(resource.id) {
            DefaultMediaItemVM()
        }
        // Binding runs on every call, so a cached view model always reflects the current selection
        // and config. With no disableStrategy, the item is never disabled.
        vm.bind(
            MediaItem.MediaItemWrapper(
                id = resource.id,
                mediaResource = resource,
                mediaSelectType = type,
                isSelected = index != -1,
                index = if (index != -1) "${index + 1}" else "",
                disable = config.disableStrategy?.disable(resource, list) ?: false,
                showSelectionIndex = config.showSelectionIndex,
                showMultiSelect = config.showMultiButton,
            ),
            dispatcher
        )
        return vm
    }
}
