/*
 * Applies a PlayerSettings object to the player and texture view of a LayerContainerLayout, and
 * lets callers change single settings later. setSetting stores the settings object, parse pushes
 * mute, loop, speed, rotation and texture options to the player and view and marks the executor
 * active, and reset clears both. Most setters do nothing until parse has run, some also skip
 * values equal to the stored one, and several take a force flag that bypasses the active check.
 * The getters read straight from the current settings object, so they reflect changes made through
 * the setters.
 */
package com.ss.android.layerplayer.settings

import android.animation.TimeInterpolator
import android.graphics.Matrix

import com.bytedance.metaapi.controller.api.IPlayerOptionModifier
import com.bytedance.metaapi.controller.api.IPlayerSettingsExecutor
import com.ss.android.layerplayer.command.ConfigScreenOrientationCommand
import com.ss.android.layerplayer.command.RotateEnableCommand
import com.ss.android.layerplayer.host.LayerContainerLayout
import com.ss.android.layerplayer.widget.VideoViewAnimator
import com.ss.android.metaplayer.settings.MetaLibraSettingsManager

class PlayerSettingsExecutor(private val container: LayerContainerLayout) : IPlayerSettingsExecutor {

    /**
     * Replaced as a whole by setSetting; the setters change this object in place, so the instance
     * passed to setSetting is changed too.
     */
    private var mSettings: PlayerSettings = PlayerSettings()

    //parse 调用后设置为 true
    //reset方法调用后重置为false
    private var isActive = false

    internal val speed: Float
        get() = mSettings.speed

    internal val isAutoPlayAfterSeek: Boolean
        get() = mSettings.isAutoPlayAfterSeek

    internal val isAutoPlayAfterSeekProgress: Boolean
        get() = mSettings.isAutoPlayAfterSeekProgress

    internal val isMute: Boolean
        get() = mSettings.isMute

    internal val isLoop: Boolean
        get() = mSettings.isLoop

    internal val isFocusAudio: Boolean
        get() = mSettings.focusAudio

    internal val startTime: Long
        get() = mSettings.startTime

    internal val isRotateEnable: Boolean
        get() = mSettings.isRotateEnable

    internal val isVisibleOnComplete: Boolean
        get() = mSettings.visibleOnComplete

    internal fun useLastTime(): Boolean {
        return mSettings.useLastTime
    }

    override fun isPortraitAnimationEnable(): Boolean {
        return mSettings.isPortraitAnimationEnable
    }

    internal val portraitAnimationInterval: Int
        get() = mSettings.portraitAnimationInterval


    internal val portraitAnimationInterpolator: TimeInterpolator
        get() = mSettings.portraitAnimationInterpolator

    override fun getPlayerOptionModifier(): IPlayerOptionModifier? {
        return container.player?.playerOptionModifier
    }

    /**
     * Marks the executor inactive, so later setters are ignored until parse runs again, then
     * resets the stored settings.
     */
    internal fun reset() {
        isActive = false
        mSettings.reset()
    }

    /**
     * Applies only the texture reuse and layout options, leaving the player and the active flag
     * untouched.
     */
    internal fun parseTexture() {
        container.textureContainer?.videoView?.setReuseSurfaceTexture(mSettings.isReuseTexture)
        container.textureContainer?.setTextureLayout(mSettings.textureLayout)
    }
    internal fun parse() {
        isActive = true
        container.player?.setMute(mSettings.isMute)
        container.player?.setLoop(mSettings.isLoop)
        // Speed is pushed here only when fixFirstFrameCost is off; otherwise parse leaves the
        // player's speed as it is.
        if (!MetaLibraSettingsManager.getInstance().fixFirstFrameCost) {
            container.player?.setPlaySpeed(mSettings.speed)
        }

        container.execCommand(RotateEnableCommand(mSettings.isRotateEnable))

        container.textureContainer?.videoView?.setReuseSurfaceTexture(mSettings.isReuseTexture)
        container.textureContainer?.setTextureLayout(mSettings.textureLayout)
    }

