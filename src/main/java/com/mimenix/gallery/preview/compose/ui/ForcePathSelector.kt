package com.mimenix.gallery.preview.compose.ui

import com.bytedance.android.broker.Broker
import com.mimenix.gallery.api.GallerySettings

/**
 * Looks up the settings on every call instead of caching them.
 */
object ForcePathSelector : () -> Boolean {
    override fun invoke(): Boolean {
        // Resolves the gallery settings service through the broker
        val settings = Broker.b.a().a(GallerySettings::class.java).e() as GallerySettings
        return settings.previewConfig().forcePath()
    }
}
