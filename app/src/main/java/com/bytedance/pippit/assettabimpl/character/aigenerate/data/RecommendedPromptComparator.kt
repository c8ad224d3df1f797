/*
 * Sorts JSON objects by a numeric weight, first letting a set redirect supply the comparison
 * result.
 */
package com.bytedance.pippit.assettabimpl.character.aigenerate.data

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

import org.json.JSONObject

// Orders prompt objects by "sort_weight", highest first.
internal class RecommendedPromptComparator : Comparator<Any?> {
    companion object {
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    init {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            PatchProxy.a(this, redirect, false, 62260)
        }
    }

    /**
     * Both arguments must be JSONObject; null or any other type makes the cast throw.
     */
    override fun compare(o1: Any?, o2: Any?): Int {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result = PatchProxy.a(o1, o2, this, redirect, false, 62259)
            if (result.a) {
                return result.g
            }
        }
        // Passing o2 before o1 reverses the natural order: for weights 5 and 2, compareValues(2,
        // 5) is negative, so weight 5 sorts first; a missing key counts as 0.
        return compareValues(
            (o2 as JSONObject).optLong("sort_weight", 0),
            (o1 as JSONObject).optLong("sort_weight", 0)
        )
    }
}
