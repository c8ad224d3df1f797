/*
 * Hosts a DreaminaPlayer inside Compose by placing a TextureView in a FrameLayout through
 * AndroidView and driving playback from composition state. The AndroidView factory builds the
 * views and stores them in state, which starts the setup effect: it wires the DisplayMode helper
 * and the listener, then prepares the video. When onPrepared2 sets isPrepared, a second effect
 * plays or pauses according to playWhenPrepared, and another effect applies mute changes. A
 * lifecycle observer pauses on ON_PAUSE and resumes on ON_RESUME, and leaving the composition
 * stops and releases the player and detaches the helper's views.
 */
package com.bytedance.dreamina.storyimpl.recorder.ui.components

import android.view.Gravity
import android.view.TextureView
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver

import com.bytedance.dreamina.settings.story.DecodeConfig
import com.bytedance.dreamina.settings.story.PlayerOptionHardDecodeConfig
import com.bytedance.dreamina.storyimpl.portrait.preload.RemixVideoPlaybackStutterClientConfig
import com.ss.ttvideoengine.model.VideoModel
import com.ss.ttvideoengine.utils.Error
import com.mimenix.config.obtainConfig
import com.mimenix.libmedia.player.DisplayMode
import com.mimenix.libmedia.player.DreaminaPlayer
import com.mimenix.libmedia.player.strategy.PlayerOptions
import com.mimenix.log.BLog

/**
 * Log tag shared by every BLog call in this file.
 */
private const val TAG = "DreaminaVideoPlayer"

/**
 * Dreamina 视频播放器 Compose 组件
 */
