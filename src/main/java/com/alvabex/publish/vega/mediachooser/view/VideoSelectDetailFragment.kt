/*
 * Shows one album video full-screen with a play/pause button, a seek bar, a time label and a
 * select toggle, playing it through a MediaPlayer drawn onto a TextureView. Playback starts only
 * when three things hold: a valid Surface from the TextureView listener, the fragment is in the
 * foreground, and the user has not paused it. When the surface is missing, startPlayback sets
 * isPlayPending so onSurfaceTextureAvailable can retry. While playing, a self-reposting runnable
 * on the main handler polls the position every 500 ms and sends it to updateProgress. lastPosition
 * and isPrepared carry resume state between pause and start, and releasePlayer clears both; back
 * and select taps go to the IDetailFragmentEvent listener, which the caller sets along with
 * videoInfo before the view is created.
 */
package com.alvabex.publish.vega.mediachooser.view

import android.graphics.SurfaceTexture
import android.media.MediaPlayer
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.Surface
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.bytedance.common.utility.Logger
import com.bytedance.common.utility.UIUtils
import com.ralmedor.and.R
import com.alvabex.publish.common.PublishSDKContext
import com.alvabex.publish.common.base.AbsFragment
import com.alvabex.publish.common.util.LowMobileSupport
import com.alvabex.publish.common.util.OnSingleTapUtils
import com.alvabex.publish.common.util.TimeUtils
import com.alvabex.publish.common.view.SSSeekBar
import com.alvabex.publish.vega.mediachooser.XgVideoInfo

class VideoSelectDetailFragment : AbsFragment() {
    /**
     * Must be set, together with eventListener, before onViewCreated, or initViews removes the
     * fragment; onDestroyView clears it so late callbacks stop at the null guards.
     */
    var videoInfo: XgVideoInfo? = null
    var eventListener: IDetailFragmentEvent? = null
    
    private var screenWidth = 0
    private var screenHeight = 0
    /**
     * Position in milliseconds saved by pausePlayback and by the seek bar; startPlayback seeks
     * back to it when the player is already prepared, and releasePlayer resets it to 0.
     */
    var lastPosition = 0

