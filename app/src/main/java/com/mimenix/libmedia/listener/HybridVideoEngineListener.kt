/*
 * Extends the logging engine listener with player-state and player-view callbacks that do nothing
 * by default. A subclass overrides only the events it needs, and the inherited engine callbacks
 * keep their conditional logging unless they are also overridden.
 */
package com.mimenix.libmedia.listener

import com.mimenix.libmedia.ControlBarStyle
import com.mimenix.libmedia.PlayerSpeed

/**
 * @Desc 混合播放监听器
 *
 * 在 [SimpleVideoEngineListener] 基础上增加播放器状态回调，默认均为空实现
 */
open class HybridVideoEngineListener: SimpleVideoEngineListener() {

    /**
     * 播放状态更新
     */
    open fun onPlayingChanged(isPlaying: Boolean) {}

    open fun onStart() {}

    /**
     * Separate overload from onPause(ended) below: both are independent no-op hooks, so a subclass
     * must override whichever one its caller invokes.
     */
    open fun onPause() {}

    /**
     * Independent of the onStop(stoppedByUser) overload below, in the same way as the two onPause
     * hooks.
     */
    open fun onStop() {}

    open fun onRelease() {}

    /**
     * Takes a plain integer code, unlike the inherited onError, which receives the engine's Error
     * object and always logs it.
     */
    open fun onErrorCode(code: Int) {}

    /**
     * 播放速度变化
     */
    open fun onPlayerSpeedChanged(speed: PlayerSpeed) {}

    /**
     * 播放进度变化
     */
    open fun onPositionChanged(position: Int) {}

    /**
     * 加载进度更新
     */
    open fun onLoadProgress(load: Int) {}

    /**
     * 视频长度变化回调
     */
    open fun onDurationChanged(duration: Int) {}

    open fun onMuteChanged(isMute: Boolean) {}

    /**
     * 播放器风格变化
     */
    open fun onControlBarStyleChanged(style: ControlBarStyle) {}

    open fun onLoopChanged(loop: Boolean) {}

    open fun onFullscreenChanged(fullScreen: Boolean) {}

    open fun onReadyChanged(ready: Boolean) {}

    open fun onLayoutChanged(flag: Boolean) {}

    open fun onSurfaceChanged(flag: Boolean) {}

    open fun onCompletedChanged(iscompleted: Boolean) {}

    // Player view callbacks (PlayerX hands them on to its delegate); each does nothing unless overridden.
    open fun onSourceReloaded() {}

    open fun onSingleTap() {}

    open fun onDoubleTap() {}

    open fun onSpeedPanelChanged(shown: Boolean) {}

    open fun onProgressUpdate(position: Int) {}

    open fun onSeekStart(position: Int) {}

    open fun onSeeking(position: Int) {}

    open fun onSeekEnd(position: Int) {}

    open fun onPause(ended: Boolean) {}

    open fun onStop(stoppedByUser: Boolean) {}

    open fun onCoverLoaded(success: Boolean) {}

    open fun onPlay(manually: Boolean) {}
}
