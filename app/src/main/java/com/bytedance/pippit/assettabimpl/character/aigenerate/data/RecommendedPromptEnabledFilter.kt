/*
 * A singleton predicate over JSON objects that applies its keep rule unless a set redirect returns
 * a Boolean first.
 */
package com.bytedance.pippit.assettabimpl.character.aigenerate.data

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

import org.json.JSONObject

// A prompt is kept unless it explicitly sets "enable" to false.
internal object RecommendedPromptEnabledFilter : (JSONObject) -> Boolean {
    var changeQuickRedirect: ChangeQuickRedirect? = null

    override fun invoke(item: JSONObject): Boolean {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result = PatchProxy.a(item, this, redirect, false, 62264)
            if (result.a) {
                return result.b as Boolean
            }
        }
        // A missing key passes the has check; optBoolean reads the string "false" as false and
        // falls back to true for other non-boolean values.
        return !item.has("enable") || item.optBoolean("enable", true)
    }
}
