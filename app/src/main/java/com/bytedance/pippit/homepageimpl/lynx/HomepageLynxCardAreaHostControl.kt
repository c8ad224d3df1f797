/*
 * Snapshot of host-side card-area state that serializes to a protocol-version-1 message, with
 * nested parts written through their own toJson methods.
 */
package com.bytedance.pippit.homepageimpl.lynx

import org.json.JSONObject

internal data class HomepageLynxCardAreaHostControl(
    val areaId: String,
    val generation: Long,
    val sequence: Long,
    val dataRevision: Long,
    val hostState: HomepageLynxCardAreaHostState,
    val visibleRect: HomepageLynxCardAreaVisibleRect,
    val refreshCommit: HomepageLynxCardAreaRefreshCommit,
    val actionResult: HomepageLynxCardAreaActionResult?,
) {

    fun toJson(): JSONObject {
        // Every key is always written. A null actionResult becomes JSONObject.NULL, because put
        // with a Kotlin null would drop the key. The visible rect is nested under exposureViewport
        // with a fixed coordinateSpace label.
        return JSONObject()
            .put("protocolVersion", 1)
            .put("areaId", areaId)
            .put("generation", generation)
            .put("sequence", sequence)
            .put("dataRevision", dataRevision)
            .put("hostState", hostState.toJson())
            .put(
                "exposureViewport",
                JSONObject()
                    .put("coordinateSpace", "lynxRootCssPxV1")
                    .put("visibleRect", visibleRect.toJson()),
            )
            .put("refreshCommit", refreshCommit.toJson())
            .put("actionResult", actionResult?.toJson() ?: JSONObject.NULL)
    }
}
