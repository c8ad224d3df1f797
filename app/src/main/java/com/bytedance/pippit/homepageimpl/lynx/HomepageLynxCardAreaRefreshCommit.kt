/*
 * Describes one refresh of the card area and serializes it to JSON. Data class equality covers
 * every constructor property, including the private policy and reset flags, so two commits with
 * the same id but different flags are unequal.
 */
package com.bytedance.pippit.homepageimpl.lynx

import org.json.JSONObject

data class HomepageLynxCardAreaRefreshCommit(
    val id: String,
    val source: HomepageLynxCardAreaRefreshSource,
    private val orderPolicy: HomepageLynxCardAreaOrderPolicy,
    private val positionPolicy: HomepageLynxCardAreaPositionPolicy,
    private val resetExposure: Boolean,
    private val resetVideo: Boolean,
    private val restartCarousel: Boolean,
) {

    /**
     * Enum-like fields are written as their wireValue.
     */
    fun toJson(): JSONObject = JSONObject()
        .put("id", id)
        .put("source", source.wireValue)
        .put("orderPolicy", orderPolicy.wireValue)
        .put("positionPolicy", positionPolicy.wireValue)
        .put("resetExposure", resetExposure)
        .put("resetVideo", resetVideo)
        .put("restartCarousel", restartCarousel)
}
