/*
 * Contract for the object a view hands its init, draw, size changes and radius updates to;
 * defStyleAttr defaults to 0 for callers that omit it.
 */
package com.ss.android.ugc.aweme.views.roundcorner

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet

interface IRoundCornerViewHelper {

    fun init(context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0)

    fun draw(canvas: Canvas)

    fun onSizeChange(width: Int, height: Int)

    fun updateRadius(leftTop: Int, leftBottom: Int, rightTop: Int, rightBottom: Int)
}
