/*
 * Maps gallery params onto category tabs and folder entries. getCategoriesFor turns the params'
 * media-type flags and feature switches into an ordered category list. resolveDefaultCategory
 * picks a starting tab and checks it against that list, and the folder helpers use the same list
 * to choose which folders show, their names, covers and counts. Some paths read and rewrite the
 * shared AppGalleryState.category, so the call order changes results. filterLivePhotos runs the
 * live-photo filter outside the caller's scope and waits for it, optionally with a timeout.
 */
package com.mimenix.gallery.ui.local.ext

import android.os.SystemClock
import com.bytedance.services.apm.api.EnsureManager
import com.mimenix.config.isLibTrace
import com.mimenix.core.utils.getString
import com.mimenix.core.utils.isAndroid10OrLater
import com.mimenix.gallery.R
import com.mimenix.gallery.api.local.repo.model.CategoryKey
import com.mimenix.gallery.api.local.repo.model.FolderKey
import com.mimenix.gallery.api.local.repo.model.LocalMediaData
import com.mimenix.gallery.getGalleryLivePhotoService
import com.mimenix.gallery.local.MediaData
import com.mimenix.gallery.local.MediaDataLoader
import com.mimenix.gallery.opt.config.GalleryCommonConfig
import com.mimenix.gallery.opt.trace.LocalTrace
import com.mimenix.gallery.ui.CategoryLayout.Category
import com.mimenix.gallery.ui.GalleryParams
import com.mimenix.gallery.ui.header.FolderInfo
import com.mimenix.gallery.ui.header.FolderType
import com.mimenix.gallery.ui.local.LocalMediaRepositoryV2
import com.mimenix.gallery.ui.local.MediaDataPool
import com.mimenix.gallery.ui.main.AppGalleryState
import com.mimenix.gallery.utils.GalleryLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Created once on first use and handed out through the companion extensions below, so every caller
 * gets the same CategoryKey instance.
 */
private val retouchCategoryKey by lazy { CategoryKey("retouch") }
private val livePhotoCategoryKey by lazy { CategoryKey("live_photo") }

val allCategories: List<Category> by lazy { Category.values().toList() }

/**
 * A null or empty collection gives false. ALL counts as covering images, and RETOUCH and LIVEPHOTO
 * also count as image categories.
 */
fun Collection<Category>?.hasImageCategory(): Boolean {
    return this?.let { categories ->
        if (categories.contains(Category.ALL)) {
            // This return leaves hasImageCategory itself, not only the let block.
            return true
        } else {
            categories.contains(Category.IMAGE) ||
                    categories.contains(Category.RETOUCH) ||
                    categories.contains(Category.LIVEPHOTO)
        }
    } ?: false
}

/**
 * The RETOUCH case ignores this key and asks the all folder whether it has more images, so every
 * folder gets the same answer for RETOUCH.
 */
fun FolderKey.matchesCategory(category: Category): Boolean {
    return when (category) {
        Category.IMAGE, Category.LIVEPHOTO -> hasMore(LocalMediaData.Type.IMAGE)
        Category.VIDEO -> hasMore(LocalMediaData.Type.VIDEO)
        Category.ALL -> hasMoreMedia()
        Category.RETOUCH -> {
            FolderKey.all.hasMore(LocalMediaData.Type.IMAGE)
        }
    }
}

/**
 * The all folder always matches, and so does any folder when both image and video categories are
 * shown. Otherwise the image check comes before the video check. For example, [VIDEO] with
 * imageCount 3 and videoCount 0 gives false, and a list with neither kind matches every folder.
 */
fun FolderKey.matchesCategories(showCategories: List<Category>): Boolean {
    val isAll = when (this) {
        FolderKey.all -> true
        else -> false
    }
    if (isAll) {
        return true
    }
    return when (showCategories.containsImageAndVideo()) {
        true -> true
        false -> {
            when {
                showCategories.hasImageCategory() -> imageCount > 0
                showCategories.hasVideoCategory() -> videoCount > 0
                else -> true
            }
        }
    }
}

val CategoryKey.Companion.retouchCategory: CategoryKey get() = retouchCategoryKey

