/*
 * Holds the player's configurable options as mutable properties with defaults, and offers a
 * Builder that mirrors every property. The builder collects values through chained setters, and
 * build hands it to the secondary constructor. That constructor first runs the primary
 * constructor's defaults, then copies each builder value across. reset puts most properties back
 * to the same defaults. The defaults are written three times, in the properties, in reset and in
 * the Builder, so a changed default must be changed in all three places.
 */
package com.ss.android.layerplayer.settings

import android.animation.TimeInterpolator

class PlayerSettings() {
    /**
     * textureLayout and renderMode are stored as given, and nothing in this class checks their
     * range.
     */
    var textureLayout: Int = 0
    var renderMode: Int = 1
    var isReuseTexture: Boolean = true
    var isLoop: Boolean = false
    var isMute: Boolean = false
    /**
     * There is no range check, so a zero or negative speed is kept as set.
     */
    var speed: Float = 1f
    var isRotateEnable: Boolean = false
    var isAutoPlayAfterSeek: Boolean = false
    var isAutoPlayAfterSeekProgress: Boolean = true
    /**
     * The same interpolator object is shared, not copied, between a Builder and every settings
     * object built from it.
     */
    var portraitAnimationInterpolator: TimeInterpolator? = null
    var isPortraitAnimationEnable: Boolean = false
    var portraitAnimationInterval: Int = 200
    var startTime: Long = 0
    /**
     * reset keeps this value, and also visibleOnComplete. After construction, only a direct
     * assignment changes them.
     */
    var useLastTime: Boolean = false
    var focusAudio: Boolean = true
    var visibleOnComplete: Boolean = true

    /**
     * reset to default values, except useLastTime and visibleOnComplete
     */
    fun reset() {
        // These values must match the property initializers above, or a reset object would differ
        // from a freshly constructed one.
        textureLayout = 0
        renderMode = 1
        isReuseTexture = true
        isLoop = false
        isMute = false
        speed = 1f
        isRotateEnable = false
        isAutoPlayAfterSeek = false
        isAutoPlayAfterSeekProgress = true
        portraitAnimationInterpolator = null
        isPortraitAnimationEnable = false
        portraitAnimationInterval = 200
        startTime = 0
        focusAudio = true
    }

    companion object

    /**
     * Each private field duplicates a PlayerSettings property with the same default. An option
     * left unset in the builder therefore yields the same value as a plain PlayerSettings().
     */
    class Builder {
        private var textureLayout: Int = 0
        private var renderMode: Int = 1
        private var isReuseTexture = true
        private var isLoop = false
        private var isMute = false
        private var speed = 1f
        private var isRotateEnable = false
        private var isAutoPlayAfterSeek = false
        private var isAutoPlayAfterSeekProgress = true
        private var portraitAnimationInterpolator: TimeInterpolator? = null
        private var isPortraitAnimationEnable = false
        private var portraitAnimationInterval = 200
        private var startTime: Long = 0
        private var useLastTime: Boolean = false
        private var focusAudio = true
        private var visibleOnComplete = true

        /**
         * These getters exist for the copying constructor below, which cannot read the builder's
         * private fields.
         */
        fun getFocusAudio(): Boolean {
            return focusAudio
        }

        fun getPortraitAnimationInterpolator(): TimeInterpolator? {
            return portraitAnimationInterpolator
        }

        fun getPortraitAnimationInterval(): Int {
            return portraitAnimationInterval
        }

        fun getRenderMode(): Int {
            return renderMode
        }

        fun getSpeed(): Float {
            return speed
        }

        fun getStartTime(): Long {
            return startTime
        }

        fun getTextureLayout(): Int {
            return textureLayout
        }

        fun getUseLastTime(): Boolean {
            return useLastTime
        }

        fun getVisibleOnComplete(): Boolean {
            return visibleOnComplete
        }

        fun isAutoPlayAfterSeek(): Boolean {
            return isAutoPlayAfterSeek
        }

        fun isAutoPlayAfterSeekProgress(): Boolean {
            return isAutoPlayAfterSeekProgress
        }

