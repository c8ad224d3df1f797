/*
 * Holds the live-photo import settings given to its constructor and exposes them read-only, along
 * with a few derived views such as enabled, filterBatchSize and needCoverTimestamp. The init block
 * copies the constructor parameters into privately settable properties. toString also looks up the
 * current ImportLiveConfigSetting through obtainConfig.
 */
package com.mimenix.gallery

import com.mimenix.config.obtainConfig
import com.mimenix.gallery.config.ImportLiveConfigSetting

class LiveConfig(
    isDeviceSupport: Boolean,
    enableImportLive: Boolean,
    enableUseVE: Boolean,
    forceUseVE: Boolean,
    usingVE: Boolean,
    filterOnceCnt: Int,
    enableOppoNewSdk: Boolean,
) {

    /**
     * These defaults are overwritten by init, which runs after all the property initializers above
     * it.
     */
    var deviceSupport: Boolean = false
        private set
    var importLiveEnabled: Boolean = false
        private set
    /**
     * Read only by toString.
     */
    private var useVE: Boolean = false
    var forceUseVE: Boolean = false
        private set
    var usingVE: Boolean = false
        private set
    var filterOnceCount: Int = 0
        private set
    var oppoNewSdkEnabled: Boolean = false
        private set

    /** Live photos are on when importing them is enabled. */
    val enabled: Boolean
        get() = importLiveEnabled

    fun isEnabled(): Boolean = enabled

    val enableImportLive: Boolean
        get() = importLiveEnabled

    /** Photos filtered per batch. */
    val filterBatchSize: Int
        get() = filterOnceCount

    /** Only the VE path reads a cover timestamp, so only then is a missing one fetched again. */
    val needCoverTimestamp: Boolean
        get() = usingVE

    override fun toString(): String {
        // ImportLiveConfigSetting is looked up through obtainConfig each time this is called.
        return "isDeviceSupport = $deviceSupport, " +
                "enableImportLive= $importLiveEnabled" +
                " enableUseVE=$useVE, " +
                " importSetting=${obtainConfig(ImportLiveConfigSetting::class).toString()}"
    }

    init {
        this.deviceSupport = isDeviceSupport
        importLiveEnabled = enableImportLive
        this.useVE = enableUseVE
        // Each bare name on the right is the constructor parameter, which shadows the property of
        // the same name inside init.
        this.forceUseVE = forceUseVE
        this.usingVE = usingVE
        filterOnceCount = filterOnceCnt
        this.oppoNewSdkEnabled = enableOppoNewSdk
    }
}
