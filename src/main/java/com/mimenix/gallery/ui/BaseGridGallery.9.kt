package com.mimenix.gallery.ui

import android.app.Activity
import android.content.Context
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import com.mimenix.core.ext.toDisplayName
import com.mimenix.core.utils.FileUtils
import com.mimenix.effectplatform.artist.Constants
import com.mimenix.effectplatform.repository.PagedCollectedEffectListState
import com.mimenix.gallery.GalleryData
import com.mimenix.gallery.GalleryInjectModule
import com.mimenix.gallery.R
import com.mimenix.gallery.local.MediaData
import com.mimenix.gallery.materiallib.UIMaterialItem
import com.mimenix.gallery.opt.config.GalleryCommonConfig
import com.mimenix.gallery.opt.config.GalleryFastConfig
import com.mimenix.gallery.ui.main.IGridGallery
import com.mimenix.gallery.ui.material.view.SearchMaterialLayout
import com.mimenix.gallery.utils.AlbumLoadHelper
import com.mimenix.gallery.utils.ArtistEffectItemConvertUIMaterialUtils
import com.mimenix.gallery.utils.GalleryLog
import com.mimenix.gallery.utils.GalleryReport
import com.mimenix.gallery.utils.MediaDataUtil
import com.mimenix.infrastructure.extensions.gone
import com.mimenix.infrastructure.util.FileUtil
import com.mimenix.log.BLog
import com.mimenix.log.Data
import com.mimenix.log.LogFormatter
import com.mimenix.performance.PerformanceManagerHelper
import com.mimenix.ui.SpacesItemDecoration
import com.mimenix.ui.widget.DisableScrollViewPager
import com.mimenix.ve.utils.MediaUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

abstract class BaseGridGallery : IGridGallery {
    lateinit var context: Context
    lateinit var lifecycleOwner: LifecycleOwner
    lateinit var rootLayout: ConstraintLayout
    lateinit var bottomLayout: ConstraintLayout
    var searchFrame: FrameLayout? = null
    var searchInputLayout: SearchInputLayout? = null
    var materialLayout: Any? = null
    private var extraLayout: Any? = null
    private var searchLayout: SearchMaterialLayout? = null
    private var viewPagerContainer: ViewGroup? = null
    private var categoryLayout: CategoryLayout? = null
    var onDismiss: (() -> Unit)? = null

    private var isLoading: Boolean = false
    private var category4PageIndex: Int = 0
    private var albumId: String? = null
    private var hasSearchFrame: Boolean = false

    lateinit var category: CategoryLayout.Category

    var categorizedMedia: Map<String, List<MediaData>> = emptyMap()
    private var selectedLiveData: MutableLiveData<GalleryData>? = null

    private var previewLayout: PreviewLayout? = null
    private var spacesDecoration: SpacesItemDecoration? = null
    @JvmField
    var enterpriseService: GalleryInjectModule.EnterpriseService? = null

    lateinit var tabNames: List<String>
    private var lazyGuideView: Lazy<*>? = null
    private var lazyAdapter: Lazy<*>? = null

    private var currentPage: Int = 0

    @JvmField
    var lastClickTime = 0L

    open fun reportGalleryEvent(autoClick: Boolean) {
        val reportParams = params.customParams
        // Fragment arguments are used when the owner is a Fragment; otherwise the context must be
        // an Activity, or the cast throws ClassCastException.
        val extraBundle = if (lifecycleOwner is Fragment) {
            (lifecycleOwner as Fragment).arguments
        } else {
            (context as Activity).intent?.extras
        }
        var actionType = extraBundle?.getString("key_action_type")
        // An automatic click always reports "click", whatever the bundle holds.
        if (autoClick) actionType = "click"
        var fromType = extraBundle?.getString("KEY_ALBUM_FROM_TYPE")

        // Any custom params force the source to "inspire", overriding the bundle value.
        if (reportParams != null) {
            fromType = "inspire"
        }
        // Only the lvCameraDir album counts as "all".
        val isAll = currentAlbumKey == FileUtils.lvCameraDir
        // The tab is reported one-based, so tab 0 is sent as 1.
        GalleryReport.reportAlbumChoose(
            actionType,
            fromType,
            isAll,
            params.galleryFrom,
            selectedTab + 1,
            currentAlbumKey.toDisplayName(),
            params.reportSource,
            params.reportParams
        )
    }

