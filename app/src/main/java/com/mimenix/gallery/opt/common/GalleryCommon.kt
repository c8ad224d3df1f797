/*
 * Shared helpers for the gallery optimizations. A lazily opened key-value repo holds the debug
 * switches, the force-enable switch and the first-entry marker, and the properties read it again
 * on every access. A single-thread dispatcher backs galleryScope, so coroutines started there run
 * one after another on one thread. The extensions derive cache keys, grant codes, file extensions
 * and log strings from gallery types.
 */
package com.mimenix.gallery.opt.common

import com.mimenix.gallery.opt.config.GalleryCommonConfig
import android.content.Context
import android.os.Looper
import com.bytedance.common.utility.concurrent.TTExecutors
import com.bytedance.keva.Keva
import com.lm.components.permission.PermissionUtil
import com.lm.components.permission.PermissionUtil.MediaGrantResult
import com.ss.android.ugc.bytex.pthread.base.PThreadExecutorsUtils
import com.ss.android.ugc.bytex.thread_rename.base.DefaultThreadFactory
import com.mimenix.core.context.getHostEnv
import com.mimenix.gallery.local.MediaData
import com.mimenix.gallery.ui.GalleryParams
import com.mimenix.gallery.utils.GalleryLog
import java.util.concurrent.Executor
import kotlin.random.Random
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExecutorCoroutineDispatcher
import kotlinx.coroutines.asCoroutineDispatcher

/**
 * Opened on first access only; every switch below reads this same repo.
 */
val galleryRepo: Keva by lazy {
    Keva.getRepo("gallery-optimize")
}

val galleryBackgroundTaskExecutors: Executor by lazy {
    TTExecutors.getBackgroundThreadPool()
}

/**
 * One worker thread, so work on this dispatcher never runs in parallel with itself.
 */
val gallerySingleDispatcher: ExecutorCoroutineDispatcher by lazy {
    PThreadExecutorsUtils
        .newSingleThreadExecutor(DefaultThreadFactory("GalleryCommonKt\$gallerySingleDispatcher\$2"))
        .asCoroutineDispatcher()
}

val galleryScope: CoroutineScope by lazy {
    CoroutineScope(gallerySingleDispatcher + CoroutineName("gallery-scope"))
}

/**
 * myLooper() is null on threads without a looper, so those return false.
 */
fun isMainThread(): Boolean {
    return Looper.getMainLooper() == Looper.myLooper()
}

/**
 * 判断是否首次进入图片素材库
 *
 * true:是首次进入
 * false：不是首次进入
 */
fun isFirstTimeEnterGallery(): Boolean {
    // Used only while the key has never been stored.
    val defaultValue = getHostEnv().userState().isNewUser()
    val result = galleryRepo.getBoolean("is_first_time_enter_gallery", defaultValue)
    // Stored after the read, so a new user gets true on the first call and false on every later
    // one.
    galleryRepo.storeBoolean("is_first_time_enter_gallery", false)
    return result
}

// Always on in debug; otherwise on for about half of the calls in inner-channel debug.
fun isAbcEnabled(): Boolean {
    val isABC = isDebug || (isInnerChannelDebug && Random.nextInt(100) < 50)
    GalleryLog.info("Common", "abc: $isABC")
    return isABC
}

/** Partial media access (Android 14 selected photos) is accepted unless the config forces full access. */
fun isPartialMediaPermissionEnabled(): Boolean = !GalleryCommonConfig.getInstance().enableForceAllPermission

/**
 * A null receiver falls to else and yields -1.
 */
fun MediaGrantResult?.toGrantCode(): Int {
    return when (this) {
        MediaGrantResult.ALL_DENIED -> 0
        MediaGrantResult.ALL_GRANTED -> 1
        MediaGrantResult.PART_GRANTED -> 2
        else -> -1
    }
}

fun GalleryParams.getParamsKey(): String {
    // A blank custom key such as "" or "  " falls back to defaultKey.
    return customKey.takeIf { !it.isBlank() } ?: defaultKey
}

fun MediaData.describeMediaData(): String {
    return "MediaData(path:$path,uri:$uri,size:(${widthWithoutRotation}x$heightWithoutRotation,$rotationWithoutFillDimen),duration:$duration,type:$type,time:$time)"
}

/**
 * "a.b.jpg" gives "jpg"; a string with no dot gives "".
 */
fun String.removeDots(): String {
    return substringAfterLast('.', "")
}

fun GalleryParams.buildCacheKey(context: Context? = null): String {
    val paramsKey = this.getParamsKey()
    // Keys for the same params differ by context class: key "k" gives "<context class name>-k", or
    // just "k" with a null context.
    val prefix = context?.let { "${it::class.java.name}-" } ?: ""
    return prefix + paramsKey
}

val isDebug: Boolean
    get() = galleryRepo.getBoolean("is_debug", false)

/**
 * An unset key defaults to true on any channel that is not a release channel.
 */
val isInnerChannelDebug: Boolean
    get() = galleryRepo.getBoolean(
        "gallery_inner_channel_debug",
        !getHostEnv().channelInfo().isReleaseChannel()
    )

val mediaGrantResult: MediaGrantResult
    get() = PermissionUtil.getMediaGrantResult(getHostEnv().application)

/** Local switch that turns the gallery optimizations on even when the remote config is off. */
fun isForceEnableGalleryOpt(): Boolean = galleryRepo.getBoolean("force_enable_gallery_opt", false)

/** The file's extension, without the dot; empty when the name has none. */
val String.fileExtName: String
    get() = substringAfterLast('/').substringAfterLast('.', "")
