package com.bytedance.pippit.inputbox.widget

/**
 * Accepts the media-picker event and does nothing, so no picker opens.
 */
private object OpenMediaPickerHandler : Function1<InputBoxEvent.OpenMediaPicker, Unit> {
    override fun invoke(openMediaPicker: InputBoxEvent.OpenMediaPicker) {
    }
}