val CategoryKey.Companion.livePhotoCategory: CategoryKey get() = livePhotoCategoryKey

fun Collection<Category>?.containsImageAndVideo(): Boolean {
    return hasImageCategory() && hasVideoCategory()
}

/**
 * Branches are tried in order: selectAllByDefault, then the live-photo setup, then the flags. The
 * result is then checked against getCategoriesFor. For example, non-null params without live photo
 * whose flags set only image bits give IMAGE.
 */
fun GalleryParams?.resolveDefaultCategory(): Category {
    val default = when {
        this != null && selectAllByDefault -> Category.ALL
        this != null && isLivePhotoEnabled -> {
            // Rewrites the shared state before the checks below read it, so a disabled RETOUCH tab
            // is never restored from it.
            if (!enableRetouch && AppGalleryState.category == Category.RETOUCH) {
                AppGalleryState.category = Category.VIDEO
            }
            when {
                usePortraitCategory && portraitCategory != null -> {
                    // 如果外部参数传了 portrait_category，使用参数传进来的
                    when (val category = portraitCategory) {
                        Category.ALL -> Category.VIDEO // portraitCategory 不支持 ALL，按照视频来处理
                        null -> Category.VIDEO
                        else -> category
                    }
                }

                // Tries selectedCategory first, then the shared state, then VIDEO.
                supportAllCategory -> when {
                    else -> selectedCategory ?: AppGalleryState.category ?: Category.VIDEO
                }

                // Without ALL support, a stored ALL is rewritten to VIDEO in the shared state, and
                // VIDEO is returned.
                AppGalleryState.category == Category.ALL -> {
                    AppGalleryState.category = Category.VIDEO
                    AppGalleryState.category ?: Category.VIDEO
                }

                // 如果外部参数传了 portrait_category, 使用参数传进来的
                portraitCategory != null -> when (val category = portraitCategory) {
                    Category.ALL -> Category.VIDEO // portraitCategory 不支持 ALL，按照视频来处理
                    null -> Category.VIDEO
                    else -> category
                }

                else -> AppGalleryState.category ?: Category.VIDEO
            }
        }

        // Null params also land here and give VIDEO, which the list for null params (every
        // category) accepts.
        this == null || mediaTypeFlags and 0x10000 != 0 -> Category.VIDEO
        else -> Category.IMAGE
    }
    // If flags set neither the image nor the video bit and ALL is unsupported, the list is empty
    // and the result is VIDEO. If the list is non-empty, its first entry wins, which is why the
    // list order matters.
    val categories = getCategoriesFor()
    if (!categories.contains(default)) {
        return categories.firstOrNull() ?: Category.VIDEO
    }
    return default
}

fun Collection<Category>?.hasVideoCategory(): Boolean {
    return this?.let { categories ->
        if (categories.contains(Category.ALL)) {
            return true
        } else {
            categories.contains(Category.VIDEO)
        }
    } ?: false
}

/**
 * Null params give every category. Without live photo the order is VIDEO, IMAGE, ALL. With live
 * photo, ALL comes first, so the firstOrNull fallback in resolveDefaultCategory differs between
 * the two setups.
 */
fun GalleryParams?.getCategoriesFor(): List<Category> {
    this ?: return allCategories
    return ArrayList<Category>().also { list ->
        // 0x10000 为视频，0x3f 为图片
        if (!isLivePhotoEnabled) {
            val flags = mediaTypeFlags
            if (flags and 0x10000 != 0) {
                list.add(Category.VIDEO)
            }
            if (flags and 0x3f != 0) {
                list.add(Category.IMAGE)
            }
            if (supportAllCategory) {
                list.add(Category.ALL)
            }
        } else {
            if (supportAllCategory) {
                list.add(Category.ALL)
            }
            if (mediaTypeFlags and 0x10000 != 0) {
                list.add(Category.VIDEO)
            }
            if (mediaTypeFlags and 0x3f != 0) {
                list.add(Category.IMAGE)
            }
            if (enableRetouch) {
                list.add(Category.RETOUCH)
            }
            // True only when the min duration is -1 and both max limits are Long.MAX_VALUE. Any
            // other limit needs allowLivePhotoWithLimit for LIVEPHOTO to be added.
            val isLimitSizeEnable =
                (minDurationLimit == -1L && maxDurationLimit == Long.MAX_VALUE && maxSizeLimit == Long.MAX_VALUE)
            // LIVEPHOTO needs all four conditions: the service config is enabled, the device is
            // supported, the 0x40 bit is set or enableSubmit is true, and the limit condition
            // above holds.
            if (getGalleryLivePhotoService().config.enabled
                && getGalleryLivePhotoService().isDeviceSupported()
                && (mediaTypeFlags and 0x40 != 0 || this.enableSubmit == true)
                && (isLimitSizeEnable || allowLivePhotoWithLimit)
            ) {
                list.add(Category.LIVEPHOTO)
            }
        }
    }
}

