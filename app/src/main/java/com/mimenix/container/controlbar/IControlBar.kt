package com.mimenix.container.controlbar

import androidx.lifecycle.MutableLiveData

/**
 * The editor's bar under the preview: the full control bar (return, undo, redo) or the plain
 * play bar, found in the container under this type.
 */
interface IControlBar {
    enum class Style { CONTROL_BAR, PLAY_BAR }

    /** True once the session is ready to play; the play button stays disabled until then. */
    val preparedLiveData: MutableLiveData<Boolean>

    fun setControlsVisible(visible: Boolean)

    fun updateStyle(style: Style, animated: Boolean)
}
