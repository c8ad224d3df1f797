/*
 * Creates the full-size ImageView for the preview layer and hands it to the owning ability, so
 * that show and hide can change it later.
 */
package com.ralmedor.edit.ability.fakesurface

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.mimenix.container.previewer.PreviewUIBusiness

class FakeSurfaceUiBiz(private val ability: FakeSurfaceAbility) : PreviewUIBusiness() {
    override fun createView(layout: ViewGroup): View {
        val view = ImageView(layout.context).also {
            it.scaleType = ImageView.ScaleType.FIT_CENTER
            it.setBackgroundColor(
                ContextCompat.getColor(
                    it.context,
                    R.color.uip_component_color
                )
            )
            // The view starts GONE, so adding the business shows nothing until show sets an image.
            it.visibility = View.GONE
        }
        ability.fakeSurfaceView = view
        // -1 for width and height is MATCH_PARENT.
        layout.addView(ability.fakeSurfaceView, ViewGroup.LayoutParams(-1, -1))
        return ability.fakeSurfaceView!!
    }
}
