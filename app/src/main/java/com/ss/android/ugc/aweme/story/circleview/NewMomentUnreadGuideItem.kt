/*
 * Immutable value pairing a user id with an optional url; equality compares both.
 */
package com.ss.android.ugc.aweme.story.circleview

data class NewMomentUnreadGuideItem(val uid: String, val url: String? = null)
