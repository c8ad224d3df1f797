/*
 * Decides from the paged gallery config whether the local media source starts lazily. The
 * "gallery" and "first_frame" types always say yes, the two template types say yes only when the
 * app launched with a deeplink, and anything else says no.
 */
package com.mimenix.gallery

import com.mimenix.gallery.opt.config.GalleryPagedConfig
import com.mimenix.log.BLog
import com.mimenix.start.util.LaunchRouteHelper

/**
 * 本地相册库加载
 *
 */
object GalleryLocalSourceInit {

    /**
     * Read once on first use, so later changes to the config value are not seen.
     */
    private val configLazy = lazy {
        GalleryPagedConfig.value
    }

    private val config: GalleryPagedConfig
        get() = configLazy.value

    fun shouldLazyInitialSource(): Boolean {
        if (config.lazyInitialType.isEmpty()) return false
        val res = when (config.lazyInitialType) {
            "gallery", "first_frame" -> true
            "template_load_finish", "template_play" -> {
                this.isTemplateDeeplinkLaunch()
            }
            else -> false
        }
        BLog.info(
            "GalleryLocalSourceInit",
            "shouldLazyInitialSource, res: $res, lazyInitialType: ${config.lazyInitialType}, isTemplateDeeplinkLaunch: ${isTemplateDeeplinkLaunch()}"
        )
        return res
    }

    private fun isTemplateDeeplinkLaunch(): Boolean {
        // Any non-empty deeplink URL counts here, whatever it points to.
        return (LaunchRouteHelper.getDeeplinkUrl().isNotEmpty())
    }

}
