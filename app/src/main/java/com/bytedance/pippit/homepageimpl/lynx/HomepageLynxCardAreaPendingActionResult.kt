/*
 * Links an action result to its area id, generation and revision.
 */
package com.bytedance.pippit.homepageimpl.lynx

data class HomepageLynxCardAreaPendingActionResult(
    val areaId: String,
    val generation: Long,
    val dataRevision: Long,
    val result: HomepageLynxCardAreaActionResult,
)
