/*
 * Holds one page of skills plus whether another page can be requested.
 */
package com.bytedance.pippit.profileimpl.data

data class ProfilePersonalSkillPage(
    val items: List<ProfilePersonalSkill>,
    val hasMore: Boolean,
)
