/*
 * Holds card content: sections, an optional greeting, a uid snapshot and a Lynx card data payload.
 */
package com.bytedance.pippit.homepageimpl.data

internal data class HomepageCardContentSnapshot(
    val sections: List<HomepageSectionDto>,
    val greeting: String?,
    val uidSnapshot: Long?,
    val lynxCardDataPayload: String?,
)
