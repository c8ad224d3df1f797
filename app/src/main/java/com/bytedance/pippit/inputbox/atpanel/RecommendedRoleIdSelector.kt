/*
 * Stateless function object that maps a recommended role to its id string.
 */
package com.bytedance.pippit.inputbox.atpanel

internal object RecommendedRoleIdSelector : (RecommendedRoleItem) -> String {
    override fun invoke(item: RecommendedRoleItem): String = item.id
}
