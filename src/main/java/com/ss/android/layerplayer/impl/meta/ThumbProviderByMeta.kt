/*
 * Turns a playback position into a thumbnail drawable by cutting one tile out of a sprite image
 * cached on disk, and downloads that sprite first when it is not cached. getDrawable runs on the
 * caller's thread: it skips repeated tile indexes and queues message 0 on a private handler
 * thread. There tryGetDrawable either decodes the cached file or queues message 1, and
 * tryDownloadBigImage fetches the sprite and then posts createThumbDrawable back to the same
 * thread. setPlayerStateInquirer must be called before getDrawable does anything, and every
 * drawable or null result reaches the callback through PlatformHandlerThread's default handler.
 */
package com.ss.android.layerplayer.impl.meta

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.BitmapRegionDecoder
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.HandlerThread
import android.os.Message
import androidx.core.graphics.drawable.RoundedBitmapDrawable
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory
import com.bytedance.android.standard.tools.file.FileUtils
import com.bytedance.android.standard.tools.security.DigestUtils
import com.bytedance.android.standard.tools.ui.UIUtils
import com.bytedance.platform.godzilla.thread.PlatformHandlerThread
import com.bytedance.security.android.aopcheck.PolarisFileWrapper
import com.ss.android.global.quality.MetaThreadABUtils
import com.ss.android.layerplayer.api.ILayerPlayerStateInquirer
import com.ss.android.layerplayer.api.IThumbProvider
import com.ss.android.layerplayer.config.ConfigProvider
import com.ss.android.layerplayer.download.IMetaDownloadCallback
import com.ss.android.layerplayer.download.IMetaDownloader
import com.ss.android.layerplayer.utils.EnvironmentUtils
import com.ss.android.metaplayer.api.player.MetaVideoThumbInfo
import com.ss.android.metaplayer.player.MetaVideoPlayerLog

class ThumbProviderByMeta : Handler.Callback, IThumbProvider {
    /**
     * Bound to the looper of the thread started in init, so all message and download-success work
     * runs off the caller's thread.
     */
    var mHandler: Handler? = null
    private var mHandlerThread: HandlerThread? = null
    private var mDownloaderNew: IMetaDownloader? = null
    private var mPlayerStateInquirer: ILayerPlayerStateInquirer? = null
    /**
     * Time of the last started download; -1 lets the first download through the 500 ms throttle in
     * tryDownloadBigImage.
     */
    private var mLastDownloadTimeStamp = -1L
    /**
     * Last tile index queued by getDrawable, used to drop repeated requests for the same tile.
     */
    private var mLastThumbIndex = -1


    init {
        val handlerThread = MetaThreadABUtils.getHandlerThread("ThumbProviderByMeta")
        handlerThread.start()
        mHandler = Handler(handlerThread.looper, this)
        mHandlerThread = handlerThread
    }

    /**
     * Drops the queued tile and download requests before quitting the looper, so no new request
     * starts after release.
     */
    override fun release() {
        mDownloaderNew?.release()
        mHandler?.removeMessages(0)
        mHandler?.removeMessages(1)
        mHandlerThread?.quitSafely()
    }

    override fun setPlayerStateInquirer(playerStateInquirer: ILayerPlayerStateInquirer) {
        mPlayerStateInquirer = playerStateInquirer
    }

    /**
     * A null url gives "", and any other url gives its MD5 hex plus ".jpeg", falling back to
     * "thumbs.jpeg" when the digest is null or empty.
     */
    fun getCacheFileName(imageUrl: String?): String {
        imageUrl ?: return ""
        return (DigestUtils.md5Hex(imageUrl).let {
            if (it.isNullOrEmpty()) "thumbs" else it
        } + ".jpeg")
    }

    /**
     * Message 0 comes from getDrawable and message 1 from tryGetDrawable; every message is
     * reported as handled.
     */
    override fun handleMessage(msg: Message): Boolean {
        when (msg.what) {
            0 -> {
                tryGetDrawable(msg.obj as BigImageInfo)
            }
            1 -> {
                tryDownloadBigImage(msg.obj as BigImageInfo)
            }
        }
        return true
    }

