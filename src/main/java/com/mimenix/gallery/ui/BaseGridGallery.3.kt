package com.mimenix.gallery.ui

import android.app.Activity
import android.content.Context
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import com.bytedance.security.android.aopcheck.PolarisFileWrapper
import com.mimenix.config.obtainConfig
import com.mimenix.core.ext.toDisplayKey
import com.mimenix.core.utils.FileUtils
import com.mimenix.core.utils.getString
import com.mimenix.gallery.GalleryData
import com.mimenix.gallery.GalleryInjectModule
import com.mimenix.gallery.cloud.CloudMaterialMediaData
import com.mimenix.gallery.config.GalleyConfig
import com.mimenix.gallery.local.MediaData
import com.mimenix.gallery.local.MediaDataLoader
import com.mimenix.gallery.materiallib.UIMaterialItem
import com.mimenix.gallery.opt.biz.createFilters
import com.mimenix.gallery.opt.common.getParamsKey
import com.mimenix.gallery.opt.config.CommonConfigSetting
import com.mimenix.gallery.opt.config.GalleryCommonConfig
import com.mimenix.gallery.state.GalleryPage
import com.mimenix.gallery.ui.cloud.CloudMaterialLayout
import com.mimenix.gallery.ui.header.FolderInfo
import com.mimenix.gallery.ui.header.FolderType
import com.mimenix.gallery.ui.main.IGridGallery
import com.mimenix.gallery.ui.material.view.SearchMaterialLayout
import com.mimenix.gallery.utils.AlbumLoadHelper
import com.mimenix.gallery.utils.GalleryLog
import com.mimenix.gallery.utils.GalleryReport
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * This file is one part of the abstract BaseGridGallery class. This part covers loading local
 * media into folders, refreshing the local media list, locating a selected data item, trimming
 * media to the maximum duration, and reporting album tab events. It uses these members declared
 * in other parts:
 *
 * val mediaList: List<MediaData>?
 * var mediaByFolder: Map<String, List<MediaData>>
 * var selectedCategory: CategoryLayout.Category
 * val defaultTabKey: String
 * val uiStateViewModel: GalleryUIStateViewModel
 * val isSortEnabled: Boolean
 * val currentPageIndex: Int?
 * val isShowEnterprise: Boolean
 * val isShowLoading: Boolean
 * val timeLineScrollLayout: TimeLineScrollLayout?
 * val retouchMedia: MediaData?
 * val mediaAdapter: LocalMediaAdapter
 * fun setMediaList(list: List<MediaData>)
 * fun setLoadingVisible(visible: Boolean)
 * fun selectAllLoadedMedia()
 * fun reportShowCost()
 * fun refreshAdapter(refresh: Boolean)
 * fun flushPendingRefresh()
 * fun tryShowAlbumTip(folder: String)
 * suspend fun tryShowRetouchGuide(data: MediaData)
 * fun makeLocalMediaList(folder: String): List<MediaData>
 * fun resolveMaterialData(data: GalleryData): GalleryData
 * fun hasVideoShorterThan(duration: Long, list: List<MediaData>): Boolean
 */
