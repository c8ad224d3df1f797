package com.bytedance.pippit.homepageapi.model

import org.json.JSONObject

/**
 * Opens the native homepage input for a turbo video action, when the native input box is on.
 * False means the caller falls back to its own page.
 */
object HomepageTurboVideoNativeInputAdapter {

    fun openWithState(
        isComposerExperimentEnabled: Boolean,
        entranceArea: String?,
        initParams: JSONObject,
        reportParams: Map<String, String>,
        openHomepage: (HomepageInitialState) -> Boolean,
    ): Boolean {
        if (!isComposerExperimentEnabled) return false
        val initialState = HomepageTurboVideoInputMapper.buildInitialState(
            actionKey = entranceArea,
            initParams = initParams,
            trackingParams = reportParams,
        ) ?: return false
        return openHomepage(initialState)
    }
}
