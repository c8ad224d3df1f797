package com.mimenix.gallery.opt.config

import com.google.gson.annotations.SerializedName
import com.mimenix.config.IConfig

/**
 * Every parameter has a default, so missing "group" stays 0 when Gson parses it.
 */
data class GalleryOptimizeLV1550(
    @SerializedName("group")
    val group: Int = 0
) : IConfig<GalleryOptimizeLV1550> {
    // Returns the interface's default instance, typed as this config.
    override fun create(): GalleryOptimizeLV1550 = super.create() as GalleryOptimizeLV1550

    /** The optimisation level, as the group number reads it. */
    val optimizeLevel: Int
        get() = group
}
