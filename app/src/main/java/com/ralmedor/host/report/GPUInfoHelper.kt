/*
 * Supplies the GPU renderer, version and Base64 renderer strings, filled from CommonSP preferences
 * and cached in memory. On the first call each value is read from preferences. A blank value is
 * fetched from GPUUtils and stored back, independently of the other two. Synchronization makes
 * concurrent first calls build the object only once.
 */
package com.ralmedor.host.report

import android.content.Context
import com.bytedance.dreamina.utils.storage.sp.CommonSP
import com.lm.components.utils.GPUUtils
import com.mimenix.infrastructure.util.StringUtils

object GPUInfoHelper {

    @Volatile
    private var cachedInfo: GPUInfo? = null

    data class GPUInfo(
        var renderer: String = "",
        var version: String = "",
        var base64Renderer: String = ""
    )

    @Synchronized
    fun getGpuInfo(context: Context): GPUInfo {
        if (cachedInfo == null) {
            var renderer = CommonSP.getGpuInfoRenderer().get()
            if (renderer.isBlank()) {
                CommonSP.getGpuInfoRenderer().set(GPUUtils.getGpuRenderer())
                renderer = GPUUtils.getGpuRenderer()
            }
            var version = CommonSP.getGpuInfoVersion().get()
            if (version.isBlank()) {
                CommonSP.getGpuInfoVersion().set(GPUUtils.getGpuVersion())
                version = GPUUtils.getGpuVersion()
            }
            var base64Renderer = CommonSP.getGpuInfoBase64Renderer().get()
            if (base64Renderer.isBlank()) {
                // Encodes a fresh GPUUtils.getGpuRenderer() result rather than the renderer value
                // above, which may have come from preferences.
                base64Renderer = StringUtils.encodeBase64(GPUUtils.getGpuRenderer())
                CommonSP.getGpuInfoBase64Renderer().set(base64Renderer)
            }
            cachedInfo = GPUInfo(renderer, version, base64Renderer)
        }
        return cachedInfo!!
    }
}
