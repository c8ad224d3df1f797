/*
 * On each invoke, reads the VE player flag from the player config of the first GallerySettings the
 * broker supplies.
 */
package com.mimenix.gallery.preview

import com.bytedance.android.broker.Broker
import com.mimenix.gallery.api.GallerySettings

object EnableVEPlayerFlag : Function0<Boolean> {
    override fun invoke(): Boolean {
        val settings = Broker.get().with(GallerySettings::class.java).first() as GallerySettings
        return settings.getPlayerConfig().isEnableVEPlayer()
    }
}
