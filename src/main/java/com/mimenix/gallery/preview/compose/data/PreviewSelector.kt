/*
 * PreviewSelector wraps a MediaSelector and decides, from the preview page, whether an item may be
 * imported, selected or deselected, then reports each change to the preview callback and to an
 * OnSelectedChanged listener. Import checks build a VEMediaParam on the IO dispatcher with a 5000
 * ms timeout, copy its avFileInfo onto the item, and pass the result to canImport. trySelectData
 * toggles an item, while onSelectDoneClick and selectOnCutConfirm pick which steps to run from
 * GalleryParams flags such as multi-select, preview-only, scene and edit type.
 */
package com.mimenix.gallery.preview.compose.data

import android.content.Context

import com.bytedance.services.apm.api.EnsureManager
import com.mimenix.gallery.BaseMediaData
import com.mimenix.gallery.GalleryData
import com.mimenix.gallery.IPreviewCallback
import com.mimenix.gallery.MediaSelector
import com.mimenix.gallery.R
import com.mimenix.gallery.local.MediaData
import com.mimenix.gallery.materiallib.MediaDataIntent
import com.mimenix.gallery.materiallib.UIMaterialItem
import com.mimenix.gallery.preview.compose.ui.TryClose
import com.mimenix.gallery.ui.GalleryParams
import com.mimenix.gallery.ui.GalleryParams.VEMediaParam
import com.mimenix.log.BLog
import com.mimenix.util.showToast

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

/**
 * 选择逻辑
 */
