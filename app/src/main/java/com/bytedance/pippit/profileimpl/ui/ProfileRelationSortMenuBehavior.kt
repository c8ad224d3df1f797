/*
 * Supplies the relation sort menu's choices: latest first, then earliest.
 */
package com.bytedance.pippit.profileimpl.ui

import com.bytedance.pippit.profileimpl.mvi.ProfileRelationSortOrder

internal fun defaultSortOrders(): List<ProfileRelationSortOrder> {
    return listOf(ProfileRelationSortOrder.LATEST, ProfileRelationSortOrder.EARLIEST)
}
