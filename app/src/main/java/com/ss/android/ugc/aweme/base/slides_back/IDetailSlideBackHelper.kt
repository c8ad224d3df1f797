/*
 * Defines a detail-page slide-back helper that exposes its finish method and lets callers add or
 * remove pre-check interceptors. A static helper reports back-navigation analytics events.
 */
package com.ss.android.ugc.aweme.base.slides_back

import com.ss.android.ugc.aweme.ability.IMobClickAbility
import com.ss.android.ugc.aweme.framework.services.ServiceManager

interface IDetailSlideBackHelper {

    val finishMethod: String

    fun addPreInterceptor(interceptor: SlidePreCheckEnableInterceptor)

    fun removePreInterceptor(interceptor: SlidePreCheckEnableInterceptor)

    companion object {

        @JvmStatic
        fun mobInnerBack(
            enterFrom: String,
            backMethod: String,
            backMethodNew: String
        ) {
            val params = mutableMapOf<String, String>()
            params["enter_from"] = enterFrom
            params["page_type"] = "video_detail"
            params["back_method"] = backMethod
            // The inner_back event is sent only if the analytics service is registered; otherwise
            // nothing is logged.
            ServiceManager.get().getService(IMobClickAbility::class.java)?.let {
                it.onEventV3(
                    "inner_back", params
                )
            }
            // For homepage_mediumvideo, a second inner_back_new event is sent with backMethodNew.
            // Copying the map leaves the first event's params unchanged.
            if (enterFrom == "homepage_mediumvideo") {
                val paramsNew = params.toMutableMap()
                paramsNew["back_method"] = backMethodNew
                ServiceManager.get().getService(IMobClickAbility::class.java)?.let {
                    it.onEventV3(
                        "inner_back_new", paramsNew
                    )
                }
            }
        }
    }
}
