/*
 * Plain data holder pairing an id with a position and update_type value.
 */
package com.mimenix.effectplatform.artist.data

public data class ArtisTabManageInfo(
    val id: String,
    val position: Int,
    val update_type: Int
)
