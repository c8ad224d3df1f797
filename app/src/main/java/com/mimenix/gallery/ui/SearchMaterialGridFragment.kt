/*
 * Shows material search results in a grid and lets the user narrow them with label filters for
 * ratio, media type and, when crop is enabled, visual media. onViewCreated resets the selections
 * and reads the search type. It wires the list and state observers once data is ready, then builds
 * either dropdown labels with popups (video search enabled) or a horizontal ratio list. A label
 * pick updates the shared selection fields, closes the popup, merges a filter key into the
 * adapter's filter map, starts a new search and reports the click. Scrolling calls initObservers
 * to page in more results near the end of the grid.
 */
package com.mimenix.gallery.ui

import android.animation.ObjectAnimator
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bytedance.android.broker.Broker
import com.mimenix.core.utils.ScreenUtils
import com.mimenix.effectplatform.artist.Constants
import com.mimenix.gallery.R
import com.mimenix.gallery.api.GallerySettings
import com.mimenix.gallery.materiallib.UILabelItemData
import com.mimenix.gallery.materiallib.UIMaterialItem
import com.mimenix.gallery.materiallib.viewmodel.KeywordSource
import com.mimenix.gallery.materiallib.viewmodel.RepoResult
import com.mimenix.gallery.materiallib.viewmodel.SearchEffectState
import com.mimenix.gallery.ui.weiget.BaseMaterialRecyclerView
import com.mimenix.gallery.utils.ReportUtils
import com.mimenix.infrastructure.extensions.gone
import com.mimenix.infrastructure.extensions.visible
import com.mimenix.log.BLog
import com.mimenix.performance.PerformanceManagerHelper
import com.mimenix.report.ReportManagerWrapper
import com.mimenix.core.utils.getStringRes
import com.mimenix.ui.util.observeViewClick

import java.lang.ref.WeakReference

open class SearchMaterialGridFragment : BaseMaterialGridFragment() {

    /**
     * Chosen ratio label, readable from outside but set only here; null is treated like the
     * no-limit entry because ratioLabelId maps null to 0.
     */
    var selectedRatio: UILabelItemData? = null
        private set

    /**
     * Chosen media type label; its id picks the effect type through reportPanelLoad.
     */
    private var selectedMediaType: UILabelItemData? = null

    /**
     * Chosen visual media label, also publicly readable; null behaves like id 0.
     */
    var selectedVisualMedia: UILabelItemData? = null
        private set

    /**
     * Set by a label pick and cleared by the next matching list submit, so the grid jumps to the
     * top once per filter change and not on later page loads.
     */
    private var needsScrollToTop = false

    // 5: 视频素材搜索，其他: 图片素材搜索
    private var searchType: Int = 5

    /**
     * One animator shared by every arrow icon; rotateArrow cancels it before starting another, so
     * only one arrow turns at a time.
     */
    private var rotateAnimator: ObjectAnimator? = null
    /**
     * Media type label text kept so picking visual media id 2 can rewrite it; stays null when the
     * dropdown row is not built.
     */
    private var mediaTypeView: TextView? = null

    /**
     * Weak so that this field alone does not keep a closed popup alive; onConfigurationChanged
     * reads it to close the open popup.
     */
    private var popupWindowRef: WeakReference<PopupWindow>? = null

