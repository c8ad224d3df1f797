/*
 * Declares a single query asking whether clipboard reading is banned for an activity.
 */
package com.mimenix.ug_base.api

import android.app.Activity

interface IPickerModuleAPI {
    fun isBanReadClipboard(activity: Activity?): Boolean
}
