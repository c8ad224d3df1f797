/*
 * Shows a full-screen media preview as a Compose screen inside a given parent view and keeps it in
 * step with the gallery's split-screen state. The class is its own ViewModelStoreOwner, so one
 * PreviewViewModel lives in its store until a Close effect or clearViewModelStore clears it.
 * preview() first tears down the observers and effect collector from any earlier call. It then
 * sends Setup, installs the ComposeView, and turns split-screen selection, navigation-bar height
 * and resume events into intents. Effects from the view model flow back into
 * GallerySplitViewModel, open the author homepage, or close the preview.
 */
package com.mimenix.gallery.preview.compose.ui

import android.app.Activity
import android.view.ViewGroup
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import com.bytedance.android.broker.Broker
import com.bytedance.router.SmartRouter
import com.mimenix.gallery.GalleryData
import com.mimenix.gallery.GallerySplitViewModel
import com.mimenix.gallery.IPreviewCallback
import com.mimenix.gallery.MediaSelector
import com.mimenix.gallery.R
import com.mimenix.gallery.api.GallerySettings
import com.mimenix.gallery.materiallib.UIMaterialItem
import com.mimenix.gallery.preview.compose.data.DownloadState
import com.mimenix.gallery.ui.GalleryParams
import com.mimenix.infrastructure.extensions.gone
import com.mimenix.infrastructure.extensions.visible
import com.mimenix.report.ReportManagerWrapper
import com.mimenix.ui.activity.getNavigationBarHeightLiveData
import com.mimenix.ui.util.toActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ComposePreviewLayout(
    private var parent: ViewGroup,
    private var previewCallback: IPreviewCallback,
    selector: MediaSelector<GalleryData>,
    private var params: GalleryParams,
    private var splitScreenViewModel: GallerySplitViewModel,
    getEnterpriseSubId: () -> String?,
    askIfCanClose: () -> ((selectedId: Boolean, onAllow: () -> Unit) -> Boolean)?,
) : ViewModelStoreOwner {

    /**
     * The factory is built lazily on the first preview and then reused for every later view model,
     * so the constructor arguments it captures are fixed from then on.
     */
    private val viewModelFactoryLazy = lazy {
        PreviewViewModel.Factory(
            previewCallback,
            selector,
            params,
            getEnterpriseSubId,
            askIfCanClose,
        )
    }

    private val viewModelFactory by viewModelFactoryLazy
    /**
     * Clearing this store clears the PreviewViewModel, which cancels its viewModelScope and with
     * it the effect collector started in preview.
     */
    override val viewModelStore = ViewModelStore()
    /**
     * Null between a Close and the next preview, so setFavorite and handleBackPress send no intent
     * then.
     */
    private var viewModel: PreviewViewModel? = null
    /**
     * Undoes the observers and collector of the latest preview call and is set to null on Close.
     */
    private var detachPrevious: (() -> Unit)? = null

    /**
     * 清理 ViewModelStore
     */
    fun clearViewModelStore() {
        viewModelStore.clear()
    }

    /**
     * 处理返回事件，预览中时消费该事件并返回 true
     */
    internal var isPreviewing = false
    /**
     * isPreviewing is only reset by the Close effect, so this keeps consuming back presses until
     * the view model emits Close.
     */
    fun handleBackPress(): Boolean {
        return if (isPreviewing) {
            viewModel?.sendIntent(BackPressed)
            previewCallback.onPreviewExit()
            true
        } else {
            false
        }
    }

    private fun ensureComposeView(): Pair<ComposeView, Boolean> {
        val parentIsFree = parent.childCount == 0
        // A first child is reused if it has the preview id or is already a ComposeView; any other
        // children are dropped and replaced.
        if (!parentIsFree && (parent.getChildAt(0).id == R.id.gallery_layout_preview || parent.getChildAt(0) is ComposeView)) {
            return parent.getChildAt(0) as ComposeView to true
        }
        parent.removeAllViews()
        val child = ComposeView(parent.context).also {
            it.id = R.id.gallery_layout_preview
        }
        parent.addView(child)
        parent.visible()
        // The flag is false only when the parent had no children. It is true both when a view was
        // reused and when other views were removed.
        return child to !parentIsFree
    }

    fun setFavorite(favor: Boolean) {
        viewModel?.sendIntent(UpdateFavoriteState(favor))
    }

    /**
     * 将预览列表中的位置换算为完整列表中的位置（跳过已选中的位置）
     * @param index 预览列表中的位置
     * @return 完整列表中的位置
     */
    fun toDisplayIndex(index: Int): Int {
        // Worked example: selected positions [1, 3] and preview index 2 give 4. The preview list
        // is the full list without positions 1 and 3, that is 0, 2, 4. The loop walks the
        // positions in the order given.
        val selectedPosition = splitScreenViewModel.selectedPositions
        if (selectedPosition.isEmpty()) {
            return index
        }

        var result = -1
        var maxRemain = index + 1

        for (_index in selectedPosition) {
            // step counts the unselected slots between the last skipped position and this one;
            // each full gap is consumed before jumping past the selected position.
            val step = _index - result - 1
            if (maxRemain > step) {
                result = _index
                maxRemain -= step
            } else {
                // Index 0 with [1, 3] stops here at once, because 1 is not greater than 1, and
                // returns -1 + 1 = 0.
                break
            }
        }

        return result + maxRemain
    }

    fun preview(
        activity: Activity?,
        initData: GalleryData,
        dataList: List<GalleryData>,
        needStat: Boolean,
    ): Boolean {
        // Without this, a second preview before Close would stack another set of forever-observers
        // and another collector on the same view model.
        detachPrevious?.invoke()
        detachPrevious = null
        isPreviewing = true

        // If the store was not cleared, this returns the existing instance, and the Setup intent
        // below reinitialises it.
        val viewModel = ViewModelProvider(this, viewModelFactory)[PreviewViewModel::class.java]
        this.viewModel = viewModel
        viewModel.sendIntent(Setup(dataList, initData, needStat))

        val (composeView, reuse) = ensureComposeView()

        // Providing this class as LocalViewModelStoreOwner makes view models looked up inside
        // PreviewScreen come from this store.
        composeView.setContent {
            CompositionLocalProvider(
                LocalViewModelStoreOwner provides this,
            ) {
                PreviewScreen()
            }
        }

        // These forever-observers are added on every call and removed by the Close effect, or
        // by the next call to preview before Close.
        val selectedObserver = Observer<Boolean> {
            viewModel.sendIntent(UpdateSplitScreenMode(it))
        }.also {
            // observeForever delivers the LiveData's current value right away if it has one, so
            // the split-screen mode is synced at once.
            splitScreenViewModel.selectedLiveData.observeForever(it)
        }

        val navBarHeightObserver = Observer<Int> {
            viewModel.sendIntent(UpdateNavigationBarHeight(it))
        }.also {
            parent.context.toActivity().getNavigationBarHeightLiveData().observeForever(it)
        }

        val lifecycleObserver = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) {
                viewModel.sendIntent(CheckCurrMediaExists)
            }
        }
        // The lifecycle is null if the parent has no view-tree lifecycle owner, and then no
        // CheckCurrMediaExists is sent on resume.
        val lifecycle = parent.findViewTreeLifecycleOwner()?.lifecycle
        lifecycle?.addObserver(lifecycleObserver)
        val removeObservers = {
            lifecycle?.removeObserver(lifecycleObserver)
            parent.context.toActivity().getNavigationBarHeightLiveData().removeObserver(navBarHeightObserver)
            splitScreenViewModel.selectedLiveData.removeObserver(selectedObserver)
        }

        // Main.immediate keeps effect handling on the main thread, which the LiveData value
        // setters and view changes below need.
        val collectJob = viewModel.viewModelScope.launch(Dispatchers.Main.immediate) {
            // 效果处理
            viewModel.effect.collect {
                when(it) {
                    is PreviewEffect.Close -> {
                        this@ComposePreviewLayout.viewModel = null
                        detachPrevious = null
                        // The collector is cancelled by this clear, but the rest of this branch
                        // still runs because it has no suspension point.
                        viewModelStore.clear()

                        isPreviewing = false
                        removeObservers()
                        splitScreenViewModel.galleryDataLiveData.value = null

                        parent.removeView(composeView)
                        parent.gone()
                    }

                    is PreviewEffect.CurrentPreviewData -> {
                        val effect: PreviewEffect.CurrentPreviewData = it
                        val uiMaterialItem = effect.data
                        val index = effect.index
                        // Current-item updates that do not carry a UIMaterialItem are ignored.
                        if (uiMaterialItem !is UIMaterialItem) {
                            return@collect
                        }

                        // The effect's index counts positions in the preview list, so it is mapped
                        // back to the full list before selecting.
                        val displayIndex = toDisplayIndex(index)
                        splitScreenViewModel.selectItem(uiMaterialItem, displayIndex)
                    }

                    is PreviewEffect.Download -> {
                        // Only a finished download updates the split-screen index and current
                        // data; other stages leave them unchanged.
                        if (it.state.stage == DownloadState.Stage.SUCCEED) {
                            splitScreenViewModel.indexLiveData.value = it.index
                            splitScreenViewModel.currentDataLiveData.value = it.data
                        }
                    }

                    is PreviewEffect.NavigateToAuthorHomepage -> {
                        if (activity == null) {
                            return@collect
                        }

                        val uiMaterialItem = it.data
                        // A missing intent or extra counts as false.
                        val hasDraftPre = activity.intent?.getBooleanExtra("has_draft_pre", false) ?: false

                        val galleryConfig = Broker.b.a().a(GallerySettings::class.java).e() as GallerySettings
                        // Navigation and the report event happen only when this setting check
                        // passes.
                        if (galleryConfig.g().b()) {
                            SmartRouter.a(activity, "//user/homepage")
                                .a("enter_from", "user")
                                .a("user_id", uiMaterialItem.copyRightInfo?.e().orEmpty())
                                .a("has_draft_pre", hasDraftPre)
                                .a("tab", "10")
                                .a()

                            // entrance_location is "search" only when the category id equals
                            // "search", and "panel" otherwise.
                            ReportManagerWrapper.reportEvent("author_page_entrance_click", mapOf(
                                "material_type" to "album_material",
                                "material_category" to uiMaterialItem.categoryName.orEmpty(),
                                "material_category_id" to uiMaterialItem.categoryId.orEmpty(),
                                "material_id" to uiMaterialItem.effectId.orEmpty(),
                                "material_name" to uiMaterialItem.effectName.orEmpty(),
                                "entrance_location" to if (uiMaterialItem.categoryId == "search") {
                                    "search"
                                } else {
                                    "panel"
                                }
                            ))
                        }
                    }

                    else -> Unit
                }
            }
        }

        // Called by the next preview call if no Close arrived in between. Close itself calls
        // removeObservers directly.
        detachPrevious = {
            removeObservers()
            collectJob.cancel()
        }

        return reuse
    }
}
