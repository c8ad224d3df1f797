/*
 * Wraps a fragment as an ActivityResult callback, forwarding each result unchanged to its
 * onActivityResult.
 */
package com.mimenix.gallery.main

import androidx.activity.result.ActivityResult

class GalleryParamsActivityResultHandler(
    private val fragment: BaseMainMediaFragment
) : (ActivityResult) -> Unit {

    override fun invoke(result: ActivityResult) {
        fragment.onActivityResult(result)
    }
}
