/*
 * The key is role_ plus the item's id, so id 7 gives role_7.
 */
package com.bytedance.pippit.inputbox.atpanel

object RoleItemKey : Function1<RecommendedRoleItem, String> {
    override fun invoke(p1: RecommendedRoleItem) = "role_${p1.id}"
}
