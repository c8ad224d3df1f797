/*
 * Wraps another MediaSelector and passes selection work to it. It also keeps its own selectedList
 * in the order items were selected. Material and cloud items are first converted to the form the
 * wrapped selector stores. After each select or deselect, it notifies the params listeners and
 * callbacks, selectCountChange and reportCallback. count and selected are read from the wrapped
 * selector, while swap and refresh act on both lists and so expect them to stay in the same order.
 */
package com.mimenix.gallery.local

import android.content.Context
import com.mimenix.config.obtainConfig
import com.mimenix.core.context.SPIService
import com.mimenix.gallery.GalleryData
import com.mimenix.gallery.GalleryInjectModule
import com.mimenix.gallery.MediaSelector
import com.mimenix.gallery.cloud.CloudMaterialMediaData
import com.mimenix.gallery.materiallib.UIMaterialItem
import com.mimenix.gallery.ui.GalleryParams
import com.mimenix.gallery.ui.SelectorWrapperReportCallback
import com.mimenix.gallery.ui.dialog.CompressNoticeHelper
import com.mimenix.gallery.utils.swapElements
import com.mimenix.log.BLog
import com.mimenix.ve.api.VESettings
import com.mimenix.ve.config.ImportTransCode24Q3Setting

class GallerySelectorWrapper(
    private val context: Context,
    private val selector: MediaSelector<GalleryData>,
    val params: GalleryParams,
    private val reportCallback: SelectorWrapperReportCallback,
    private val selectCountChange: (Int, Boolean, GallerySelectorWrapper) -> Unit
) : MediaSelector<GalleryData> {

    /**
     * Read once from the wrapped selector when the wrapper is built.
     */
    override val type = selector.type

    /**
     * Holds converted data, the same objects passed to the wrapped selector.
     */
    override val selectedList = mutableListOf<GalleryData>()

    /**
     * Only this overload passes a caller-supplied userAction to listeners; the other select paths
     * send false.
     */
    override fun select(mediaData: GalleryData, userAction: Boolean, from: String) {
        selectInternal(mediaData, from, userAction, true, null)
    }

    override fun select(mediaData: GalleryData, from: String, notify: Boolean) {
        selectInternal(mediaData, from, false, notify, null)
    }

    /**
     * Each selected entry missing from allData (by equals) is deselected with notification, so
     * listeners, count callbacks and a cancel report fire once per removed item. For example,
     * selected [A, B] and allData [A] remove only B.
     */
    override fun refresh(allData: List<GalleryData>) {
        selector.refresh(allData)
        val toRemoved = selectedList.filter {
            allData.indexOf(it) < 0
        }
        BLog.info("GallerySelectorWrapper", "refreshSelected, toRemoved: ${toRemoved.size}")
        toRemoved.forEach {
            deselect(it, "deselect_from_refresh")
        }
    }

    override val count: Int
        get() = selector.count

    override val selected: List<GalleryData>
        get() = selector.selected

    /**
     * Reports the new count and list through params, but does not call selectListeners,
     * selectCountChange or reportCallback.
     */
    override fun clear() {
        selector.clear()
        selectedList.clear()
        params.onSelectionChanged?.invoke(count)
        params.onListSelected?.invoke(selected)
    }

    /**
     * Counts selected MediaData whose categoryName equals the fixed category string also checked
     * during conversion below.
     */
    fun getEnterpriseCount(): Int {
        return selected.filterIsInstance<MediaData>().filter {
            it.categoryName == "\u4f01\u4e1a\u7d20\u6750"
        }.size
    }

    /**
     * Indexes at or past count return null without asking the wrapped selector.
     */
    override fun getItem(index: Int): GalleryData? {
        return if (index >= count) null else selector.getItem(index)
    }

    /**
     * Material items are converted as in selectInternal so the lookup matches the stored form.
     * Cloud items are matched by assetCloudId, and the result is the position in
     * selector.selected, or -1 if there is no match.
     */
    override fun indexOf(data: GalleryData): Int {
        if (data is UIMaterialItem) {
            return selector.indexOf(
                if (GalleryInjectModule.enterpriseService?.isEnterpriseActive() == true && data.categoryName == "\u4f01\u4e1a\u7d20\u6750")
                    data.toEnterpriseMediaData() else data.toMediaData()
            )
        }
        if (data is CloudMaterialMediaData) {
            return selector.selected.indexOfFirst {
                it is CloudMaterialMediaData && it.mediaData.assetCloudId == data.mediaData.assetCloudId
            }
        }
        return selector.indexOf(data)
    }

    override fun deselect(mediaData: GalleryData, from: String) {
        deselect(mediaData, true, from)
    }

    /**
     * onQueryChanged runs only if the item is actually selected. When the compress notice path is
     * taken, it is handed to the notice helper instead.
     */
    override fun selectWithQuery(mediaData: GalleryData, from: String) {
        selectInternal(mediaData, from, false, true) {
            params.onQueryChanged?.invoke(from)
        }
    }

    override fun swap(fromIndex: Int, toIndex: Int) {
        selector.swap(fromIndex, toIndex)
        selectedList.swapElements(fromIndex, toIndex)
    }

    override fun select(mediaData: GalleryData, from: String) {
        selectInternal(mediaData, from, false, true, null)
    }

    /**
     * A cloud item with no selected entry sharing its entryId returns early with no callbacks or
     * report.
     */
    override fun deselect(mediaData: GalleryData, notify: Boolean, from: String) {
        val mediaData = if (mediaData is UIMaterialItem) {
            if (GalleryInjectModule.enterpriseService?.isEnterpriseActive() == true && mediaData.categoryName == "\u4f01\u4e1a\u7d20\u6750")
                mediaData.toEnterpriseMediaData() else mediaData.toMediaData()
        } else if (mediaData is CloudMaterialMediaData) {
            // Cloud items are matched against the selected entry with the same entry id
            selector.selected.find {
                it is CloudMaterialMediaData && it.mediaData.cloudMaterial?.entryId == mediaData.mediaData.cloudMaterial?.entryId
            } ?: return
        } else {
            mediaData
        }
        val type = mediaData.type
        selector.deselect(mediaData, from)
        selectedList.remove(mediaData)
        if (notify) {
            params.selectListeners.forEach { listener ->
                listener(GalleryParams.SelectParam(mediaData, false, false))
            }
        }
        // Read after removal, so every callback sees the reduced count.
        val count = this.count
        params.onSelectionChanged?.invoke(count)
        params.onListSelected?.invoke(selected)
        selectCountChange(count, false, this)

        reportCallback.onReport("cancel", count, type, from)
    }

    private fun selectInternal(
        mediaData: GalleryData,
        from: String,
        userAction: Boolean,
        notify: Boolean,
        onSelected: (() -> Unit)?
    ) {
        // A material item becomes enterprise media data only when the enterprise service is active
        // and its category matches; otherwise it becomes plain media data. A cloud item is
        // converted only while the enterprise service is active, and is kept as is if conversion
        // yields null.
        val data = if (mediaData is UIMaterialItem) {
            if (GalleryInjectModule.enterpriseService?.isEnterpriseActive() == true && mediaData.categoryName == "\u4f01\u4e1a\u7d20\u6750") {
                mediaData.toEnterpriseMediaData()
            } else {
                mediaData.toMediaData()
            }
        } else if (mediaData is CloudMaterialMediaData) {
            (if (GalleryInjectModule.enterpriseService?.isEnterpriseActive() == true) mediaData.toMediaData() else null) ?: mediaData
        } else {
            mediaData
        }
        // A null or non-positive limit means no limit. With limit 3 and count 3, the call returns
        // quietly: no listeners, no report, and onSelected is not run.
        if ((params.selectionLimit ?: 0) > 0 && count >= params.selectionLimit!!) return
        if (data is MediaData) {
            data.albumTab = reportCallback.reportKey
        }
        selector.select(data)
        selectedList.add(data)
        if (notify) {
            params.selectListeners.forEach { listener ->
                listener(GalleryParams.SelectParam(data, true, userAction))
            }
        }
        val count = this.count
        params.onSelectionChanged?.invoke(count)
        params.onListSelected?.invoke(selected)
        selectCountChange(count, true, this)
        // Tests the argument as passed, not the converted data.
        if (mediaData is MediaData) {
            // The helper receives onSelected, so it is not invoked here. The select report is
            // still sent before returning.
            if (SPIService.get<VESettings>().getNewConfig().enableTranscode &&
                !ImportTransCode24Q3Setting::class.obtainConfig().isShowHd() &&
                params.isShowCompressNotice
            ) {
                // The notice helper takes over the onSelected callback
                CompressNoticeHelper.tryShowNoticeDialog(
                    context,
                    mediaData,
                    params.compressWidth,
                    params.compressHeight,
                    params.videoFpsFetcher,
                    onSelected
                )
                reportCallback.onReport("select", count, data.type, from)
                return
            }
        }
        // On the normal path, onSelected runs before the select report.
        onSelected?.invoke()
        reportCallback.onReport("select", count, data.type, from)

    }
}
