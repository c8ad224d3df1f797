package com.mimenix.gallery.ui.editframe

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ScreenStateQuery(private val activity: CutSameEditActivity) {

    suspend fun invoke(): Boolean {
        // Runs the check on the dispatcher from Dispatchers.IO, not the caller's context.
        return withContext(Dispatchers.IO) {
            ScreenStateCheck(activity).invoke()
        }
    }

}