    /**
     * Returns 2 for several sprite urls, or for one url whose imageXlen*imageYlen is at most 25
     * (5x5 gives 25, so 2); 10x10 gives 100, so 1. With no url list, a non-blank imageUrl gives 1,
     * and anything else gives -1.
     */
    private fun getThumbVersion(thumbInfo: MetaVideoThumbInfo?): Int {
        thumbInfo ?: return -1
        thumbInfo.imageUrls?.let {
            if (it.size > 1) {
                return 2
            } else if (it.size == 1) {
                if (thumbInfo.imageXlen * thumbInfo.imageYlen > 5 * 5) {
                    return 1
                } else {
                    return 2
                }
            } else {
                return -1
            }
        } ?: thumbInfo.imageUrl?.let { if (it.isNotBlank()) return 1 }
        return -1
    }

    private fun tryDownloadBigImage(bigImageInfo: BigImageInfo) {
        // Runs on the handler thread only after tryGetDrawable found no cached file.
        mPlayerStateInquirer?.thumbInfoList?.firstOrNull()?.let { thumbInfo ->
            val cacheDirectory = EnvironmentUtils.getCacheDirectory(bigImageInfo.mContext, false)
            val videoThumbDir = PolarisFileWrapper(cacheDirectory, "video_thumb")
            val videoDir = PolarisFileWrapper(videoThumbDir, bigImageInfo.mVid)

            //cache dir if too large, then clean it
            val maxThumbDirSize = 10 * 1024 * 1024 // 10M
            // Once the whole video_thumb folder passes 10 MB, it is deleted with every video's
            // sprites, and the mkdirs below rebuilds this video's folder.
            if (FileUtils.getDirectorySize(videoThumbDir.path) > maxThumbDirSize) {
                MetaVideoPlayerLog.debug(
                    TAG, "Thumb Dir Over Size, Path: " + videoThumbDir.path
                )
                FileUtils.deleteDirectory(videoThumbDir)
            }

            if (!videoDir.exists()) {
                if (!videoDir.mkdirs()) {
                    return
                }
            }
            // Same index math as tryGetDrawable, so the url and file name match the cache lookup
            // that queued this request.
            val selectIndex =
                (bigImageInfo.mCurrentTime / 1000 / thumbInfo.getValueDouble(8)).toInt()
            val spriteIndex =
                selectIndex / (thumbInfo.getValueInt(5) * thumbInfo.getValueInt(6))

            val thumbUrl = getImageUrl(thumbInfo, spriteIndex)
            thumbUrl ?: return
            if (thumbUrl.isBlank()) {
                return
            }

            val thumbBitmapFile = PolarisFileWrapper(videoDir, getCacheFileName(thumbUrl))
            if (!thumbBitmapFile.exists()) {

                // A missing sprite requested within 500 ms of the last download is dropped, not
                // retried, and a later getDrawable must ask again.
                if (System.currentTimeMillis() - mLastDownloadTimeStamp < 500) {
                    return
                }

                mLastDownloadTimeStamp = System.currentTimeMillis()

                MetaVideoPlayerLog.debug(
                    TAG,
                    "Download Thumb path: " + videoDir.path + "/" + getCacheFileName(thumbUrl) + " url: " + thumbUrl
                )

                mDownloaderNew?.downloadBigFile(
                    thumbUrl, videoDir.path, getCacheFileName(thumbUrl), object : IMetaDownloadCallback {
                        override fun onProgress() {}

                        override fun onSuccess() {
                            MetaVideoPlayerLog.debug(
                                TAG,
                                "Download succ Thumb path: " + videoDir.path + "/" + getCacheFileName(thumbUrl) + " url: " + thumbUrl
                            )
                            // The success callback may arrive on another thread, so decoding is
                            // posted back to the handler thread.
                            mHandler?.post {
                                createThumbDrawable(
                                    bigImageInfo.mContext,
                                    thumbInfo,
                                    thumbBitmapFile.path,
                                    selectIndex,
                                    bigImageInfo.mCallback
                                )
                            }
                        }

                        // Failures are not retried here; the next request for an uncached tile
                        // starts a new download.
                        override fun onFail(): Boolean {

                            return false
                        }

                        override fun onPause() {}

                        override fun onResume() {

                        }

                        override fun onCancel() {}

                    }
                )
            }
        }
    }

