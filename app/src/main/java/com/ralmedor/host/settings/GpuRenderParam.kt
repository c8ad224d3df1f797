/*
 * Reports the GPU renderer under "GPU_render", using gpuRendererOverride when it is set and
 * otherwise asking GPUUtils.
 */
package com.ralmedor.host.settings

import com.mimenix.core.ext.isNotEmpty
import com.lm.components.utils.GPUUtils

class GpuRenderParam : ISettingsParam<String> {
    override fun getSettingPair(): Pair<String, String> {
        // The override wins only when the isNotEmpty extension accepts it; otherwise the value
        // comes from GPUUtils.getGpuRenderer().
        val value = if (gpuRendererOverride.isNotEmpty()) {
            gpuRendererOverride!!
        } else {
            GPUUtils.getGpuRenderer()
        }

        return Pair("GPU_render", value)
    }

    companion object {
        @JvmField
        var gpuRendererOverride: String? = null
    }
}
