/*
 * Shows a full-screen bottom-sheet popup that asks the user how to publish and hands the choice to
 * the caller as a SyncPublishPopupResult. showDialog builds the dialog, slides the content in, and
 * starts the header video 240 ms later, after the slide-in ends. Every button, an overlay tap or a
 * cancel funnels into one dismiss routine. That routine releases the video, plays the exit
 * animation, and only then dismisses the dialog and invokes the callback. HeaderVideoController
 * plays a bundled clip once from a cached file and swaps in a still frame taken near its end when
 * playback completes.
 */
package com.bytedance.ralmedor.ugimpl

import android.app.Activity
import android.app.Dialog
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.media.MediaMetadataRetriever
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.view.animation.PathInterpolator
import android.widget.ImageView
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.bytedance.dreamina.report.business.reporter.ug.InsidePublishGuidePopupReporter
import com.bytedance.security.android.aopcheck.PolarisFileOutputStreamWrapper
import com.bytedance.security.android.aopcheck.PolarisFileWrapper
import com.mimenix.loom.player.TextureVideoView

/**
 * 同步发布弹窗
 *
 * 展示弹窗 → 用户选择 → 返回选择结果给调用方。
 *
 * Header 视频播放：进场播放一次 → 结束后停在最后一帧（静态，不做动画）
 */
object SyncPublishPopupDialog {

    /**
     * Cubic Bézier curves: the enter curve rises steeply and settles slowly, while the exit curve
     * starts slowly and accelerates away.
     */
    private val enterInterpolator = PathInterpolator(0.16f, 1f, 0.3f, 1f)
    private val exitInterpolator = PathInterpolator(0.4f, 0f, 1f, 1f)

    // ==================== Public API ====================

    fun showDialog(
        activity: Activity,
        onResult: (SyncPublishPopupResult) -> Unit
    ) {
        val dialog = Dialog(activity)
        val view = LayoutInflater.from(activity).inflate(R.layout.popup_sync_publish, null)

        val overlay = view.findViewById<View>(R.id.sync_publish_overlay)
        val content = view.findViewById<View>(R.id.sync_publish_content)

        val videoView = view.findViewById<TextureVideoView>(R.id.sync_publish_header_video_view)
        val tailCoverView = view.findViewById<ImageView>(R.id.sync_publish_header_tail_cover_image_view)
        val headerVideo = HeaderVideoController(
            activity = activity,
            videoView = videoView,
            tailCoverView = tailCoverView
        )

        // Only the content panel gets the navigation-bar inset; the overlay still covers the whole
        // window.
        applyInsetPadding(content)

        dialog.setContentView(view)
        // The window's own dim is disabled because the overlay view fades to 0.4 alpha and acts as
        // the scrim instead.
        dialog.window?.apply {
            setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setDimAmount(0f)
        }
        dialog.setCanceledOnTouchOutside(false)

        // Guards against double delivery, for example a button tap followed by a back-press cancel
        // while the 220 ms exit animation is still running.
        var isDismissing = false

        // Each exit path goes through here, so onResult fires at most once, and only after the
        // exit animation ends.
        fun dismissWithResult(result: SyncPublishPopupResult) {
            if (isDismissing) return
            isDismissing = true
            headerVideo.release()
            // Content drops by its own height plus 24 dp. With a 600 px panel at density 3, that
            // is 672 px, enough to clear the screen edge.
            overlay.animate().alpha(0f).setDuration(220).setInterpolator(exitInterpolator).start()
            content.animate()
                .translationY(content.height + dpToPx(24, activity))
                .setDuration(220)
                .setInterpolator(exitInterpolator)
                .withEndAction { dismissAndDeliver(dialog, result, onResult) }
                .start()
        }

        overlay.setOnClickListener {
            reportEvent("close")
            dismissWithResult(SyncPublishPopupResult.CANCELLED)
        }
        view.findViewById<View>(R.id.sync_publish_top_close_button).setOnClickListener {
            reportEvent("close")
            dismissWithResult(SyncPublishPopupResult.CANCELLED)
        }
        view.findViewById<View>(R.id.sync_publish_now_button).setOnClickListener {
            reportEvent("publish")
            dismissWithResult(SyncPublishPopupResult.SYNC_PUBLISH)
        }
        view.findViewById<View>(R.id.sync_publish_watermark_video_button).setOnClickListener {
            reportEvent("only_aweme")
            dismissWithResult(SyncPublishPopupResult.DOUYIN_ONLY)
        }
        dialog.setOnCancelListener {
            reportEvent("close")
            dismissWithResult(SyncPublishPopupResult.CANCELLED)
        }
        // Also covers dismissals that skip dismissWithResult; release() ignores repeat calls, so
        // running it again after an animated exit is harmless.
        dialog.setOnDismissListener {
            headerVideo.release()
        }

        dialog.show()
        reportEvent("show")

        // Posted so the layout has measured content.height before the off-screen start offset is
        // computed.
        content.post {
            overlay.alpha = 0f
            content.translationY = content.height + dpToPx(24, activity)
            overlay.animate().alpha(0.4f).setDuration(180).setInterpolator(enterInterpolator).start()
            content.animate().translationY(0f).setDuration(240).setInterpolator(enterInterpolator).start()
        }

        // 进场动画结束后，弹窗仍在展示时开始播放 Header 视频
        content.postDelayed({
            // Skips playback if the user already closed the popup within the 240 ms enter window.
            if (dialog.isShowing) {
                headerVideo.resumeToTailCover()
            }
        }, 240)
    }

    // ==================== 内部工具 ====================

