/*
 * Collects gallery launch options as extras on a caller-supplied Intent and turns them into the
 * arguments of a new MainMediaFragment. The builder keeps that Intent itself, not a copy, so the
 * start timestamp and every with call also change the caller's Intent, and build() reads the
 * extras as they stand when it is called. Each method first checks the shared static
 * changeQuickRedirect; when the PatchProxy.a result reports a as true, it returns that result's b
 * without touching the Intent.
 */
package com.mimenix.gallery.export

import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.mimenix.gallery.main.GalleryListenerManager
import com.mimenix.gallery.ui.header.MediaPageTypeInfo

class MediaFragmentBuilder constructor(bundle: Intent) : IGalleryBuilder<MediaFragmentBuilder> {
    /**
     * If the constructor's hook reports a as true, this is never assigned, and any later method
     * that reads it throws UninitializedPropertyAccessException.
     */
    private lateinit var bundle: Intent

    init {
        val redirect = changeQuickRedirect
        if (redirect == null || !PatchProxy.a(bundle, this, redirect, false, 159254).a) {
            this.bundle = bundle
            // uptimeMillis counts from boot and stops during deep sleep, so this stamp can only be
            // compared with other uptimeMillis readings from the same boot.
            bundle.putExtra("start_timestamp", SystemClock.uptimeMillis())
        }
    }

    fun build(): MainMediaFragment {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result = PatchProxy.a(this, redirect, false, 159253)
            if (result.a) {
                return result.b as MainMediaFragment
            }
        }
        return MainMediaFragment().apply {
            // On the normal path, init has already put start_timestamp, so extras is non-null
            // here.
            arguments = bundle.extras
        }
    }

    fun withGalleryStyleId(styleId: Int?): MediaFragmentBuilder {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result = PatchProxy.a(styleId, this, redirect, false, 159256)
            if (result.a) {
                return result.b as MediaFragmentBuilder
            }
        }
        // A null styleId leaves any earlier value in place rather than clearing it.
        styleId?.let { bundle.putExtra("gallery_style_id", styleId) }
        return this
    }

    fun withGalleryListener(galleryListener: IGalleryListener): MediaFragmentBuilder {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result = PatchProxy.a(galleryListener, this, redirect, false, 159255)
            if (result.a) {
                return result.b as MediaFragmentBuilder
            }
        }
        // Only the returned id is put in the extras, not the listener itself; a second call
        // registers again and its id replaces the first under the same key.
        val id = GalleryListenerManager.addListener(galleryListener)
        bundle.putExtra("gallery_listener_id", id)
        return this
    }

    fun withPreSelectPageType(pageType: Int?): MediaFragmentBuilder {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result = PatchProxy.a(pageType, this, redirect, false, 159260)
            if (result.a) {
                return result.b as MediaFragmentBuilder
            }
        }
        pageType?.let { bundle.putExtra("pre_select_page_type", it) }
        return this
    }

    override fun withMultiSelectAndMax(isMultiple: Boolean, maxCount: Int): MediaFragmentBuilder {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result = PatchProxy.a(isMultiple, maxCount, this, redirect, false, 159258)
            if (result.a) {
                return result.b as MediaFragmentBuilder
            }
        }
        // withRequestOptions writes the same gallery_is_multi key, so whichever call runs last
        // wins; for example, withMultiSelectAndMax(true, 9) followed by withRequestOptions with
        // isMultiple false leaves false.
        bundle.putExtra("gallery_is_multi", isMultiple)
        bundle.putExtra("max_count", maxCount)
        return this
    }

    override fun withRequestOptions(
        requestScene: String?,
        requestCode: Int?,
        isMultiple: Boolean?,
        extras: Bundle?
    ): MediaFragmentBuilder {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result = PatchProxy.a(requestScene, requestCode, isMultiple, extras, this, redirect, false, 159261)
            if (result.a) {
                return result.b as MediaFragmentBuilder
            }
        }
        requestScene?.let { bundle.putExtra("request_scene", it) }
        isMultiple?.let { bundle.putExtra("gallery_is_multi", it) }
        requestCode?.let { bundle.putExtra("request_code", it) }
        // putExtras runs last, so a key in extras such as request_scene replaces the value set
        // just above.
        extras?.let { bundle.putExtras(it) }
        return this
    }

    override fun withShowPageTypes(
        infos: Array<MediaPageTypeInfo>?,
        onlyShowExist: Boolean?,
        useDefaultTabs: Boolean,
        mediaType: Int?
    ): MediaFragmentBuilder {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result = PatchProxy.a(infos, onlyShowExist, useDefaultTabs, mediaType, this, redirect, false, 159251)
            if (result.a) {
                return result.b as MediaFragmentBuilder
            }
        }
        infos?.let { bundle.putExtra("show_media_page_type", it) }
        // This overwrites the infos stored just before: withShowPageTypes(arrayOf(x), null, true,
        // null) ends with the default tab array, not x.
        if (useDefaultTabs) {
            bundle.putExtra(
                "show_media_page_type",
                MediaTabBuilder().addBlankTab().toTypeArray()
            )
        }
        onlyShowExist?.let { bundle.putExtra("only_show_exist", it) }
        mediaType?.let { bundle.putExtra("media_type", it) }

        return this
    }

    companion object {
        const val STYLE_VERSION = 8

        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
