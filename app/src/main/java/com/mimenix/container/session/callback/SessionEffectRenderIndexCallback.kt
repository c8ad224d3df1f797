/*
 * Supplies the native renderer with a figure render index for a resource id.
 */
package com.mimenix.container.session.callback

import com.mimenix.libeffectapi.util.FigureRenderIndexMapper
import com.mimenix.middlebridge.swig.EffectRenderIndexCallback

internal class SessionEffectRenderIndexCallback : EffectRenderIndexCallback() {

    override fun onRenderIndexChangeCallback(resource_id: String?): Int {
        return when {
            // A null id yields -1 without consulting the mapper.
            resource_id == null -> -1
            else -> FigureRenderIndexMapper.getIndex(resource_id)
        }
    }
}