    /**
     * Label tables live in the companion, so they are built once per process and shared by every
     * instance of this fragment.
     */
    companion object {
        private val ratioLabels = mutableMapOf<Long, UILabelItemData>()
        val mediaTypeLabels = mutableMapOf<Long, UILabelItemData>()
        private val visualMediaLabels = mutableMapOf<Long, UILabelItemData>()

        /**
         * Distance from the end of the grid at which initObservers asks for the next page.
         */
        private const val prefetchThreshold = 8

        private val ratioItems: List<UILabelItemData>

        private val mediaTypeItems: List<UILabelItemData>

        /**
         * Each list starts with a no-limit entry of id 0, then adds entries in the order the
         * settings list them, but with fixed ids per kind. Unknown strings are skipped, so an
         * empty config leaves only no-limit.
         */
        init {
            // 构建宽高比标签列表
            val ratioList = mutableListOf(
                UILabelItemData(getStringRes(R.string.no_limit), 0)
            )
            // Takes the first GallerySettings the broker returns and casts it; the ratio strings
            // come from its material search filter settings.
            val ratioTypes = (Broker.get().with(GallerySettings::class.java).first() as GallerySettings)
                .getMaterialSearchFilterAbTest().ratioType
            ratioTypes.forEach { type ->
                val label = when (type) {
                    "landscape" -> UILabelItemData(getStringRes(R.string.landscape), 1)
                    "portrait" -> UILabelItemData(getStringRes(R.string.portrait), 2)
                    "square" -> UILabelItemData(getStringRes(R.string.square), 3)
                    else -> null
                }
                label?.let { ratioList.add(it) }
            }
            // Maps by id, so a type listed twice in the settings appears twice in the list but
            // only once in the map.
            ratioList.forEach { ratioLabels[it.id] = it }
            ratioItems = ratioList

            // 构建媒体类型标签列表
            val mediaTypeList = mutableListOf(
                    UILabelItemData(getStringRes(R.string.no_limit), 0)
            )
            // Same settings source as the ratio list, read through its effect type field.
            val formatTypes = (Broker.get().with(GallerySettings::class.java).first() as GallerySettings)
                .getMaterialSearchFilterAbTest().effectType
            formatTypes.forEach { type ->
                val label = when (type) {
                    "video" -> UILabelItemData(getStringRes(R.string.video), 1)
                    "image" -> UILabelItemData(getStringRes(R.string.picture), 2)
                    else -> null
                }
                label?.let { mediaTypeList.add(it) }
            }
            // Public map; the visual media pick looks up id 2 here to force the image label, which
            // exists only if the settings list "image".
            mediaTypeList.forEach { mediaTypeLabels[it.id] = it }
            mediaTypeItems = mediaTypeList
        }
    }

