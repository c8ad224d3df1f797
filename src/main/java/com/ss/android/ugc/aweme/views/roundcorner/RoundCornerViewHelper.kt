/*
 * Fulfils the helper contract by forwarding each call, arguments unchanged, to a
 * RoundCornerViewHelperImpl2 built from the same view.
 */
package com.ss.android.ugc.aweme.views.roundcorner

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet

class RoundCornerViewHelper(view: IRoundCornerView) : IRoundCornerViewHelper {
    private val helperImpl = RoundCornerViewHelperImpl2(view)
    override fun draw(canvas: Canvas) {
        helperImpl.draw(canvas)
    }

    override fun onSizeChange(width: Int, height: Int) {
        helperImpl.onSizeChange(width, height)
    }

    /**
     * Kotlin carries the interface's defStyleAttr default of 0 over to this override.
     */
    override fun init(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        helperImpl.init(context, attrs, defStyleAttr)
    }

    override fun updateRadius(leftTop: Int, leftBottom: Int, rightTop: Int, rightBottom: Int) {
        helperImpl.updateRadius(leftTop, leftBottom, rightTop, rightBottom)
    }
}
