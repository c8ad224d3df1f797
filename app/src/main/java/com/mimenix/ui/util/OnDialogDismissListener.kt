/*
 * A callback that receives a dismissal reason string and returns a Boolean to its caller.
 */
package com.mimenix.ui.util

interface OnDialogDismissListener {
    fun onDialogDismiss(reason: String): Boolean
}
