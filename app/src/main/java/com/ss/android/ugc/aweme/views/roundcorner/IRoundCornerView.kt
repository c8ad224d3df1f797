/*
 * Callbacks a helper uses to set corner radii and to reach the view's base draw and invalidate.
 */
package com.ss.android.ugc.aweme.views.roundcorner

import android.graphics.Canvas

interface IRoundCornerView {

    fun updateRadius(leftTop: Int, leftBottom: Int, rightTop: Int, rightBottom: Int)

    fun superDraw(canvas: Canvas)

    fun superInvalidate()
}
