/*
 * Plays one guide video full screen on a TextureView, with back, play/pause and seek controls, in
 * an MVI loop. Taps, slider drags and player callbacks are turned into VideoGuideUiIntent values
 * sent to VideoGuideViewModel. Each new VideoGuideUiState comes back through updateUi, which
 * redraws the controls and then calls syncPlayback to start or pause the player so it matches
 * isPlaying. One-shot VideoGuideUiEvent values arrive in handleEvent, which finishes the activity
 * or seeks the player. onCreate must bind the views before setupPlayer, because the player renders
 * into the bound TextureView.
 */
package com.ralmedor.edit.component.guide

import android.os.Build
import android.os.Bundle
import android.view.TextureView
import android.view.View
import android.view.WindowInsetsController
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.enableEdgeToEdge
import androidx.core.content.ContextCompat
import androidx.core.view.WindowInsetsControllerCompat
import com.bytedance.dreamina.libeditor.R
import com.bytedance.dreamina.ui.activity.DreaminaActivity
import com.bytedance.dreamina.ui.utils.ViewUtils
import com.bytedance.sysoptimizer.EnterTransitionCrashOptimizer
import com.ralmedor.edit.utils.EditorCommonSettings
import com.ss.ttvideoengine.model.VideoModel
import com.ss.ttvideoengine.utils.Error
import com.mimenix.config.obtainConfig
import com.mimenix.infrastructure.extensions.gone
import com.mimenix.infrastructure.extensions.visible
import com.mimenix.libmedia.player.DreaminaPlayer
import com.mimenix.libmedia.player.strategy.PlayerOptions
import com.mimenix.log.BLog
import com.mimenix.ui.FloatSliderView
import com.mimenix.ui.OnFloatSliderChangeListener
import com.mimenix.ui.mvi.MviView
import org.koin.androidx.viewmodel.ext.android.viewModel

class VideoGuideFullscreenActivity : DreaminaActivity(), MviView {

    // 视图组件
    private lateinit var container: View
    private lateinit var textureView: TextureView
    private lateinit var backButton: ImageView
    private lateinit var playPauseButton: ImageView
    private lateinit var seekBar: FloatSliderView
    private lateinit var currentTimeText: TextView
    private lateinit var totalTimeText: TextView
    private lateinit var playButton: ImageView
    /**
     * Created in setupPlayer and cleared in onDestroy; every use goes through ?. so calls made
     * after release do nothing.
     */
    var player: DreaminaPlayer? = null

    // MVI ViewModel
    private val viewModel: VideoGuideViewModel by viewModel()

