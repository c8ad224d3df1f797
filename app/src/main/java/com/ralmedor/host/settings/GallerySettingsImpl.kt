/*
 * Serves gallery and album configuration objects, each built once with its no-argument constructor
 * when GallerySettingsImpl is constructed. Nothing in this class reassigns them, so repeated
 * getter calls on one instance return the same objects. materialSearchConfig is a property built
 * directly in its initializer rather than a field behind a getter. isEnabled and getDelayMillis
 * return fixed constants instead of values from any field.
 */
package com.ralmedor.host.settings

import com.mimenix.config.MaterialSearchConfig
import com.mimenix.gallery.api.AlbumCloudMaterialAbTest
import com.mimenix.gallery.api.AlbumPerformanceABTest
import com.mimenix.gallery.api.AlbumPreviewConfig
import com.mimenix.gallery.api.CloudTopBannerABTest
import com.mimenix.gallery.api.CopyrightDistribute
import com.mimenix.gallery.api.CutSamePhotoAlbumOpt
import com.mimenix.gallery.api.DirectRequestAbTest
import com.mimenix.gallery.api.GallerySettings
import com.mimenix.gallery.api.ImageToolEntrance
import com.mimenix.gallery.api.MaterialJumpPersonalPageAbTest
import com.mimenix.gallery.api.MaterialSearchFilterAbTest
import com.mimenix.gallery.api.MaterialSearchV1Config
import com.mimenix.gallery.api.MediaFilterConfig
import com.mimenix.gallery.api.OptMediaPickerAbTest
import com.mimenix.gallery.api.OptMediaPickerConfig
import com.mimenix.gallery.api.PipTrackLimitConfig
import com.mimenix.gallery.api.RetouchPictureEditorAbtest
import com.mimenix.gallery.api.SmartClientAbTest
import com.mimenix.gallery.api.VideoPlayerABTest

class GallerySettingsImpl : GallerySettings {
    /**
     * Like the other getters in this class, it returns the stored field unchanged and builds
     * nothing new.
     */
    override fun getAlbumPreviewConfig(): AlbumPreviewConfig {
        return albumPreviewConfig
    }

    override fun getAlbumPerformanceABTest(): AlbumPerformanceABTest {
        return albumPerformanceABTest
    }

    override fun getPipTrackLimitConfig(): PipTrackLimitConfig {
        return pipTrackLimitConfig
    }

    override fun getMaterialSearchFilterAbTest(): MaterialSearchFilterAbTest {
        return materialSearchFilterAbTest
    }

    override fun getOptMediaPickerConfig(): OptMediaPickerConfig {
        return optMediaPickerConfig
    }

    override fun getRetouchPictureEditorAbtest(): RetouchPictureEditorAbtest {
        return retouchPictureEditorAbtest
    }

    override fun getMaterialJumpPersonalPageAbTest(): MaterialJumpPersonalPageAbTest {
        return materialJumpPersonalPageAbTest
    }

    override fun getVideoPlayerABTest(): VideoPlayerABTest {
        return videoPlayerABTest
    }

    override fun getMaterialSearchV1Config(): MaterialSearchV1Config {
        return materialSearchV1Config
    }

    /**
     * Built once when the object is constructed; every read returns this same
     * MaterialSearchConfig.
     */
    override val materialSearchConfig: MaterialSearchConfig = MaterialSearchConfig()

    override fun getImageToolEntrance(): ImageToolEntrance {
        return imageToolEntrance
    }

    /**
     * Always false, whatever the state of the configuration fields.
     */
    override fun isEnabled(): Boolean {
        return false
    }

    /**
     * Fixed at 10000 on every call, not taken from any stored config.
     */
    override fun getDelayMillis(): Long {
        return 10000
    }


    /**
     * Property initializers run in the order they are written, during construction, so all of
     * these are set before any getter can be called.
     */
    private var albumPreviewConfig = AlbumPreviewConfig()
    private var albumCloudMaterialAbTest: AlbumCloudMaterialAbTest = AlbumCloudMaterialAbTest()
    private var albumPerformanceABTest: AlbumPerformanceABTest = AlbumPerformanceABTest()
    private var cloudTopBannerABTest: CloudTopBannerABTest = CloudTopBannerABTest()
    private var pipTrackLimitConfig: PipTrackLimitConfig = PipTrackLimitConfig()
    private var materialSearchFilterAbTest = MaterialSearchFilterAbTest()
    private var optMediaPickerAbTest: OptMediaPickerAbTest = OptMediaPickerAbTest()
    private var optMediaPickerConfig: OptMediaPickerConfig = OptMediaPickerConfig()
    private val retouchPictureEditorAbtest: RetouchPictureEditorAbtest = RetouchPictureEditorAbtest()
    private var mediaFilterConfig: MediaFilterConfig = MediaFilterConfig()
    private val materialJumpPersonalPageAbTest: MaterialJumpPersonalPageAbTest = MaterialJumpPersonalPageAbTest()
    private var directRequestAbTest: DirectRequestAbTest = DirectRequestAbTest()
    private var videoPlayerABTest: VideoPlayerABTest = VideoPlayerABTest()
    private var smartClientAbTest: SmartClientAbTest = SmartClientAbTest()
    private var materialSearchV1Config = MaterialSearchV1Config()
    private var imageToolEntrance = ImageToolEntrance()
    private val copyrightDistribute: CopyrightDistribute = CopyrightDistribute()
    private var cutSamePhotoAlbumOpt: CutSamePhotoAlbumOpt = CutSamePhotoAlbumOpt()
}
