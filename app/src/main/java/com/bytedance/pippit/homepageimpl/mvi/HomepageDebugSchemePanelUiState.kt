/*
 * Debug scheme panel state: enabled and visible flags plus groups, off and empty by default.
 */
package com.bytedance.pippit.homepageimpl.mvi

import com.bytedance.pippit.homepageimpl.debug.HomepageDebugSchemeGroup

data class HomepageDebugSchemePanelUiState(
    val isEnabled: Boolean = false,
    val isVisible: Boolean = false,
    val groups: List<HomepageDebugSchemeGroup> = emptyList(),
)
