/*
 * Lists the gallery's feature configs and switches. Most of them must be implemented.
 * albumImportConfig, result, materialLayoutVersionConfig and retouchEditorConfig have default
 * bodies that build a new object on each call unless an implementation overrides them.
 */
package com.mimenix.gallery.api

import com.mimenix.config.MaterialSearchConfig

interface GallerySettings {

    fun getAlbumPreviewConfig(): AlbumPreviewConfig

    fun getOptMediaPickerConfig(): OptMediaPickerConfig

    fun getVideoPlayerABTest(): VideoPlayerABTest

    fun getMaterialJumpPersonalPageAbTest(): MaterialJumpPersonalPageAbTest

    fun getRetouchPictureEditorAbtest(): RetouchPictureEditorAbtest

    fun getPipTrackLimitConfig(): PipTrackLimitConfig

    fun getMaterialSearchFilterAbTest(): MaterialSearchFilterAbTest

    fun getAlbumPerformanceABTest(): AlbumPerformanceABTest

    fun getImageToolEntrance(): ImageToolEntrance

    fun getMaterialSearchV1Config(): MaterialSearchV1Config

    val materialSearchConfig: MaterialSearchConfig

    val albumImportConfig: AlbumImportConfig
        get() = AlbumImportConfig()

    /** The gallery's optimisation switches (outer gallery, ViewPager2, view holder). */
    fun result(): GalleryOptConfig = GalleryOptConfig()

    fun materialLayoutVersionConfig(): MaterialLayoutVersionConfig = MaterialLayoutVersionConfig()

    fun retouchEditorConfig(): RetouchEditorConfig = RetouchEditorConfig()

    fun isEnabled(): Boolean

    fun getDelayMillis(): Long
}
