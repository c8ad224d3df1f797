/*
 * Base item view model for album pager cells. bind stores the MediaItem and event dispatcher; for
 * a MediaItemWrapper it also publishes the wrapper through wrapperField for the view and keeps it
 * for sort ordering. Subclasses only choose the view class, and bind must run before data or
 * getSortTime is read.
 */
package com.bytedance.dreamina.albumimpl.ui.pager.itemvm

import com.bytedance.dreamina.albumimpl.ui.pager.model.MediaItem
import com.bytedance.dreamina.albumimpl.ui.pager.model.MediaItem.MediaItemWrapper
import com.bytedance.dreamina.albumimpl.ui.pager.widget.IAlbumEventDispatcher
import com.bytedance.dreamina.mvvm.item.BaseVMField
import com.bytedance.dreamina.mvvm.item.CommonVM

abstract class MediaItemVM : CommonVM() {
    internal val wrapperField = BaseVMField<MediaItemWrapper>()
    private lateinit var wrapper: MediaItemWrapper
    internal var dispatcher: IAlbumEventDispatcher? = null
    fun getWrapperField(): BaseVMField<MediaItemWrapper> {
        return wrapperField
    }

    fun getDispatcher(): IAlbumEventDispatcher? = dispatcher

    lateinit var data: MediaItem

    open fun getSortTime(): Long {
        // This throws UninitializedPropertyAccessException if no MediaItemWrapper was bound, for
        // example when only a Header was passed to bind.
        return wrapper.media.modifyTime
    }

    private fun bindWrapper(mediaItemWrapper: MediaItemWrapper, dispatcher: IAlbumEventDispatcher?) {
        wrapperField.setValue(mediaItemWrapper)
        wrapper = mediaItemWrapper
        this.dispatcher = dispatcher
    }

    fun bind(item: MediaItem, dispatcher: IAlbumEventDispatcher?) {
        data = item
        // The dispatcher is set here as well, so Header items also get it even though bindWrapper
        // is skipped for them.
        this.dispatcher = dispatcher
        if (item is MediaItemWrapper) {
            bindWrapper(item, dispatcher)
        } else if (item is MediaItem.Header) {
            // do nothing
        }
    }
}
