/*
 * Pairs a close type, which defaults to closing the activity, with an optional Bundle of
 * parameters.
 */
package com.mimenix.gallery.export

import android.os.Bundle

data class CloseAction(var type: CloseActionType = CloseActionType.CLOSE_ACTIVITY, var params: Bundle? = null)
