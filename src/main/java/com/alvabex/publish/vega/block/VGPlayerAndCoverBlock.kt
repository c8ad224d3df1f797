/*
 * Plays a video preview under a cover image using one MediaPlayer, with play and pause, a polled
 * progress bar, fullscreen and cover editing. startPlayback creates the player lazily and prepares
 * it synchronously the first time. Later calls resume from playPosition, which pausePlayback
 * saves. While it plays, PositionCheckRunnable on progressHandler updates the seek bar. Starting
 * from the cover fades the cover out. Fullscreen moves coverAndPlayerLayout between
 * coverAndPlayerViewContainer and the activity's content view. An edited cover comes back through
 * onActivityResult, which swaps coverUri and posts ChangeCoverEvent so playback resets and the
 * cover shows again.
 */
package com.alvabex.publish.vega.block

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.media.MediaPlayer
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.view.Surface
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity

import com.bytedance.common.utility.UIUtils
import com.alvabex.publish.common.PublishSDKContext
import com.alvabex.publish.common.block.ChangeCoverEvent
import com.alvabex.publish.common.block.PublishRealStartEvent
import com.alvabex.publish.common.entity.ExtraParams
import com.alvabex.publish.common.entity.PublishModel
import com.alvabex.publish.common.helper.CacheHelper
import com.alvabex.publish.common.log.AppLogCompat
import com.alvabex.publish.common.util.FileUtils
import com.alvabex.publish.common.util.OnSingleTapUtils
import com.alvabex.publish.common.view.SSSeekBar
import com.alvabex.publish.vega.entity.VGPublishModel
import com.alvabex.publish.vega.utils.KeyboardsController
import com.alvabex.utility.XGUIUtils

import java.io.File

class VGPlayerAndCoverBlock : VGBaseBlock(), View.OnClickListener {
    var activity: FragmentActivity? = null
    var videoView: TextureView? = null

    lateinit var playBtn: ImageView
    lateinit var curProgressTv: TextView
    private lateinit var lastedProgressTv: TextView
    lateinit var playerContainer: FrameLayout
    private lateinit var editCoverBtn: View
    private lateinit var enterFullscreenBtn: ImageView
    private lateinit var exitFullscreenBtn: ImageView
    private lateinit var coverAndPlayerLayout: ConstraintLayout
    lateinit var playerControllerGroup: View
    private lateinit var coverAndPlayerViewContainer: FrameLayout // 封面和播放器总容器（全屏会从这个容器中删除，非全屏会添加到这个容器里面）

    /**
     * isPlaying tracks the player itself, playBtn.isSelected tracks the button, and wasPlaying is
     * what PlaybackLifecycleObserver uses to decide whether to resume. These can differ, for
     * example while playback is blocked.
     */
    private var isPlaying: Boolean = false
    private var isPlaybackBlocked: Boolean = false // 是否阻止播放
    /**
     * Set from playBtn.isSelected on each play or pause toggle and cleared when startPlayback
     * fails.
     */
    var wasPlaying: Boolean = false // 之前是否播放过视频
    /**
     * Once true, startPlayback skips reset and prepare and only seeks to playPosition;
     * releasePlayer sets it back to false.
     */
    private var isPrepared: Boolean = false

    /**
     * Only checked for null: startPlayback and seekPlayback do nothing while it is null, but the
     * data source itself comes from videoUri.
     */
    private var videoPath: String? = null
    private var videoUri: Uri? = null

    /**
     * Null until the first startPlayback and again after releasePlayer; PositionCheckRunnable
     * stops reposting when it is null.
     */
    var mediaPlayer: MediaPlayer? = null

    /**
     * 视频的封面图片uri
     */
    var coverUri: Uri? = null

    var surface: Surface? = null
    private var parentContainer: ViewGroup? = null
    /**
     * Height that coverAndPlayerLayout gets when it is moved back out of fullscreen.
     */
    var originalHeight: Int = 0
    var isFullscreen = false
    /**
     * Divisor for the seek bar percentage, compared against MediaPlayer.currentPosition, which is
     * in milliseconds.
     */
    var videoDuration: Long = 0
    var playPosition: Int = 0 // 当前视频播放的位置

