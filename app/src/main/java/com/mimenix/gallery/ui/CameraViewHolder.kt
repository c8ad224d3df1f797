/*
 * Holds a list row view and looks up its content layout by a fixed view ID once, when the holder
 * is constructed.
 */
package com.mimenix.gallery.ui

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

class CameraViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    @JvmField
    var contentLayout: ConstraintLayout? = null

    fun getContentLayout(): ConstraintLayout? {
        return contentLayout
    }

    init {
        contentLayout = itemView.findViewById(2131953177)
    }
}
