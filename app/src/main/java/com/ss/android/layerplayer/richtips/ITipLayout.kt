package com.ss.android.layerplayer.richtips

/**
 * A tip that TipManager shows or dismisses; a tip of a higher level that is showing keeps a lower one
 * from showing.
 */
interface ITipLayout {
    fun getLevel(): Int

    fun isShowing(): Boolean

    fun show()

    fun dismiss()
}
