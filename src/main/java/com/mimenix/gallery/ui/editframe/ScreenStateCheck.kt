/*
 * Reports whether the screen is on for the given edit activity.
 */
package com.mimenix.gallery.ui.editframe

import com.mimenix.core.utils.ScreenListener

class ScreenStateCheck(private val activity: CutSameEditActivity) {

    suspend fun invoke(): Boolean {
        return ScreenListener.isScreenOn(activity)
    }

}
