/*
 * show and dismiss by default hand this popup to PopupWindowManager and return its result.
 */
package com.mimenix.ui.util

interface IPopup {
    fun isShowing(): Boolean
    
    fun show(): Boolean {
        return PopupWindowManager.tryShow(this)
    }
    
    fun dismiss() {
        PopupWindowManager.release(this)
    }
}
