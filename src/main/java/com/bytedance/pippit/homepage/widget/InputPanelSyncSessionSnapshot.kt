/*
 * Builds a JSONObject state snapshot from the fragment, passing its current text, or an empty
 * string when that text is null.
 */
package com.bytedance.pippit.homepage.widget

import org.json.JSONObject

internal class InputPanelSyncSessionSnapshot(
    private val fragment: HomeInputBoxFragment,
) : () -> JSONObject {
    override fun invoke(): JSONObject = fragment.buildStateSnapshot(
        fragment.hasRequestedSpeechPermission().currentText().orEmpty()
    )
}