    internal fun setSetting(settings: PlayerSettings) {
        mSettings = settings
    }

    override fun setFullScreen(enterOrExit: Boolean) {
        // Ignored before parse and after reset.
        if (!isActive) {
            return
        }
        container.setFullScreen(enterOrExit)
    }

    /**
     * Unlike the other setters, this runs even when inactive and does not store the orientation in
     * the settings.
     */
    override fun setScreenOrientation(orientation: Int) {
        container.execCommand(ConfigScreenOrientationCommand(orientation))
    }

    override fun seekTo(position: Long) {
        if (!isActive) {
            return
        }
        container.player?.seekTo(position)
    }

    override fun setLoop(isLoop: Boolean) {
        if (!isActive) {
            return
        }

        // An unchanged value is skipped, so the player only receives real changes.
        if (mSettings.isLoop == isLoop) return

        mSettings.isLoop = isLoop

        container.player?.setLoop(isLoop)
    }

    override fun setMute(isMute: Boolean) {
        if (!isActive) {
            return
        }
        if (mSettings.isMute == isMute) return
        mSettings.isMute = isMute
        container.player?.setMute(isMute)
    }

    override fun setTextureLayout(layout: Int) {
        if (!isActive) {
            return
        }
        // Stored even when there is no texture container, so a later parse or parseTexture applies
        // it again.
        mSettings.textureLayout = layout
        container.textureContainer?.setTextureLayout(layout)
    }

    fun setTextureLayout(layout: Int, animator: VideoViewAnimator?) {
        if (!isActive) {
            return
        }
        mSettings.textureLayout = layout
        container.textureContainer?.setTextureLayout(layout, animator)
    }

    override fun setTextureLayout(layout: Int, useAnim: Boolean, force: Boolean) {
        // force lets the layout be applied before parse or after reset; it is still stored in the
        // settings.
        if (!isActive && !force) {
            return
        }
        mSettings.textureLayout = layout
        container.textureContainer?.setTextureLayout(layout, VideoViewAnimator(useAnim))
    }

    override fun setRotateEnable(enable: Boolean) {
        if (!isActive) {
            return
        }
        if (mSettings.isRotateEnable == enable) return
        mSettings.isRotateEnable = enable
        container.execCommand(RotateEnableCommand(mSettings.isRotateEnable))
    }

    override fun setSpeed(speed: Float) {
        if (!isActive) {
            return
        }
        // Unchanged and non-positive speeds are ignored; for example, setSpeed(0f) keeps the
        // stored speed.
        if (mSettings.speed == speed) return
        if (speed <= 0) return
        mSettings.speed = speed
        container.player?.setPlaySpeed(speed)
    }

    override fun setVideoView(pivotX: Int, pivotY: Int, scale: Float, scaleY: Float, force: Boolean) {
        if (!isActive && !force) {
            return
        }
        val matrix = Matrix()
        // Scales about the pivot. For example, scale 2 at pivot (100, 50) keeps (100, 50) in place
        // and moves (150, 50) to (200, 50).
        matrix.postScale(scale, scaleY, pivotX.toFloat(), pivotY.toFloat())
        // Returns without applying anything if there is no video view; the matrix is built first
        // either way.
        val videoView = container.textureContainer?.videoView?: return
        container.textureContainer?.videoView?.setTransform(matrix)
        container.textureContainer?.videoView?.postInvalidate()
    }

    override fun setVideoSize(videoWidth: Int, videoHeight: Int, force: Boolean) {
        if (!isActive && !force) {
            return
        }
        container.textureContainer?.setVideoSize(videoWidth, videoHeight)
    }

    override fun setTextureScaleX(scaleX: Float, force: Boolean) {
        if (!isActive && !force) {
            return
        }
        // Sets the view's scaleX property directly, apart from the matrix that setVideoView sets.
        container.textureContainer?.videoView?.scaleX = scaleX
    }

    override fun setTextureScaleY(scaleY: Float, force: Boolean) {
        if (!isActive && !force) {
            return
        }
        container.textureContainer?.videoView?.scaleY = scaleY
    }
}
