/*
 * Identifies whose inspiration feed is shown, and from which source and scene.
 */
package com.bytedance.pippit.profileapi.content

data class ProfileInspirationFeedContext(
    val targetSecUid: String,
    val source: ProfileInspirationPageSource,
    val scene: String,
)
