/*
 * Returns true only when the config's enableFixAlbumBackHome is exactly true and the gallery
 * settings' albumImportConfig enables both enableImportOpt and enableBackHome.
 */
package com.mimenix.gallery.main

import com.bytedance.android.broker.Broker
import com.mimenix.config.obtainConfig
import com.mimenix.gallery.api.GallerySettings
import com.mimenix.gallery.config.AlbumImportOptBackHomeConfig
import com.mimenix.gallery.config.AlbumImportOptBackHomeConfigSetting

object EnableFixAlbumBackHomeCheck : () -> Boolean {
    override fun invoke(): Boolean {
        val config = obtainConfig(AlbumImportOptBackHomeConfigSetting::class) as AlbumImportOptBackHomeConfig
        // A null flag counts as false, and then the settings are never read.
        return if(config.enableFixAlbumBackHome == true) {
            (Broker.a().a(GallerySettings::class.java).e() as GallerySettings).albumImportConfig.enableImportOpt
                    && (Broker.a().a(GallerySettings::class.java).e() as GallerySettings).albumImportConfig.enableBackHome
        } else {
            false
        }
    }
}