    private fun makeLocalMediaList(folder: String): List<MediaData> {
        // A folder with no entry gives an empty list before any logging or filtering.
        var list: List<MediaData> = categorizedMedia[folder] ?: return emptyList()

        val startTime = System.currentTimeMillis()
        GalleryLog.logInfo(
            "BaseGridGallery",
            "makeLocalMediaList, folder:$folder,list:${list.size},currCategory:$selectedCategory"
        )
        val startTime2 = System.currentTimeMillis()
        // All keeps types 0 and 1, Picture keeps 0, Video keeps 1, and AiImage is decided by path.
        // Any other category keeps only type 4.
        list = list.filter {
            when (selectedCategory) {
                CategoryLayout.Category.All -> it.type == 1 || it.type == 0
                CategoryLayout.Category.Picture -> it.type == 0
                CategoryLayout.Category.Video -> it.type == 1
                CategoryLayout.Category.AiImage -> MediaUtil.isRetouchImage(it.sdcardPath)
                else -> it.type == 4
            }
        }.toMutableList()

        val endTime2 = System.currentTimeMillis()
        GalleryLog.logInfo(
            "BaseGridGallery",
            "makeLocalMediaList categoryFilter end, list: ${list.size}, cost: ${endTime2 - startTime2}"
        )

        // The file-existence check runs after the category filter, so only kept items touch the
        // file system.
        if (params.isFilterMissingFiles) {
            val startTime3 = System.currentTimeMillis()
            list = list.filter {
                FileUtil.fileIsExist(it.path)
            }.toMutableList()
            val endTime3 = System.currentTimeMillis()
            GalleryLog.logInfo(
                "BaseGridGallery",
                "makeLocalMediaList existFilter end, list: ${list.size}, cost: ${endTime3 - startTime3}"
            )
        }

        // Filtering makes a new list but keeps the same MediaData objects, so these stamps also
        // show up on the items held in categorizedMedia.
        for (i in list.indices) {
            list[i].albumName = folder.toDisplayName()
            list[i].category = selectedCategory
        }

        if (shouldShowEnterprise()) {
            if (GalleryFastConfig.enable.getLazyDateCompute()) {
                lifecycleOwner.lifecycleScope.launch(Dispatchers.Default) {
                    list = MediaDataUtil.groupByDay(list)
                }
            } else {
                list = MediaDataUtil.groupByDay(list)
            }
            GalleryLog.logInfo(
                "BaseGridGallery",
                "makeLocalMediaList timeline end, list: ${list.size}"
            )
        }

        val endTime = System.currentTimeMillis()
        GalleryLog.logInfo(
            "BaseGridGallery",
            "makeLocalMediaList end, list: ${list.size}, cost: ${endTime - startTime}"
        )

        return list
    }

    open fun resolveMaterialItems(data: UIMaterialItem): List<UIMaterialItem> {
        val layout = materialLayout as MaterialLayoutV2?
        val viewModel = layout?.materialViewModel
        if (viewModel != null) {
            // Favorites come from collected VisualMedia effects. Items that fail conversion are
            // dropped, and with no collected state the item alone is returned.
            val items = if (data.categoryId == "favorite") {
                val collectedState = viewModel.collectedEffectListState.getValueFor(
                    Constants.EffectType.VisualMedia
                ) as PagedCollectedEffectListState?
                collectedState?.effects?.mapNotNull { effectItem ->
                    ArtistEffectItemConvertUIMaterialUtils.convertArtistEffectToUiItem(effectItem)
                } ?: listOf(data)
            } else {
                // A null categoryId is looked up under the empty key.
                val state = viewModel.defaultQueryState.getValueFor(data.categoryId ?: "")
                state?.effects ?: listOf(data)
            }
            return items
        }
        return listOf(data)
    }

    fun updateRemoteMaterialList(index: Int) {
        val startTime = SystemClock.elapsedRealtime()
        // Other remoteType values refresh nothing, but the timing is still measured. Elapsed
        // realtime is used so wall-clock changes don't skew the cost.
        when (params.remoteType) {
            1 -> refreshMaterialLayout()
            2 -> refreshLayoutAt(index)
            3 -> {
                setupViews()
                GalleryReport.reportAiLibraryTab(params)
            }
        }
        val endTime = SystemClock.elapsedRealtime()
        if (PerformanceManagerHelper.splashOptEnabled) {
            BLog.i(
                "BaseGridGallery",
                LogFormatter.format(
                    "BaseGridGallery",
                    "updateRemoteMaterialList",
                    Data("load remote media data cost", (endTime - startTime).toString(), "")
                )
            )
        }
    }

