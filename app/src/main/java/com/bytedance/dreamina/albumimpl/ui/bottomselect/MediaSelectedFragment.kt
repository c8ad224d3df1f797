/*
 * Shows the album's current selection as a bottom strip of media and product items and drives the
 * confirm button under it. Two observers on the activity-scoped DreaminaAlbumViewModel do the
 * work. One rebuilds the CommonVMListVM item list when the selection changes, reusing a cached
 * item VM per media id. The other restyles and relabels the button. Deletes, preview taps, drag
 * swaps and the button click do not change local state; they go back to the activity view model as
 * intents. onCreateView sets up the list before onViewCreated binds the lateinit views and
 * registers the observers that write to them.
 */
package com.bytedance.dreamina.albumimpl.ui.bottomselect

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.dreamina.albumapi.AlbumExternalSelectionHost
import com.bytedance.dreamina.albumapi.model.isGalleryMode
import com.bytedance.dreamina.albumapi.util.DreaminaAlbumReporter
import com.bytedance.dreamina.albumimpl.R
import com.bytedance.dreamina.albumimpl.di.BaseScopeFragment
import com.bytedance.dreamina.albumimpl.library.AgentAssetPickerSelection
import com.bytedance.dreamina.albumimpl.viewmodel.DreaminaAlbumIntent
import com.bytedance.dreamina.albumimpl.viewmodel.DreaminaAlbumState
import com.bytedance.dreamina.albumimpl.viewmodel.DreaminaAlbumViewModel
import com.bytedance.dreamina.mvvm.list.CommonVMListVM
import com.bytedance.dreamina.mvvm.list.model.CommonVMListIntent
import com.bytedance.dreamina.mvvm.list.model.UpdateMode
import com.bytedance.dreamina.report.business.reporter.asset.MyAssetPageReporter
import com.bytedance.dreamina.ui.utils.ViewUtils
import com.bytedance.dreamina.ui.widget.button.DreaminaBasicButtonBase
import com.mimenix.core.utils.getAppString
import com.mimenix.ui.mvi.BaseMviViewModel
import com.mimenix.ui.mvi.MviUiEvent
import com.mimenix.ui.mvi.MviUiIntent
import com.mimenix.ui.mvi.MviUiState
import com.mimenix.ui.mvi.MviView
import java.util.Collections
import kotlin.reflect.KProperty1
import kotlinx.coroutines.CoroutineScope
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class MediaSelectedFragment : BaseScopeFragment(), MviView {
    public val activityViewModel by activityViewModel<DreaminaAlbumViewModel>()
    public val vmList by lazy { CommonVMListVM() }
    /**
     * The swap lambda routes to onSwap, and the last lambda returns false while a product
     * confirmation is pending, the same condition onSwap checks before acting.
     */
    private val vmListView by lazy {
        BottomSelectedListView(
            vmList,
            { this },
            { from, to -> onSwap(from, to) },
            { !activityViewModel.currentState().productConfirmationPending }
        )
    }
    private val itemAnimator by lazy {
        DefaultItemAnimator().apply {
            addDuration = 150L
            removeDuration = 150L
        }
    }
    /**
     * One item VM per media id, so the list gets the same instance for a media item across
     * selection updates and only its bound data changes.
     */
    var cachedItemVMs = LinkedHashMap<String, BottomSelectedMediaItemVM>()
    internal var agentAssetPickerSelection = AgentAssetPickerSelection()
    lateinit var rvSelectedMedia: RecyclerView
    lateinit var btnNext: DreaminaBasicButtonBase
    lateinit var tvSelectTips: TextView

    /**
     * The explicit super<MviView> qualifier selects MviView's implementations for this property
     * and the observeState overloads below.
     */
    override val subscriptionScope: CoroutineScope
        get() = super<MviView>.subscriptionScope

    override fun <S : MviUiState, I : MviUiIntent, E : MviUiEvent, R1, R2> observeState(model: BaseMviViewModel<S, I, E>, prop1: KProperty1<S, R1>, prop2: KProperty1<S, R2>, block: suspend (R1, R2) -> Unit) {
        super<MviView>.observeState(model, prop1, prop2, block)
    }

    override fun <S : MviUiState, I : MviUiIntent, E : MviUiEvent, R1, R2, R3, R4> observeState(model: BaseMviViewModel<S, I, E>, prop1: KProperty1<S, R1>, prop2: KProperty1<S, R2>, prop3: KProperty1<S, R3>, prop4: KProperty1<S, R4>, block: suspend (R1, R2, R3, R4) -> Unit) {
        super<MviView>.observeState(model, prop1, prop2, prop3, prop4, block)
    }

    private fun initObserver() {
        observeState(
            activityViewModel,
            DreaminaAlbumState::selectedMedia,
            DreaminaAlbumState::selectedProducts
        ) { selectMediaList, selectProductList ->
            val originMediaCount = vmList.currentState().vmList.size
            val totalCount = selectMediaList.size + selectProductList.size
            // Media rows come first, in selectedMedia order, followed by product rows. onSwap
            // depends on this layout.
            val dataList = selectMediaList.map { media ->
                cachedItemVMs.getOrPut(media.id) {
                    BottomSelectedMediaItemVM(
                        onItemDeleteCallback = { res ->
                            activityViewModel.sendIntent(
                                DreaminaAlbumIntent.RemoveSelectedMedia(res)
                            )
                        },
                        onItemClickCallback = {t ->
                            if (!agentAssetPickerSelection.checkAssetSelection(this, activityViewModel)) {
                                return@BottomSelectedMediaItemVM
                            }
                            val state = activityViewModel.currentState()
                            val allSelectedMedia = state.selectedMedia
                            val index = allSelectedMedia.indexOf(t)
                            if(index != -1){
                                // In agent picker mode, the selection helper may handle the tap
                                // itself, in which case no preview is opened.
                                if (state.albumConfig.enableAgentAssetPicker && agentAssetPickerSelection.interceptAssetPreview(this, t)) {
                                    return@BottomSelectedMediaItemVM
                                }
                                // 将预览操作也传来此
                                val previewAction = (parentFragment as? AlbumExternalSelectionHost)?.createPreviewAction(allSelectedMedia, index)
                                activityViewModel.sendIntent(DreaminaAlbumIntent.EnterPreview(allSelectedMedia, index, previewAction))
                            }
                        },
                    )
                }.apply {
                    // Runs on every emission, so a cached VM is rebound to the newest media object
                    // even when it was reused.
                    bindResource(media)
                }
            } + selectProductList.map { product ->
                BottomSelectedProductItemVM(product, onDelete = { productId ->
                    activityViewModel.sendIntent(DreaminaAlbumIntent.RemoveSelectedProduct(productId))
                })
            }

            // UpdateMode.ALL replaces the whole list with dataList.
            vmList.sendIntent(CommonVMListIntent.UpdateData(updateMode = UpdateMode.ALL, vmList = dataList))
            // 新增时滚动到底部
            if (totalCount > originMediaCount) { // 只有在选择图片数量大于原始数量的时候滚动到底部
                vmList.sendIntent(CommonVMListIntent.ScrollToBottom(true))
            }

            // The strip is hidden whenever nothing is selected.
            rvSelectedMedia.isVisible = totalCount > 0
        }

        observeState(
            activityViewModel,
            DreaminaAlbumState::currentPageType,
            DreaminaAlbumState::selectedMedia,
            DreaminaAlbumState::selectedProductCount,
            DreaminaAlbumState::productConfirmationPending,
        ) { type, mediaList, productCount, productConfirmPending ->
            val totalCount = mediaList.size + productCount
            // Example: 0 media, 2 products, with confirmation pending. The total is 2, but the
            // button is still disabled and grey.
            setNextButtonStyle(totalCount > 0 && !productConfirmPending)
            btnNext.setEnabled(totalCount > 0 && !productConfirmPending)

            // albumConfig is read from current state rather than observed, so a config change
            // alone does not re-run this block.
            val state = activityViewModel.currentState()
            // common hint
            val sourceConfig =
                state.albumConfig.enableDataSourceConfigs.find { it.sourceType == type }
            val validator = sourceConfig?.selectStrategy
            
            // The tip text is reset to the same fixed string on every emission.
            tvSelectTips.text = getAppString(R.string.dreamina_mix_phone_media_box_desc)
            // common btn text
            if (state.albumConfig.enableAgentAssetPicker){
                val text = getAppString(R.string.dreamina_confirm)
                // Agent picker mode counts media and products together, e.g. the confirm label
                // followed by "(3)".
                btnNext.setText(if (totalCount > 0) "$text($totalCount)" else text)
            } else {
                // Validator text takes priority. If there is no validator, or it returns null,
                // gallery mode shows the confirm label with a media-only count. Otherwise the
                // button shows the generic next label.
                validator?.getNextBtnText(mediaList)?.let {
                    btnNext.setText(it)
                } ?: if (state.albumConfig.isGalleryMode()) {
                    val text = getAppString(R.string.dreamina_confirm)
                    btnNext.setText(if (mediaList.isNotEmpty()) "$text(${mediaList.size})" else text)
                } else {
                    btnNext.setText(R.string.dreamina_tiktok_album_dialog_album_next_btn)
                }
            }
        }
    }

    private fun initView(view: View) {
        rvSelectedMedia = view.findViewById(R.id.rv_selected_media)
        btnNext = view.findViewById(R.id.btn_select_down)
        // The click handler re-checks the same conditions as the enabled state against current
        // state, so a click that arrives between a state change and the restyle still cannot
        // commit.
        ViewUtils.setOnDebouncedClickListener(btnNext) {
            val lastState = activityViewModel.currentState()
            val selectMediaList = lastState.selectedMedia
            if ((selectMediaList.isNotEmpty() || lastState.selectedProductCount > 0) && !lastState.productConfirmationPending) {
                if (agentAssetPickerSelection.checkAssetSelection(this, activityViewModel)){
                    // The asset page is reported only when at least one selected item is asset
                    // media.
                    if(selectMediaList.any { it.isAssetMedia }){
                        reportAssetPage("next")
                    }
                    // Outside agent picker mode, the parent host is told to remove the selected
                    // media before Commit is sent.
                    if (!lastState.albumConfig.enableAgentAssetPicker) {
                        (parentFragment as? AlbumExternalSelectionHost)?.removeMedia(selectMediaList)
                    }
                    activityViewModel.sendIntent(DreaminaAlbumIntent.Commit)
                    // The reported count is the number of media only and excludes products.
                    DreaminaAlbumReporter.reportPageShow(
                        "click_next",
                        lastState.currentPageType,
                        lastState.albumConfig.extraParam,
                        selectMediaList.size
                    )
                }
            }
        }
        tvSelectTips = view.findViewById(R.id.tv_media_select_tips)
    }

    /**
     * assetType comes from the first asset media in the selection: "video" if it is a video, else
     * "image" if it is an image, else "all" (including when no asset media exists). Missing extra
     * params are reported as empty strings.
     */
    fun reportAssetPage(clickType:String) {
        val albumExtraParam = activityViewModel.currentState().albumConfig.extraParam
        val tabName = albumExtraParam.tabName ?: ""
        val fromPage = albumExtraParam.fromPage ?: ""
        val enterFrom = albumExtraParam.enterFrom ?: ""
        val assetMedia = activityViewModel.currentState().selectedMedia.firstOrNull { it.isAssetMedia }
        val assetType = when {
            assetMedia?.isVideo == true -> {
                "video"
            }
            assetMedia?.isImage == true -> {
                "image"
            }
            else -> {
                "all"
            }
        }
        MyAssetPageReporter(clickType, assetType, tabName = tabName, pageFrom = fromPage, enterFrom = enterFrom).report()
    }

    /**
     * Only changes appearance; enabling the button is done separately with setEnabled.
     */
    fun setNextButtonStyle(enable: Boolean) {
        if (enable) {
            btnNext.setBackgroundRes(R.drawable.dreamina_btn_background_selector, true)
            btnNext.setTextColorRes(R.color.other_fe2c55)
        } else {
            btnNext.setBackgroundRes(R.drawable.dreamina_bottomsheet_button_disable_background, true)
            btnNext.setTextColorRes(R.color.uiGrey)
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(view)
        initObserver()
    }

    /**
     * Positions are checked against the media indices only. With 3 media and 1 product, a drag
     * involving position 3 (the product) is ignored.
     */
    fun onSwap(from:Int,to:Int){
        val state = activityViewModel.currentState()
        if (state.productConfirmationPending) {
            return
        }
        val selectedMedia = state.selectedMedia.toMutableList()
        if(from in selectedMedia.indices && to in selectedMedia.indices){
            // The swap is made on a copy and sent as UpdateMediaSelectList. The selection observer
            // then rebuilds the strip in the new order.
            Collections.swap(selectedMedia, from, to)
            activityViewModel.sendIntent(DreaminaAlbumIntent.UpdateMediaSelectList(mediaList = selectedMedia))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.dreamina_fragment_media_selected, container, false)
        // This first access creates vmListView lazily, binding it to the inflated layout before
        // the view is returned.
        vmListView.setupRecyclerView(view, R.id.rv_selected_media)
        vmListView.setItemAnimator(itemAnimator)
        return view
    }

    companion object {
        const val ITEM_SPACING = 8
    }
}