    private lateinit var mVideoContainer: View
    private lateinit var mVideoView: TextureView
    private lateinit var mBackView: View
    private lateinit var mPlayButton: ImageView
    private lateinit var mSeekBar: SSSeekBar
    private lateinit var mSelectImage: ImageView
    private lateinit var mDurationText: TextView
    var mediaPlayer: MediaPlayer? = null
    var isPlaying = false
    var surface: Surface? = null
    /**
     * Set only by the play button; while true, resuming the fragment does not restart playback.
     */
    var isPausedByUser = false
    private var isInBackground = false
    private var isPrepared = false
    private val checkIntervalMs: Long = 500
    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * True when a start was requested before a valid surface existed; it starts true so the first
     * available surface begins playback.
     */
    var isPlayPending = true
    private var showSelectImage = true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.ir, container, false)
    }

    override fun onUnionResume() {
        super.onUnionResume()
        isInBackground = false
        if (!isPausedByUser) {
            startPlayback()
        }
    }

    override fun onUnionPause() {
        super.onUnionPause()
        isInBackground = true
        pausePlayback()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        updateScreenSize()
        initViews()
    }

    /**
     * Polls the player every checkIntervalMs and reposts itself, stopping only when mediaPlayer is
     * null or stopPositionChecks clears the handler; an IllegalStateException from currentPosition
     * skips one update but polling continues.
     */
    private val checkPositionRunnable = object : Runnable {
        override fun run() {
            val player = mediaPlayer ?: return
            try {
                updateProgress(player.currentPosition.toLong())
            } catch (e: IllegalStateException) {
                // ignore
            }
            mainHandler.postDelayed(this, checkIntervalMs)
        }
    }

    fun startPositionChecks() {
        mainHandler.postDelayed(checkPositionRunnable, checkIntervalMs)
    }

    fun stopPositionChecks() {
        // Passing null removes every pending post on this handler, which here is only
        // checkPositionRunnable.
        mainHandler.removeCallbacksAndMessages(null)
    }

    private fun updateScreenSize() {
        screenWidth = UIUtils.getScreenWidth(context)
        screenHeight = UIUtils.getScreenHeight(context)
        // Swaps the values if needed so screenWidth is the shorter side, e.g. 2400 by 1080 becomes
        // 1080 by 2400.
        if (screenHeight < screenWidth) {
            val tmp = screenWidth
            screenWidth = screenHeight
            screenHeight = tmp
        }
    }

    override fun onDestroyView() {
        // Released before super so the player does not outlive the view whose surface it draws to.
        releasePlayer()
        mediaPlayer = null
        super.onDestroyView()
        videoInfo = null
        eventListener = null
    }

    fun updateSelectImage() {
        if (videoInfo == null) return
        // A selectedIndex of 1 picks one icon; 0 or any other value picks the other.
        if (videoInfo!!.selectedIndex == 1) {
            mSelectImage.setImageResource(R.drawable.v5)
        } else {
            mSelectImage.setImageResource(R.drawable.a4c)
        }
    }
    fun pausePlayback() {
        if (!isPlaying) return
        val player = mediaPlayer ?: return
        try {
            player.pause()
            // The position is saved before isPlaying is cleared so the next startPlayback resumes
            // from it.
            lastPosition = player.currentPosition
            isPlaying = false
            mPlayButton.setImageResource(R.drawable.a4e)
            stopPositionChecks()
        } catch (ignored: Throwable) {
        }
    }

    fun releasePlayer() {
        // Pausing first stops the polling runnable before the player is torn down.
        pausePlayback()
        val player = mediaPlayer ?: return
        try {
            lastPosition = 0
            player.setDisplay(null)
            player.stop()
            player.reset()
        } catch (e: Throwable) {
            Logger.e("app", Log.getStackTraceString(e))
        } finally {
            // Runs in finally so the player is freed even when stop or reset throws; isPrepared
            // false makes the next startPlayback load the file again from 0.
            player.release()
            mediaPlayer = null
            isPrepared = false
        }
    }

    fun startPlayback() {
        if (mVideoView == null) return
        if (videoInfo == null) return
        if (videoInfo!!.videoInfo.videoPath == null) return
        if (isInBackground) return
        if (isPlaying) return
        // Without a valid surface the request is remembered and retried from
        // onSurfaceTextureAvailable.
        if (surface == null || !surface!!.isValid()) {
            isPlayPending = true
            return
        }

        isPlayPending = false
        try {
            mVideoView.visibility = View.VISIBLE
            mVideoView.alpha = 1.0f

            if (mediaPlayer == null) {
                mediaPlayer = MediaPlayer()
            }
            val player = mediaPlayer!!

            player.setSurface(surface)
            player.setOnCompletionListener(completionListener)

            // A prepared player resumes at lastPosition; otherwise the file is loaded and prepared
            // synchronously on the main thread, then starts from 0.
            if (isPrepared) {
                seekTo(lastPosition)
                player.start()
                isPlaying = true
            } else {
                lastPosition = 0
                player.reset()
                player.setDataSource(requireContext(), videoInfo!!.videoInfo.videoPath)
                player.prepare()
                player.start()
                isPlaying = true
            }
            mPlayButton.setImageResource(R.drawable.a4d)
            isPrepared = true
            startPositionChecks()
        } catch (ignored: Throwable) {
        }
    }
    private fun initViews() {
        findViewCompat(R.id.detail_root_view)!!.setLayerType(View.LAYER_TYPE_HARDWARE, null)

        mVideoContainer = findViewCompat(R.id.video_play_area)!!
        mVideoView = findViewCompat(R.id.texture_video_view)!! as TextureView
        mBackView = findViewCompat(R.id.back_image)!!
        mPlayButton = findViewCompat(R.id.play_button)!! as ImageView
        mSeekBar = findViewCompat(R.id.video_seekbar)!! as SSSeekBar
        mSelectImage = findViewCompat(R.id.select_image)!! as ImageView
        if (!showSelectImage) {
            mSelectImage.visibility = View.GONE
        }
        mDurationText = findViewCompat(R.id.duration_text)!! as TextView

        // Without a video or a listener this fragment removes itself
        if (videoInfo == null || eventListener == null) {
            activity?.supportFragmentManager?.a()?.a(this)?.c()
            return
        }

        // Without a video path no surface listener is installed, so playback cannot start.
        if (videoInfo!!.videoInfo.videoPath != null) {
            updateSelectImage()
            mVideoView.setSurfaceTextureListener(object : TextureView.SurfaceTextureListener {
                override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
                    // Wraps the new texture in a Surface and starts playback if a start was
                    // requested earlier.
                    this@VideoSelectDetailFragment.surface = Surface(surface)
                    if (isPlayPending) {
                        startPlayback()
                    }
                }

                override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {
                }

                override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
                    // Releasing the player here means a later available texture rebuilds it from
                    // scratch; returning true lets the TextureView release the SurfaceTexture
                    // itself.
                    this@VideoSelectDetailFragment.surface?.release()
                    this@VideoSelectDetailFragment.surface = null
                    releasePlayer()
                    return true
                }

                override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {
                }
            })
            // Posted so the container has been laid out and its width and height are measured.
            mVideoContainer.post(object : Runnable {
                override fun run() {
                    val info = videoInfo
                    if (info != null) {
                        val width = mVideoContainer.width
                        val height = mVideoContainer.height
                        if (info.videoInfo.width > 0 && info.videoInfo.height > 0) {
                            // Compares aspect ratios by cross-multiplying. E.g. a 1920 by 1080
                            // video in a 1080 by 1920 container gives 1920*1920 > 1080*1080, so
                            // the width is kept and the height becomes 1080*1080/1920 = 607; equal
                            // ratios leave the layout unchanged.
                            if (info.videoInfo.width * height > info.videoInfo.height * width) {
                                // fit width
                                UIUtils.updateLayout(mVideoView, -3, info.videoInfo.height * width / info.videoInfo.width)
                            } else if (info.videoInfo.width * height < info.videoInfo.height * width) {
                                // fit height
                                UIUtils.updateLayout(mVideoView, info.videoInfo.width * height / info.videoInfo.height, -3)
                            }
                        }
                    }
                    mVideoView.visibility = View.VISIBLE
                }
            })
        }
        mBackView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // Drops taps that OnSingleTapUtils does not accept.
                if (!OnSingleTapUtils.isSingleTap()) return
                eventListener?.onBackClicked()
            }
        })
        mPlayButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                if (!OnSingleTapUtils.isSingleTap()) return
                if (isPlaying) {
                    isPausedByUser = true
                    pausePlayback()
                } else {
                    isPausedByUser = false
                    startPlayback()
                }
            }
        })
        mSeekBar.setOnSSSeekBarChangeListener(object : SSSeekBar.OnSSSeekBarChangeListener {
            // Last progress seen during a drag, as a percentage from 0 to 100, applied when the
            // finger lifts.
            private var pendingProgress = 0f
            override fun onStartTrackingTouch(seekBar: SSSeekBar) {
                if (videoInfo == null) return
                // Polling stops during a drag so it does not overwrite the time preview shown
                // under the thumb.
                stopPositionChecks()
            }

            override fun onStopTrackingTouch(seekBar: SSSeekBar) {
                if (videoInfo == null) return
                if (videoInfo!!.videoInfo.duration > 0) {
                    // E.g. a duration of 60000 ms at progress 25 seeks to 15000 ms.
                    val position = (videoInfo!!.videoInfo.duration * pendingProgress / 100).toInt()
                    lastPosition = position
                    seekTo(position)
                }
                startPositionChecks()
            }

            override fun onProgressChanged(seekBar: SSSeekBar, progress: Float, fromUser: Boolean) {
                if (videoInfo == null) return
                pendingProgress = progress

                // Previews the time under the thumb without seeking; a position outside 0 to
                // duration is ignored.
                val position = if (videoInfo!!.videoInfo.duration > 0) {
                    (progress * videoInfo!!.videoInfo.duration / 100).toInt()
                } else 0
                if (position < 0 || position > videoInfo!!.videoInfo.duration) return
                updateProgress(position.toLong())
            }

        })
        // Shows 0 and the total duration before playback starts.
        updateProgress(0)
        mSelectImage.setOnClickListener(object : View.OnClickListener {

            override fun onClick(v: View) {
                if (videoInfo == null) return
                // On a low Android version, selecting a video that is not low resolution is
                // refused with a toast.
                if (LowMobileSupport.isLowAndroidVersion() && !LowMobileSupport.isLowResolution(videoInfo!!.videoInfo.resolution)) {
                    PublishSDKContext.getCommonDepend().showToast(context, R.string.t9o)
                    return
                }
                eventListener?.onSelectClicked(videoInfo!!)
                // Refreshes the icon after the listener runs, so any change it makes to
                // selectedIndex is shown.
                updateSelectImage()
            }
        })
    }

    fun seekTo(position: Int) {
        if (mVideoView == null) return
        val player = mediaPlayer ?: return
        if (videoInfo == null || lastPosition < 0) return
        try {
            // The closest-frame seek overload exists only from API 26; older devices use the plain
            // seek.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                player.seekTo(position, MediaPlayer.SEEK_CLOSEST)
            } else {
                player.seekTo(position)
            }
        } catch (e: Throwable) {
            Logger.e("VideoSelectDetailFragment", Log.getStackTraceString(e))
        }
    }

    private val completionListener = object : MediaPlayer.OnCompletionListener {
        override fun onCompletion(mp: MediaPlayer) {
            // At the end of the video the label, seek bar and player return to 0 and the player
            // pauses, so the next play starts from the beginning.
            updateProgress(0)
            seekTo(0)
            pausePlayback()
        }
    }

    fun updateProgress(currentPosition: Long) {
        if (videoInfo == null) return
        if (mVideoView == null) return
        val nowString: String
        val totalString: String
        // Durations of 3600000 ms or more use the hour format for both times, e.g. 3600000 shows
        // hours while 3599999 does not.
        if (videoInfo!!.videoInfo.duration >= 3600 * 1000) {
            nowString = TimeUtils.formatDurationWithHours(currentPosition)
            totalString = TimeUtils.formatDurationWithHours(videoInfo!!.videoInfo.duration)
        } else{
            nowString = TimeUtils.milliSecondsToTime(currentPosition)
            totalString = TimeUtils.milliSecondsToTime(videoInfo!!.videoInfo.duration)
        }
        // The seek bar takes the percentage of the duration that calculatePercent computes.
        mSeekBar.setProgress(TimeUtils.calculatePercent(currentPosition, videoInfo!!.videoInfo.duration))
        mDurationText.text = "$nowString / $totalString"
    }
}
