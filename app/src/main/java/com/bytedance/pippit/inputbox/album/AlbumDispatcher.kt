/*
 * Declares callbacks for value and size changes, binding an observed role-entry state, and panel
 * show and hide events.
 */
package com.bytedance.pippit.inputbox.album

import androidx.compose.runtime.State
import com.bytedance.pippit.inputbox.panel.impl.AlbumRoleEntryUi

interface AlbumDispatcher {

    fun onValueChanged(value: Float)

    fun onSizeChanged(width: Float, height: Float)

    fun bindRoleEntry(roleEntryState: State<out AlbumRoleEntryUi>)

    fun onPanelShown()

    fun onPanelHidden()
}