    /**
     * Only progress, preparation and error callbacks feed the view model; the other callbacks
     * leave state untouched.
     */
    private val playerListener = object : DreaminaPlayer.PlayerListener {
        override fun onRenderStart2() {}
        override fun onReadyForDisplay2() {}

        override fun onPlaying() {
        }

        override fun onPaused() {
        }

        override fun onStopped() {
        }

        override fun onPlaybackCompleted() {
        }

        // The reported position becomes state, and updateUi turns that state into the time label
        // and slider position.
        override fun onPlaybackTimeUpdate(via: Int) {
            viewModel.handleIntent(VideoGuideUiIntent.PlayerProgress(via))
        }

        override fun onSeekCompleted() {
        }

        override fun onBufferStart2(type: Int, p1: Int, p2: Int) {
        }

        override fun onBufferEnd2() {
        }

        override fun onVideoModelReady(videoModel: VideoModel) {
            super.onVideoModelReady(videoModel)
        }

        // Playback starts as soon as preparation finishes. The PlayPause intent then goes to the
        // view model, whose resulting state reaches updateUi and syncPlayback.
        override fun onPrepared2(type: Int) {
            viewModel.handleIntent(VideoGuideUiIntent.PlayerPrepared(type))
            player?.play2()
            viewModel.handleIntent(VideoGuideUiIntent.PlayPause)
        }

        // A null error is still logged, because toString on a nullable receiver yields "null".
        override fun onError2(error: Error?) {
            BLog.error("VideoGuideFullscreenActivity", "播放器错误:${error.toString()}")
            viewModel.handleIntent(VideoGuideUiIntent.PlayerError)
        }

        override fun onMuteChanged(mute: Boolean) {
            super.onMuteChanged(mute)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The player is released and then nulled, so any later callback or click that reaches
        // player?. is a no-op.
        player?.release()
        player = null
    }

    override fun onPause() {
        super.onPause()
        player?.pausePlayback()
        // PlayPause is sent only when the state still says playing, so the state is not flipped
        // when the UI already shows paused.
        if (viewModel.currentState().isPlaying) {
            viewModel.handleIntent(VideoGuideUiIntent.PlayPause)
        }
    }

    /**
     * 观察 UI 状态变化
     */
    private fun observeState() {
        observeState(viewModel, { it }) { state ->
            updateUi(state)
        }
    }

    /**
     * 观察 UI 事件
     */
    private fun observeEvents() {
        observeEvents(viewModel, ::handleEvent)
    }

    /**
     * 设置窗口
     */
    private fun setupWindow() {
        // 使用 AndroidX EdgeToEdge 保持全屏显示
        enableEdgeToEdge()

        // 内容布局延伸到系统栏下方
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // These flags let the layout extend under the system bars while keeping insets stable.
            window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // Passing 0 with the light-status-bar mask clears that appearance, so the status bar
            // icons are drawn light.
            window.insetsController?.setSystemBarsAppearance(
                0,
                WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
            )
        }
        window.navigationBarColor = ContextCompat.getColor(this, R.color.bg_content_page)
        WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightNavigationBars = false
    }

    /**
     * 绑定视图
     */
    private fun bindViews() {
        container = findViewById(R.id.container)
        textureView = findViewById(R.id.texture_view)
        backButton = findViewById(R.id.iv_back)
        playPauseButton = findViewById(R.id.iv_play_pause)
        seekBar = findViewById(R.id.seek_bar)
        currentTimeText = findViewById(R.id.tv_current_time)
        totalTimeText = findViewById(R.id.tv_total_time)
        playButton = findViewById(R.id.iv_play)

        // 返回按钮点击
        backButton.setOnClickListener {
            viewModel.handleIntent(VideoGuideUiIntent.BackClicked)
        }

        // Both the container and the play/pause button act only once the player is ready. Each
        // sends PlayPause, and the new state then goes through syncPlayback.
        ViewUtils.setOnDebouncedClickListener(container) {
            // 同步 player 控制预览
            if (viewModel.currentState().isPlayerReady) {
                if (viewModel.currentState().isPlaying) {
                    player?.play2()
                } else {
                    player?.pausePlayback()
                }
                viewModel.handleIntent(VideoGuideUiIntent.PlayPause)
            }
        }

        // 播放/暂停按钮点击
        playPauseButton.setOnClickListener {
            if (viewModel.currentState().isPlayerReady) {
                if (viewModel.currentState().isPlaying) {
                    player?.play2()
                } else {
                    player?.pausePlayback()
                }
                viewModel.handleIntent(VideoGuideUiIntent.PlayPause)
            }
        }

        // 进度条事件
        seekBar.setOnSliderChangeListener(object : OnFloatSliderChangeListener() {
            override fun onStartTrackingTouch(value: Float) {
                viewModel.handleIntent(VideoGuideUiIntent.StartSeeking)
            }

            override fun onProgressChanged(value: Float) {
                viewModel.handleIntent(VideoGuideUiIntent.Seeking(value))
            }

            override fun onStopTrackingTouch(value: Float) {
                viewModel.handleIntent(VideoGuideUiIntent.EndSeeking(value))
            }
        })
    }

    /**
     * 配置播放器
     */
    private fun setupPlayer() {
        val option = PlayerOptions()
        // Setup order matters. init needs the bound TextureView, and the field is assigned before
        // prepare2 so that onPrepared2 can reach the player through it.
        val player = DreaminaPlayer(playerConfig = option)
        player.setScene("guide_fullscreen")
        player.setPlayerListener(this.playerListener)
        player.init(this.textureView)
        this.player = player
        player.setVideoUrl(false, obtainConfig(EditorCommonSettings::class).guideVideoUrl)
        player.setLooping2(false)
        player.prepare2()
    }

