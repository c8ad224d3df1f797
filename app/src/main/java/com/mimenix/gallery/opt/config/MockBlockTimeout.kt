/*
 * Holds mock disk, IO and metadata timeouts plus an enable flag and a usage limit, read as JSON
 * from SettingsObtainer.kvStorage under the class name. When reading or parsing fails, a fresh
 * instance passed through create() is used instead. addMockTimeoutParams reads the storage again
 * on every call and copies the timeouts as strings into the parameter map that GalleryFrescoUtils
 * keeps for a request builder, up to maxMockCount times per process. The lazy value reads the
 * storage only once and keeps that result.
 */
package com.mimenix.gallery.opt.config

import com.facebook.imagepipeline.request.ImageRequestBuilder
import com.google.gson.annotations.SerializedName
import com.mimenix.config.IConfig
import com.mimenix.core.ext.fromJson3
import com.mimenix.core.settings.obtain.SettingsObtainer
import com.mimenix.gallery.opt.fresco.GalleryFrescoUtils

// Mock block timeouts that get attached to image requests
data class MockBlockTimeout(

    @SerializedName("enable")
    val enable: Boolean = false,

    @SerializedName("read_disk_timeout")
    val readDiskTimeout: Long = -1,

    @SerializedName("write_disk_timeout")
    val writeDiskTimeout: Long = -1,

    @SerializedName("video_timeout")
    val videoTimeout: Long = -1,

    @SerializedName("image_timeout")
    val imageTimeout: Long = -1,

    @SerializedName("parse_metadata_timeout")
    val parseMetaDataTimeout: Long = -1,

    @SerializedName("max_mock_count")
    val maxMockCount: Int = Int.MAX_VALUE

) : IConfig<MockBlockTimeout> {

    companion object {

        /**
         * This method reads the storage again on each call, unlike value, so changes to the stored
         * JSON take effect on the next request.
         */
        fun addMockTimeoutParams(builder: ImageRequestBuilder) {
            val mockParams = runCatching {
                SettingsObtainer.kvStorage.getString(MockBlockTimeout::class.java.name, null)
                    ?.fromJson3<MockBlockTimeout>(MockBlockTimeout::class.java)
            }.getOrNull() ?: MockBlockTimeout::class.java.newInstance().create() as MockBlockTimeout
            // The counter grows before the builder lookup, so a builder without a map still uses
            // up a slot. With maxMockCount 2, only the first two enabled calls count, and later
            // calls are skipped.
            if (mockParams.enable && mockedCount < mockParams.maxMockCount) {
                mockedCount += 1
                // Values are written only when a map already exists for this builder, and unset
                // timeouts are written as "-1".
                GalleryFrescoUtils.builderParams[builder]?.let {
                    it["key_mock_timeout_read_disk"] = mockParams.readDiskTimeout.toString()
                    it["key_mock_timeout_write_disk"] = mockParams.writeDiskTimeout.toString()
                    it["key_mock_timeout_video_io"] = mockParams.videoTimeout.toString()
                    it["key_mock_timeout_image_io"] = mockParams.imageTimeout.toString()
                    it["key_mock_timeout_parseMetaData"] = mockParams.parseMetaDataTimeout.toString()
                }
            }
        }

        // Number of requests that already received mock timeouts
        private var mockedCount = 0

        /**
         * The value is computed once on first access, so later storage changes are not seen, and
         * JvmStatic exposes it as a static getter to Java.
         */
        @JvmStatic
        val value by lazy {

            runCatching {
                SettingsObtainer.kvStorage.getString(MockBlockTimeout::class.java.name, null)
                    ?.fromJson3<MockBlockTimeout>(MockBlockTimeout::class.java)
            }.getOrNull() ?: MockBlockTimeout::class.java.newInstance().create() as MockBlockTimeout
        }
    }
}
