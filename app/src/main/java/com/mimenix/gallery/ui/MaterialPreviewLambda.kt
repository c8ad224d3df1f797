package com.mimenix.gallery.ui

import com.mimenix.gallery.player.IPlayer
import java.lang.ref.WeakReference

/**
 * Keeps a weak reference to each player created for a material preview.
 */
class MaterialPreviewLambda internal constructor(
    private val layout: BasePreviewLayout
) : (IPlayer) -> Unit {
    override fun invoke(it: IPlayer) {
        // Weak references do not keep players alive after the preview releases them.
        layout.playerRefs.add(WeakReference(it))
    }
}
