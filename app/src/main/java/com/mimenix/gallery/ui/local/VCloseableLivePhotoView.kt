/*
 * Inflates layout_more_closable for a media item cell, places it in the bottom end corner with
 * flagMargin gaps, hides it and adds it to the cell.
 */
package com.mimenix.gallery.ui.local

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.mimenix.gallery.R
import kotlin.jvm.functions.Function0

class VCloseableLivePhotoView(val context: Context, val itemView: LocalMediaItemView) :
    Function0<View> {

    override fun invoke(): View {
        // attachToRoot is false so the view can get its own layout params below before addView
        // attaches it. itemView is passed so that inflation resolves the params against the cell.
        val closeableLivePhotoView =
            LayoutInflater.from(context)
                .inflate(R.layout.layout_more_closable, itemView, false)
        closeableLivePhotoView.layoutParams = ConstraintLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        ).apply {
            marginEnd = itemView.flagMargin
            bottomMargin = itemView.flagMargin
            bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
            endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
        }
        closeableLivePhotoView.visibility = View.GONE
        // Unlike its siblings, this view sets elevation rather than z. With translationZ left at 0
        // its z is 4, so its stacking against siblings depends on where 4 falls among their ZOrder
        // ordinals.
        closeableLivePhotoView.elevation = 4f

        itemView.addView(closeableLivePhotoView)
        return closeableLivePhotoView
    }
}
