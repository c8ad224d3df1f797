/*
 * Builds a media param from the path, URI and flag through GalleryManager; if the param cannot be
 * selected, it records the params' trace info as the last failed import, and it returns the param
 * in both cases.
 */
package com.mimenix.gallery.main

import com.mimenix.core.context.trace.AppOperationTrace
import com.mimenix.gallery.export.GalleryManager
import com.mimenix.gallery.ui.GalleryParams

class GalleryParamsVEMediaParamFactory(
    private val params: GalleryParams
) : (String, String, Boolean) -> GalleryParams.VEMediaParam {

    override fun invoke(path: String, uri: String, flag: Boolean): GalleryParams.VEMediaParam {
        val param = GalleryManager.createVEMediaParam(path, uri, flag)
        if (!param.canSelect) {
            AppOperationTrace.setLastImportFail(params.traceInfo)
        }
        return param
    }
}