    private fun tryGetDrawable(bigImageInfo: BigImageInfo) {
        MetaVideoPlayerLog.debug(TAG, "[tryGetDrawable] currentTime: " + bigImageInfo.mCurrentTime)
        mPlayerStateInquirer?.thumbInfoList?.firstOrNull()?.let { thumbInfo ->

            val selectIndex =
                (bigImageInfo.mCurrentTime / 1000 / thumbInfo.getValueDouble(8)).toInt()
            // Groups tile indexes by sprite: if getValueInt(5) and getValueInt(6) are both 5,
            // index 60 falls in sprite 2.
            val spriteIndex =
                selectIndex / (thumbInfo.getValueInt(5) * thumbInfo.getValueInt(6))
            val thumbUrl = getImageUrl(thumbInfo, spriteIndex)
            thumbUrl ?: return
            if (thumbUrl.isBlank()) {
                return
            }

            val videoThumbDir = EnvironmentUtils.getCacheDirectory(bigImageInfo.mContext, false)
            val thumbBitmapFile = PolarisFileWrapper(
                videoThumbDir,
                "video_thumb/" + bigImageInfo.mVid + "/" + getCacheFileName(thumbUrl)
            )
            if (!thumbBitmapFile.exists()) {
                MetaVideoPlayerLog.debug(
                    TAG,
                    "Thumb Not Exist: " + thumbBitmapFile.path + ", url: " + thumbUrl
                )
                // Only the newest download request is kept queued, so rapid seeking does not stack
                // downloads.
                mHandler?.removeMessages(1)
                val message = Message.obtain()
                message.what = 1
                message.obj = bigImageInfo
                mHandler?.sendMessage(message)

            } else {
                MetaVideoPlayerLog.debug(
                    TAG,
                    "Thumb Already Exist: " + thumbBitmapFile.path + ", url: " + thumbUrl
                )
                createThumbDrawable(
                    bigImageInfo.mContext,
                    thumbInfo,
                    thumbBitmapFile.path,
                    selectIndex,
                    bigImageInfo.mCallback
                )
            }
        }
    }

    /**
     * Version 1 uses imageUrl, or the first of imageUrls when imageUrl is blank; version 2 picks
     * imageUrls by sprite index and gives null past the end; -1 gives null.
     */
    private fun getImageUrl(thumbInfo: MetaVideoThumbInfo, spritesIndex: Int): String? {
        when (getThumbVersion(thumbInfo)) {
            1 -> {
                return thumbInfo.imageUrl.let {
                    if (it.isNullOrBlank()) {
                        thumbInfo.imageUrls?.firstOrNull()
                    } else {
                        thumbInfo.imageUrl
                    }
                }
            }
            2 -> {
                return thumbInfo.imageUrls?.getOrNull(spritesIndex)
            }
        }
        return null
    }

    private fun getThumbBitmap(
        context: Context?,
        info: MetaVideoThumbInfo?,
        path: String,
        selectIndex: Int
    ): Bitmap? {
        context ?: return null
        info ?: return null

        val region = Rect()
        val xLen = info.getValueInt(5)
        val yLen = info.getValueInt(6)
        val width = info.getValueInt(3)
        val height = info.getValueInt(4)
        val count = info.getValueInt(0)

        var realIndex = selectIndex
        // Clamps to the last tile: with count 10, index 12 becomes 9.
        if (selectIndex + 1 > count) {
            realIndex = count - 1
        }

        // Version 2 files hold only their own sprite, so the global index is reduced to a position
        // inside it: with a 5x5 grid, 27 becomes 2.
        if (getThumbVersion(info) == 2) {
            realIndex %= xLen * yLen
        }

        // Row-major tile position: index 2 with xLen 5 and width 160, height 90 gives left 320,
        // top 0, right 480, bottom 90.
        region.left = realIndex % xLen * width
        region.top = realIndex / xLen * height
        region.right = region.left + width
        region.bottom = region.top + height
        MetaVideoPlayerLog.debug(TAG, "getThumbBitmap: $region")
        try {
            val options = BitmapFactory.Options()
            // Each side is halved on decode, so a 160x90 tile comes back as 80x45.
            options.inSampleSize = 2

            val regionDecoder = BitmapRegionDecoder.newInstance(path, false)
            try {
                return regionDecoder.decodeRegion(region, options)
            } finally {
                // The decoder is recycled even when decodeRegion throws; any failure is logged and
                // yields null.
                regionDecoder.recycle()
            }
        } catch (e: Exception) {
            MetaVideoPlayerLog.error(TAG, e.toString())
        }
        return null
    }

