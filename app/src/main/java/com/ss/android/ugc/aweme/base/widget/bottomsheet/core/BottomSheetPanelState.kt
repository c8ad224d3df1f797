/*
 * States that a bottom-sheet panel publishes through the panel state view model.
 */
package com.ss.android.ugc.aweme.base.widget.bottomsheet.core

enum class BottomSheetPanelState {
    STATE_SHOW,
    STATE_COLLAPSE,
    STATE_EXPAND,
    STATE_DISMISS
}
