/*
 * Forwards its arguments unchanged to two helper calls, returning the heap helper's Int result as
 * is.
 */
package com.lm.components.componentgodzilla

import com.bytedance.platform.godzilla.memopt.HeapClampHelper
import com.bytedance.platform.godzilla.memopt.MemSponge

object GodzillaFacade {

    fun clampHeap(heapSizeLimitInMb: Long): Int {
        return HeapClampHelper.a(heapSizeLimitInMb)
    }

    fun spongeMemory(sizeInByte: Int) {
        MemSponge.a(sizeInByte)
    }
}
