/*
 * Holds the badge, title and description resource ids for the author-label overlay.
 */
package com.bytedance.pippit.profileimpl.ui

internal data class ProfileAuthorLabelOverlayPresentation(
    val badgeRes: Int,
    val titleRes: Int,
    val descriptionRes: Int,
)