/**
 * Rebuilds the category list on every call. When checking many folders, the FolderKey overload
 * accepts a list resolved once. A null key gives false.
 */
fun FolderInfo.isVisibleFolder(params: GalleryParams?): Boolean {
    val categories = params.getCategoriesFor()

    when (key) {
        FolderKey.all -> return true
    }
    return key?.matchesCategories(categories) ?: false
}

/** The same check on a folder key, against the categories already resolved from the params. */
fun FolderKey.isVisibleFolder(categories: List<Category>): Boolean {
    if (this == FolderKey.all) return true
    return matchesCategories(categories)
}

/** A folder kept from an earlier session fits these params when it is visible for them. */
fun FolderInfo.matchesFolder(params: GalleryParams?): Boolean = isVisibleFolder(params)

/**
 * Null params count as having the flag.
 */
fun GalleryParams?.hasSecondFlag(): Boolean {
    return this == null || mediaTypeFlags and 4 != 0
}

/**
 * Collecting into a set keeps each type once. ALL yields every Type value, and RETOUCH and
 * LIVEPHOTO map to IMAGE, as in hasImageCategory.
 */
fun Category.getMediaTypesFor(): List<LocalMediaData.Type> {
    val types = mutableSetOf<LocalMediaData.Type>()
    if (this == Category.ALL) {
        types.addAll(LocalMediaData.Type.values())
    } else {
        if (this == Category.VIDEO) {
            types.add(LocalMediaData.Type.VIDEO)
        }
        if (this == Category.IMAGE
            || this == Category.RETOUCH
            || this == Category.LIVEPHOTO
        ) {
            types.add(LocalMediaData.Type.IMAGE)
        }
    }
    return types.toList()
}

/**
 * Uses the same mapping as getMediaTypesFor: image-like categories read imageCount, and ALL reads
 * totalSize.
 */
fun FolderKey.getCategoryCount(category: Category): Int {
    return when (category) {
        Category.IMAGE, Category.RETOUCH, Category.LIVEPHOTO -> imageCount
        Category.VIDEO -> videoCount
        Category.ALL -> totalSize
    }
}

fun FolderKey.getFolderName(params: GalleryParams?): String {
    return when (this) {
        // The all-media name is used only when both images and videos are listed and hasSecondFlag
        // holds. Any other setup shows the other-folder name.
        FolderKey.all ->
            if (params.getCategoriesFor().containsImageAndVideo() && params.hasSecondFlag()) {
                // 既有视频又有图片时，全部的文件名应该显示为全部素材
                MediaDataLoader.allFolderName
            } else {
                // 全部默认的文件名应该显示其他
                MediaDataLoader.otherFolderName
            }
        FolderKey.unknown -> "Unknown"
        else ->
            if (isAndroid10OrLater()) {
                // On Android 10 and later the name is the last non-empty path segment. For
                // example, "/DCIM/Camera/" gives "Camera", "/" stays "/", and an empty key gives
                // "".
                val sp = key.split("/")
                val name = sp.lastOrNull { it.isNotEmpty() } ?: ""
                if (name.isEmpty() && sp.all { it.isEmpty() } && key == "/") {
                    "/"
                } else {
                    name
                }
            } else {
                key
            }
    }
}

