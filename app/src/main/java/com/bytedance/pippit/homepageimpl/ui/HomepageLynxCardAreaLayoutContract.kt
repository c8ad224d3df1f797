/*
 * Holds the card area's layout measurements and serializes them into a JSONObject, one key per
 * field, plus a verticalAlignment entry.
 */
package com.bytedance.pippit.homepageimpl.ui

import org.json.JSONObject

internal data class HomepageLynxCardAreaLayoutContract(
    val widthScale: Float,
    val heightScale: Float,
    val viewportHeight: Float,
    val drawingTopInset: Float,
    val leadingInset: Float,
    val trailingInset: Float,
    val cardSpacing: Float
) {
    fun toJson(): JSONObject {
        // The verticalAlignment value is fixed to "top" and does not come from any field, so every
        // serialized contract carries it.
        return JSONObject()
            .put("widthScale", widthScale)
            .put("heightScale", heightScale)
            .put("viewportHeight", viewportHeight)
            .put("drawingTopInset", drawingTopInset)
            .put("leadingInset", leadingInset)
            .put("trailingInset", trailingInset)
            .put("cardSpacing", cardSpacing)
            .put("verticalAlignment", "top")
    }
}
