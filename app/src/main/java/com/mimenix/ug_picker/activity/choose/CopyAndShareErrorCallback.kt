/*
 * Handles a failed share-id request by clearing the sharing and loading flags and logging the
 * throwable. Unlike the success path, it sets no error tip.
 */
package com.mimenix.ug_picker.activity.choose

import com.mimenix.ug_picker.util.LoggerUtils
import org.json.JSONObject

class CopyAndShareErrorCallback(
    private val model: ChoosePickAnchorViewModel
) : Function3<JSONObject, Throwable?, String?, Unit> {
    override fun invoke(
        requestJson: JSONObject,
        throwable: Throwable?,
        message: String?
    ) {
        model.sharing = false
        model.loading.value = false
        LoggerUtils.logError("", throwable)
    }
}
