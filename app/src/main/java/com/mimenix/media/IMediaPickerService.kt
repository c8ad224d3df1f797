/*
 * Declares one operation that picks media for a FragmentActivity from PPMediaPickerParams and
 * hands back a PPMediaPickerResult through a callback.
 */
package com.mimenix.media

import androidx.fragment.app.FragmentActivity

interface IMediaPickerService {

    fun pickMedia(
        params: PPMediaPickerParams,
        activity: FragmentActivity,
        callback: (PPMediaPickerResult) -> Unit
    )

}