    /**
     * 格式化时间
     */
    private fun formatTime(timeMs: Int): String {
        // Integer division drops the milliseconds. For example, 125000 ms gives 125 s, which is 2
        // min 5 s and shows as "02:05". Minutes are not capped, so 6000000 ms shows as "100:00".
        val seconds = timeMs / 1000
        val minutes = seconds / 60
        val remainingSeconds = seconds % 60
        return String.format("%02d:%02d", minutes, remainingSeconds)
    }

    /**
     * 处理 UI 事件
     */
    fun handleEvent(event: VideoGuideUiEvent) {
        BLog.info("VideoGuideFullscreenActivity", "处理事件: $event")
        // Each event type in VideoGuideUiEvent is handled here once. FinishActivity closes the
        // screen, and SeekToTime moves the player to the given millisecond position.
        when (event) {
            is VideoGuideUiEvent.FinishActivity -> {
                finish()
            }

            is VideoGuideUiEvent.SeekToTime -> {
                player?.seekTo3(event.timeMs)
            }
        }
    }

    private fun syncPlayback(state: VideoGuideUiState) {
        val shouldPlay = state.isPlaying
        // A null player counts as not playing, and the play2 call that may follow is then a no-op.
        val isCurrentlyPlaying = player?.isPlaying() == true

        // The player is touched only when it disagrees with the state, so repeated identical
        // states never restart or re-pause it.
        when {
            // UI 状态要求播放但播放器未播放：开始播放
            shouldPlay && !isCurrentlyPlaying -> {
                player?.play2()
            }

            // UI 状态要求暂停但播放器正在播放：暂停播放
            !shouldPlay && isCurrentlyPlaying -> {
                player?.pausePlayback()
            }
        }
    }

    /**
     * 更新 UI 显示
     */
    fun updateUi(state: VideoGuideUiState) {
        BLog.info("VideoGuideFullscreenActivity", "更新UI状态: $state")

        // The large center play button is shown only while paused.
        if (!state.isPlaying) {
            playButton.visible()
        } else {
            playButton.gone()
        }

        // 更新播放/暂停按钮图标
        if (state.isPlaying) {
            // 播放状态显示暂停图标
            playPauseButton.setImageResource(R.drawable.ic_pause)
        } else {
            // 暂停状态显示播放图标
            playPauseButton.setImageResource(R.drawable.ic_play_fill)
        }

        // 更新时间显示
        currentTimeText.text = formatTime(state.currentTime)
        totalTimeText.text = formatTime(state.duration)

        // 更新进度条（仅在用户未拖动时）
        if (!state.isUserSeeking && state.duration > 0) {
            // The slider is left alone while the user drags, so progress updates don't fight the
            // finger, and while the duration is still zero.
            seekBar.setCurrPosition(state.seekProgress)
        }

        // Controls are redrawn first, and then the player is brought in line with the same state.
        syncPlayback(state)
    }

    override fun onStop() {
        // The companion runs super.onStop and then one forced pre-draw pass.
        dispatchPreDraw(this)
    }

    /**
     * Gives the companion a way to call the superclass onStop, which it cannot call directly.
     */
    fun superOnStop() {
        super.onStop()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupWindow()
        setContentView(R.layout.activity_video_guide_fullscreen)
        bindViews()
        setupPlayer()
        observeState()
        observeEvents()
    }

    companion object {
        // 调用 super.onStop() 后分发一次 PreDraw
        @JvmStatic
        fun dispatchPreDraw(activity: VideoGuideFullscreenActivity) {
            activity.superOnStop()
            // The forced pre-draw happens only when EnterTransitionCrashOptimizer holds a context.
            // Any exception it raises is swallowed, so onStop always completes.
            if (EnterTransitionCrashOptimizer.getContext() != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                try {
                    activity.getWindow().getDecorView()
                        .getViewTreeObserver().dispatchOnPreDraw()
                } catch (th: Throwable) {
                }
            }
        }
    }
}
