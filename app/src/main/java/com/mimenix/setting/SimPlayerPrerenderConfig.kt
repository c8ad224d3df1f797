/*
 * Holds prerender switches for a player, mapped to JSON keys through Gson SerializedName
 * annotations, and exposes them as lazily cached companion values. Each companion value reads one
 * field from the config that obtainConfig returns for SimPlayerPrerenderConfigSetting. That read
 * happens on first access, and the result is kept for the life of the process, so later config
 * changes are not seen. Three companion values are derived rather than read: enable and
 * enableListener combine several trigger flags, and enableReleaseSurface also requires
 * enableReleaseAll. The instance itself only carries the fields plus value-style toString, equals
 * and hashCode.
 */
package com.mimenix.setting

import com.google.gson.annotations.SerializedName
import com.mimenix.config.IConfig
import com.mimenix.config.obtainConfig

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor. The defaults are
 * all false or 0, except progressThresholdToPreload, which starts at 100.
 */
class SimPlayerPrerenderConfig(
    enable: Boolean = false,
    enableScroll: Boolean = false,
    enableSurfaceValid: Boolean = false,
    enableBuffer: Boolean = false,
    enablePreloadDone: Boolean = false,
    enablePreloadProgress: Boolean = false,
    enableCompleteLoaded: Boolean = false,
    enableBufferPercent: Int = 0,
    enablePlayProgress: Int = 0,
    prepareCacheSize: Int = 0,
    enableSizeCheck: Boolean = false,
    progressThresholdToPreload: Int = 100,
    enableChangeThresholdToPreload: Boolean = false,
    enablePowerCheck: Boolean = false,
    enablePostMsg: Boolean = false,
    enableReleaseAll: Boolean = false,
    enableInTTAnchor: Boolean = false,
    enableInSearch: Boolean = false,
    enableInCategory: Boolean = false
) : IConfig<SimPlayerPrerenderConfig> {
    companion object {
        /**
         * Derived from the companion trigger flags, not from the serialized enable field, which is
         * private to instances. enableBufferPercent plays no part, and enablePlayProgress counts
         * only when positive. Example: with every flag false and enablePlayProgress 0 the result
         * is false, while enablePlayProgress 1 alone makes it true.
         */
        val enable by lazy {
            enableSurfaceValid || enableScroll || enableBuffer || enableCompleteLoaded || enablePreloadDone || enablePreloadProgress || enablePlayProgress > 0
        }
        /**
         * Same test as enable but without enableSurfaceValid and enableScroll. So enableScroll
         * alone makes enable true and leaves this false.
         */
        val enableListener by lazy {
            enableBuffer || enableCompleteLoaded || enablePreloadDone || enablePreloadProgress || enablePlayProgress > 0
        }

        /**
         * Evaluating this first evaluates enable. Because && short-circuits, enableReleaseAll is
         * not loaded at all when enable is false.
         */
        val enableReleaseSurface by lazy {
            enable && enableReleaseAll
        }

        val enableSurfaceValid by lazy {
            // Each accessor from here on fetches the config again through obtainConfig on its
            // first read. Under lazy's default synchronized mode, each fetch succeeds at most once
            // per accessor, even across threads.
            SimPlayerPrerenderConfigSetting::class.obtainConfig().enableSurfaceValid
        }

        val enableScroll by lazy {
            SimPlayerPrerenderConfigSetting::class.obtainConfig().enableScroll
        }

        val enableBuffer by lazy {
            SimPlayerPrerenderConfigSetting::class.obtainConfig().enableBuffer
        }

        val enablePreloadDone by lazy {
            SimPlayerPrerenderConfigSetting::class.obtainConfig().enablePreloadDone
        }

        val enablePreloadProgress by lazy {
            SimPlayerPrerenderConfigSetting::class.obtainConfig().enablePreloadProgress
        }

        /**
         * Not used by enable or enableListener, unlike enablePlayProgress, which counts toward
         * both when above 0.
         */
        val enableBufferPercent by lazy {
            SimPlayerPrerenderConfigSetting::class.obtainConfig().enableBufferPercent
        }

        val enablePlayProgress by lazy {
            SimPlayerPrerenderConfigSetting::class.obtainConfig().enablePlayProgress
        }

        val enableCompleteLoaded by lazy {
            SimPlayerPrerenderConfigSetting::class.obtainConfig().enableCompleteLoaded
        }

        /**
         * The constructor default for this is 100, while the other numeric fields default to 0. No
         * range check is applied here.
         */
        val progressThresholdToPreload by lazy {
            SimPlayerPrerenderConfigSetting::class.obtainConfig().progressThresholdToPreload
        }
        val enableChangeThresholdToPreload by lazy {
            SimPlayerPrerenderConfigSetting::class.obtainConfig().enableChangeThresholdToPreload
        }

        val enablePostMsg by lazy {
            SimPlayerPrerenderConfigSetting::class.obtainConfig().enablePostMsg
        }

        val enableSizeCheck by lazy {
            SimPlayerPrerenderConfigSetting::class.obtainConfig().enableSizeCheck
        }

        val prepareCacheSize by lazy {
            SimPlayerPrerenderConfigSetting::class.obtainConfig().prepareCacheSize
        }
        val enableReleaseAll by lazy {
            SimPlayerPrerenderConfigSetting::class.obtainConfig().enableReleaseAll
        }

        val enableInTTAnchor by lazy {
            SimPlayerPrerenderConfigSetting::class.obtainConfig().enableInTTAnchor
        }
        val enableInCategory by lazy {
            SimPlayerPrerenderConfigSetting::class.obtainConfig().enableInCategory
        }
        val enableInSearch by lazy {
            SimPlayerPrerenderConfigSetting::class.obtainConfig().enableInSearch
        }
    }

    /**
     * enable and enablePowerCheck are private, so outside code reaches them only through toString,
     * equals and hashCode. The companion enable is a separate value computed from other flags.
     */
    @SerializedName("enable")
    private val enable: Boolean

    @SerializedName("enable_scroll")
    val enableScroll: Boolean

    @SerializedName("enable_surface_valid")
    val enableSurfaceValid: Boolean

    @SerializedName("enable_buffer")
    val enableBuffer: Boolean

    @SerializedName("enable_preload_done")
    val enablePreloadDone: Boolean

    @SerializedName("enable_preload_progress")
    val enablePreloadProgress: Boolean

    @SerializedName("enable_complete_loaded")
    val enableCompleteLoaded: Boolean

    @SerializedName("enable_buffer_percent")
    val enableBufferPercent: Int

    @SerializedName("enable_play_progress")
    val enablePlayProgress: Int

    @SerializedName("prepare_cache_size")
    val prepareCacheSize: Int

    @SerializedName("enable_size_check")
    val enableSizeCheck: Boolean

    /**
     * The JSON key leaves out the "to" that appears in the property name. Renaming the property
     * keeps the wire format, but editing the key string changes which JSON field is read.
     */
    @SerializedName("progress_threshold_preload")
    val progressThresholdToPreload: Int

    @SerializedName("enable_change_threshold_preload")
    val enableChangeThresholdToPreload: Boolean

    @SerializedName("enable_power_check")
    private val enablePowerCheck: Boolean

    @SerializedName("enable_post_msg")
    val enablePostMsg: Boolean

    @SerializedName("enable_release_all")
    val enableReleaseAll: Boolean

    @SerializedName("enable_in_tt_anchor")
    val enableInTTAnchor: Boolean

    @SerializedName("enable_in_search")
    val enableInSearch: Boolean

    @SerializedName("enable_in_category")
    val enableInCategory: Boolean

    /**
     * Each val declared without an initializer must be assigned exactly once here, or the class
     * will not compile. The constructor parameters share the property names, so the this. prefix
     * is what targets the fields.
     */
    init {
        this.enable = enable
        this.enableScroll = enableScroll
        this.enableSurfaceValid = enableSurfaceValid
        this.enableBuffer = enableBuffer
        this.enablePreloadDone = enablePreloadDone
        this.enablePreloadProgress = enablePreloadProgress
        this.enableCompleteLoaded = enableCompleteLoaded
        this.enableBufferPercent = enableBufferPercent
        this.enablePlayProgress = enablePlayProgress
        this.prepareCacheSize = prepareCacheSize
        this.enableSizeCheck = enableSizeCheck
        this.progressThresholdToPreload = progressThresholdToPreload
        this.enableChangeThresholdToPreload = enableChangeThresholdToPreload
        this.enablePowerCheck = enablePowerCheck
        this.enablePostMsg = enablePostMsg
        this.enableReleaseAll = enableReleaseAll
        this.enableInTTAnchor = enableInTTAnchor
        this.enableInSearch = enableInSearch
        this.enableInCategory = enableInCategory
    }

    override fun toString(): String {
        // Lists all 19 fields in declaration order, including the two private ones that no
        // accessor exposes.
        return "SimPlayerPrerenderConfig(enable=$enable, enableScroll=$enableScroll, enableSurfaceValid=$enableSurfaceValid, " +
            "enableBuffer=$enableBuffer, enablePreloadDone=$enablePreloadDone, enablePreloadProgress=$enablePreloadProgress, " +
            "enableCompleteLoaded=$enableCompleteLoaded, enableBufferPercent=$enableBufferPercent, enablePlayProgress=$enablePlayProgress, " +
            "prepareCacheSize=$prepareCacheSize, enableSizeCheck=$enableSizeCheck, progressThresholdToPreload=$progressThresholdToPreload, " +
            "enableChangeThresholdToPreload=$enableChangeThresholdToPreload, enablePowerCheck=$enablePowerCheck, enablePostMsg=$enablePostMsg, " +
            "enableReleaseAll=$enableReleaseAll, enableInTTAnchor=$enableInTTAnchor, enableInSearch=$enableInSearch, " +
            "enableInCategory=$enableInCategory)"
    }

    // Booleans contribute 1 or 0 to the hash
    override fun hashCode(): Int {
        // Folds all 19 fields in declaration order with multiplier 31 and lets Int arithmetic
        // wrap. With all defaults, only progressThresholdToPreload is nonzero and seven fields
        // follow it. The result is therefore 100 times 31 to the seventh, which wraps to
        // -1812625636.
        var result = if (enable) 1 else 0
        result = result * 31 + (if (enableScroll) 1 else 0)
        result = result * 31 + (if (enableSurfaceValid) 1 else 0)
        result = result * 31 + (if (enableBuffer) 1 else 0)
        result = result * 31 + (if (enablePreloadDone) 1 else 0)
        result = result * 31 + (if (enablePreloadProgress) 1 else 0)
        result = result * 31 + (if (enableCompleteLoaded) 1 else 0)
        // Int fields are added as they are, so negative values and large counts also feed the
        // wrapping sum.
        result = result * 31 + enableBufferPercent
        result = result * 31 + enablePlayProgress
        result = result * 31 + prepareCacheSize
        result = result * 31 + (if (enableSizeCheck) 1 else 0)
        result = result * 31 + progressThresholdToPreload
        result = result * 31 + (if (enableChangeThresholdToPreload) 1 else 0)
        result = result * 31 + (if (enablePowerCheck) 1 else 0)
        result = result * 31 + (if (enablePostMsg) 1 else 0)
        result = result * 31 + (if (enableReleaseAll) 1 else 0)
        result = result * 31 + (if (enableInTTAnchor) 1 else 0)
        result = result * 31 + (if (enableInSearch) 1 else 0)
        result = result * 31 + (if (enableInCategory) 1 else 0)
        return result
    }

    /**
     * Compares the same 19 fields that hashCode folds, so equal instances always hash alike. Any
     * field added to the class must be added to both methods to keep that rule.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        // The class is final, so this check admits only this exact type and keeps equals
        // symmetric.
        if (other !is SimPlayerPrerenderConfig) return false

        if (enable != other.enable) return false

        if (enableScroll != other.enableScroll) return false

        if (enableSurfaceValid != other.enableSurfaceValid) return false

        if (enableBuffer != other.enableBuffer) return false

        if (enablePreloadDone != other.enablePreloadDone) return false

        if (enablePreloadProgress != other.enablePreloadProgress) return false

        if (enableCompleteLoaded != other.enableCompleteLoaded) return false

        if (enableBufferPercent != other.enableBufferPercent) return false

        if (enablePlayProgress != other.enablePlayProgress) return false

        if (prepareCacheSize != other.prepareCacheSize) return false

        if (enableSizeCheck != other.enableSizeCheck) return false

        if (progressThresholdToPreload != other.progressThresholdToPreload) return false

        if (enableChangeThresholdToPreload != other.enableChangeThresholdToPreload) return false

        if (enablePowerCheck != other.enablePowerCheck) return false

        if (enablePostMsg != other.enablePostMsg) return false

        if (enableReleaseAll != other.enableReleaseAll) return false

        if (enableInTTAnchor != other.enableInTTAnchor) return false

        if (enableInSearch != other.enableInSearch) return false

        if (enableInCategory != other.enableInCategory) return false

        // Reached only when every field matches, for example two instances built from all
        // constructor defaults.
        return true
    }
}