        fun isLoop(): Boolean {
            return isLoop
        }

        fun isMute(): Boolean {
            return isMute
        }

        fun isPortraitAnimationEnable(): Boolean {
            return isPortraitAnimationEnable
        }

        fun isReuseTexture(): Boolean {
            return isReuseTexture
        }

        fun isRotateEnable(): Boolean {
            return isRotateEnable
        }

        /**
         * Every setter stores its argument unchanged and returns this builder, so calls chain. A
         * later call to the same setter overwrites an earlier one.
         */
        fun setTextureLayout(textureLayout: Int): Builder {
            this.textureLayout = textureLayout
            return this
        }

        fun setRenderMode(renderMode: Int): Builder {
            this.renderMode = renderMode
            return this
        }

        fun setReuseTexture(reuseTexture: Boolean): Builder {
            this.isReuseTexture = reuseTexture
            return this
        }

        fun setLoop(loop: Boolean): Builder {
            this.isLoop = loop
            return this
        }

        fun setMute(mute: Boolean): Builder {
            this.isMute = mute
            return this
        }

        fun setSpeed(speed: Float): Builder {
            this.speed = speed
            return this
        }

        fun setRotateEnable(enable: Boolean): Builder {
            this.isRotateEnable = enable
            return this
        }

        fun setAutoPlayAfterSeek(auto: Boolean): Builder {
            this.isAutoPlayAfterSeek = auto
            return this
        }

        fun setAutoPlayAfterSeekProgress(auto: Boolean): Builder {
            this.isAutoPlayAfterSeekProgress = auto
            return this
        }

        fun setPortraitAnimationInterpolator(portraitAnimationInterpolator: TimeInterpolator?): Builder {
            this.portraitAnimationInterpolator = portraitAnimationInterpolator
            return this
        }

        fun setPortraitAnimationEnable(enable: Boolean): Builder {
            this.isPortraitAnimationEnable = enable
            return this
        }

        fun setPortraitAnimationInterval(interval: Int): Builder {
            this.portraitAnimationInterval = interval
            return this
        }

        fun setStartTime(time: Long): Builder {
            this.startTime = time
            return this
        }

        fun setUseLastTime(use: Boolean): Builder {
            this.useLastTime = use
            return this
        }

        fun setFocusAudio(focus: Boolean): Builder {
            this.focusAudio = focus
            return this
        }

        fun setVisibleOnComplete(visible: Boolean): Builder {
            this.visibleOnComplete = visible
            return this
        }

        /**
         * Each call makes a new, independent PlayerSettings from the builder's current values. The
         * builder can then be changed and built again without touching earlier results.
         */
        fun build(): PlayerSettings = PlayerSettings(this)
    }

    /**
     * Delegating to this() runs every property initializer first. The assignments below then
     * overwrite all sixteen properties, including useLastTime and visibleOnComplete, which reset
     * leaves alone.
     */
    constructor(builder: Builder) : this() {
        textureLayout = builder.getTextureLayout()
        renderMode = builder.getRenderMode()
        isReuseTexture = builder.isReuseTexture()
        isLoop = builder.isLoop()
        isMute = builder.isMute()
        speed = builder.getSpeed()
        isRotateEnable = builder.isRotateEnable()
        isAutoPlayAfterSeek = builder.isAutoPlayAfterSeek()
        isAutoPlayAfterSeekProgress = builder.isAutoPlayAfterSeekProgress()
        portraitAnimationInterpolator = builder.getPortraitAnimationInterpolator()
        isPortraitAnimationEnable = builder.isPortraitAnimationEnable()
        portraitAnimationInterval = builder.getPortraitAnimationInterval()
        startTime = builder.getStartTime()
        useLastTime = builder.getUseLastTime()
        focusAudio = builder.getFocusAudio()
        // A property added to the class also needs a Builder field, a getter, a setter and a line
        // here, or built settings keep its default.
        visibleOnComplete = builder.getVisibleOnComplete()
    }
}
