/*
 * Function object that builds a new default DisplayMode on every call.
 */
package com.bytedance.dreamina.storyimpl.portrait.delegate

import com.mimenix.libmedia.player.DisplayMode

internal object VideoDelegateDisplayMode : Function0<DisplayMode> {
    override fun invoke(): DisplayMode {
        return DisplayMode()
    }
}
