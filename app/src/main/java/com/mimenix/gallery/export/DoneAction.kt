/*
 * Holds a done-action type, defaulting to RESULT, plus an optional target, request code and Bundle
 * of parameters.
 */
package com.mimenix.gallery.export

import android.os.Bundle

data class DoneAction(var type: DoneActionType = DoneActionType.RESULT, var target: String? = null, var requestCode: Int? = null, var params: Bundle? = null)
