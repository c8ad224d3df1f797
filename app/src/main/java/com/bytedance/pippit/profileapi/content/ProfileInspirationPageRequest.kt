/*
 * Parameters for one page fetch: whose feed, source, scene, starting cursor and page size.
 */
package com.bytedance.pippit.profileapi.content

data class ProfileInspirationPageRequest(
    val targetSecUid: String,
    val source: ProfileInspirationPageSource,
    val cursor: String,
    val count: Int,
    val scene: String,
)