    /**
     * Wires paging on scroll, one observer per ratio result list, the search state into the
     * adapter, and empty-result reporting. Called from onViewCreated only when isDataReady holds.
     */
    private fun setupObservers() {
        requireView().findViewById<BaseMaterialRecyclerView>(R.id.rv_material_grid)
            .addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Downward scrolls and zero-distance callbacks (RecyclerView also calls onScrolled
                // with 0, 0 after layout) may trigger paging; upward scrolls never do.
                if (dy >= 0) {
                    initObservers()
                }
            }
        })

        // Indices 0 to 3 match ratio ids no-limit, landscape, portrait and square; each observer
        // submits only when its index equals the selected ratio id, so with portrait (id 2) chosen
        // only list 2 reaches the adapter.
        for (i in 0 until 4) {
            getMaterialLiveData(i).observe(viewLifecycleOwner, { items ->
                val type = ratioLabelId(selectedRatio)
                // While the view model reports more pending data, list updates are dropped and the
                // grid keeps its current items.
                if (materialLayoutViewModel.isHasMore()) return@observe
                if (hasGridAdapter && items != null && type == i) {
                    if (PerformanceManagerHelper.splashOptEnabled) {
                        BLog.info("Search.Material", "gridAdapter.update ratioType = $i, size = ${items.size}")
                    }
                    gridAdapter?.submitList(items)
                    if (needsScrollToTop) {
                        val recyclerView = requireView().findViewById<RecyclerView>(R.id.rv_material_grid)
                        // The cast assumes the grid uses a GridLayoutManager and throws otherwise.
                        val layoutManager = recyclerView.layoutManager as GridLayoutManager
                        layoutManager.scrollToPositionWithOffset(0, 0)
                        needsScrollToTop = false
                    }
                }
            })
        }


        val searchStateLiveData = getCurrentSearchState()
        // The emitted state is ignored and the current value is read back from the same LiveData.
        searchStateLiveData.observe(viewLifecycleOwner, { state ->
            gridAdapter?.setSearchState(searchStateLiveData.value)
        })

        // Hands the view model's map object to the adapter.
        gridAdapter?.setSearchExtraInfos(materialLayoutViewModel.searchExtraInfoMap)

        // Empty results are reported only while the fragment is resumed, so emissions arriving in
        // the background are not counted.
        materialLayoutViewModel.searchAllState.observe(viewLifecycleOwner, { result ->
            if (isResumed) {
                if (result.result == RepoResult.EMPTY) {
                    val query = materialLayoutViewModel.searchQuery
                    val searchParams = gridAdapter?.filterInfo
                    ReportUtils.reportEmptySearchResult(query, searchParams)
                }
            }
        })
    }

    /**
     * Requests the next page after a chain of early returns: the adapter exists and is non-empty,
     * the last load succeeded, it reports more pages, and the last visible row is close enough to
     * the end.
     */
    fun initObservers() {
        val adapter = gridAdapter ?: return
        if (adapter.isListEmpty()) return
        val response = getCurrentSearchState().value
        if (response?.result != RepoResult.SUCCEED) {
            return
        }
        val state = getCurrentSearchState().value
        if (state?.hasMore != true) return

        val layoutManager = this.layoutManager ?: return
        // With 40 items, a last visible position of 32 gives 40 <= 40 and returns, while 33 gives
        // 41 > 40 and fetches. Paging therefore starts once the last visible index is within the
        // final 7 positions.
        if (layoutManager.findLastVisibleItemPosition() + prefetchThreshold <= adapter.itemCount) return

        // Load-more reuses the current filters: the ratio id as the list index, plus the effect
        // type, the effect type id and the visual media id.
        materialLayoutViewModel.fetchMaterialPage(
            ratioLabelId(selectedRatio),
            isLoadMore = true,
            keywordSource = KeywordSource.NORMAL_SEARCH,
            effectType = resolveEffectType(),
            effectTypeId = resolveRatioType(),
            visualType = visualLabelId(selectedVisualMedia)
        )
    }

    /**
     * Video search enabled wins over searchType; otherwise searchType 5 uses the filter state and
     * any other value the sticker state.
     */
    private fun getCurrentSearchState(): LiveData<SearchEffectState> {
        return if (materialLayoutViewModel.isVideoSearchEnabled()) {
            materialLayoutViewModel.effectSearchState
        } else if (searchType == 5) {
            materialLayoutViewModel.filterSearchState
        } else {
            materialLayoutViewModel.stickerSearchState
        }
    }


    /**
     * Same branch order as getCurrentSearchState, so the result lists and the state always come
     * from the same search; index is the ratio id.
     */
    private fun getMaterialLiveData(index: Int): LiveData<List<UIMaterialItem>> {
        if (materialLayoutViewModel.isVideoSearchEnabled()) {
            return materialLayoutViewModel.getAllResultLists().get(index)
        } else if (searchType == 5) {
            return materialLayoutViewModel.videoResultLists.get(index)
        } else {
            return materialLayoutViewModel.imageResultLists.get(index)
        }
    }

    /**
     * Closes the filter popup on rotation. Its listener is cleared first, but the overridden
     * dismiss still refreshes the label and plays the slide-out before the window closes.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        BLog.debug("Search.Material", "onConfigurationChanged: ${newConfig.orientation}")
        // Orientation values other than portrait and landscape, such as undefined, leave the popup
        // open.
        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT || newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            popupWindowRef?.get()?.setOnDismissListener(null)
            popupWindowRef?.get()?.dismiss()
        }
    }

    /**
     * Adds the visual media dropdown only when gallery params exist and crop is enabled; its popup
     * uses type 2, which refreshLabel and setupLabelAdapter handle in their else branches.
     */
    private fun addVisualMediaLabel(container: LinearLayout) {
        materialLayoutViewModel.galleryParams?.let { params ->
            if (!params.isEnableCrop) return
            val visualMediaItem = LayoutInflater.from(context).inflate(R.layout.item_material_search_label, container, false)
            val labelText = visualMediaItem.findViewById<TextView>(R.id.te_material_label_title)
            val labelIcon = visualMediaItem.findViewById<ImageView>(R.id.iv_material_ratio_down)
            // On the first call the companion map is still empty, so this is null, which
            // visualLabelId treats the same as the unlimited entry's id 0.
            selectedVisualMedia = visualMediaLabels[0L]

            labelText.text = getStringRes(R.string.link_cut)
            setLabelHighlighted(labelText, labelIcon, false)
            // Ids 0 and 1 are always offered; id 2 is added only when trimming is enabled.
            val labels = mutableListOf(
                UILabelItemData(getStringRes(R.string.video_unlimited_material), 0),
                UILabelItemData(getStringRes(R.string.video_selected_material), 1)
            )
            (materialLayoutViewModel.galleryParams)?.let { params ->
                if (params.isEnableTrim) {
                    labels.add(
                        UILabelItemData(getStringRes(R.string.link_cut_worm_hole), 2)
                    )
                }
            }
            // Entries go into the shared companion map, so the same ids are overwritten on each
            // call.
            labels.forEach {
                visualMediaLabels[it.id] = it
            }
            visualMediaItem.setOnClickListener { view ->
                setLabelHighlighted(labelText, labelIcon, true)
                rotateArrow(labelIcon, true)
                showPopupWindow(view, labelText, labelIcon, 2, labels)
            }
            container.addView(visualMediaItem)
        }
    }

    /**
     * Every view creation starts with no selections and hasMore cleared.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        materialLayoutViewModel.setHasMore(false)
        selectedRatio = null
        selectedMediaType = null
        selectedVisualMedia = null
        // A missing "search_type" argument keeps the current value, 5 by default.
        searchType = arguments?.getInt("search_type", searchType) ?: searchType
        if (hasGridAdapter) {
            gridAdapter?.setCategoryTag(searchType)
        }
        if (isDataReady) {
            setupObservers()
        }
        val recyclerView = view.findViewById<RecyclerView>(R.id.rv_material_label_list)
        val visualMediaLabelsContainer = view.findViewById<LinearLayout>(R.id.ll_visual_media_labels)
        // Video search shows dropdown labels in a linear container; otherwise a horizontal label
        // list is shown and the container is hidden.
        if (materialLayoutViewModel.isVideoSearchEnabled()) {
            recyclerView.gone()
            visualMediaLabelsContainer.visible()
            // Cleared first so a recreated view does not keep labels from before.
            visualMediaLabelsContainer.removeAllViews()
            addVisualMediaLabel(visualMediaLabelsContainer)
            // Visual media is added before this loop, so it comes first in the row. Type 0 builds
            // the ratio dropdown and type 1 the media type dropdown.
            for (type in 0..1) {
                val layout = R.layout.item_material_search_label
                val labelItem = LayoutInflater.from(context).inflate(layout, visualMediaLabelsContainer, false)
                val labelText = labelItem.findViewById<TextView>(R.id.te_material_label_title)
                val labelIcon = labelItem.findViewById<ImageView>(R.id.iv_material_ratio_down)

                val labels: List<UILabelItemData> = if (type == 0) {
                    // Each dropdown starts on its no-limit entry with id 0, shown unhighlighted
                    // with a generic title.
                    selectedRatio = ratioLabels[0L]
                    labelText.text = getStringRes(R.string.original_ratio)
                    setLabelHighlighted(labelText, labelIcon, false)
                    ratioItems
                } else {
                    selectedMediaType = mediaTypeLabels[0L]
                    labelText.text = getStringRes(R.string.medias)
                    mediaTypeView = labelText
                    setLabelHighlighted(labelText, labelIcon, false)
                    mediaTypeItems
                }

                labelItem.setOnClickListener {
                    setLabelHighlighted(labelText, labelIcon, true)
                    rotateArrow(labelIcon, true)
                    showPopupWindow(it, labelText, labelIcon, type, labels)
                }
                visualMediaLabelsContainer.addView(labelItem)
            }
        } else {
            recyclerView.visible()
            visualMediaLabelsContainer.gone()
            // The horizontal list drops the no-limit entry at index 0. It passes no text, icon or
            // popup, so the pick callback's text and highlight updates and its popup calls do
            // nothing here.
            val ratioItemsWithoutNoLimit = ArrayList(ratioItems).apply { removeAt(0) }
            setupLabelAdapter(
                recyclerView,
                0,
                null,
                null,
                null,
                LinearLayout.HORIZONTAL,
                ratioItemsWithoutNoLimit
            )
        }
    }

    /**
     * Builds, sizes and shows a slide-down popup listing labels for one filter type. The content
     * tag is true while open; a pick sets it to false, so dismiss refreshes the highlight only
     * when the popup closes without a pick.
     */
    private fun showPopupWindow(
        view: View,
        labelText: TextView,
        labelIcon: ImageView,
        type: Int,
        labels: List<UILabelItemData>
    ): PopupWindow {
        val popupLayout = LayoutInflater.from(view.context).inflate(R.layout.layout_material_label_popup, null)
        val recyclerView = popupLayout.findViewById<RecyclerView>(R.id.rv_material_label_float_list)
        // For the media type popup when the view model's current offset is 2, the order is
        // reversed, e.g. no-limit, video, image becomes image, video, no-limit.
        val orderedLabels = if (materialLayoutViewModel.currentOffset == 2 && type == 1) {
            ArrayList(labels).apply { reverse() }
        } else {
            labels
        }

        val popupWindow = object : PopupWindow(popupLayout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true) {
            // Calls PopupWindow.dismiss directly, bypassing the override below; used only when the
            // slide-out ends.
            fun finishDismiss() {
                super.dismiss()
            }

            // Instead of closing at once, the content slides up by its own height over 250 ms and
            // the window closes when that animation ends.
            override fun dismiss() {
                if (popupLayout.tag == true) {
                    // A close without a pick restores the highlight to match the current
                    // selection, undoing the highlight set when it opened.
                    refreshLabel(labelText, labelIcon, type)
                }
                contentView.clearAnimation()
                rotateArrow(labelIcon, false)

                val dismissAnim = TranslateAnimation(
                    Animation.RELATIVE_TO_SELF, 0f,
                    Animation.RELATIVE_TO_SELF, 0f,
                    Animation.RELATIVE_TO_SELF, 0f,
                    Animation.RELATIVE_TO_SELF, -1f
                ).apply {
                    duration = 250
                    setAnimationListener(object : Animation.AnimationListener {
                        override fun onAnimationStart(animation: Animation?) {}
                        override fun onAnimationRepeat(animation: Animation?) {}
                        override fun onAnimationEnd(animation: Animation?) {
                            finishDismiss()
                        }
                    })
                }
                contentView.setAnimation(dismissAnim)
            }
        }

        popupWindowRef = WeakReference(popupWindow)
        // The popup is passed along so a pick can mark and close it.
        setupLabelAdapter(recyclerView, type, labelText, labelIcon, popupWindow, LinearLayout.VERTICAL, orderedLabels)

        popupWindow.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            isOutsideTouchable = true
            isTouchable = true
            isFocusable = true
            // Zero turns off the window animation, so only the translate animations are seen.
            animationStyle = 0
            setOnDismissListener {
            }
        }

        popupLayout.tag = true
        // A click on the popup's root layout closes it like an outside tap, keeping the tag true.
        popupLayout.observeViewClick {
            popupWindow.setOnDismissListener(null)
            popupWindow.dismiss()
        }
        val coordinates = IntArray(2)
        view.getLocationOnScreen(coordinates)
        // The popup fills from below the anchor to the screen bottom: an anchor at y 300 with
        // height 40 gives an offset of 360, and on a 2000 px screen a popup height of 1640.
        val yOffset = coordinates[1] + (view.height * 1.5).toInt()
        popupWindow.setHeight(ScreenUtils.getScreenHeight(view.context) - yOffset)
        popupWindow.showAsDropDown(view)
        popupLayout.clearAnimation()
        // Slides in from one content height above to its resting place over 250 ms, mirroring the
        // slide-out in dismiss.
        val showAnim = TranslateAnimation(
            Animation.RELATIVE_TO_SELF, 0f,
            Animation.RELATIVE_TO_SELF, 0f,
            Animation.RELATIVE_TO_SELF, -1f,
            Animation.RELATIVE_TO_SELF, 0f
        ).apply {
            duration = 250
        }
        popupLayout.setAnimation(showAnim)

        return popupWindow
    }

    /**
     * Opening turns the arrow from 0 to 180 degrees; closing goes from 180 to 360, which looks
     * like the start pose, so each turn continues in the same direction.
     */
    fun rotateArrow(view: ImageView?, isActive: Boolean) {
        view?.let {
            val startAngle = if (isActive) 0f else 180f
            val endAngle = if (isActive) 180f else 360f
            rotateAnimator?.cancel()
            rotateAnimator = ObjectAnimator.ofFloat(view, View.ROTATION, startAngle, endAngle).apply {
                duration = 250
                start()
            }
        }
    }

    /**
     * Type 0 checks the ratio, 1 the media type and any other value visual media; the label stays
     * highlighted only when the selection's id is not 0, and null counts as 0.
     */
    fun refreshLabel(labelText: TextView?, labelIcon: ImageView?, type: Int) {
        when (type) {
            0 -> {
                setLabelHighlighted(labelText, labelIcon, ratioLabelId(selectedRatio) != 0)
            }

            1 -> {
                setLabelHighlighted(labelText, labelIcon, typeLabelId(selectedMediaType) != 0)
            }

            else -> {
                setLabelHighlighted(
                    labelText,
                    labelIcon,
                    visualLabelId(selectedVisualMedia) != 0
                )
            }
        }
    }

    /**
     * Selected state goes on the text. A highlighted icon uses the selected arrow tinted through a
     * DrawableCompat wrapper; the plain arrow is used otherwise.
     */
    fun setLabelHighlighted(labelText: TextView?, labelIcon: ImageView?, isHighlighted: Boolean) {
        labelText?.isSelected = isHighlighted
        if (isHighlighted) {
            val iconDrawable = ContextCompat.getDrawable(requireContext(), R.drawable.ic_search_expand_arrow_selected)
            val tintedDrawable = DrawableCompat.wrap(iconDrawable!!)
            DrawableCompat.setTint(tintedDrawable, ContextCompat.getColor(requireContext(), R.color.tv2))
            labelIcon?.setImageDrawable(tintedDrawable)
        } else {
            labelIcon?.setImageResource(R.drawable.ic_search_expand_arrow_normal)
        }
    }

    /**
     * Shared by the horizontal ratio list and every popup list. The adapter starts on the current
     * selection for labelType, and its pick callback runs a full filter update.
     */
    private fun setupLabelAdapter(
        recyclerView: RecyclerView,
        labelType: Int,
        labelText: TextView?,
        labelIcon: ImageView?,
        popupWindow: PopupWindow?,
        orientation: Int,
        labels: List<UILabelItemData>
    ) {
        recyclerView.setLayoutManager(LinearLayoutManager(requireContext(), orientation, false))
        val labelAdapter = MaterialLabelListAdapter(
            when (labelType) {
                0 -> selectedRatio
                1 -> selectedMediaType
                else -> selectedVisualMedia
            },
            materialLayoutViewModel.isVideoSearchEnabled()
        ) { item ->
            if (PerformanceManagerHelper.splashOptEnabled) {
                BLog.info("Search.Material", "labelItemData = $item")
            }
            // The next list submitted for the selected ratio will scroll the grid to the top.
            needsScrollToTop = true
            when (labelType) {
                0 -> {
                    selectedRatio = item
                    val ratioId = ratioLabelId(item)
                    materialLayoutViewModel.reportIndex = ratioId
                    labelText?.text = if (ratioId == 0) getStringRes(R.string.original_ratio) else item?.name
                    setLabelHighlighted(labelText, labelIcon, ratioId != 0)
                }

                1 -> {
                    selectedMediaType = item
                    val typeId = typeLabelId(item)
                    // The media type id chooses the effect type: 0 is VisualMedia, 1 Video and 2
                    // Image.
                    materialLayoutViewModel.effectType = reportPanelLoad(typeId)
                    labelText?.text = if (typeId == 0) getStringRes(R.string.medias) else item?.name
                    setLabelHighlighted(labelText, labelIcon, typeId != 0)
                }

                else -> {
                    selectedVisualMedia = item
                    val mediaId = visualLabelId(item)
                    materialLayoutViewModel.setSearchIndex(mediaId)
                    // Picking id 2 while the media type is still unlimited forces Image, and it
                    // sets the media type label to the image entry with highlighted text. A null
                    // icon leaves that label's arrow as it was.
                    if (mediaId == 2 &&
                        materialLayoutViewModel.effectType == Constants.EffectType.VisualMedia
                    ) {
                        materialLayoutViewModel.effectType = Constants.EffectType.Image
                        selectedMediaType = mediaTypeLabels[2L]
                        mediaTypeView?.text = selectedMediaType?.name
                        setLabelHighlighted(mediaTypeView, null, true)
                    }
                    labelText?.text = if (mediaId == 0) getStringRes(R.string.link_cut) else item?.name
                    setLabelHighlighted(labelText, labelIcon, mediaId != 0)
                }
            }

            // The false tag tells the dismiss override that this pick already set the text and
            // highlight.
            popupWindow?.contentView?.tag = false
            popupWindow?.setOnDismissListener(null)
            popupWindow?.dismiss()

            // The filter map is copied into a mutable map and stored back on the adapter. Each
            // label type owns one key, so a new pick replaces that type's previous value and keeps
            // the others.
            val filterParams = HashMap(gridAdapter?.filterInfo.orEmpty()).also {
                gridAdapter?.filterInfo = it
            }

            // Each label type writes only its own key, so a ratio pick followed by a format pick
            // keeps both.
            val filterKey = when (labelType) {
                0 ->
                    "screen_scale"

                1 ->
                    "format"

                else ->
                    "source"
            }
            // Values are matched by display name, so any name not in toFilterValue, or a null
            // item, is stored as an empty string.
            val filterValue = toFilterValue(item?.name)
            filterParams[filterKey] = filterValue
            // The whole merged map goes to the view model before a fresh search on the current
            // query, defaulting to normal search when no keyword source is set.
            materialLayoutViewModel.queryParams = filterParams
            materialLayoutViewModel.search(
                materialLayoutViewModel.searchQuery,
                materialLayoutViewModel.keywordSource ?: KeywordSource.NORMAL_SEARCH,
                false
            )

            // Categories and details come from iterating the same map, so their positions line up,
            // e.g. "format,screen_scale" with "video,square".
            if (item != null) {
                val categories = filterParams.map { it.key }.joinToString(",")
                val details = filterParams.map { it.value }.joinToString(",")
                val reportParams = hashMapOf(
                    "keyword_source" to materialLayoutViewModel.keywordSource?.value,
                    "query" to materialLayoutViewModel.searchQuery,
                    "enter_from" to (materialLayoutViewModel.galleryParams?.enterFrom ?: ""),
                    "filter_detail" to details,
                    "filter_category" to categories,
                    "search_id" to if (materialLayoutViewModel.isVideoSearchEnabled()) {
                        // The search id comes from the effect state under video search and from
                        // the filter state otherwise.
                        materialLayoutViewModel.effectSearchState.value?.searchId ?: ""
                    } else {
                        materialLayoutViewModel.filterSearchState.value?.searchId ?: ""
                    }
                )
                ReportManagerWrapper.reportEvent("click_album_material_search_filter", reportParams)
            }
        }
        labelAdapter.replaceItems(labels)
        recyclerView.setAdapter(labelAdapter)
    }

    /**
     * Maps a media type label id to the effect type; any id other than 0 or 1 becomes Image.
     */
    fun reportPanelLoad(tag: Int): Constants.EffectType {
        return when (tag) {
            0 -> Constants.EffectType.VisualMedia
            1 -> Constants.EffectType.Video
            else -> Constants.EffectType.Image
        }
    }

    /**
     * Narrows the label's Long id to Int, returning 0 for null; visualLabelId and ratioLabelId
     * work the same way.
     */
    fun typeLabelId(data: UILabelItemData?): Int {
        return data?.id?.toInt() ?: 0
    }

    fun visualLabelId(data: UILabelItemData?): Int {
        return data?.id?.toInt() ?: 0
    }

    fun ratioLabelId(label: UILabelItemData?): Int {
        return label?.id?.toInt() ?: 0
    }

    /**
     * Turns a label's display name into the value sent as a search filter by comparing it with
     * string resources in order; the first match wins and anything else gives "".
     */
    fun toFilterValue(name: String?): String {
        return when (name) {
            getStringRes(R.string.all) -> "all"
            getStringRes(R.string.video_material) -> "video"
            getStringRes(R.string.image_material) -> "image"
            getStringRes(R.string.horizontal) -> "horizontal"
            getStringRes(R.string.vertical) -> "vertical"
            getStringRes(R.string.square) -> "square"
            getStringRes(R.string.video_unlimited_material) -> "videocut_unlimited_material"
            getStringRes(R.string.video_selected_material) -> "videocut_selected_material"
            getStringRes(R.string.link_cut_worm_hole) -> "worm_material"
            else -> ""
        }
    }

    /**
     * Under video search this is the effect type last set by a media type or visual media pick;
     * otherwise it is fixed by searchType.
     */
    private fun resolveEffectType(): Constants.EffectType {
        return if (materialLayoutViewModel.isVideoSearchEnabled()) {
            materialLayoutViewModel.effectType
        } else if (searchType == 5) {
            Constants.EffectType.Video
        } else {
            Constants.EffectType.Image
        }
    }

    /**
     * Sent as the effect type id when paging: the view model's id for the current effect type
     * under video search, otherwise 5 for searchType 5 and 9 for any other value.
     */
    private fun resolveRatioType(): Int {
        return if (materialLayoutViewModel.isVideoSearchEnabled()) {
            materialLayoutViewModel.getEffectTypeId(materialLayoutViewModel.effectType)
        } else if (searchType == 5) {
            5
        } else {
            9
        }
    }
}