abstract class BaseGridGallery(
    val context: Context,
    val lifecycleOwner: LifecycleOwner,
    val parentView: ViewGroup,
    open val params: GalleryParams
) : IGridGallery {

    @JvmField
    var tabNames: List<String>? = null

    @JvmField
    var category: CategoryLayout.Category? = null

    lateinit var rootLayout: ConstraintLayout

    lateinit var bottomLayout: ConstraintLayout

    @JvmField
    var headerLayout: HeaderLayout? = null

    private var hasSearchFrame = false

    private var extraParams: Map<String, Any>? = null

    @JvmField
    var enterpriseService: GalleryInjectModule.EnterpriseService? = null

    private var onDataSelectedListener: ((data: GalleryData) -> Unit)? = null

    private var onClosed: (() -> Unit)? = null

    private var previewFrame: FrameLayout? = null

    private var isLoading = false

    private var viewPagerContainer: ViewGroup? = null

    private var categoryLayout: CategoryLayout? = null

    private var materialLayout: Any? = null

    private var searchLayout: SearchMaterialLayout? = null

    private var primarySearchLayout: SearchMaterialLayout? = null

    private var cloudMaterialLayout: CloudMaterialLayout? = null

    private var materialItems: List<UIMaterialItem>? = null

    private var selectedLiveData: MutableLiveData<GalleryData>? = null

    /**
     * 加载本地媒体数据
     */
    suspend fun loadLocalMediaData(onComplete: (() -> Unit)? = null) {
        // All of this runs on the main thread because it touches views. The loader needs context
        // to be an Activity, and any other Context fails the cast.
        withContext(Dispatchers.Main) {
            AlbumLoadHelper.start(AlbumLoadHelper.RecordTag.LOAD_AND_GROUP_MEDIA_DATA)
            val groupedMediaData =
                MediaDataLoader.loadAndGroupMediaData(
                    context as Activity,
                    params.tabType,
                    createFilters(params.getParamsKey()),
                    params.getParamsKey(),
                    isSortEnabled,
                    onComplete
                )
            AlbumLoadHelper.stop(AlbumLoadHelper.RecordTag.LOAD_AND_GROUP_MEDIA_DATA)


            // 在主线程更新UI
            val isNeedRefresh = (groupedMediaData != mediaByFolder)
            GalleryLog.logInfo("BaseGridGallery", "need refresh: $isNeedRefresh")
            if (isNeedRefresh) {
                mediaByFolder = groupedMediaData
                updateLocalMediaList()
                selectAllLoadedMedia()
                reportShowCost()
            }
            refreshAdapter(isNeedRefresh)

            headerLayout?.run {
                val folders = mutableListOf<FolderInfo>()
                groupedMediaData.forEach { item ->
                    val cover = item.value.takeIf { it.isNotEmpty() }?.let { it.first() }
                    // Folder type is decided by the last path segment only. Only the image folder
                    // gets a localized display name, while the video folder keeps its own name.
                    val originName = item.key.split("/").last()
                    var name = originName
                    val type = when (originName) {
                        MediaDataLoader.imageFolderName -> FolderType.JIANYING
                        MediaDataLoader.videoFolderName -> FolderType.XINGTU
                        else -> FolderType.NORMAL
                    }

                    if (type == FolderType.JIANYING) {
                        name = getString(R.string.lv_gallery_dir_jianying)
                    }
                    folders += FolderInfo(item.key, name, cover, item.value.size, type)
                }
                updateFolders(folders)
            }

            // This runs last so that pending work sees the new adapter data and header folders.
            flushPendingRefresh()
        }
    }

    fun reportEvent(index: Int, type: String) {
        // The tab counts as the default DCIM tab only when its key equals the app camera
        // directory.
        val isDefaultDCIM = defaultTabKey == FileUtils.getLvCameraDir()
        val title = defaultTabKey.toDisplayKey()
        GalleryReport.reportAlbumTab(
            index, type, params, isDefaultDCIM,
            title, extraParams
        )
    }

    /**
     * 更新本地媒体列表
     */
    fun updateLocalMediaList(
        selectData: MediaData? = null,
        needResetCurrentIndex: Boolean = true
    ) {
        // Use the default tab key when it is set, and otherwise the first loaded folder. With no
        // folders at all, either nothing is updated or loading goes on with an empty folder key,
        // depending on the config flag.
        val currentFolder =
            defaultTabKey.ifEmpty {
                mediaByFolder.keys.firstOrNull() ?: run {
                    GalleryLog.logInfo(
                        "BaseGridGallery",
                        "localMediaMap is empty! return updateLocalMediaList"
                    )
                    if (obtainConfig<GalleryCommonConfig>(CommonConfigSetting::class).enableReturnEmptyFolder) {
                        return
                    } else {
                        ""
                    }
                }
            }
        GalleryLog.traceStep(
            "updateLocalMediaList",
            "current folder:$currentFolder, currentCategory:$selectedCategory"
        )

        headerLayout?.setFolderName(currentFolder)

        // The retouch category always reads from the retouch folder instead of the current folder.
        val isSameFolder = if (selectedCategory == CategoryLayout.Category.RETOUCH) {
            MediaDataLoader.retouchFolderKey
        } else {
            currentFolder
        }
        val pageState = uiStateViewModel.currentState?.currentPage
        if (pageState is GalleryPage.Local) {
            val updatePage: (GalleryPage.Local) -> Unit = { page ->
                page.folder = isSameFolder
            }
            // Select the first local page of the current state and publish the state if it changed
            val localPage = uiStateViewModel.currentState?.pages
                ?.filterIsInstance<GalleryPage.Local>()
                ?.firstOrNull()
            if (localPage != null) {
                updatePage(localPage)
                GalleryLog.logInfo("GalleryStateViewModel", "update select page: $localPage")
                // Publish only when the current page actually changes, to avoid emitting the same
                // state again.
                if (uiStateViewModel.currentState?.currentPage != localPage) {
                    uiStateViewModel.currentState?.currentPage = localPage
                    uiStateViewModel.updateState(uiStateViewModel.currentState)
                }
            }
        }
        val data = makeLocalMediaList(isSameFolder)
        setMediaList(data)
        onClosed?.invoke()
        // Inserted material items are shown only in the first folder of the map. All other folders
        // clear them.
        if (isSameFolder == mediaByFolder.keys.firstOrNull()) {
            mediaAdapter.updateInsertMaterial(
                materialItems ?: emptyList(),
                false,
                selectedCategory
            )
            headerLayout?.setCategory(selectedCategory)
        } else {
            mediaAdapter.updateInsertMaterial(emptyList(), false, selectedCategory)
        }
        mediaAdapter.update(data, true, selectData, needResetCurrentIndex)
        setLoadingVisible(isShowLoading)
        timeLineScrollLayout?.updateMediaList(data, isShowEnterprise, selectedCategory.reportName)
        lifecycleOwner.lifecycleScope.launch {
            tryShowAlbumTip(isSameFolder)
            // retouchMedia is read off the main thread. The hasRetouchPicture flag is set after
            // the guide attempt.
            val retouchMedia = withContext(Dispatchers.IO) {
                this@BaseGridGallery.retouchMedia
            }
            retouchMedia?.run {
                tryShowRetouchGuide(retouchMedia)
            }
            GalleyConfig.hasRetouchPicture = retouchMedia != null
        }
    }

    override fun locateData(data: GalleryData) {
        val galleryData = resolveMaterialData(data)
        val currentIndex = currentPageIndex ?: 0
        if (galleryData is MediaData) {
            // A null mediaList does not trigger relocation. Only a list that is known to lack the
            // item does.
            if (currentIndex != 0 || mediaList?.contains(data) == false) {
                val dataParent = PolarisFileWrapper(galleryData.path).parentFile
                dataParent?.run {
                    val folder = this.name
                    // The folder is matched by the parent's absolute path in key order. When there
                    // is no match, the shared folder index and key are left unchanged.
                    val mediaFileKey = mediaByFolder.keys.indexOf(this.absolutePath)
                    if (mediaFileKey >= 0) {
                        currentFolderIndex = mediaFileKey
                        allMediaKey = folder
                    }
                }

                if (currentIndex != 0) {
                    headerLayout?.selectAlbumTab()
                }
                val category = when (galleryData.type) {
                    1 -> CategoryLayout.Category.VIDEO
                    4 -> CategoryLayout.Category.LIVEPHOTO
                    else -> CategoryLayout.Category.IMAGE
                }
                categoryLayout?.selectCategory(category)
                defaultCategory = category
                selectedCategory = category
                updateLocalMediaList(galleryData)
            }
        } else if (galleryData is UIMaterialItem) {
            // Items whose category name equals this literal switch to the enterprise tab.
            if (galleryData.categoryName == "\u4f01\u4e1a\u7d20\u6750") {
                headerLayout?.selectEnterpriseTab()
            } else if (params.selectMode == 1 && currentIndex != (if (params.enableAll == true) 2 else 1) &&
                materialItems?.contains(galleryData) != true
            ) {
                headerLayout?.selectFirstTab()
            }
        } else if (galleryData is CloudMaterialMediaData && params.enableAll == true && currentIndex != 1
        ) {
            headerLayout?.selectCloudTab()
        }

        // This always runs, even when no tab or folder changed.
        notifyDataChanged(galleryData, needScroll = true)
    }

    fun trimToMaxDuration(medias: List<MediaData>) {
        if (medias.isEmpty()) return
        // Convert the total duration budget to the unit used for item durations. For example, a
        // totalDuration of 30000 gives a budget of 30, and three items give each one a share of
        // 10.
        var maxDuration = params.totalDuration / 1000
        var perDuration = maxDuration / medias.size

        var videoDuration = 0L
        var hasImage = false
        for (data in medias) {
            if (data.type == 1) {
                videoDuration += data.duration
            } else {
                hasImage = true
            }
        }
        // When the videos already fit the budget and there are no images, nothing is trimmed. Any
        // item whose type is not 1 counts as an image here.
        if (videoDuration <= maxDuration && !hasImage) {
            return
        }
        // This copies the list but not the items, so start and exDuration are written onto the
        // caller's MediaData objects. The caller's list itself is never shortened.
        val mediaList = medias.toMutableList()
        // Drop videos shorter than the per-item share until every remaining video fits it
        while (hasVideoShorterThan(perDuration, mediaList)) {
            // Walk backwards so that removing an item does not shift the indexes still to be
            // visited.
            for (i in mediaList.size - 1 downTo 0) {
                val data = mediaList[i]
                if (data.type != 1)
                    continue
                if (data.duration >= perDuration)
                    continue
                mediaList.remove(data)
                // A dropped video keeps its full length, so that length comes out of the budget
                // before the share is worked out again. For example, with a budget of 30 and three
                // items, a video of 5 is dropped, leaving 25 over 2 items, which gives a share of
                // 12.
                maxDuration -= data.duration
            }
            // If every item was dropped, the last share is kept rather than dividing by zero.
            if (mediaList.size > 0) {
                perDuration = maxDuration / mediaList.size
            }
        }
        // Dropped videos keep their own start and exDuration. Only the remaining items are cut to
        // the share, starting from 0.
        for (data in mediaList) {
            data.start = 0
            data.exDuration = perDuration
        }
    }

    /**
     * These fields are shared by every gallery instance. allMediaKey throws if it is read before
     * locateData has assigned it.
     */
    companion object {

        lateinit var allMediaKey: String

        @JvmField
        var currentFolderIndex = 0

        @JvmField
        var defaultCategory: CategoryLayout.Category? = null

        @JvmField
        var countProvider: (() -> Int)? = null

        @JvmField
        var maxCountProvider: (() -> Int)? = null

        @JvmField
        var sortComparator: ((first: String, second: String) -> Int)? = null
    }
}
