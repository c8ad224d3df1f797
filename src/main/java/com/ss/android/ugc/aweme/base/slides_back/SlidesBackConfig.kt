package com.ss.android.ugc.aweme.base.slides_back

import com.ss.android.ugc.aweme.base.utils.DetailSlideBackHelper

/**
 * Mutable holder for slide-back settings: an enable flag, a SlideStyle-annotated style, pre-check
 * interceptors and an optional helper.
 */
data class SlidesBackConfig(
    var enable: Boolean = false,
    @DetailSlideBackHelper.Companion.SlideStyle var style: Int = 0,
    val interceptors: MutableList<SlidePreCheckEnableInterceptor> = mutableListOf(),
    var slideBackHelper: DetailSlideBackHelper? = null
)