    private fun dismissAndDeliver(
        dialog: Dialog,
        result: SyncPublishPopupResult,
        onResult: (SyncPublishPopupResult) -> Unit,
    ) {
        // Dismissing first means the caller's callback runs with the popup already gone.
        dialog.dismiss()
        onResult(result)
    }

    private fun applyInsetPadding(container: View) {
        val paddingLeft = container.paddingLeft
        val paddingTop = container.paddingTop
        val paddingRight = container.paddingRight
        val paddingBottom = container.paddingBottom

        // Original padding is captured once outside the listener, so repeated inset dispatches add
        // the nav-bar height to the base value instead of stacking.
        ViewCompat.setOnApplyWindowInsetsListener(container) { view, insets ->
            view.setPadding(
                paddingLeft,
                paddingTop,
                paddingRight,
                paddingBottom + insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
            )
            insets
        }
        // Forces an inset pass now, because the listener was attached after the view may already
        // have received insets.
        ViewCompat.requestApplyInsets(container)
    }

    fun getHeaderVideoPath(activity: Activity): String {
        // Reuses a previously copied file in the cache directory; a zero-length file is treated as
        // absent and overwritten.
        val cachedVideo = PolarisFileWrapper(activity.cacheDir, "ug_sync_publish_header.mp4")
        if (cachedVideo.exists() && cachedVideo.length() > 0L) {
            return cachedVideo.absolutePath
        }

        // Copies the raw resource to disk because the video view and MediaMetadataRetriever both
        // take a file path; IO errors propagate to the caller.
        activity.resources.openRawResource(R.raw.ug_sync_publish_video).use { inputStream ->
            PolarisFileOutputStreamWrapper(cachedVideo).use { outputStream ->
                inputStream.copyTo(outputStream)
            }
        }
        return cachedVideo.absolutePath
    }

    private fun reportEvent(action: String) {
        InsidePublishGuidePopupReporter(action).report()
    }

    private fun dpToPx(dp: Int, activity: Activity): Float {
        return dp * activity.resources.displayMetrics.density
    }

    // ==================== Header 视频控制器 ====================

    /**
     * Header 视频控制器
     * 进场播放一次 → 结束后停在最后一帧（静态封面，不做动画）
     */
    internal class HeaderVideoController(
        private val activity: Activity,
        private val videoView: TextureVideoView,
        private val tailCoverView: ImageView,
    ) {
        /**
         * Once set, all public calls become no-ops; the completion listener is also cleared in
         * release().
         */
        private var isReleased = false
        private var coverShown = false
        /**
         * Holds the frame extracted near the clip's end, not its start; it is recycled on release.
         */
        private var firstFrame: Bitmap? = null

        init {
            videoView.scaleType = TextureVideoView.ScaleType.CENTER_CROP
            videoView.setLooping(false)
            videoView.setVolume(0f)
            val videoPath = getHeaderVideoPath(activity)
            videoView.setVideoPath(videoPath)
            // Extraction runs synchronously during construction, on the thread calling showDialog.
            firstFrame = extractFrame(videoPath)
            videoView.setOnCompletionListener { onVideoCompletion(this) }
        }

        private fun showTailCover() {
            // coverShown stops a second completion callback from re-applying the cover until
            // resumeToTailCover resets it.
            if (isReleased || coverShown) return
            coverShown = true
            val frame = firstFrame
            // Without an extracted frame, the ImageView stays hidden and the video view keeps its
            // visibility.
            if (frame != null) {
                tailCoverView.setImageBitmap(frame)
                tailCoverView.visibility = View.VISIBLE
                videoView.b()
                videoView.visibility = View.INVISIBLE
            } else {
                videoView.c()
            }
        }

        /** 隐藏尾帧封面并开始播放视频 */
        fun resumeToTailCover() {
            if (isReleased) return
            // Resetting the flag lets the next completion swap the cover in again.
            coverShown = false
            tailCoverView.visibility = View.GONE
            videoView.visibility = View.VISIBLE
            videoView.a()
        }

        fun release() {
            if (isReleased) return
            isReleased = true
            videoView.setOnCompletionListener(null)
            videoView.b()
            // The ImageView is cleared before the bitmap is recycled, so it never draws a recycled
            // bitmap.
            tailCoverView.setImageDrawable(null)
            firstFrame?.recycle()
            firstFrame = null
        }

        private fun extractFrame(path: String): Bitmap? {
            val retriever = MediaMetadataRetriever()
            return try {
                retriever.setDataSource(path)
                // A missing or non-numeric duration returns null, and the popup then has no tail
                // cover.
                val durationMs = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
                    ?.toLongOrNull() ?: return null
                // Seeks 1 ms before the end, in microseconds: a 3000 ms clip gives 2,999,000 µs,
                // and a 0 ms clip clamps to 0. An exact-frame lookup is tried first, then the
                // nearest sync frame if that returns null.
                retriever.getFrameAtTime(
                    (durationMs - 1).coerceAtLeast(0) * 1000,
                    MediaMetadataRetriever.OPTION_CLOSEST
                ) ?: retriever.getFrameAtTime(
                    (durationMs - 1).coerceAtLeast(0) * 1000,
                    MediaMetadataRetriever.OPTION_CLOSEST_SYNC
                )
            } catch (_: Exception) {
                // Any retriever failure yields null instead of crashing dialog creation, and the
                // finally block still releases the retriever.
                null
            } finally {
                retriever.release()
            }
        }

        companion object {
            /**
             * The init-block listener routes through here to reach the private showTailCover on
             * the given controller.
             */
            private fun onVideoCompletion(controller: HeaderVideoController) {
                controller.showTailCover()
            }
        }
    }
}
