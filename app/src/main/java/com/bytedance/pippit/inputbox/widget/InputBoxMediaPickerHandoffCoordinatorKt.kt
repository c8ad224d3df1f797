/*
 * Maps an enabled flag to an AT_SELECT or MATERIAL_SELECT handoff, or null when disabled, and
 * classifies handoffs, with REPLICATE the only one not allowed. A null snapshot never counts as
 * collapsed. updateSnapshot reuses the given snapshot, or seeds one from the current mode and
 * keyboard state when there is none.
 */
package com.bytedance.pippit.inputbox.widget

internal fun toAtSelectHandoff(enabled: Boolean): InputBoxMediaPickerPanelHandoff? {
    return InputBoxMediaPickerPanelHandoff.AT_SELECT.takeIf { enabled }
}

internal fun toMaterialSelectHandoff(
    enabled: Boolean
): InputBoxMediaPickerPanelHandoff? {
    return InputBoxMediaPickerPanelHandoff.MATERIAL_SELECT.takeIf { enabled }
}

internal fun InputBoxMediaPickerPanelHandoff.isReplicateHandoff(): Boolean {
    return this == InputBoxMediaPickerPanelHandoff.REPLICATE
}

internal fun InputBoxInteractionSnapshot?.isCollapsedSnapshot(): Boolean {
    return this?.presentationMode == InputBoxPresentationMode.COLLAPSED
}

internal fun InputBoxMediaPickerPanelHandoff.isHandoffAllowed(): Boolean {
    return when (this) {
        InputBoxMediaPickerPanelHandoff.AT_SELECT -> true
        InputBoxMediaPickerPanelHandoff.MATERIAL_SELECT -> true
        InputBoxMediaPickerPanelHandoff.REPLICATE -> false
    }
}

internal fun updateSnapshot(
    snapshot: InputBoxInteractionSnapshot?,
    currentPresentationMode: InputBoxPresentationMode,
    keyboardVisible: Boolean,
    shouldRaiseKeyboard: Boolean,
): InputBoxInteractionSnapshot {
    val base = snapshot ?: InputBoxInteractionSnapshot(
        presentationMode = currentPresentationMode,
        isKeyboardVisible = keyboardVisible,
    )
    // This only turns a hidden keyboard flag on. For example, a stored snapshot with a hidden
    // keyboard, keyboardVisible=true and shouldRaiseKeyboard=true becomes visible. Every other
    // combination returns the base unchanged.
    return if (shouldRaiseKeyboard && keyboardVisible && !base.isKeyboardVisible) {
        base.copy(isKeyboardVisible = true)
    } else {
        base
    }
}
