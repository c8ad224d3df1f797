/*
 * Starts an intent for a result from a FragmentActivity and passes the ActivityResult to the
 * callback through ActivityResultCallbackFragment.
 */
package com.mimenix.util

import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.fragment.app.FragmentActivity

fun FragmentActivity.launchForResult(intent: Intent, callback: (result: ActivityResult) -> Unit) {
    ActivityResultCallbackFragment.getFragment(this).launchForResult(intent, callback)
}
