/*
 * Builds a fresh LiveConfig each time the object is invoked, combining ImportLiveConfigSetting
 * flags, Vivo and Huawei brand checks and VE live-photo support into the gates that decide whether
 * live photos are imported and whether VE is used. As a side effect it can reset
 * GalleryLivePhotoService.hasFilterAllImageOnce.
 */
package com.mimenix.gallery

import com.lm.components.utils.DeviceUtils
import com.mimenix.config.obtainConfig
import com.mimenix.gallery.config.ImportLiveConfig
import com.mimenix.gallery.config.ImportLiveConfigSetting
import com.mimenix.util.DeviceBrandUtils
import com.mimenix.ve.utils.VEUtils

object LiveConfigProvider : () -> LiveConfig {

    override fun invoke(): LiveConfig {
        val veSupport = VEUtils.isLivePhotoSupported()
        // huaweii is false only on a Huawei device whose config leaves enableHuawei off; every
        // other device passes this gate.
        val huaweii = if (DeviceUtils.isHuawei && !(ImportLiveConfigSetting::class.obtainConfig().enableHuawei)) {
            false
        } else {
            true
        }
        // Four conditions must all hold: enableImport, enableUseVe, not a Vivo device, and the
        // Huawei gate above.
        val enableImportLive = ImportLiveConfigSetting::class.obtainConfig().enableImport && ImportLiveConfigSetting::class.obtainConfig().enableUseVe && !DeviceBrandUtils.isVivo() && huaweii
        val forceUseVe = ImportLiveConfigSetting::class.obtainConfig().forceUseVE

        val importLiveEnabled = ImportLiveConfigSetting::class.obtainConfig().enableImport && (enableImportLive || veSupport)
        // Example: with enableImportLive true, veSupport true and forceUseVe false this gives
        // false, while importLiveEnabled stays true; with veSupport false it gives true.
        val realImportLiveEnabled = importLiveEnabled && (!veSupport || forceUseVe) && enableImportLive
        // Clear the filtered flag until a VE filter pass has completed
        if (realImportLiveEnabled) {
            if (!GalleryLivePhotoService.hasFilterAllImageOnceByVE2) {
                GalleryLivePhotoService.hasFilterAllImageOnce = false
            }
        }
        val filterOnceCount = ImportLiveConfigSetting::class.obtainConfig().filterOnceCount
        val oppoNewSdk = ImportLiveConfigSetting::class.obtainConfig().enableOppoNewSdk
        // The arguments are positional, so their order must match the LiveConfig constructor's
        // parameters.
        return LiveConfig(
            veSupport,
            importLiveEnabled,
            enableImportLive,
            forceUseVe,
            realImportLiveEnabled,
            filterOnceCount,
            oppoNewSdk
        )
    }

}
