/*
 * Holds an author label's id together with the style used to show it.
 */
package com.bytedance.pippit.profileimpl.mvi

data class ProfileAuthorLabelUiState(
    val labelId: String,
    val style: ProfileAuthorLabelStyle,
)