    open fun createViewPager(parent: View): ViewPager {
        // Any earlier pager is removed first, so calling this again never leaves two children with
        // the galleryPager id.
        val viewPager = parent.findViewById<DisableScrollViewPager?>(R.id.galleryPager)
        if (viewPager != null) {
            (parent as ViewGroup).removeView(viewPager)
        }
        val vp = DisableScrollViewPager(context, null)
        // MATCH_CONSTRAINT lets the four constraints below set both width and height.
        val params = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_CONSTRAINT,
            ConstraintLayout.LayoutParams.MATCH_CONSTRAINT
        )
        vp.id = R.id.galleryPager
        params.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
        params.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
        // The pager ends above the search frame only when the flag is set and the frame exists;
        // otherwise it ends above the bottom layout.
        params.bottomToTop = if (hasSearchFrame && searchFrame != null) {
            R.id.searchFrame
        } else {
            R.id.bottomLayout
        }
        params.topToBottom = R.id.categoryPager
        // Index 2 puts the pager third among the parent's children, which fixes its drawing order.
        // The parent needs at least two other children, or addView throws
        // IndexOutOfBoundsException.
        vp.layoutParams = params
        (parent as ViewGroup).addView(vp, 2)
        return vp
    }

    private fun recordCurrentTabIndex(index: Int, isInCategory: Boolean) {
        BLog.d(
            "BaseGridGallery",
            "recordCurrentTabIndex: $index , $isInCategory"
        )
        // The index is cached only for remoteType 2, the mode that refreshes a single layout by
        // index.
        if (params.remoteType == 2) {
            cachedBoxedInt = index
        }
    }

    private fun showPreview(
        data: GalleryData,
        list: List<GalleryData>,
        enterpriseExpand: Boolean
    ) {
        val hasPreviewAction = params.onPreviewAction != null
        val show = previewLayout?.preview(
            data, list, hasPreviewAction, params.remoteType != 2,
            params.isSingleSelect, interceptor,
            Pair(
                enterpriseService?.isEnterpriseUser() == true,
                enterpriseService?.getEnterpriseName() ?: ""
            ),
            enterpriseExpand
        )
        // A null previewLayout or a false result leaves the gallery open.
        if (show == true) {
            onDismiss?.invoke()
        }
    }

    private fun loadAllGalleryData(
        needReload: Boolean,
        removeObserverPath: List<String>,
        selectData: List<GalleryData>?,
        onFinish: () -> Unit
    ): Job {
        val scope = CoroutineScope(Dispatchers.Main)
        GalleryLog.traceStep("loadAllGalleryData")
        return scope.launch {
            val logTag = AlbumLoadHelper.RecordTag.LOAD_LOCAL_MEDIA
            AlbumLoadHelper.start(logTag)
            val start = SystemClock.elapsedRealtime()
            GalleryReport.setCurrentTab(0)
            GalleryReport.setLastTimestamp(SystemClock.elapsedRealtime())
            // The loading view is hidden early only when cached media loaded and the config allows
            // it. It is hidden again after the full load either way.
            if (loadCachedMedia() && GalleryCommonConfig.enableCancelJob.baseGridGalleryHideLoadingInCache) {
                GalleryLog.logInfo("loadAllGalleryData", "use cache, hide loading!")
                loadingView?.gone()
            }

            loadLocalMediaData(localMediaLoader)

            // The duration covers the cache and local loading only, not building the list below.
            var duration = SystemClock.elapsedRealtime() - start
            loadingView?.gone()
            makeLocalMediaList(currentFolder)
            if (PerformanceManagerHelper.splashOptEnabled) {
                BLog.i("MyTag", "loadLocalMediaData used time:$duration")
            }
            GalleryReport.reportAlbumPreviewShowFull(
                context,
                lifecycleOwner,
                duration,
                params.reportAlbumType,
                params.reportAlbumFrom
            )
            GalleryReport.reportPreviewListShow(duration, params.reportAlbumType)
            AlbumLoadHelper.stop(logTag)
            if (PerformanceManagerHelper.splashOptEnabled) {
                BLog.i("AlbumLoadCost", AlbumLoadHelper.toString())
            }
            // This runs in its own scope, so cancelling the Job returned below does not cancel
            // this task. Main.immediate starts it at once when already on the main thread.
            CoroutineScope(Dispatchers.Main.immediate).launch {
                loadAllGalleryDataTask(selectData, this@BaseGridGallery, removeObserverPath, onFinish, needReload)
            }
        }
    }

}
