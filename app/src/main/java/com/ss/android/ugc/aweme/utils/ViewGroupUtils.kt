package com.ss.android.ugc.aweme.utils

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup

object ViewGroupUtils {
    /**
     * Puts the bounds of descendant, a direct or deeper child of parent, into out in parent's
     * coordinates.
     */
    @JvmStatic
    fun getDescendantRect(parent: ViewGroup, descendant: View, out: Rect) {
        out.set(0, 0, descendant.width, descendant.height)
        parent.offsetDescendantRectToMyCoords(descendant, out)
    }
}
