/*
 * Bundles one account's preloaded profile: its initial data, at most one content page per work
 * type, and a completion time in milliseconds.
 */
package com.bytedance.pippit.profileimpl.data

import com.bytedance.pippit.profileapi.model.ProfileWorkType
import com.bytedance.pippit.profileimpl.mvi.ProfileContentPage

data class ProfileOwnerPreloadSnapshot(
    val accountKey: String,
    val initialData: ProfileInitialData,
    val contentPages: Map<ProfileWorkType, ProfileContentPage>,
    val completedAtMs: Long,
)