class PreviewSelector(
    private val selector: MediaSelector<GalleryData>,
    private val previewCallback: IPreviewCallback,
    private val params: GalleryParams
) {
    companion object

    /**
     * Material items answer for themselves and base media items ask the preview callback. Any
     * other GalleryData is never selectable.
     */
    fun checkSelectable(data: GalleryData): Boolean {
        return if (data is UIMaterialItem) {
            data.isSelectable()
        } else if (data is BaseMediaData) {
            previewCallback.isItemSelectable(data)
        } else {
            false
        }
    }

    /**
     * True only for the scenes "medium_video", "pianke" and "smart_vlog_edit" when a preselected
     * list exists and the item is BaseMediaData whose path is in preselectedPaths. trySelectData
     * returns early for such items, so they cannot be toggled from preview.
     */
    private fun isPathPreselected(it: GalleryData): Boolean {
        return (params.scene == "medium_video" ||
                params.scene == "pianke" ||
                params.scene == "smart_vlog_edit") &&
                params.getPreselectedList().isNotEmpty() &&
                it is BaseMediaData && params.preselectedPaths.contains(it.path)
    }

    /**
     * Passes the selector's current selection list to the listener. Nothing happens if no listener
     * is set.
     */
    fun onSelectDone(context: Context) {
        params.galleryListener?.onSelectDoneClick(context, getSelectedItems())
    }

    /**
     * Runs buildMediaParam on the IO dispatcher and gets null if it takes more than 5000 ms. The
     * third argument is true for type 0 or 4. On success the param's avFileInfo is stored on the
     * media data as a side effect.
     */
    suspend fun getMediaParam(mediaData: BaseMediaData): VEMediaParam? {
        val param = withContext(Dispatchers.IO) {
            withTimeoutOrNull(5000) {
                previewCallback.buildMediaParam(
                    mediaData.path,
                    mediaData.uri,
                    mediaData.type == 0 || mediaData.type == 4
                )
            }
        }
        param?.let {
            mediaData.avFileInfo = it.avFileInfo
        }
        return param
    }

    /**
     * Unlike the BaseMediaData overload, this passes an empty uri and an empty path when path is
     * null, and its flag is true for type 1 or 4 instead of 0 or 4.
     */
    suspend fun getMediaParam(item: UIMaterialItem): VEMediaParam? {
        val param = withContext(Dispatchers.IO) {
            withTimeoutOrNull(5000) {
                previewCallback.buildMediaParam(
                    item.path.orEmpty(),
                    "",
                    item.type == 1 || item.type == 4
                )
            }
        }
        param?.let {
            item.avFileInfo = it.avFileInfo
        }
        return param
    }


    /**
     * A null param, including one from a timed-out build, always fails. A non-null param passes if
     * canSelect is set or isCloud is true, so canSelect false with isCloud true still imports. On
     * failure a toast is shown and a Throwable with the path and param goes to the log and to
     * EnsureManager.a.
     */
    fun canImport(param: VEMediaParam?, path: String?, isCloud: Boolean): Boolean {
        val canImport = param != null && (param.canSelect || isCloud)
        if (!canImport) {
            showToast(R.string.gallery_cant_import)
            Throwable("error import type").apply {
                BLog.d("PreviewSelector", "error import type")
                EnsureManager.a(this, "$path media(path: $path) cannot import, param is $param")
            }
        }
        return canImport
    }

    /**
     * 先进行canImport检查（上传到云端的数据不受限制），通过后通知回调；
     * cc4b 类型会直接选中，其他情况仅在 changedToPreview 为 true 时选中。
     *
     * @return 是否可以导入
     */
    suspend fun selectOnCutConfirm(data: GalleryData, changedToPreview: Boolean): Boolean {
        // Runs on Main.immediate so the toast and callbacks happen on the main thread.
        // getMediaParam switches to IO only for the build itself.
        return withContext(Dispatchers.Main.immediate) {
            // 先进行canImport检查
            val avFile = when (data) {
                is BaseMediaData -> {
                    val param = getMediaParam(data)
                    canImport(
                        param,
                        data.path,
                        (data as? MediaData)?.intent == MediaDataIntent.UPLOAD_TO_CLOUD
                    )
                }
                is UIMaterialItem -> canImport(getMediaParam(data), data.path, false)
                else -> canImport(VEMediaParam(false), null, false)
            }

            // onItemSelected is sent as soon as the import check passes, before the selector
            // changes, and even when nothing ends up selected.
            if (avFile) {
                // 通知
                previewCallback.onItemSelected(data)
                // For these two edit types, loading is switched on and the item is selected
                // whatever changedToPreview is.
                if (params.editType == "cc4b_new_type" ||
                    params.editType == "cc4b_smart_ad_type"
                ) {
                    previewCallback.onLoadingChanged(true)
                    selectItem(data)
                } else {
                    if (changedToPreview) selectItem(data)
                }
                true
            } else {
                false
            }
        }
    }

    /**
     * 点击完成时调用：根据当前模式决定是选择数据、直接返回，还是关闭预览页。
     *
     * @return 需要关闭预览页时返回 TryClose，否则返回 null
     */
    suspend fun onSelectDoneClick(
        data: GalleryData,
        isItemDragging: Boolean,
        onSelectedChanged: OnSelectedChanged
    ): TryClose? {
        if (!data.isValid()) return null

        // While an item is being dragged, it is only reported as previewed and the selection stays
        // as it is.
        if (isItemDragging) {
            previewCallback.onItemPreviewed(data)
            return null
        }

        previewCallback.onPreviewReady()

        // In multi-select preview-only mode, a tap never changes the selection.
        if (params.isMultiSelect && params.isPreviewOnly) {
            previewCallback.isDragging()
            return null
        }

        // Passing false makes trySelectData use select, which adds to the selection, instead of
        // selectSingle.
        if (params.isMultiSelect) {
            trySelectData(data, false, onSelectedChanged)
            return null
        } else {
            if (params.scene != "ai_creator") {
                // In single-select mode outside ai_creator, an item is selected only when the
                // selection is empty. If something is already selected, nothing changes.
                if (selector.size() == 0) {
                    trySelectData(data, true, onSelectedChanged)
                    return null
                } else {
                    previewCallback.isDragging()
                    return null
                }

            } else {

                // In ai_creator, an unselected item is selected, with selectSingle only when the
                // selection is empty. An already selected item is left as is, and TryClose(true)
                // is returned in both cases.
                if (selector.indexOf(data) == -1) {
                    val enoughElement = selector.size() == 0
                    trySelectData(data, enoughElement, onSelectedChanged)
                }

                return TryClose(true)
            }
        }
    }

    /**
     * 使用此方法，表示需要有选择的动作。先判断该路径有没有被自动标记过
     * 再判断有没有已经添加过
     */
    suspend fun trySelectData(
        data: GalleryData,
        isItemDragging: Boolean,
        onSelectedChanged: OnSelectedChanged
    ): TryClose? {
        val index = selector.indexOf(data)
        // The preselected check runs before any change, so such items return null with the
        // selection untouched.
        if (isPathPreselected(data)) return null
        if (index == -1) {
            return withContext(Dispatchers.Main.immediate) {
                val param = when (data) {
                    is BaseMediaData -> {
                        canImport(
                            getMediaParam(data),
                            data.path,
                            (data as? MediaData)?.intent == MediaDataIntent.UPLOAD_TO_CLOUD
                        )
                    }
                    is UIMaterialItem -> {
                        canImport(getMediaParam(data), data.path, false)
                    }
                    else -> canImport(VEMediaParam(false), null, false)
                }
                if (!param) {
                    return@withContext null
                }
                // Despite its name, this flag only chooses selectSingle over select.
                if (isItemDragging) {
                    selector.selectSingle(data, "select_from_preview")
                } else {
                    selector.select(data, "select_from_preview")
                }
                notifySelectionChanged(data, onSelectedChanged)
                // Material items are turned into MediaData before onItemSelected, and any other
                // kind of item is not reported.
                val mediaData = when (data) {
                    is BaseMediaData -> data
                    is UIMaterialItem -> data.toMediaData()
                    else -> null
                }
                if (mediaData != null)
                    previewCallback.onItemSelected(
                        mediaData
                    )
                // This value becomes the method's result: TryClose(false) only in multi-select
                // mode when isDragging reports false, otherwise null.
                if (params.isMultiSelect && !previewCallback.isDragging()) {
                    TryClose(false)
                } else {
                    null
                }
            }
        } else {
            // An already selected item is deselected here, and the method then returns null.
            selector.unselect(data, "select_from_preview")
            notifySelectionChanged(data, onSelectedChanged)
        }
        return null
    }

    suspend fun notifySelectionChanged(data: GalleryData, onSelectedChanged: OnSelectedChanged) {
        // The index is read after the change, so -1 means the item now ends up unselected.
        val index = selector.indexOf(data)
        if (index == -1) {
            val typeZeroMax = params.getTypeZeroMaxCount()
            val maxCount = params.maxSelectCount
            // 未选中时告知是否已达到选择上限
            val isFull = (data.type == 0 && typeZeroMax <= selector.size()) || maxCount <= selector.size()
            onSelectedChanged.onChanged(-1, isFull)
        } else {
            onSelectedChanged.onChanged(index, false)
        }
    }

    /**
     * Adds an unselected item with select and moves the page to its new index, with no import
     * check. An already selected item is never removed. If the selected entry is a material-origin
     * MediaData, it takes the material's duration times 1000 (5 becomes 5000) and its exDuration
     * unchanged.
     */
    fun selectItem(data: GalleryData) {
        val index = selector.indexOf(data)
        if (index == -1) {
            selector.select(data, "select_from_preview")
            previewCallback.onPageChanged(selector.indexOf(data))
        } else {
            val selectedData = selector.get(index)
            if (data is UIMaterialItem && selectedData is MediaData && selectedData.fromMaterial) {
                selectedData.duration = data.duration * 1000L
                selectedData.exDuration = data.exDuration
            }
            previewCallback.onPageChanged(index)
        }
    }

    fun getSelectionIndex(data: GalleryData): Int = selector.indexOf(data)
    fun getSelectedCount(): Int = selector.size()
    fun getSelectedItems(): List<GalleryData> = selector.selectedList

    /**
     * True once the selection size reaches either the type-zero cap or maxSelectCount, whatever
     * the item types. For example, a cap of 3 and a max of 9 give true at 3 items.
     */
    fun isLimitReached(): Boolean =
        params.getTypeZeroMaxCount() <= selector.size() || params.maxSelectCount <= selector.size()

    /**
     * ensureBack carries isFull when the item is unselected and false when it is selected.
     */
    interface OnSelectedChanged {
        suspend fun onChanged(index: Int, ensureBack: Boolean)
    }
}
