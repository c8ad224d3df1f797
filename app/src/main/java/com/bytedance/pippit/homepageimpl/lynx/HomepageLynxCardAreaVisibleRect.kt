/*
 * Holds the visible rectangle of the card area and serializes its four coordinates to JSON.
 */
package com.bytedance.pippit.homepageimpl.lynx

import org.json.JSONObject

internal data class HomepageLynxCardAreaVisibleRect(
    val x: Double,
    val y: Double,
    val width: Double,
    val height: Double,
) {
    fun toJson(): JSONObject = JSONObject()
        .put("x", x)
        .put("y", y)
        .put("width", width)
        .put("height", height)

    companion object {
        // Zero width and height make the session's visibility and interaction checks fail until a
        // control supplies a real rect.
        val EMPTY = HomepageLynxCardAreaVisibleRect(
            x = 0.0,
            y = 0.0,
            width = 0.0,
            height = 0.0,
        )
    }
}
