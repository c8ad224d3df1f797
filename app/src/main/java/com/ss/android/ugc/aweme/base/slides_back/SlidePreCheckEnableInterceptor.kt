package com.ss.android.ugc.aweme.base.slides_back

/**
 * a pre intercepter for make slide-back-gesture prior to
 * execute intercept for the more useful-action.
 */
interface SlidePreCheckEnableInterceptor {

    /**
     * Checked ahead of the slide-back gesture's own interception.
     */
    fun intercept() : Boolean
}
