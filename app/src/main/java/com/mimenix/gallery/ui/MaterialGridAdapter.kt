/*
 * Drives a RecyclerView grid of downloadable materials. Lists enter through submitList into an
 * AsyncListDiffer, and onBindViewHolder squares each item's download state with MaterialDownloader
 * and the shared MediaSelector before picking one of the holder's show* layouts. Row clicks pass
 * format and brand checks, then go to handleMaterialClick or handleSelectClick, which preview,
 * pick, select or start a download; downloads run on IO coroutines under downloadJob and post row
 * refreshes back to the main thread. The state codes in the companion object live on each
 * UIMaterialItem and are changed in place, so binding, clicks and downloads all read and write the
 * same field. Report helpers build click, exposure, download and rank events from the adapter's
 * search, label and filter settings, and release() drops the rank callback, preview listeners and
 * running downloads.
 */
package com.mimenix.gallery.ui

import android.content.Context
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.facebook.drawee.drawable.ScalingUtils
import com.facebook.drawee.view.SimpleDraweeView
import com.mimenix.core.ext.isNotNullOrEmpty
import com.mimenix.core.ext.boolToFlag
import com.mimenix.core.image.getImageLoader
import com.mimenix.core.utils.RankReportType
import com.mimenix.core.utils.RankReporter
import com.mimenix.effectplatform.artist.Constants
import com.mimenix.effectplatform.artist.api.PanelInfoCategoryData
import com.mimenix.effectplatform.artist.data.ArtistEffectItem
import com.mimenix.effectplatform.brand.BrandResourceType
import com.mimenix.gallery.GalleryData
import com.mimenix.gallery.GalleryInjectModule
import com.mimenix.gallery.GallerySplitViewModel
import com.mimenix.gallery.MediaSelector
import com.mimenix.gallery.R
import com.mimenix.gallery.Utils
import com.mimenix.gallery.local.MediaData
import com.mimenix.gallery.materiallib.MaterialDownloader
import com.mimenix.gallery.materiallib.UILabelItemData
import com.mimenix.gallery.materiallib.UIMaterialItem
import com.mimenix.gallery.materiallib.collectSource
import com.mimenix.gallery.materiallib.viewmodel.SearchEffectState
import com.mimenix.gallery.materiallib.viewmodel.SearchExtraInfo
import com.mimenix.gallery.utils.GalleryReport
import com.mimenix.gallery.utils.ReportUtils
import com.mimenix.gallery.utils.VideoFromMaterialUtils
import com.mimenix.infrastructure.extensions.gone
import com.mimenix.infrastructure.extensions.invisible
import com.mimenix.infrastructure.extensions.setVisible
import com.mimenix.infrastructure.extensions.visible
import com.mimenix.infrastructure.util.SizeUtil
import com.mimenix.log.BLog
import com.mimenix.report.ReportManagerWrapper
import com.mimenix.ui.business.BusinessMarkViewWrapper
import com.mimenix.ui.business.IBrandKitResourceHandler
import com.mimenix.ui.dialog.BrandLimitDialog
import com.mimenix.ui.dialog.UnsupportFormatDialog
import com.mimenix.ui.util.DisplayUtils
import com.mimenix.ui.util.clickWithTrigger
import com.mimenix.ui.util.resize
import com.mimenix.util.MaterialCoverReporter
import com.mimenix.util.MaterialPanelDownloadReporter
import com.mimenix.util.showToast
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import com.mimenix.core.utils.SizeUtil as CoreSizeUtil

/**
 * preview receives the tapped item together with the whole current list. getStyleData is read only
 * when isFromStyle is true, to fill style-panel reports. pageType is compared against
 * "effect_collection". isLanding is sent as the landing type in exposure reports made outside
 * search.
 */
