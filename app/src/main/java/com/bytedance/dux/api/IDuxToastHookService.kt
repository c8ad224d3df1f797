/*
 * Lets the host override toast placement: one method for gravity and y-offset on the system path,
 * and two for DuxToastLocation on the V2 custom and system paths. A further hook takes the toast's
 * text, icon flag, gravity and duration.
 */
package com.bytedance.dux.api

import com.bytedance.dux.toast.DuxToastLocation

interface IDuxToastHookService {
    fun changeDuxToastSystemLocation(
        originGravity: Int,
        originYOffset: Int,
        hasTopIcon: Boolean
    ): HookToastStyle

    fun changeDuxToastV2CustomLocation(
        originToastLocation: DuxToastLocation,
        hasTopIcon: Boolean
    ): DuxToastLocation

    fun changeDuxToastV2SystemLocation(
        originToastLocation: DuxToastLocation,
        hasTopIcon: Boolean
    ): DuxToastLocation

    fun onToastShow(text: CharSequence?, hasTopIcon: Boolean, gravity: Int, duration: Int)
}
