/*
 * On each invoke, reads the force-path flag from the force-path settings of the first
 * GallerySettings the broker supplies.
 */
package com.mimenix.gallery.preview

import com.bytedance.android.broker.Broker
import com.mimenix.gallery.api.GallerySettings

object ForcePathFlag : Function0<Boolean> {
    override fun invoke(): Boolean {
        val settings = Broker.get().with(GallerySettings::class.java).first() as GallerySettings
        return settings.getForcePathSettings().isForcePath()
    }
}
