/*
 * Turns a JSONArray into an index-to-object function, with the same lookup and redirect steps as
 * RecommendedPromptAt but its own PatchProxy ids.
 */
package com.bytedance.pippit.assettabimpl.character.aigenerate.data

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

import org.json.JSONArray
import org.json.JSONObject

internal class SubmitCandidateAt(private val array: JSONArray) : (Int) -> JSONObject? {
    companion object {
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * When a redirect is set, construction passes the array to PatchProxy.a and ignores the
     * result.
     */
    init {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            PatchProxy.a(array, this, redirect, false, 62268)
        }
    }

    /**
     * If a redirect is set and the result's flag a is true, its b value is returned in place of
     * the array lookup.
     */
    override fun invoke(index: Int): JSONObject? {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result = PatchProxy.a(index, this, redirect, false, 62269)
            if (result.a) {
                return result.b as JSONObject?
            }
        }
        // Returns null instead of throwing for a negative or too-large index, or for an element
        // that is not a JSONObject.
        return array.optJSONObject(index)
    }
}
