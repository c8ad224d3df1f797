/*
 * Declares how a host outside the album owns the set of selected media: read it, replace it, add
 * to it, remove from it and clear it. It also pairs each listener registration with a removal, for
 * submit, clear, selection-change and checked-state events. Preview actions come from a provider
 * keyed by media list and position.
 */
package com.bytedance.dreamina.albumapi

import com.bytedance.dreamina.albumapi.model.MediaResource

/**
 * 相册外部用来管理选中集合的接口
 */
interface AlbumExternalSelectionHost {

    fun getSelectedMedia(): List<MediaResource>

    fun setSelectedMedia(mediaResources: List<MediaResource>)

    fun selectMedia(mediaResource: MediaResource)

    fun removeMedia(mediaResources: List<MediaResource>)

    fun clearSelection()

    /**
     * 提交监听
     */
    fun addOnSubmitListener(listener: (List<MediaResource>) -> Unit)

    /**
     * To remove a listener, pass the same function instance that was added. A fresh lambda with
     * identical code is a distinct object.
     */
    fun removeOnSubmitListener(listener: (List<MediaResource>) -> Unit)

    /**
     * 清空监听
     */
    fun addOnClearListener(listener: () -> Unit)

    fun removeOnClearListener(listener: () -> Unit)

    /**
     * 选择发生变化监听
     */
    fun addOnSelectionChangedListener(listener: (List<MediaResource>) -> Unit)

    fun removeOnSelectionChangedListener(listener: (List<MediaResource>) -> Unit)

    /**
     * 选中状态发生变化监听
     */
    fun addOnCheckedChangeListener(listener: (checked: Boolean, itemCount: Int) -> Unit)

    fun removeOnCheckedChangeListener(listener: (checked: Boolean, itemCount: Int) -> Unit)

    fun getCheckedState(): Pair<Boolean, Int>

    /**
     * 预览操作提供
     */
    fun setPreviewActionProvider(provider: (List<MediaResource>, Int) -> AlbumExternalPreviewAction?)

    fun removePreviewActionProvider(provider: (List<MediaResource>, Int) -> AlbumExternalPreviewAction?)

    /**
     * Both preview methods take the same media list and position the provider receives. The
     * nullable result means a position may have no action.
     */
    fun createPreviewAction(mediaResources: List<MediaResource>, position: Int): AlbumExternalPreviewAction?

    fun checkPreviewAction(mediaResources: List<MediaResource>, position: Int, action: AlbumExternalPreviewAction?): Boolean

}
