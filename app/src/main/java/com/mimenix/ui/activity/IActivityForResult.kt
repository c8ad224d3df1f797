/*
 * Declares a contract for starting an Intent and receiving its ActivityResult through a callback.
 */
package com.mimenix.ui.activity

import android.content.Intent
import androidx.activity.result.ActivityResult

interface IActivityForResult {
    fun startForResult(intent: Intent, callback: (ActivityResult) -> Unit)
}
