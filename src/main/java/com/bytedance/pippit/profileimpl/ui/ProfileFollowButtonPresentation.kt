package com.bytedance.pippit.profileimpl.ui

/**
 * Immutable snapshot, so equal states compare equal and skip redundant updates.
 */
internal data class ProfileFollowButtonPresentation(
  val label: ProfileFollowButtonLabel,
  val icon: ProfileFollowButtonIcon,
  val usesFollowedAppearance: Boolean,
  val isEnabled: Boolean,
)
