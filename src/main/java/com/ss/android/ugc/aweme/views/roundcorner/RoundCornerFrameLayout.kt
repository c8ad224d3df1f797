/*
 * Frame layout that routes its constructor attributes, drawing, size changes and radius updates
 * through a helper built with the layout itself as its view.
 */
package com.ss.android.ugc.aweme.views.roundcorner

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.widget.FrameLayout

open class RoundCornerFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), IRoundCornerView {

    private val helper = RoundCornerViewHelper(this)

    init {
        // helper is declared above this block, so it is already constructed when init runs.
        helper.init(context, attrs, defStyleAttr)
    }

    override fun superInvalidate() {
        invalidate()
    }

    /**
     * super.draw is not called here, so the layout's own content is drawn only if the helper calls
     * superDraw.
     */
    override fun draw(canvas: Canvas) {
        helper.draw(canvas)
    }

    override fun superDraw(canvas: Canvas) {
        super.draw(canvas)
    }

    override fun updateRadius(leftTop: Int, leftBottom: Int, rightTop: Int, rightBottom: Int) {
        helper.updateRadius(leftTop, leftBottom, rightTop, rightBottom)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // width and height already equal w and h here, so the helper gets the new size.
        helper.onSizeChange(width, height)
    }

}