fun FolderKey.toFolderInfo(params: GalleryParams?): FolderInfo {
    val name = getFolderName(params)
    // Which name maps to the first folder type depends on isLibTrace, so only one of the first two
    // branches can match for a given build setting.
    val folderType =
        if (name == MediaDataLoader.imageFolderName && !isLibTrace()) {
            FolderType.JIANYING
        } else if (name == "CapCut" && isLibTrace()) {
            FolderType.JIANYING
        } else if (name == MediaDataLoader.videoFolderName) {
            FolderType.XINGTU
        } else {
            FolderType.NORMAL
        }
    // Folders of that type show a localized string resource instead of their path name.
    val displayName =
        if (folderType == FolderType.JIANYING) getString(R.string.capcut_media) else name
    // Only the all folder uses the display name as its folderName. Other folders keep the raw key
    // path.
    val folderName = if (this == FolderKey.all) {
        displayName
    } else {
        this.key
    }

    val categories = params.getCategoriesFor()
    // Cover and count follow the same precedence. If both kinds are listed, any media and
    // totalSize are used. Image-only uses the first image and imageCount, and video-only uses the
    // first video and videoCount.
    val coverData = when {
        categories.containsImageAndVideo() -> this.firstMediaData
        categories.hasImageCategory() -> this.firstImageData
        categories.hasVideoCategory() -> this.firstVideoData
        else -> this.firstMediaData
    }
    // A null cover is kept when the folder has no data of the chosen kind.
    val cover = coverData?.let { MediaDataPool.create(it) }
    val count = when {
        categories.containsImageAndVideo() -> this.totalSize
        categories.hasImageCategory() -> this.imageCount
        categories.hasVideoCategory() -> this.videoCount
        else -> this.totalSize
    }
    return FolderInfo(folderName, displayName, cover, count, folderType, this)
}

suspend fun LocalMediaRepositoryV2.filterLivePhotos(mediaList: List<MediaData>, timeoutMillis: Long = GalleryCommonConfig.getInstance().filterLivePhotosTimeoutMS): List<MediaData> {
    val startTime = SystemClock.uptimeMillis()
    val trace = LocalTrace.get(params)
    // 在 GlobalScope 中执行，超时只会停止等待，不会取消过滤任务
    val deferred = GlobalScope.async(Dispatchers.Default) {
            getGalleryLivePhotoService().filterLivePhotos(mediaList).also {
                val diff = SystemClock.uptimeMillis() - startTime
                trace?.reportFuncTrace("filterLivePhotos_globalscope", diff)
                if (diff >= 1000) {
                    GalleryLog.logWarning(tag, "filterLivePhotos GlobalScope, cost: $diff")
                }
            }

    }

    // A watchdog on the repository scope. After checkPromiseDelayDuration, if the filter has not
    // finished, it logs the job state and raises a not-reach-here report. It never cancels the
    // filter.
    scope.launch(Dispatchers.Main) {
        val duration = GalleryCommonConfig.getInstance().checkPromiseDelayDuration
        delay(duration)
        if (!deferred.isCompleted) {
            GalleryLog.logInfo(tag, "livePhotosPromise, complete:${deferred.isCompleted}, active:${deferred.isActive},cancel:${deferred.isCancelled}")
            EnsureManager.ensureNotReachHere("livePhotosPromise, overtime $duration")
        }
    }

    // A timeout of zero or less waits without limit. Otherwise withTimeoutOrNull returns null once
    // timeoutMillis passes.
    val listData = if (timeoutMillis <= 0) deferred.await()
    else withTimeoutOrNull(timeoutMillis) { deferred.await() }
    val diff = SystemClock.uptimeMillis() - startTime
    // The trace records whether the wait timed out, using the null result as the signal.
    trace?.reportFuncTrace("filterLivePhotos_vmscope", diff) {
        it.put("msg", "is_timeout:${listData == null}")
    }
    if (diff >= 1000) {
        GalleryLog.logWarning(tag, "filterLivePhotos timeout, cost: $diff")
    }
    // On timeout the caller gets an empty list, not the unfiltered input, so no live photos are
    // shown.
    return listData ?: emptyList()
}
