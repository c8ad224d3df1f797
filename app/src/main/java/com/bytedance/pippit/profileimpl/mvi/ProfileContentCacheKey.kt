/*
 * Identifies one cached slice of profile content by scene name, target sec uid, primary tab and
 * work type. The secondary constructor builds it from a query and a resolved uid. equals and
 * hashCode use the same four fields, so equal keys land in the same hash bucket.
 */
package com.bytedance.pippit.profileimpl.mvi

import com.bytedance.pippit.profileapi.model.ProfileContentQuery
import com.bytedance.pippit.profileapi.model.ProfilePrimaryTab
import com.bytedance.pippit.profileapi.model.ProfileWorkType

class ProfileContentCacheKey(
    private val scene: String,
    private val targetSecUid: String?,
    val primaryTab: ProfilePrimaryTab,
    val workType: ProfileWorkType
) {
    // A blank sec uid is stored as null so it matches a key without one.
    constructor(query: ProfileContentQuery, resolvedTargetSecUid: String?) : this(
        scene = query.scene.name,
        targetSecUid = resolvedTargetSecUid?.trim()?.takeIf { it.isNotEmpty() },
        primaryTab = query.primaryTab,
        workType = query.workType
    )

    /**
     * Each return@element leaves only the run block and gives its value as the result of equals;
     * two null sec uids count as equal.
     */
    override fun equals(other: Any?): Boolean = run element@{
        if (this === other) return@element true
        if (other !is ProfileContentCacheKey) return@element false

        if (scene != other.scene) return@element false
        if (targetSecUid != other.targetSecUid) return@element false
        if (primaryTab != other.primaryTab) return@element false

        workType == other.workType
    }

    /**
     * Folds the four fields with multiplier 31; a null sec uid adds 0, so a blank uid and a
     * missing uid hash alike.
     */
    override fun hashCode(): Int = ((scene.hashCode() * 31) + (targetSecUid?.hashCode() ?: 0))
        .let { value -> ((value * 31) + primaryTab.hashCode()) }
        .let { value -> ((value * 31) + workType.hashCode()) }

    override fun toString(): String {
        return "ProfileContentCacheKey(" +
            "scene=$scene, " +
            "targetSecUid=$targetSecUid, " +
            "primaryTab=$primaryTab, " +
            "workType=$workType" +
            ")"
    }
}
