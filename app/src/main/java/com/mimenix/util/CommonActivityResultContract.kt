/*
 * Uses the caller's Intent as the launch intent unchanged and returns the raw result code with any
 * returned data, leaving it to the caller to interpret them.
 */
package com.mimenix.util

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract

object CommonActivityResultContract : ActivityResultContract<Intent, Pair<Int, Intent?>>() {
    override fun createIntent(context: Context, input: Intent): Intent = input

    override fun parseResult(resultCode: Int, intent: Intent?): Pair<Int, Intent?> = resultCode to intent
}
