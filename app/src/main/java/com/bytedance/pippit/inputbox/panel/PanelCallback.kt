/*
 * Is told each time the container opens or closes a panel by id.
 */
package com.bytedance.pippit.inputbox.panel

interface PanelCallback {
    fun onOpen(panelId: String)
    fun onClose(panelId: String)
}
