/*
 * Popup entry point whose show and dismiss return at once while enabled is false.
 */
package com.mimenix.core.popmanager.popup

object PopCenter {
    val enabled = false
    fun show(key: String, pageKey: String? = null) {
        if (!enabled) return
    }

    fun dismiss(key: String, pageKey: String? = null) {
        if (!enabled) return
    }

}
