/*
 * Holds an action id together with the id of its target card.
 */
package com.bytedance.pippit.homepageimpl.ui

data class HomepagePendingSilentAdvance(
    val actionId: String,
    val targetCardId: String,
)