    /*
        getDrawable 主要给callback 回调
        createThumbDrawable 是一个先获取 bitmap 然后再回调
         */
    override fun getDrawable(
        scene: String,
        context: Context?,
        currentTime: Long,
        callback: (Drawable?) -> Unit
    ) {
        // Nothing happens until the inquirer has a video id and at least one thumb info.
        val vid = mPlayerStateInquirer?.playInfo?.videoBusinessModel?.videoId ?: return

        mPlayerStateInquirer?.thumbInfoList?.firstOrNull()?.let { thumbInfo ->

            if (mDownloaderNew == null) {
                // The downloader is created once, from the scene of the first call that reaches
                // here, and later scenes reuse it.
                mDownloaderNew =
                    ConfigProvider.instance?.getBigImageDownloaderFactory(scene)?.createDownloader()
            }

            if (context == null || mDownloaderNew == null) {
                return
            }

            val selectIndex =
                (currentTime / 1000 / thumbInfo.getValueDouble(8)).toInt()

            // Positions inside the same tile return at once; the index is stored before the work
            // runs, so a failed load is not retried until the index changes.
            if (mLastThumbIndex == selectIndex) {
                return
            } else {
                mLastThumbIndex = selectIndex
                MetaVideoPlayerLog.debug(
                    TAG,
                    "[getDrawable] thumbIndex : $selectIndex, mLastThumbIndex: " + mLastThumbIndex + ", currentTime: " + currentTime
                )
            }

            // Only the latest tile request stays queued; older unprocessed ones are dropped.
            mHandler?.removeMessages(0)
            val message = Message.obtain()
            message.what = 0
            message.obj = BigImageInfo(
                currentTime,
                vid,
                context,
                callback
            )
            mHandler?.sendMessage(message)
        }
    }

    fun createThumbDrawable(
        context: Context,
        thumbInfo: MetaVideoThumbInfo?,
        path: String?,
        index: Int,
        callback: (Drawable?) -> Unit
    ) {
        // A null path still answers the caller, with null, on the default handler.
        path ?: run {
            PlatformHandlerThread.getDefaultHandler()?.post {
                callback(null)
            }
            return
        }

        // The decode may give null, which still produces a drawable that is handed to the
        // callback.
        val thumbBitmap = getThumbBitmap(context, thumbInfo, path, index)

        val drawable: RoundedBitmapDrawable =
            RoundedBitmapDrawableFactory.create(context.resources, thumbBitmap)
        drawable.a(true)
        thumbBitmap?.apply {
            drawable.a(true)
            // Rounds corners only for tiles within 0.1 of 16:9: 80x45 gives 1.778 and qualifies,
            // 4:3 gives 1.333 and does not.
            if (height > 0 && Math.abs(width.toFloat() / height.toFloat() - 16F / 9F) < 0.1F) {
                drawable.setCornerRadius(context.let {
                    UIUtils.dip2Px(
                        it,
                        1.0f
                    )
                })
            }
        }

        // When the default handler is null the callback is never called.
        PlatformHandlerThread.getDefaultHandler()?.post {
            callback(drawable)
        }
    }

    /**
     * Carries one request from getDrawable through messages 0 and 1 and into the download
     * callback.
     */
    class BigImageInfo(
        val mCurrentTime: Long,
        val mVid: String,
        val mContext: Context,
        val mCallback: (Drawable?) -> Unit,
    )

    companion object {
        private const val TAG = "ThumbProviderByMeta"
    }
}
