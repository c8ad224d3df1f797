package com.mimenix.gallery.ui.editframe

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ScreenStateQuery(private val activity: CutSameEditActivity) {

    suspend fun invoke(): Boolean {
        // Runs the check on the dispatcher from Dispatchers.d(), not the caller's context.
        return withContext(Dispatchers.d()) {
            ScreenStateCheck(activity).invoke()
        }
    }

}