    /**
     * Holds only the delayed controller hide; showControllerTemporarily clears it before each
     * repost.
     */
    lateinit var controllerHandler: Handler
    var progressInterval: Long = 1000L // 更新进度条的间隔时间
    /**
     * stopProgressUpdates removes every callback and message here, so anything else posted on this
     * handler would be dropped too.
     */
    lateinit var progressHandler: Handler
    lateinit var coverImage: ImageView // 视频的封面图
    lateinit var coverShadow: ImageView // 视频封面的阴影
    private lateinit var coverFadeAnimation: Animation // 视频封面图片透明度变换动画
    private lateinit var playBtnGroupClick: View
    lateinit var progressSeekBar: SSSeekBar
    private lateinit var positionCheckRunnable: PositionCheckRunnable
    private lateinit var completionListener: MediaPlayer.OnCompletionListener

    companion object{
        private const val REQUEST_CODE_EDIT_COVER = 3213
    }

    /**
     * The listener is replaced on each call. Playback starts when the fade starts, not when it
     * ends, so the video runs under the fading cover. The cover and its shadow are set to GONE
     * only after the fade finishes.
     */
    private fun startCoverFadeAnimation() {
        coverFadeAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationEnd(animation: Animation?) {
                UIUtils.setViewVisibility(coverImage, View.GONE)
                UIUtils.setViewVisibility(coverShadow, View.GONE)
            }

            override fun onAnimationStart(animation: Animation?) {
                playBtn.isSelected = true
                wasPlaying = playBtn.isSelected
                startPlayback()
            }

            override fun onAnimationRepeat(animation: Animation?) {
            }
        })
        coverImage.startAnimation(coverFadeAnimation)
    }

    /**
     * Stops and rewinds to the start. playPosition is zeroed after pausePlayback, which would
     * otherwise overwrite it with the current position.
     */
    private fun resetPlayback() {
        playBtn.isSelected = false
        wasPlaying = playBtn.isSelected
        pausePlayback()
        playPosition = 0
        progressSeekBar.setProgress(0f)
        seekPlayback(0)
    }

    /**
     * Returns early without a view or path, while blocked, or when already playing. Any exception,
     * including from prepare, unselects the button and clears wasPlaying so the UI shows paused.
     */
    fun startPlayback() {
        if (videoView == null || videoPath == null || isPlaybackBlocked || isPlaying) {
            return
        }
        try {
            videoView?.visibility = View.VISIBLE
            videoView?.alpha = 1f
            
            // Created once and reused until releasePlayer nulls it.
            if (mediaPlayer == null) {
                mediaPlayer = MediaPlayer()
            }
            
            mediaPlayer?.apply {
                // The surface is bound on every start, so a surface assigned after the first start
                // is picked up on the next one.
                setSurface(surface)
                setOnCompletionListener(completionListener)
                
                // Resume path: for example, paused at 12000 ms, it seeks back to 12000 and
                // continues from there.
                if (isPrepared) {
                    seekPlayback(playPosition)
                    start()
                    this@VGPlayerAndCoverBlock.isPlaying = true
                } else {
                    // First start: the player is reset and loaded from videoUri, then prepared
                    // synchronously on the calling thread. If context or videoUri is null, no
                    // source is set, prepare throws, and the catch below unselects the button.
                    playPosition = 0
                    reset()
                    context?.let { ctx ->
                        videoUri?.let { uri -> setDataSource(ctx, uri) }
                    }
                    prepare()
                    start()
                    this@VGPlayerAndCoverBlock.isPlaying = true
                }
                // Reached only if start returned normally; an exception skips this and the polling
                // start.
                isPrepared = true
                startProgressUpdates()
            }
        } catch (e: Throwable) {
            playBtn.isSelected = false
            wasPlaying = false
        }
    }

    /**
     * Has no effect unless playing, so a second call or a call before any start does nothing. It
     * saves currentPosition into playPosition for the next startPlayback and ends progress
     * polling.
     */
    fun pausePlayback() {
        if (!isPlaying || mediaPlayer == null) {
            return
        }
        try {
            mediaPlayer?.pause()
            playPosition = mediaPlayer!!.currentPosition
            isPlaying = false
            stopProgressUpdates()
        } catch (e: Throwable) {
        }
    }

    /**
     * On API 26 and up, SEEK_CLOSEST lands on the exact position instead of a nearby sync frame.
     * Older versions use the plain seekTo. Errors are swallowed.
     */
    fun seekPlayback(seek: Int) {
        if (videoView == null || videoPath == null || mediaPlayer == null || playPosition < 0) {
            return
        }
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                mediaPlayer?.seekTo(seek.toLong(), MediaPlayer.SEEK_CLOSEST)
            } else {
                mediaPlayer?.seekTo(seek)
            }
        } catch (e: Throwable) {
        }
    }

    /**
     * Pauses first so the position is saved and polling stops. It then detaches, stops and resets
     * the player, and releases it in finally even if those steps throw. Clearing isPrepared and
     * mediaPlayer makes the next startPlayback build and prepare a new player from position 0.
     */
    fun releasePlayer() {
        pausePlayback()
        mediaPlayer?.run {
            try {
                playPosition = 0
                setDisplay(null)
                stop()
                reset()
            } catch (e: Throwable) {
            } finally {
                release()
                isPrepared = false
            }
        }
        mediaPlayer = null
    }
    
    override fun onDestroy() {
        super.onDestroy()
        CacheHelper.clearUris(coverUri)
    }

    /**
     * Shows the controller and cancels any pending hide. Only while the button is selected is the
     * controller hidden again after 3000 ms; when paused it stays visible.
     */
    fun showControllerTemporarily() {
        controllerHandler.removeCallbacksAndMessages(null)
        playerControllerGroup.visibility = View.VISIBLE
        if (!playBtn.isSelected) {
            return
        }
        controllerHandler.postDelayed({
            // The next line hides the controller. playerContainer is shown in its place when not
            // fullscreen; otherwise it is hidden.
            UIUtils.setViewVisibility(playerContainer, if (!isFullscreen) View.VISIBLE else View.GONE)
            playerControllerGroup.visibility = View.GONE
        }, 3000)
    }
    
    fun changeCoverUri(uri: Uri) {
        coverUri = uri
        coverImage.setImageURI(coverUri)
    }

    override fun buildFromModel(publishModel: PublishModel) {
        publishModel.run {
            coverUri = this@VGPlayerAndCoverBlock.coverUri
        }
    }

    /**
     * The first update comes after one progressInterval; PositionCheckRunnable then reposts
     * itself.
     */
    private fun startProgressUpdates() {
        progressHandler.postDelayed(positionCheckRunnable, progressInterval)
    }

    /**
     * Turned off on ChangeCoverEvent and back on when the play overlay is tapped, so cover taps do
     * nothing until play is pressed.
     */
    private fun setCoverLayoutClickable(clickable: Boolean) {
        coverAndPlayerLayout.isClickable = clickable
        coverAndPlayerLayout.isEnabled = clickable
        coverImage.isClickable = clickable
    }

    fun setCoverVisible(visible: Boolean) {
        if (visible) {
            coverImage.visibility = View.VISIBLE
            coverShadow.visibility = View.VISIBLE
        } else {
            coverImage.visibility = View.GONE
            coverShadow.visibility = View.GONE
        }
    }

    /**
     * Removing every callback on progressHandler ends PositionCheckRunnable's repost loop.
     */
    private fun stopProgressUpdates() {
        progressHandler.removeCallbacksAndMessages(null)
    }

    override fun onEvent(event: Any) {
        super.onEvent(event)
        when (event) {
            is PublishRealStartEvent -> {
                CacheHelper.addEvictUri(lifecycle, coverUri)
            }
            is ChangeCoverEvent -> {
                // Puts the block back in its initial state. Playback is rewound and paused, the
                // play overlay shows and the controller hides. The cover is shown again with its
                // taps disabled.
                resetPlayback()
                playBtnGroupClick.visibility = View.VISIBLE
                playerControllerGroup.visibility = View.GONE
                setCoverLayoutClickable(false)
                setCoverVisible(true)
            }
        }
    }

    /**
     * Does nothing unless activity and parentContainer are set. For fullscreen, the layout moves
     * into android.R.id.content at full size. Otherwise it goes back into
     * coverAndPlayerViewContainer at originalHeight. bringToFront keeps it above its siblings.
     */
    fun switchFullscreen(isFullscreen: Boolean) {
        if (activity is Activity && parentContainer is ViewGroup) {
            updateViewSizes(isFullscreen)
            when (isFullscreen) {
                true -> {
                    val contentView = (activity as Activity).findViewById<ViewGroup>(android.R.id.content)
                    removeViewFromParent(coverAndPlayerLayout)
                    addChildView(contentView, coverAndPlayerLayout, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
                    coverAndPlayerLayout.visibility = View.VISIBLE
                    coverAndPlayerLayout.bringToFront()
                }
                false -> {
                    removeViewFromParent(coverAndPlayerLayout)
                    addChildView(coverAndPlayerViewContainer, coverAndPlayerLayout, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, originalHeight))
                    coverAndPlayerLayout.visibility = View.VISIBLE
                    coverAndPlayerLayout.bringToFront()
                }
            }
        }
    }

    /**
     * In fullscreen the play button is 48 dp instead of 36 dp and the time text is 13 sp instead
     * of 11 sp. Side margins are 20 dp instead of 12 dp, and bottom margins are 15 or 16 dp
     * instead of 11 dp. Only MarginLayoutParams are changed, and reassigning layoutParams makes
     * the view lay out again.
     */
    fun updateViewSizes(isFullscreen: Boolean) {
        playBtn.layoutParams?.run {
            if (this is ViewGroup.MarginLayoutParams) {
                width = XGUIUtils.dip2Px(activity, if (isFullscreen) 48f else 36f)
                height = XGUIUtils.dip2Px(activity, if (isFullscreen) 48f else 36f)
                playBtn.layoutParams = this
            }
        }
        curProgressTv.textSize = if (isFullscreen) 13f else 11f
        lastedProgressTv.textSize = if (isFullscreen) 13f else 11f
        
        curProgressTv.layoutParams?.run {
            if (this is ViewGroup.MarginLayoutParams) {
                setMargins(XGUIUtils.dip2Px(activity, if (isFullscreen) 20f else 12f), topMargin, rightMargin, XGUIUtils.dip2Px(activity, if (isFullscreen) 15f else 11f))
                curProgressTv.layoutParams = this
            }
        }
        lastedProgressTv.layoutParams?.run {
            if (this is ViewGroup.MarginLayoutParams) {
                setMargins(leftMargin, topMargin, XGUIUtils.dip2Px(activity, if (isFullscreen) 20f else 12f), XGUIUtils.dip2Px(activity, if (isFullscreen) 16f else 11f))
                lastedProgressTv.layoutParams = this
            }
        }
    }

    override fun onClick(v: View) {
        // Clicks that isSingleTap rejects are ignored; the keyboard is hidden before any branch
        // runs.
        if (!OnSingleTapUtils.isSingleTap()) return
        KeyboardsController.hide(activity)
        when (v) {
            coverImage -> {
                // Tapping the cover toggles the controller; showing it goes through the auto-hide
                // timer.
                if (playerControllerGroup.visibility == View.VISIBLE) {
                    playerControllerGroup.visibility = View.GONE
                } else {
                    showControllerTemporarily()
                }
            }
            playBtnGroupClick -> {
                // The play overlay always starts playback, hides itself and enables cover taps.
                UIUtils.setViewVisibility(playBtnGroupClick, View.GONE)
                setCoverLayoutClickable(true)
                playBtn.isSelected = true
                if (playBtn.isSelected) {
                    startPlayback()
                } else {
                    pausePlayback()
                }
                sendAppLog("click_play_edit_page", "action", "play")
                wasPlaying = playBtn.isSelected
                if (playBtn.isSelected && coverImage.visibility == View.VISIBLE) {
                    startCoverFadeAnimation()
                }
                showControllerTemporarily()
            }
            playBtn -> {
                // Toggles between play and pause; the new selection is what wasPlaying records.
                playBtn.isSelected = !playBtn.isSelected
                if (playBtn.isSelected) {
                    sendAppLog("click_play_edit_page", "action", "play")
                    startPlayback()
                } else {
                    sendAppLog("click_play_edit_page", "action", "pause")
                    pausePlayback()
                }
                wasPlaying = playBtn.isSelected
                // Fades the cover only while it is still shown, for example on the first play
                // after a ChangeCoverEvent made it visible.
                if (playBtn.isSelected && coverImage.visibility == View.VISIBLE) {
                    startCoverFadeAnimation()
                }
                showControllerTemporarily()
            }
            enterFullscreenBtn -> {
                if (activity is Activity) {
                    sendAppLog("click_play_edit_page", "action", "fullscreen")
                    val activity = activity as Activity
                    // The orientation is requested first. The view move is posted to a main-thread
                    // Handler, so it runs after this click returns.
                    activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                    isFullscreen = true
                    UIUtils.setViewVisibility(playerContainer, View.GONE)
                    UIUtils.setViewVisibility(enterFullscreenBtn, View.GONE)
                    UIUtils.setViewVisibility(exitFullscreenBtn, View.VISIBLE)
                    
                    Handler().post {
                        switchFullscreen(true)
                    }
                }
            }
            exitFullscreenBtn -> {
                if (activity is Activity) {
                    val activity = activity as Activity
                    activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                    isFullscreen = false
                    // playerContainer comes back only while the controller is hidden, the same
                    // rule the auto-hide timer uses.
                    UIUtils.setViewVisibility(playerContainer, if (playerControllerGroup.visibility != View.VISIBLE) View.VISIBLE else View.GONE)
                    UIUtils.setViewVisibility(exitFullscreenBtn, View.GONE)
                    UIUtils.setViewVisibility(enterFullscreenBtn, View.VISIBLE)
                    
                    Handler().postDelayed({
                        switchFullscreen(false)
                    }, 0)
                }
            }
            editCoverBtn -> {
                AppLogCompat.logEventParams(
                    "click_edit_my_video_cover",
                    "user_id",
                    PublishSDKContext.getAccountDepend().getUserId().toString(),
                    "tab_name",
                    (taskContext.model as VGPublishModel).extraParams.getTabName(),
                    "xigua_outer_source",
                    ExtraParams.getOuterSource()
                )
                // Opens the cover editor with REQUEST_CODE_EDIT_COVER, passing videoUri's path.
                // The result comes back to onActivityResult.
                fragment.activity?.let {
                    PublishSDKContext.getCommonDepend().showTip(it, REQUEST_CODE_EDIT_COVER, videoUri?.path ?: "")
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        var consume = false
        when (requestCode) {
            REQUEST_CODE_EDIT_COVER -> {
                // Any result code other than RESULT_OK counts as keeping the default cover. It is
                // logged as "default" and left for the base class to handle.
                val isFirstFrame = resultCode != Activity.RESULT_OK
                AppLogCompat.logEventParams(
                    "confirm_my_video_cover",
                    "tab_name",
                    (taskContext.model as VGPublishModel).extraParams.getTabName(),
                    "user_id",
                    PublishSDKContext.getAccountDepend().getUserId().toString(),
                    "xigua_outer_source",
                    ExtraParams.getOuterSource(),
                    "type",
                    if (!isFirstFrame) "change" else "default"
                )
                if (!isFirstFrame) {
                    // On RESULT_OK the result is consumed, and ChangeCoverEvent is posted even
                    // when no cover path came back.
                    consume = true
                    val coverPath = data?.getStringExtra("result_cover_path") ?: ""
                    if (coverPath.isNotEmpty()) {
                        coverImage.setImageURI(Uri.parse(""))
                        val coverUri = coverPath.takeIf { FileUtils.isUri(it) }?.run(Uri::parse) ?: Uri.fromFile(File(coverPath))
                        changeCoverUri(coverUri)
                    }
                    postEvent(ChangeCoverEvent())
                }
            }
        }
        if (consume) {
            return true
        }
        return super.onActivityResult(requestCode, resultCode, data)
    }
}
