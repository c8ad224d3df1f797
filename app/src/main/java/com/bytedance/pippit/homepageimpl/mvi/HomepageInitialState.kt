package com.bytedance.pippit.homepageimpl.mvi

/**
 * The state before anything arrives; the debug scheme panel is enabled only where the build allows it.
 */
internal fun createHomepageInitialState(isDebugSchemeAllowed: Boolean): HomepageUiState =
    HomepageUiState(debugSchemePanel = HomepageDebugSchemePanelUiState(isEnabled = isDebugSchemeAllowed))