class MaterialGridAdapter constructor(
    var splitScreenViewModel: GallerySplitViewModel,
    var selector: MediaSelector<GalleryData>,
    var params: GalleryParams,
    var preview: (UIMaterialItem, List<UIMaterialItem>) -> Unit,
    private var pageType: String,
    private var isLanding: Int,
    var supportReplace: Boolean = false,
    var isFromStyle: Boolean = false,
    private val getStyleData :(() -> Pair<PanelInfoCategoryData?, ArtistEffectItem?>?)? = null,
    private val getItemWidth :() -> Int
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Every position lookup in this adapter goes through differ.currentList. That list is replaced
     * only when a submitted diff commits, so an index taken before a submit may point at a
     * different item afterwards.
     */
    val differ = AsyncListDiffer<UIMaterialItem>(this, MaterialGridDiffCallback())

    /**
     * Parent of every download coroutine. Because it is a SupervisorJob, one failing download does
     * not cancel the others. release() cancels only its children, so the job stays active and
     * later downloads can still start.
     */
    private val downloadJob = SupervisorJob()

    /**
     * Returned by getCurrentCategoryId while the list is empty.
     */
    private var defaultCategoryId = ""

    /**
     * Picks the alternative or the default text set when checkTeams shows BrandLimitDialog.
     */
    var dialogMode = false

    /**
     * Copied onto every item at submitList time, and joined into filter_category and filter_detail
     * in click reports. It has to be set before submitList for the items to carry it.
     */
    var filterInfo: Map<String, String>? = null

    /**
     * Sub-category of the last submitted list. Its name and id are added to click and exposure
     * reports.
     */
    private var labelItem: UILabelItemData? = null

    /**
     * When non-null, click and exposure reports switch to search-style fields such as keyword and
     * search rank.
     */
    private var searchState: SearchEffectState? = null
    /**
     * Extra search data keyed by material id, looked up per item when reporting.
     */
    private var searchExtraInfos: Map<String, SearchExtraInfo>? = null
    /**
     * Becomes the last part of the rank key, and is passed to search exposure reports.
     */
    private var categoryTag: Int? = null
    /**
     * Called with the row view as receiver on a long press. A true result lets the long press
     * select the item.
     */
    private var itemViewFilter: (View.(GalleryData) -> Boolean)? = null

    private val brandKitCommercialAbility by lazy {
        GalleryInjectModule.businessService?.getBrandKitAbility()
    }

    fun setItemViewFilter(filter: View.(GalleryData) -> Boolean) {
        itemViewFilter = filter
    }

    /**
     * Tags each incoming item in place with the sub-category name, its id as a string, and the
     * current filterInfo, so reports built later from the item carry them.
     */
    fun submitList(list: List<UIMaterialItem>, labelItem: UILabelItemData? = null) {
        list.forEach {
            it.subCategoryName = labelItem?.name
            it.subCategoryId = labelItem?.id?.toString()
            it.filterInfo = filterInfo
        }
        this.labelItem = labelItem
        // 品牌素材，强制套餐校验
        list.firstOrNull {
            // Only the first item that passes materialEnableFilter and has a groupId starts the
            // check. Types 0 and 5 pick the Video handler and every other type picks Logo.
            // getBrandKitHandler caches its first result, so the type chosen on the first call
            // decides the handler for later lists too.
            params.materialEnableFilter.invoke(it) && it.groupId.isNotNullOrEmpty()
        }?.let {
            val handler =
                getBrandKitHandler(if (it.type == 0 || it.type == 5) BrandResourceType.Video else BrandResourceType.Logo)
            handler?.checkResource(it.groupId ?: "")
        }
        // With hideVipMaterial, VIP items are dropped before diffing. The callback runs after the
        // diff commits, so the rank lookup resolves ids against the new list; an id that is absent
        // maps to -1 through indexOfFirst.
        differ.submitList(if (params.hideVipMaterial) list.filter { !it.isVip() } else list) {
            RankReporter.bindPosition(buildRankKey()) { id ->
                differ.currentList.indexOfFirst { it.id == id }
            }
        }
    }

    /**
     * Records a download-start report only. ENTER_FROM is the panel id, the current category is
     * taken from the list, and position becomes the rank.
     */
    fun selectMaterial(position: Int, materialItem: UIMaterialItem) {
        val info = MaterialPanelDownloadReporter.DownloadStartInfo(
            panelId = ENTER_FROM,
            panelSource = materialItem.sourcePlatform,
            categoryId = getCurrentCategoryId(),
            resourceId = materialItem.id,
            resourceName = materialItem.name ?: "",
            rank = position
        )
        MaterialPanelDownloadReporter.markStartDownload(info)
    }

    /**
     * Every field except the material id and the success flag is fixed: empty error code and
     * message, and zero for every cost and the file size.
     */
    fun reportDownloadFinish(materialItem: UIMaterialItem, isSuccess: Boolean, position: Int) {
        val info = MaterialPanelDownloadReporter.DownloadFinishInfo(
            panelId = ENTER_FROM,
            resourceId = materialItem.id,
            success = isSuccess,
            errorCode = "",
            errorMessage = "",
            dataSource = 0,
            downloader = "ln",
            fetchCostTime = 0L,
            downloadCostTime = 0L,
            writeFileCostTime = 0L,
            unzipCostTime = 0L,
            fileSize = 0L
        )
        MaterialPanelDownloadReporter.markFinishDownload(info)
    }

    /**
     * 品牌视频格式校验：不可编辑格式拦截弹窗
     *
     * @return true: 可编辑, false: 不可编辑
     */
    fun checkFormatSupported(materialItem: UIMaterialItem, context: Context): Boolean {
        // Only brand items, meaning a non-empty groupId, that also declare a format are checked.
        // Any other item passes.
        if (materialItem.groupId.isNotNullOrEmpty() && materialItem.format.isNotNullOrEmpty()) {
            BLog.i(
                "casey",
                "checkBrandVideoFormat id:${materialItem.id} | groupId:${materialItem.groupId} | format:${materialItem.format}"
            )
            // format is non-null here because of the check above.
            if (isUnsupportedFormat(materialItem.format!!)) {
                // The dialog is shown here, so callers only need to stop on false.
                UnsupportFormatDialog(context).show()
                return false
            }
        }

        return true
    }

    /**
     * The match ignores case, so "AVI" and "Flv" are rejected while "mp4" passes.
     */
    private fun isUnsupportedFormat(format: String): Boolean {
        val list = listOf("flv", "avi")
        return list.any { it.equals(format, true) }
    }

    /**
     * Blocks the selection when the brand kit handler rejects the position,
     * or when a brand material is picked while the brand package is limited.
     */
    private fun checkTeams(context: Context, groupId: String?, position: Int, onSelect: () -> Unit): Boolean {
        // Uses the handler cached by getBrandKitHandler. If none was resolved, or it reports the
        // position as available, this step passes.
        val handler = brandKitHandler?.takeIf { !it.isAvailable(position) }
        if (handler != null) {
            // After the handler deals with the unavailable position, every row is rebound, since
            // availability feeds bindSelection for each row.
            handler.handleUnavailable {
                notifyDataSetChanged()
            }
            return false
        }
        // brandLimited is set only through markBrandLimited or the public field.
        if (groupId.isNotNullOrEmpty() && brandLimited) {
            val dialog = BrandLimitDialog(context)
            if (dialogMode) {
                dialog.applyAltTexts()
            } else {
                dialog.applyDefaultTexts()
            }
            dialog.show()
            return false
        }
        return true
    }

    /**
     * onBindViewHolder passes, as the third argument, whether the item passes
     * materialEnableFilter. When it is false, the click only shows params.disableTip if that text
     * is non-empty and then stops.
     */
    fun handleMaterialClick(
        item: UIMaterialItem,
        pos: Int,
        brandLimited: Boolean,
        onDownload: (isDownloaded: Boolean, cnt: Int) -> Unit
    ) {
        if (!brandLimited) {
            val msg = params.disableTip
            if (msg.isNotEmpty()) {
                showToast(msg, 0)
            }
            return
        }

        when (item.state) {
            // The state is reset before cancelling, so the catch block in startDownload finds
            // NONE_DOWNLOAD and skips the failure report. The row index is looked up again because
            // the list may have changed since binding.
            DOWNLOADING -> {
                // cancel download
                item.state = NONE_DOWNLOAD
                MaterialDownloader.cancel(item)
                val position = differ.currentList.indexOf(item)
                if (position >= 0) {
                    notifyItemChanged(position)
                }
            }
            DOWNLOAD_SUCCESS -> {
                // The callback and the path registration come first. The mode branches then take
                // precedence in this order: direct select, click disabled, pick mode, preview.
                onDownload(true, 1)
                item.path?.let {
                    VideoFromMaterialUtils.addPath(it)
                }
                if (params.isDirectSelect) {
                    selector.select(item)
                    reportDownloadStart(item, REPORT_TYPE_SELECT, pos)
                } else if (params.isClickDisabled) {

                } else if (params.isPickMode) {
                    params.onPickMaterial?.invoke(item)
                    if (isFromStyle) {
                        reportDownloadStart(item, REPORT_TYPE_SELECT, pos)
                    }
                } else {
                    invokePreview(item)
                    reportDownloadStart(item, REPORT_TYPE_PREVIEW, pos)
                }
            }
            SELECTED -> {
                // A selected item is unselected only in direct-select mode. The other modes act as
                // they do for a downloaded item.
                if (params.isDirectSelect) {
                    selector.unselect(item)
                } else if (params.isClickDisabled) {

                } else if (params.isPickMode) {
                    params.onPickMaterial?.invoke(item)
                    if (isFromStyle) {
                        reportDownloadStart(item, REPORT_TYPE_SELECT, pos)
                    }

                } else {
                    invokePreview(item)
                    reportDownloadStart(item, REPORT_TYPE_PREVIEW, pos)
                }
            }
            else -> when {
                params.isPickMode || params.isDirectSelect -> {
                    startDownload(item, pos, false) { isDownloaded ->
                        onDownload(isDownloaded, 1)
                    }
                }
                params.isClickDisabled -> {

                }
                else -> {
                    invokePreview(item)
                    reportDownloadStart(item, REPORT_TYPE_PREVIEW, pos, 0)
                }
            }
        }
    }

    /**
     * Checked in order: an item already in the selector is removed, a downloaded item is selected
     * at once, and any other item starts a download that selects it on success. A click on an item
     * that is still downloading does nothing.
     */
    fun handleSelectClick(
        item: UIMaterialItem,
        pos: Int,
        onDownload: (isDownloaded: Boolean, cnt: Int) -> Unit
    ) {
        val selectPos = selector.indexOf(item)
        when {
            selectPos >= 0 -> markRadioSelection(item, pos, selectPos)
            item.state == DOWNLOAD_SUCCESS -> {
                reportDownloadStart(item, REPORT_TYPE_SELECT, pos)
                selectItem(item, pos)
                onDownload(true, 1)
            }
            item.state != DOWNLOADING -> {
                reportDownloadStart(item, REPORT_TYPE_SELECT, pos, 0)
                startDownload(item, pos, true) { isDownloaded ->
                    onDownload(isDownloaded, 1)
                }
            }
        }
    }

    /**
     * Unselecting shifts the order numbers of every later entry. With A, B and C selected,
     * removing A (selectPos 0) leaves selectedCount at 2, so B and C are refreshed to show 1 and
     * 2.
     */
    private fun markRadioSelection(item: UIMaterialItem, pos: Int, selectPos: Int) {
        selector.unselect(item)
        notifyItemChanged(pos)
        // the selection order of the following items changes, refresh them
        for (i in selectPos until selector.selectedCount()) {
            val material = selector.getSelected(i)
            // MediaData entries are matched by path and UIMaterialItem entries by equality. A
            // match is set back to DOWNLOAD_SUCCESS, and bindSelection then decides from the
            // selector whether to show it as selected again.
            val index = when (material) {
                is MediaData -> differ.currentList.indexOfFirst {
                    material.path == it.path
                }
                is UIMaterialItem -> differ.currentList.indexOf(material)
                else -> -1
            }
            if (index != -1) {
                differ.currentList[index].state = DOWNLOAD_SUCCESS
                notifyItemChanged(index)
            }
        }
    }

    /**
     * Positions outside the list are skipped. With 3 items, start -1 and end 5 report positions 0,
     * 1 and 2.
     */
    fun reportVisibleRange(start: Int, end: Int) {
        val count = itemCount
        if (count == 0) {
            return
        }
        for (i in start..end) {
            if (i in 0 until count) {
                val material = differ.currentList[i]
                reportExposure(material, i)
            }
        }
    }

    /** The items the grid shows now. */
    val currentList: List<UIMaterialItem>
        /**
         * The JVM name keeps this getter from clashing with the getCurrentList() function, which
         * would otherwise compile to the same signature.
         */
        @JvmName("getCurrentListValue") get() = differ.currentList

    /** Reports the items in first..last as shown; reportExposure sends each id only once. */
    fun notifyVisibleRange(first: Int, last: Int) {
        for (position in first..last) {
            // getOrNull skips positions outside the list, and first greater than last yields an
            // empty range.
            differ.currentList.getOrNull(position)?.let { reportExposure(it, position) }
        }
    }

    /** The page state the fragment passes on; reports carry it as the landing type. */
    fun updatePageState(pageState: Int) {
        // Writes the same field as setLandingType.
        isLanding = pageState
    }

    /** The click report, under the name the download helpers call it. */
    fun reportMaterialClick(materialItem: UIMaterialItem, type: String, pos: Int, isDownload: Int = 1) =
        reportDownloadStart(materialItem, type, pos, isDownload)

    fun reportDownloadStart(materialItem: UIMaterialItem, type: String, pos: Int, isDownload: Int = 1) {
        // Style-panel clicks send a separate preview report with the style data, and skip the
        // generic event and the rank extra.
        if (isFromStyle) {
            val pair = getStyleData?.invoke()
            val itemData = pair?.first
            val item = pair?.second
            ReportUtils.reportClickImportAlbumPreview(materialItem, type, params, itemData, item)
            return
        }
        val sourceType = this.searchState
        val map = hashMapOf<String, Any?>(
            "enter_from" to params.enterFrom,
            "type" to type,
            "material_category" to (materialItem.categoryName ?: "none"),
            "album_material_category" to (materialItem.categoryName ?: "none"),
            "album_material_category_id" to materialItem.categoryId.toString(),
            "material" to (materialItem.name ?: "none"),
            "material_id" to materialItem.id,
            "is_download" to isDownload,
            "album_material_add_source" to "panel",
            "copyright" to when (materialItem.sourcePlatform) {
                "third_resource_tuchong_adobe" -> "adobe"
                "third_resource_tuchong_pond5" -> "ponds5"
                "third_resource_vcg_500px" -> "500px"
                "third_resource_vcg_istock" -> "Istock"
                "third_resource_tuchong_deposit" -> "deposit"
                "third_resource_vcg_vectorstock" -> "Vectorstock"
                else -> ""
            },
            KEY_REPORT_BRAND_IS_PURCHASED to (if (materialItem.isPurchased()) 1 else 0),
            "material_request_id" to materialItem.requestId
        )
        // In search mode album_material_category is replaced by the category id, or "none" when it
        // is null.
        if (sourceType != null) {
            map["search_keyword"] = sourceType.keyword
            map["keyword_source"] = sourceType.keywordSource.reportSource()
            map["search_rank"] = pos
            map["album_material_category"] = materialItem.categoryId
                ?: "none"
        }
        this.searchExtraInfos?.get(materialItem.id)?.let {
            map["search_id"] = it.searchId
            // channel is set only for Image and Video effect types. The request_id, doc_id, rank
            // and query fields are written only when a channel was found.
            when (it.effectType) {

                Constants.EffectType.Image -> "image"
                Constants.EffectType.Video -> "video"
                else -> null
            }?.let { channel ->
                map["channel"] = channel
                    map["request_id"] = it.requestId
                    map["doc_id"] = it.docId
                    map["rank"] = pos
                    map["query"] = sourceType?.keyword ?: ""
            }
        }
        // Only the effect_collection page reports where the collected item came from.
        if (pageType == "effect_collection") {
            map["collect_source"] = materialItem.collectSource
        }
        map["album_material_source"] = if (materialItem.isXgPublishSource()) "xigua" else "hey_can"
        // rank is written here as a string of pos, replacing any integer rank set by the search
        // block above.
        map["rank"] = pos.toString()
        labelItem?.let {
            map["album_material_second_category"] = it.name
            map["album_material_second_category_id"] = it.id
        }
        if (materialItem.groupId.isNotNullOrEmpty()) {
            map["group_id"] = materialItem.groupId!!
        }
        this.filterInfo?.let {
            // Keys and values are joined in the map's iteration order. For example
            // {"a":"1","b":"2"} gives filter_category "a,b" and filter_detail "1,2".
            val filterCategory = it.keys.joinToString(",")
            val filterDetail = it.values.joinToString(",")
            map["filter_detail"] = filterDetail
            map["filter_category"] = filterCategory
        }
        map["format"] = materialItem.typeString
        map["is_from_text_to_image"] =
            if (materialItem.isFromTextToImage()) 1 else 0
        map["is_vip"] = materialItem.isVip().boolToFlag()
        map["right_status"] = materialItem.vipStatus
        val resourceId = materialItem.itemEffect?.resourceId ?: materialItem.id
        map["album_material_id"] = resourceId
        map["edit_type"] = params.editType
        // Common params are merged last, so they overwrite any key of the same name set above.
        map.putAll(ReportUtils.getCommonParams())
        ReportManagerWrapper.onEvent("click_import_ablum_material_detail", map)
        // Stored under MaterialLab's value plus the material id, a key separate from the one
        // buildRankKey makes for the whole list.
        val rankKey = RankReportType.MaterialLab.value + materialItem.id
        val rankParam = mapOf(
            "material_id" to materialItem.id,
            "query" to (sourceType?.keyword ?: ""),
            "searchId" to (sourceType?.searchId ?: ""),
            "keywordSource" to (sourceType?.keywordSource?.reportSource() ?: ""),
            "rank" to pos.toString(),
            "search_rank" to if (sourceType != null) {
                pos.toString()
            } else {
                ""
            },
        )
        RankReporter.putExtra(rankKey, rankParam)
    }

    fun reportDownloadResult(materialItem: UIMaterialItem, startTime: Long, result: Boolean) {
        // uptimeMillis counts milliseconds, so a start of 1000 and a current value of 3500 report
        // 2500.
        val downloadTime = SystemClock.uptimeMillis() - startTime
        val errorCode = if (result) null else "download_failed"
        val status = if (result) "success" else "fail"
        var brandTypeV1 = ""
        var brandTypeV2 = ""
        // Only the "brand" category fills the two brand type fields. Other categories send them
        // empty.
        if (materialItem.categoryId == "brand") {
            brandTypeV2 = "credits"
            brandTypeV1 = materialItem.groupId ?: ""
        }
        GalleryReport.dispatchMaterialInfo(downloadTime, "album_material", status, errorCode, materialItem.name ?: "",
            materialItem.id, materialItem.categoryName ?: "", brandTypeV2, brandTypeV1)
    }

    /**
     * Each assignment, including one of the same value, is pushed to every registered listener, so
     * attached rows can redraw their preview border without a rebind.
     */
    var currentPreview: GalleryData? = null
        set(value) {
            field = value
            previewListeners.forEach {
                it(value)
            }
        }

    /**
     * Filled and emptied by each holder's attach-state listener, which adds the holder's own
     * lambda on attach and removes it on detach.
     */
    var previewListeners = mutableSetOf<(GalleryData?) -> Unit>()

    fun isListEmpty() = differ.currentList.isEmpty()

    fun reportRank() {
        // Sends the rank report under the key built from the current category and tag.
        RankReporter.report(buildRankKey())
    }

    /** Drops what the adapter registered: its rank position callback, the preview listeners of its rows and its running downloads. */
    fun release() {
        // The rank key is rebuilt from the current list and tag to find the callback registered in
        // submitList.
        RankReporter.unregisterCallback(buildRankKey())
        previewListeners.clear()
        downloadJob.cancelChildren()
    }


    override fun getItemCount(): Int {
        return differ.currentList.size
    }

    /**
     * For category id "12" and tag 3 the key is MaterialLab's string form followed by "-12-3". A
     * null tag leaves a trailing dash.
     */
    private fun buildRankKey(): String = "${RankReportType.MaterialLab}-${getCurrentCategoryId()}-${categoryTag ?: ""}"

    fun getCurrentCategoryId(): String {
        // The first item's category stands for the whole list. An empty list falls back to
        // defaultCategoryId.
        return differ.currentList.firstOrNull()?.categoryId ?: defaultCategoryId
    }

    fun getCurrentList(): List<UIMaterialItem> {
        return differ.currentList
    }

    fun setSearchState(state: SearchEffectState?) {
        this.searchState = state
    }

    fun setSearchExtraInfos(infos: Map<String, SearchExtraInfo>?) {
        this.searchExtraInfos = infos
    }

    fun setCategoryTag(tag: Int?) {
        this.categoryTag = tag
    }

    fun setLandingType(landing: Int) {
        this.isLanding = landing
    }

    private fun invokePreview(materialItem: UIMaterialItem) {
        // The preview callback receives the full current list, not only the tapped item.
        preview(materialItem, differ.currentList)
    }

    /**
     * Filled once by getBrandKitHandler. It is read in checkTeams and in onBindViewHolder to
     * decide row availability.
     */
    private var brandKitHandler: IBrandKitResourceHandler? = null
    /**
     * Marks that resolution happened, so a null result is cached too and not looked up again.
     */
    private var brandHandlerResolved = false
    /**
     * When true, checkTeams blocks every item with a groupId behind BrandLimitDialog.
     */
    var brandLimited = false
    fun markBrandLimited() {
        brandLimited = true
    }

    private fun getBrandKitHandler(brandResourceType: BrandResourceType): IBrandKitResourceHandler? {
        // The resource type is used only on the first call. Later calls return the cached handler
        // whatever type they pass.
        if (!brandHandlerResolved) {
            val ability = GalleryInjectModule.businessService?.getBrandKitAbility()
            brandKitHandler = ability?.getResourceHandler(brandResourceType)
            brandHandlerResolved = true
        }
        return brandKitHandler
    }

    override fun getItemViewType(position: Int): Int {
        // Only position 0 reports its item's type, and every other position reports the default.
        // onCreateViewHolder inflates the same layout whatever the type.
        return if (position == 0 && differ.currentList.size > 0) {
            differ.currentList[position].type
        } else super.getItemViewType(position)
    }

    /**
     * When set, binding the item with this id calls onItemBound.
     */
    private var highlightId: String? = null

    private var onItemBound: ((UIMaterialItem, Int) -> Unit)? = null

    /**
     * A null index is ignored. Otherwise the split-screen view model is told the position before
     * the row is rebound.
     */
    fun refreshItemAt(index: Int?) {
        index?.let {
            splitScreenViewModel.updatePosition(it)
            notifyItemChanged(it)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ImageViewHolderV2(
            LayoutInflater.from(parent.context).inflate(R.layout.layout_material_image_item, parent, false),supportReplace
        )
    }

    private fun reportExposure(materialItem: UIMaterialItem, pos: Int) {
        // The id is added to ReportUtils.shownMaterialIds before the report is sent, so a later
        // bind or a visible-range pass for the same id sends nothing.
        if (!ReportUtils.shownMaterialIds.contains(materialItem.id)) {
            ReportUtils.shownMaterialIds.add(materialItem.id)
            val isPurchased = materialItem.isPurchased()
            val isFromTextToImage = materialItem.isFromTextToImage()
            val sourceType = searchState
            // Search mode sends keyword, keyword source, position, search extra info and category
            // tag. Outside search, the landing type and the smart-match settings are sent instead.
            if (sourceType != null) {
                ReportUtils.reportMaterialShow(
                    materialItem.id,
                    materialItem.name ?: "",
                    materialItem.categoryName ?: "",
                    materialItem.categoryId ?: "",
                    labelItem?.name ?: "",
                    labelItem?.id?.toString() ?: "",
                    params.enterFrom,
                    pos,
                    sourceType.keyword,
                    sourceType.keywordSource,
                    searchExtraInfo = searchExtraInfos?.get(materialItem.id),
                    copyRight = materialItem.copyRightInfo?.sourceType ?: "",
                    filterInfo = filterInfo,
                    format = materialItem.typeString,
                    categoryTag = categoryTag,
                    sourcePlatform = materialItem.sourcePlatform,
                    isPurchased = isPurchased,
                    requestId = materialItem.requestId,
                    isFromTextToImage = isFromTextToImage,
                    isVip = materialItem.isVip(),
                    vipStatus = materialItem.vipStatus,
                    resourceId = materialItem.itemEffect?.resourceId,
                    editType = params.editType
                )
            } else {
                ReportUtils.reportMaterialShow(
                    materialItem.id,
                    materialItem.name ?: "",
                    materialItem.categoryName ?: "",
                    materialItem.categoryId ?: "",
                    labelItem?.name ?: "",
                    labelItem?.id?.toString() ?: "",
                    params.enterFrom,
                    landingType = isLanding,
                    copyRight = materialItem.copyRightInfo?.sourceType ?: "",
                    filterInfo = filterInfo,
                    format = materialItem.typeString,
                    sourcePlatform = materialItem.sourcePlatform,
                    isPurchased = isPurchased,
                    requestId = materialItem.requestId,
                    isFromTextToImage = isFromTextToImage,
                    isVip = materialItem.isVip(),
                    vipStatus = materialItem.vipStatus,
                    resourceId = materialItem.itemEffect?.resourceId,
                    isSmartMatch = params.smartMatchParam?.enabled,
                    smartMatchScene = params.smartMatchParam?.matchScene,
                    editType = params.editType
                )
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ImageViewHolderV2) {
            val item = differ.currentList[position]
            // boundData is what this holder's preview listener compares against currentPreview.
            holder.boundData = item
            GalleryInjectModule.businessService?.bindBusinessMark(item.id, item.businessInfo, holder.vipIcon)
            // The usage count can only show when the business mark is not visible and the search
            // service has usage enabled. Its result also hides the third-party source layout
            // further down.
            val isMaterialReplaced: Boolean =
                if (holder.vipIcon.visibility != View.VISIBLE){
                    if (GalleryInjectModule.searchResultService?.isUsageEnabled() == true) {
                        GalleryInjectModule.searchResultService?.bindUsageCount(item.usageCount, holder.usageText) ?: false
                    } else {
                        holder.usageText.gone()
                        false
                    }
                }
                else {
                    holder.usageText.gone()
                    false
                }
            // Color items paint the cover with the item's color and skip image loading and the
            // source layout.
            if (item.type == MATERIAL_TYPE_COLOR) {
                holder.coverView.setBackgroundColor(item.color)
            } else {
                // The image is decoded at half the measured size. A 300 x 200 px cover loads at
                // 150 x 100; an unmeasured view uses 60 dp for each side.
                val widthInPx: Int = if (holder.coverView.measuredWidth > 0) {
                    holder.coverView.measuredWidth / 2
                } else {
                    CoreSizeUtil.dp2px(60.0f)
                }
                val heightInPx: Int = if (holder.coverView.measuredHeight > 0) {
                    holder.coverView.measuredHeight / 2
                } else {
                    CoreSizeUtil.dp2px(60.0f)
                }
                val iImageLoader = getImageLoader()
                val s = item.thumbnailUrl ?: ""
                // An empty panel falls back to "material-lib" and an empty source platform to
                // "loki" in the cover-start report.
                var from = item.itemEffect?.panel ?: ""
                from = if (from.isEmpty()) {
                    "material-lib"
                } else {
                    from
                }
                var platform = item.sourcePlatform
                platform = if (platform.isEmpty()) {
                    "loki"
                } else {
                    platform
                }
                val categoryId = item.categoryId ?: ""
                val effectId = item.id
                val name = item.effectName ?: ""
                MaterialCoverReporter.markCoverStart(MaterialCoverReporter.CoverParam(s, from, platform, categoryId, effectId, name))

                iImageLoader.load(item.thumbnailUrl, holder.coverView,
                    R.drawable.default_video_corner30px,
                    width = widthInPx, height = heightInPx, needResize = true,
                    scaleType = ScalingUtils.ScaleType.FIT_CENTER)
                val viewVisibilityList = holder.xgLayout
                if (item.copyRightInfo?.sourceType == "third_resource_xigua_without_review" && !isMaterialReplaced) {
                    viewVisibilityList?.setVisibility(View.VISIBLE)
                } else {
                    viewVisibilityList?.setVisibility(View.GONE)
                }
            }
            // Types 0 and 5 are treated as video here, as they are in the brand check in
            // submitList.
            if (item.type == 0 || item.type == 5) {
                // A non-zero exDuration is used as it is. Otherwise duration is multiplied by
                // 1000, so a duration of 5 becomes 5000 before formatting. The scissor icon marks
                // rows that have exDuration.
                val videoRealDuration = if (item.exDuration != 0L) item.exDuration else item.duration * 1000L
                holder.durationText.text = Utils.formatTimeCode(videoRealDuration, true)
                holder.durationText.visible()
                if (item.exDuration != 0L) {
                    holder.scissorIcon.visible()
                } else {
                    holder.scissorIcon.gone()
                }
            } else {
                holder.durationText.gone()
            }
            val filter = params.materialEnableFilter
            val isBrandResource = filter.invoke(item)
            // Alpha is reset because showSelected may have dimmed this reused view. A row is
            // enabled only if it passes the filter and the brand handler, when there is one,
            // accepts its position.
            holder.itemView.alpha = 1.0f
            val pass = this.brandKitHandler?.isAvailable(position) ?: true
            bindSelection(holder, item, isBrandResource && pass, position)

            // A tap checks the format first and then the brand rules, and only then runs the click
            // handling.
            holder.itemView.setOnClickListener {
                val onSelect = {
                    handleMaterialClick(item, position, isBrandResource) { isDownloaded, _ ->
                        if (isDownloaded) {
                            // The row is looked up again because the bind-time position may be
                            // stale once the download finishes.
                            refreshItemAt(differ.currentList.indexOf(item).takeIf { it >= 0 })
                        }
                    }
                }
                val context = holder.itemView.context
                if (!checkFormatSupported(item, context)) {
                    return@setOnClickListener
                }
                if (!checkTeams(context, item.groupId, position, onSelect)) {
                    return@setOnClickListener
                }
                onSelect()
            }
            // Returns false when the format is rejected. Otherwise the press is consumed only when
            // the item has a path and itemViewFilter accepts it, and an item not yet in the
            // selector is then selected.
            holder.itemView.setOnLongClickListener { view ->
                if (!checkFormatSupported(item, holder.itemView.context)) {
                    return@setOnLongClickListener false
                }
                val handled = item.path != null && itemViewFilter?.invoke(view, item) == true
                if (handled && selector.indexOf(item) == -1) {
                    selectItem(item, position)
                }
                handled
            }
            // Taps on the selection icon go to handleSelectClick, which adds or removes the item
            // rather than previewing it.
            holder.coverImage.clickWithTrigger(
                200L,
                {
                    handleSelectClick(item, position) { isDownloaded, _ ->
                        if (isDownloaded) {
                            refreshItemAt(differ.currentList.indexOf(item).takeIf { it >= 0 })
                        }
                    }
                }
            )
            // The status icon always opens the preview once the format check passes. Style-panel
            // rows also send a preview report first.
            holder.statusIcon.setOnClickListener {
                if (!checkFormatSupported(item, holder.itemView.context)) {
                    return@setOnClickListener
                }
                if (isFromStyle) {
                    reportDownloadStart(item, REPORT_TYPE_PREVIEW, position)
                }
                invokePreview(item)
            }
            // Style rows report exposure on first bind. Outside style mode only the search and
            // text-to-image categories report here, and other categories report only through
            // reportVisibleRange or notifyVisibleRange.
            if (!ReportUtils.shownMaterialIds.contains(item.id)) {
                if (isFromStyle) {
                    ReportUtils.shownMaterialIds.add(item.id)
                    val pair = getStyleData?.invoke()
                    val itemData = pair?.first
                    val styleItem = pair?.second
                    val metaTypeVal = styleItem?.effectId
                    val styleName = styleItem?.commonAttr?.title
                    val categoryName = itemData?.categoryName
                    ReportUtils.reportPictureSetMaterialShow(metaTypeVal, styleName, categoryName, item.id, "hey_can")
                }
                else if (getCurrentCategoryId() == "search" ||
                    getCurrentCategoryId() == Constants.AIGCType.AIGCTypeTextToImage.type) {
                        reportExposure(item, position)
                }
            }
            // Sets the border for the bind, and the holder's preview listener updates it when
            // currentPreview changes later.
            if (currentPreview == item) {
                holder.previewBorder.visible()
            } else {
                holder.previewBorder.gone()
            }
            if (highlightId.isNotNullOrEmpty() && highlightId == item.id) {
                onItemBound?.invoke(item, position)
            }

            // With countBySelector, the count is the number of selector entries whose MediaData
            // path equals the item's path; otherwise it counts params.importedPaths equal to it.
            // Two matches show "x2".
            val selectedCnt = if (params.countBySelector) {
                selector.selectedList().count {
                    (it as? MediaData)?.path ==  item.path
                }
            } else {
                params.importedPaths.count {
                    it ==  item.path
                }
            }
            // The badge needs multi-import or selector counting, and at least one match.
            if ((params.isMultiImport || params.countBySelector) && selectedCnt > 0) {
                holder.importedCountText.visible()
                holder.importedCountText.text = "x$selectedCnt"
            } else {
                holder.importedCountText.gone()
            }
        }
    }



    fun selectItem(materialItem: UIMaterialItem, position: Int) {
        // In radio mode the entry at selector index 0 is located in the list by path or equality,
        // set back to DOWNLOAD_SUCCESS and refreshed before the new item is marked.
        if (selector.selectType() == MediaSelector.Type.RADIO) {
            val selectItem = selector.getSelected(0)
            val selectPosition = when (selectItem) {
                is MediaData -> differ.currentList.indexOfFirst { selectItem.path == it.path }
                is UIMaterialItem -> differ.currentList.indexOf(selectItem)
                else -> -1
            }
            if (selectPosition != -1) {
                differ.currentList[selectPosition].state = DOWNLOAD_SUCCESS
                notifyItemChanged(selectPosition)
            }
        }
        // The new item is marked SELECTED before it is added, so its rebind shows the selected
        // layout.
        materialItem.state = SELECTED
        selector.select(materialItem)
        notifyItemChanged(position)
    }

    private fun startDownload(
        materialItem: UIMaterialItem,
        position: Int,
        select: Boolean = false,
        callback: ((isDownloaded: Boolean) -> Unit)? = null
    ) {
        // The row shows loading at once, using the position passed in, before any IO work starts.
        materialItem.state = DOWNLOADING
        notifyItemChanged(position)
        // A new scope is created per download but is parented to downloadJob, so release() reaches
        // it.
        CoroutineScope(Dispatchers.IO + downloadJob).launch {
            val startTime = SystemClock.uptimeMillis()
            // The start report is sent from the IO coroutine, before the download begins.
            selectMaterial(position, materialItem)
            try {
                MaterialDownloader.download(materialItem)
                reportDownloadFinish(materialItem, true, position)
                reportDownloadResult(materialItem, startTime, true)
            } catch (e: Exception) {
                // NONE_DOWNLOAD here means handleMaterialClick cancelled the download, and a
                // CancellationException that release() cancelled it, so no failure is reported.
                if (materialItem.state == NONE_DOWNLOAD || e is CancellationException) {
                    // download was canceled by the user
                    return@launch
                }
                reportDownloadFinish(materialItem, false, position)
                reportDownloadResult(materialItem, startTime, false)
                materialItem.state = DOWNLOAD_FAIL
                // This child coroutine runs on the main thread, where the row is looked up again
                // by identity. It is also a child of downloadJob, so release() cancels pending
                // refreshes.
                launch(Dispatchers.Main) {
                    val index = differ.currentList.indexOf(materialItem)
                    if (index >= 0) {
                        notifyItemChanged(index)
                    }
                    callback?.invoke(false)
                }
                return@launch
            }
            // The state is set on the IO thread, before the main-thread refresh reads it through
            // bindSelection.
            materialItem.state = DOWNLOAD_SUCCESS
            launch(Dispatchers.Main) {
                val index = differ.currentList.indexOf(materialItem)
                if (index >= 0) {
                    notifyItemChanged(index)
                    // Auto-selection needs the item to still be in the list. The callback runs
                    // either way.
                    if (select) {
                        selectItem(materialItem, index)
                    }
                }
                callback?.invoke(true)
            }
        }
    }

    /**
     * Squares the stored state with the selector and MaterialDownloader, picks a layout, and then
     * lets the mode flags hide controls.
     */
    private fun bindSelection(
        holder: ImageViewHolderV2,
        materialItem: UIMaterialItem, isBrandResource: Boolean, position: Int
    ) {
        // The rows this branch covers get no further state handling and never reach the mode
        // overrides below.
        if (!isBrandResource) {
            // unavailable material: dark mask and no controls
            holder.selectedMask.visible()
            holder.selectedMask.setBackgroundColor(0xCC000000.toInt())
            holder.coverImage.invisible()
            holder.orderText.invisible()
            holder.downloadIcon.invisible()
            holder.statusIcon.invisible()
            return
        }
        // When false, showLoading leaves the row's views unchanged.
        val isShowMask = splitScreenViewModel.needShowMask(position)
        var index = -1
        // Only MediaData entries whose materialId equals the item id count. Their selector index
        // becomes the order number shown.
        for (i in 0 until selector.selectedCount()) {
            if ((selector.getSelected(i) as? MediaData)?.materialId == materialItem.id) {
                index = i
                break
            }
        }
        // Being in the selector overrides whatever state the item had.
        if (index != -1) {
            materialItem.state = SELECTED
        }
        holder.resizeControls()
        // Non-final states are checked against MaterialDownloader, so a download finished or
        // started elsewhere is shown correctly. A missing selector entry turns SELECTED back into
        // DOWNLOAD_SUCCESS.
        when (materialItem.state) {
            NONE_DOWNLOAD -> {
                if (MaterialDownloader.isDownloaded(materialItem)) {
                    materialItem.state = DOWNLOAD_SUCCESS
                    holder.showDownloaded()
                } else if (MaterialDownloader.isDownloading(materialItem)) {
                    materialItem.state = DOWNLOADING
                    holder.showLoading(isShowMask)
                } else {
                    holder.showPlaceholder()
                }
            }
            DOWNLOADING -> {
                if (MaterialDownloader.isDownloaded(materialItem)) {
                    materialItem.state = DOWNLOAD_SUCCESS
                    holder.showDownloaded()
                } else {
                    holder.showLoading(isShowMask)
                }
            }
            DOWNLOAD_SUCCESS -> {
                holder.showDownloaded()
            }
            DOWNLOAD_FAIL -> {
                if (MaterialDownloader.isDownloaded(materialItem)) {
                    materialItem.state = DOWNLOAD_SUCCESS
                    holder.showDownloaded()
                } else if (MaterialDownloader.isDownloading(materialItem)) {
                    materialItem.state = DOWNLOADING
                    holder.showLoading(isShowMask)
                } else {
                    holder.showDownloadFailed()
                }
            }
            SELECTED -> when (index) {
                -1 -> {
                    materialItem.state = DOWNLOAD_SUCCESS
                    holder.showDownloaded()
                }
                else -> if (MaterialDownloader.isDownloaded(materialItem)) {
                    // The zero-based selector index is passed on, so the third entry shows "3".
                    holder.showSelected(index, selector.selectType())
                } else {
                    holder.showPlaceholder()
                }
            }
        }
        // Direct-select rows hide the order badge, selection icon and status icon whatever the
        // state.
        if (params.isDirectSelect) {
            holder.orderText.gone()
            holder.coverImage.gone()
            holder.statusIcon.gone()
        }
        // The status icon stays only in pick mode without direct select, while pick mode hides the
        // selection icon and mask instead.
        if (params.isPickMode) {
            holder.coverImage.gone()
            holder.selectedMask.gone()
        } else {
            holder.statusIcon.gone()
        }
    }

    /**
     * Inner so it can read params, the selector, the split-screen view model and previewListeners
     * from the adapter.
     */
    inner class ImageViewHolderV2(itemView: View, supportReplace: Boolean) : RecyclerView.ViewHolder(itemView) {

        val coverView: SimpleDraweeView = itemView.findViewById(R.id.cover)
        val coverImage: ImageView = itemView.findViewById(R.id.cover_image)
        val statusIcon: ImageView = itemView.findViewById(R.id.status_icon)
        val durationText: TextView = itemView.findViewById(R.id.duration)
        val selectedMask: View = itemView.findViewById(R.id.selected_mask)
        val orderText: TextView = itemView.findViewById(R.id.order)
        val scissorIcon: ImageView = itemView.findViewById(R.id.iv_scissor)
        val downloadIcon: ImageView = itemView.findViewById(R.id.iv_download)
        private val loadingView: LottieAnimationView = itemView.findViewById(R.id.loading)
        private val downloadMask: View = itemView.findViewById(R.id.download_mask)
        val xgLayout: LinearLayout = itemView.findViewById(R.id.xg_material_layout)
        val previewBorder: View = itemView.findViewById(R.id.previewing_border)
        val vipIcon: BusinessMarkViewWrapper = itemView.findViewById(R.id.vip_icon)
        val usageText: TextView = itemView.findViewById<TextView>(R.id.tv_usage)
        val importedCountText: TextView = itemView.findViewById<TextView>(R.id.multi_media_imported_count)

        /**
         * Set on every bind. The preview listener compares against it, so a reused holder follows
         * its current item.
         */
        var boundData: GalleryData? = null

        /**
         * A fresh lambda per holder, so each holder adds and removes its own entry in
         * previewListeners.
         */
        var previewChangedListener: (GalleryData?) -> Unit = {
            if (this.boundData != null && it == this.boundData) {
                previewBorder.visible()
            } else {
                previewBorder.gone()
            }
        }

        private var enterpriseService: GalleryInjectModule.EnterpriseService? = null
        private var placeholderColor = 0

        init {
            enterpriseService = GalleryInjectModule.enterpriseService
            statusIcon.setVisibility(View.INVISIBLE)
            durationText.setVisibility(View.INVISIBLE)
            selectedMask.setVisibility(View.INVISIBLE)
            orderText.setVisibility(View.INVISIBLE)
            // With supportReplace the scissor icon takes no space. Otherwise it keeps its space
            // while hidden.
            scissorIcon.setVisibility(if (supportReplace) View.GONE else View.INVISIBLE)

            // Picked once per holder from the enterprise service's state at creation. showSelected
            // uses it as the selected-mask background.
            placeholderColor = itemView.context.resources.getColor(
                if (enterpriseService?.isEnterpriseActive() == true) {
                    R.color.bg_dark
                } else {
                    R.color.bg_light
                }
            )

            // Holders are listeners only while attached, so detached or recycled views are not
            // redrawn by currentPreview changes.
            itemView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                    previewListeners.add(previewChangedListener)
                }

                override fun onViewDetachedFromWindow(v: View) {
                    if (previewListeners.contains(previewChangedListener)) {
                        previewListeners.remove(previewChangedListener)
                    }
                }
            })
        }

        fun resizeControls() {
            // The smart_edit entry uses 46 dp and 24 dp controls, and every other entry uses 40 dp
            // and 18 dp. This runs on each bind before a layout is chosen.
            if (params.enterFrom == "smart_edit") {
                coverImage.resize(DisplayUtils.dp2px(46), DisplayUtils.dp2px(46))
                orderText.resize(DisplayUtils.dp2px(24), DisplayUtils.dp2px(24))
            } else {
                coverImage.resize(DisplayUtils.dp2px(40), DisplayUtils.dp2px(40))
                orderText.resize(DisplayUtils.dp2px(18), DisplayUtils.dp2px(18))
            }
        }

        /**
         * Shows the selection icon and the download icon with the loading animation stopped, which
         * is the state for an item that has not been downloaded.
         */
        fun showPlaceholder() {
            coverImage.visible()
            coverImage.setImageResource(params.unselectedIconRes)
            downloadIcon.setVisibility(View.VISIBLE)
            loadingView.setVisibility(View.GONE)
            loadingView.cancelAnimation()
            downloadMask.setVisibility(View.GONE)
            statusIcon.setVisibility(View.GONE)
            selectedMask.setVisibility(View.INVISIBLE)
            orderText.setVisibility(View.INVISIBLE)
        }

        /**
         * Same as the placeholder except that the selection icon's visibility is left as it was.
         */
        fun showDownloadFailed() {
            coverImage.setImageResource(params.unselectedIconRes)
            downloadIcon.setVisibility(View.VISIBLE)
            loadingView.setVisibility(View.GONE)
            loadingView.cancelAnimation()
            downloadMask.setVisibility(View.GONE)
            statusIcon.setVisibility(View.GONE)
            selectedMask.setVisibility(View.INVISIBLE)
            orderText.setVisibility(View.INVISIBLE)
        }

        fun showDownloaded() {
            downloadIcon.setVisibility(View.GONE)
            loadingView.setVisibility(View.GONE)
            loadingView.cancelAnimation()
            downloadMask.setVisibility(View.GONE)
            coverImage.setVisibility(View.VISIBLE)
            coverImage.setImageResource(params.unselectedIconRes)
            statusIcon.setVisibility(View.VISIBLE)
            selectedMask.setVisibility(View.INVISIBLE)
            orderText.setVisibility(View.INVISIBLE)
        }

        /**
         * With false nothing changes, so the row keeps the layout of its previous bind.
         */
        fun showLoading(hasLoadingView: Boolean) {
            if (hasLoadingView) {
                downloadIcon.setVisibility(View.GONE)
                loadingView.setVisibility(View.VISIBLE)
                loadingView.playAnimation()
                downloadMask.setVisibility(View.VISIBLE)
                statusIcon.setVisibility(View.GONE)
                selectedMask.setVisibility(View.INVISIBLE)
                orderText.setVisibility(View.INVISIBLE)
            }
        }

        fun showSelected(position: Int, selectType: MediaSelector.Type) {
            downloadIcon.setVisibility(View.GONE)
            loadingView.setVisibility(View.GONE)
            loadingView.cancelAnimation()
            downloadMask.setVisibility(View.GONE)
            coverImage.setVisibility(View.VISIBLE)
            statusIcon.setVisibility(View.VISIBLE)
            // The mask is shown only when params.showSelectedMask is set. The whole row is dimmed
            // to 0.3 while the split-screen view model disables selection.
            selectedMask.setVisible(params.showSelectedMask)
            selectedMask.setBackgroundColor(placeholderColor)
            itemView.alpha = if (splitScreenViewModel.disableSelect.value == true) 0.3f else 1.0f
            if (selectType == MediaSelector.Type.RADIO) {
                coverImage.setImageResource(params.radioSelectedIconRes)
                orderText.invisible()
            } else {
                coverImage.setImageResource(params.multiSelectedIconRes)
                orderText.setVisibility(View.VISIBLE)
                // Multi-select shows the one-based order, so index 0 displays "1".
                orderText.text = (position + 1).toString()
            }
        }
    }

    /**
     * The state codes are stored on UIMaterialItem.state. Binding moves between them according to
     * MaterialDownloader and the selector, and clicks and downloads move between them in
     * handleMaterialClick, startDownload and selectItem.
     */
    companion object {
        /**
         * Items of this type are drawn as a solid color instead of a loaded cover.
         */
        private const val MATERIAL_TYPE_COLOR = 4
        private const val NONE_DOWNLOAD = 10
        private const val DOWNLOADING = 11
        private const val DOWNLOAD_SUCCESS = 12
        private const val DOWNLOAD_FAIL = 13
        private const val SELECTED = 14

        /**
         * Values for the "type" field of click reports.
         */
        private const val REPORT_TYPE_SELECT = "add"
        private const val REPORT_TYPE_PREVIEW = "preview"
        private const val KEY_REPORT_BRAND_IS_PURCHASED = "is_purchased"

        /**
         * Three dp converted to pixels once. JvmField exposes it to Java as a plain static field.
         */
        @JvmField
        val spacing = SizeUtil.dp2px(3.0f)

        /**
         * Panel id used in the download start and finish reports.
         */
        private const val ENTER_FROM = "material-lib"

    }
}
