/*
 * Tracks a HEIF decoding switch from config and persists it once a HEIF-like media path is loaded.
 * The lazily resolved value reads EnableHeifConfigSetting and forces the switch on when config
 * disables it but isAbcEnabled() returns true. onLoadMediaPath checks each path on galleryScope.
 * On the first match, it stores that value under "enable_load_heif" and sets the shared heifOpened
 * flag.
 */
package com.mimenix.gallery.opt.config

import com.google.gson.annotations.SerializedName
import com.mimenix.config.IConfig
import com.mimenix.config.obtainConfig
import com.mimenix.gallery.opt.common.galleryRepo
import com.mimenix.gallery.opt.common.galleryScope
import com.mimenix.gallery.opt.common.isAbcEnabled
import com.mimenix.gallery.opt.common.removeDots
import com.mimenix.gallery.utils.GalleryLog
import kotlinx.coroutines.launch

class FrescoEnableHeifConfig(enable: Boolean = false) : IConfig<FrescoEnableHeifConfig> {

    /**
     * Gson reads and writes this field under the JSON key "enable".
     */
    @SerializedName("enable")
    private var enabled: Boolean = enable

    fun getEnabled(): Boolean {
        return enabled
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FrescoEnableHeifConfig) return false

        if (enabled != other.enabled) return false

        return true
    }

    override fun hashCode(): Int {
        // Consistent with equals, which compares only enabled.
        return if (enabled) 1 else 0
    }

    override fun toString(): String {
        return "FrescoEnableHeifConfig(enable=$enabled)"
    }

    companion object {
        private var heifOpened = false

        /**
         * Resolved once on first access; config false with isAbcEnabled() true yields
         * FrescoEnableHeifConfig(true).
         */
        val value: FrescoEnableHeifConfig by lazy {
            val config = obtainConfig(EnableHeifConfigSetting::class) as FrescoEnableHeifConfig
            if (config.getEnabled().not() && isAbcEnabled()) {
                FrescoEnableHeifConfig(true)
            } else {
                config
            }.also {
                GalleryLog.logInfo("FrescoEnableHeifConfig", "value: $it")
            }
        }

        fun onLoadMediaPath(path: String) {
            // After a match has been recorded, later calls return without launching.
            if (heifOpened) return
            galleryScope.launch {
                val cleanPath = path.removeDots()
                // Once a HEIF/HEIC/AVCI/AVIF file is seen, persist the HEIF loading flag
                if (cleanPath.contains("heif", true) || cleanPath.contains("heic", true) ||
                    cleanPath.contains("avci", true) || cleanPath.contains("avif", true)
                ) {
                    heifOpened = true
                    // Stores the resolved value, so a forced true is persisted too.
                    galleryRepo.storeBoolean("enable_load_heif", value.getEnabled())
                    GalleryLog.logInfo("FrescoEnableHeifConfig", "onLoadMediaPath: $path, open heif")
                }
            }
        }
    }
}
