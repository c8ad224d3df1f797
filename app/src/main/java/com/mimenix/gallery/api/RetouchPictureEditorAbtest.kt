/*
 * Answers whether the retouch picture editor is on by looking up GallerySettings through Broker on
 * each isEnabled call and reading its retouchEditorConfig; the instance itself stores nothing.
 */
package com.mimenix.gallery.api

import com.bytedance.android.broker.Broker
import com.bytedance.news.common.settings.api.annotation.IDefaultValueProvider

class RetouchPictureEditorAbtest : IDefaultValueProvider<RetouchPictureEditorAbtest> {
    constructor()

    override fun create(): RetouchPictureEditorAbtest {
        return RetouchPictureEditorAbtest()
    }

    fun isEnabled(): Boolean {
        val gallerySettings = Broker.b.a().a(GallerySettings::class.java).e() as GallerySettings
        return gallerySettings.retouchEditorConfig().isEnabled()
    }
}
