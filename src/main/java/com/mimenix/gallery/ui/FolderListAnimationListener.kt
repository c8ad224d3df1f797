/*
 * Listens to the folder-list animation and acts only when it ends. It hides the container unless
 * keepVisible is set, then reports the list as not visible.
 */
package com.mimenix.gallery.ui

import android.view.animation.Animation
import com.mimenix.infrastructure.extensions.gone

class FolderListAnimationListener(
    private val keepVisible: Boolean,
    private val layout: BaseHeaderLayout
) : Animation.AnimationListener {
    override fun onAnimationRepeat(animation: Animation?) {
    }

    override fun onAnimationEnd(animation: Animation?) {
        if (!keepVisible) {
            layout.folderListContainer?.gone()
        }
        // This always reports false, even when keepVisible left the container showing.
        layout.params.folderVisibilityListener?.invoke(false)
    }

    override fun onAnimationStart(animation: Animation?) {
    }
}
