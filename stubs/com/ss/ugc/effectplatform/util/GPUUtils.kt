// Stand-in for the effect platform SDK's GPU probe (com.ss.ugc.effectplatform.util.GPUUtils),
// which no registry serves: there is no GPU to ask here, so the description is empty.
package com.ss.ugc.effectplatform.util

object GPUUtils {
    @JvmStatic
    fun gpuInfo(): String = ""
}