@Composable
fun DreaminaVideoPlayer(
    modifier: Modifier = Modifier,
    videoPath: String,
    autoPlay: Boolean = true,
    playWhenPrepared: Boolean = true,
    isLooping: Boolean = true,
    muted: Boolean = false,
    displayMode: Int = 3,
    scene: String = "dreamina_video_player",
    onPrepared: ((Int) -> Unit)? = null,
    onRenderStart: (() -> Unit)? = null,
    onCompletion: (() -> Unit)? = null,
    onError: ((Error?) -> Unit)? = null
) {
    val context = LocalContext.current
    // Used as a key of the DisposableEffect below, so a different owner moves the lifecycle
    // observer to the new lifecycle.
    val lifecycleOwner = LocalLifecycleOwner.current
    rememberCoroutineScope()

    // Player 相关状态
    var textureView by remember { mutableStateOf<TextureView?>(null) }
    var frameLayout by remember { mutableStateOf<FrameLayout?>(null) }

    // Remembered once and not keyed on player, so one helper serves every player this composition
    // creates; it receives its container, target and video size during setup.
    val displayModeHelper = remember { DisplayMode() }

    // 判断是否使用硬解码
    val isHardDecode =
        !(obtainConfig(PlayerOptionHardDecodeConfig::class) as DecodeConfig).getIsH264Block() &&
            !(obtainConfig(PlayerOptionHardDecodeConfig::class) as DecodeConfig).getIsH265Block()

    // 初始化 DreaminaPlayer
    val player = remember(scene, isHardDecode) {
        // Hard decoding is on only when neither the H.264 nor the H.265 block flag is set; both
        // flags are read on every recomposition, and a change in that result or in scene builds a
        // new player through the remember keys.
        val playerOptions = PlayerOptions(
            // 硬解码是否开启
            useHardDecode = isHardDecode,
            // 播放器场景
            scene = scene,
            // 按场景获取的卡顿优化配置
            stutterOptConfig = RemixVideoPlaybackStutterClientConfig.getStutterConfig(scene),
        )
        DreaminaPlayer(true, playerOptions).apply {
            setScene(scene)
        }
    }

    // Keyed on player, so a newly built player starts as not prepared; it becomes true only in
    // onPrepared2.
    var isPrepared by remember(player) { mutableStateOf(false) }

    // 视图就绪后初始化播放器
    LaunchedEffect(
        player,
        textureView,
        frameLayout,
        videoPath,
        autoPlay,
        isLooping,
        displayMode
    ) {
        // Both views stay null until the AndroidView factory assigns them, so setup happens only
        // once they exist; changing any key, such as videoPath, reruns the whole setup on the same
        // player.
        textureView?.let { texture ->
            frameLayout?.let { container ->
                try {
                    // Cleared before re-preparing so the play control effect and the resume
                    // handler do not act on the previous video's prepared state.
                    isPrepared = false

                    // 设置显示模式
                    displayModeHelper.displayMode = displayMode
                    // Binds the helper to the hosting views; it cannot size the target until the
                    // video dimensions arrive in onPrepared2.
                    displayModeHelper.container = container
                    displayModeHelper.target = texture

                    // 设置播放器监听器
                    player.setPlayerListener(object : DreaminaPlayer.PlayerListener {
                        override fun onStopped() {
                            BLog.debug(TAG, "onStop")
                        }

                        override fun onPaused() {
                            BLog.debug(TAG, "onPause")
                        }

                        override fun onPlaying() {
                            BLog.debug(TAG, "onPlaying")
                        }

                        override fun onBufferStart2(reason: Int, extra1: Int, extra2: Int) {
                            BLog.debug(TAG, "onBufferingStart: reason=$reason")
                        }

                        override fun onBufferEnd2() {
                            BLog.debug(TAG, "onBufferingEnd")
                        }

                        override fun onRenderStart2() {
                            BLog.info(TAG, "onStartRender")
                            onRenderStart?.invoke()
                        }

                        override fun onPlaybackCompleted() {
                            BLog.info(TAG, "onCompletion")
                            onCompletion?.invoke()
                        }

                        override fun onVideoModelReady(videoModel: VideoModel) {
                            BLog.debug(TAG, "onFetchedVideoInfo: $videoModel")
                        }

                        override fun onPrepared2(duration: Int) {
                            BLog.info(TAG, "onPrepared: duration=$duration")
                            // Setting this restarts the play control effect, so when
                            // playWhenPrepared is true play2 is reached both here and there.
                            isPrepared = true
                            onPrepared?.invoke(duration)

                            // 反馈视频尺寸
                            val videoWidth = player.getVideoWidth2()
                            val videoHeight = player.getVideoHeight2()
                            BLog.info(TAG, "videoSize: width=$videoWidth, height=$videoHeight")
                            // Gives the helper the decoded size so it can lay out the TextureView
                            // in the container for the chosen displayMode.
                            displayModeHelper.setVideoSize(videoWidth, videoHeight)

                            if (playWhenPrepared) {
                                player.play2()
                            }
                        }

                        override fun onError2(error: Error?) {
                            BLog.error(TAG, "onError: $error")
                            onError?.invoke(error)
                        }

                        override fun onMuteChanged(isMute: Boolean) {
                            BLog.debug(TAG, "onMuteStateChange: $isMute")
                        }

                        override fun onPlaybackTimeUpdate(current: Int) {
                        }
                    })

                    // 初始化播放器
                    player.initWithSurfaceTexture(texture)
                    player.setVideoUrl(autoPlay, videoPath)
                    player.setLooping(isLooping)
                    player.setMuted(muted)
                    player.prepare()

                } catch (e: Exception) {
                    BLog.error(TAG, "Player initialization failed: ${e.message}")
                    // Exceptions thrown during setup reach onError with a null Error, unlike
                    // player errors, which pass the player's Error object.
                    onError?.invoke(null)
                }
            }
        }
    }

    // 播放控制
    LaunchedEffect(playWhenPrepared, isPrepared) {
        // Does nothing before preparation; once prepared, switching playWhenPrepared plays or
        // pauses without re-preparing.
        if (isPrepared) {
            if (playWhenPrepared) {
                player.play2()
            } else {
                player.pause3()
            }
        }
    }

    // 静音状态控制
    LaunchedEffect(muted) {
        // muted is not a key of the setup effect, so this effect is the only route for later mute
        // changes.
        player.setMuted(muted)
    }

    // 生命周期管理
    val currentPlayWhenPrepared by rememberUpdatedState(playWhenPrepared)
    DisposableEffect(lifecycleOwner, player) {
        val lifecycleObserver = LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_PAUSE -> {
                    // Pauses whether or not preparation has finished.
                    player.pause3()
                }
                Lifecycle.Event.ON_RESUME -> {
                    // Resumes only if the video is prepared and playback is still wanted, so a
                    // user-paused video stays paused after resume.
                    if (currentPlayWhenPrepared && isPrepared) {
                        player.play2()
                    }
                }
                else -> {}
            }
        }

        lifecycleOwner.lifecycle.addObserver(lifecycleObserver)

        // Runs when the composable leaves, and also when lifecycleOwner or player changes, so a
        // player replaced after a scene or decode change is stopped and released here.
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(lifecycleObserver)
            // 释放播放器并清理显示模式
            player.stop2()
            player.release()

            // Detaches the views so the helper holds no references to them once the player is
            // gone.
            displayModeHelper.container = null
            displayModeHelper.target = null
            BLog.info(TAG, "Player released")
        }
    }

    // Compose UI 视图
    AndroidView(
        modifier = modifier,
        factory = { ctx ->
            FrameLayout(ctx).apply {
                // The container fills whatever space the modifier gives the AndroidView.
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )

                val view = TextureView(ctx).apply {
                    // R.id 资源
                    id = 2131954472
                    layoutParams = FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    ).apply {
                        // Centers the TextureView inside the container whenever the helper makes
                        // it smaller than the container.
                        gravity = Gravity.CENTER
                    }
                }

                addView(view)

                // 保存引用
                textureView = view
                frameLayout = this
            }
        }
    )
}
