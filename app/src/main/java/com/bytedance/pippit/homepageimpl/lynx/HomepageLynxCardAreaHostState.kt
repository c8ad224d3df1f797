/*
 * Holds the four flags a host passes to a homepage card area and turns them into JSON whose keys
 * match the property names.
 */
package com.bytedance.pippit.homepageimpl.lynx

import org.json.JSONException
import org.json.JSONObject

data class HomepageLynxCardAreaHostState(
    val isVisible: Boolean,
    val allowsInteraction: Boolean,
    val allowsAutoScroll: Boolean,
    val allowsVideoPlayback: Boolean,
) {
    @Throws(JSONException::class)
    fun toJson(): JSONObject = JSONObject()
        .put("isVisible", isVisible)
        .put("allowsInteraction", allowsInteraction)
        .put("allowsAutoScroll", allowsAutoScroll)
        .put("allowsVideoPlayback", allowsVideoPlayback)

    companion object {
        // Starting state with every flag false, so the area is hidden and inert.
        val DEFAULT = HomepageLynxCardAreaHostState(
            isVisible = false,
            allowsInteraction = false,
            allowsAutoScroll = false,
            allowsVideoPlayback = false,
        )
    }
}
