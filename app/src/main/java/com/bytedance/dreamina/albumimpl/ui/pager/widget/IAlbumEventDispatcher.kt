/*
 * Callbacks for album items: one for a plain click on an item, one for selecting it.
 */
package com.bytedance.dreamina.albumimpl.ui.pager.widget

import com.bytedance.dreamina.albumimpl.ui.pager.model.MediaItem

interface IAlbumEventDispatcher {

    fun onMediaItemClick(mediaItemWrapper: MediaItem.MediaItemWrapper)

    fun onMediaItemSelect(mediaItemWrapper: MediaItem.MediaItemWrapper)
}
