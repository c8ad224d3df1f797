/*
 * Leaves every toast untouched. The system variant builds a style from the original gravity and
 * offset, the V2 variants return the given location object itself, onToastShow does nothing, and
 * hasTopIcon is ignored throughout.
 */
package com.bytedance.dux.api

import com.bytedance.dux.toast.DuxToastLocation

class DuxToastHookServiceDefault : IDuxToastHookService {
    override fun changeDuxToastSystemLocation(
        originGravity: Int,
        originYOffset: Int,
        hasTopIcon: Boolean
    ): HookToastStyle {
        // Wraps the inputs unchanged; for example, gravity 80 with offset 100 yields
        // HookToastStyle(80, 100).
        return HookToastStyle(originGravity, originYOffset)
    }

    override fun changeDuxToastV2CustomLocation(
        originToastLocation: DuxToastLocation,
        hasTopIcon: Boolean
    ): DuxToastLocation {
        return originToastLocation
    }

    override fun changeDuxToastV2SystemLocation(
        originToastLocation: DuxToastLocation,
        hasTopIcon: Boolean
    ): DuxToastLocation {
        return originToastLocation
    }

    override fun onToastShow(text: CharSequence?, hasTopIcon: Boolean, gravity: Int, duration: Int) {
    }
}
