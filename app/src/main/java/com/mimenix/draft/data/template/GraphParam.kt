/*
 * Serializable model holding an id, a name and an editable list of graph points.
 */
package com.mimenix.draft.data.template

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Missing fields decode to their empty defaults; the point list uses the key_frame_graph_points
 * key.
 */
@Serializable
data class GraphParam(
    val id: String = "",
    val name: String = "",
    @SerialName("key_frame_graph_points")
    val graph: MutableList<GraphPoint> = mutableListOf()
)
