/*
 * Pairs the page identity with its header data for the profile's first load.
 */
package com.bytedance.pippit.profileimpl.data

import com.bytedance.pippit.profileimpl.mvi.ProfilePageIdentity

data class ProfileInitialData(
    val identity: ProfilePageIdentity,
    val header: ProfileHeaderData,
)
