/*
 * A JSONObject callback whose invoke returns without reading or changing the object.
 */
package com.bytedance.dreamina.storyimpl.delegate

import org.json.JSONObject

private object LegacyPublishedWorksJsonBlock : Function1<JSONObject, Unit> {
    override fun invoke(json: JSONObject) {
    }
}
