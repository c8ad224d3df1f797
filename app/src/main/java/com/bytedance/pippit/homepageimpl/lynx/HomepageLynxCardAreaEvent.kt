/*
 * Value type for one card-area event, with its payload kept as a raw JSONObject.
 */
package com.bytedance.pippit.homepageimpl.lynx

import org.json.JSONObject

internal data class HomepageLynxCardAreaEvent(
    val type: HomepageLynxCardAreaEventType,
    val areaId: String,
    val generation: Long,
    val sequence: Long,
    val dataRevision: Long,
    val payload: JSONObject,
)
