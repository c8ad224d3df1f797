/*
 * A header that shows only a drag grabber and exposes contentView as its view. Only subclasses can
 * construct it, and it passes null to the base constructor. Calling setLimitLargeFontScale runs
 * updateUI, which sizes grabberView from the base class's basicPanelToken.
 */
package com.bytedance.dux.panel.header

import android.content.res.Resources
import android.util.TypedValue
import android.view.View
import com.bytedance.dux.token.BasicPanelToken
import com.bytedance.dux.tools.setSize
import kotlin.math.roundToInt

public open class BasicPanelDragHeader protected constructor() : BasicPanelHeader(null) {

    private lateinit var contentView: View
    private lateinit var grabberView: View

    override val view: View
        get() = contentView

    override fun setLimitLargeFontScale() {
        super.setLimitLargeFontScale()
        updateUI()
    }

    private fun updateUI() {
        if (basicPanelToken != null) {
            val token: BasicPanelToken = basicPanelToken!!
            val dragBarHeight: Int? = token.dragBarHeight
            val dragBarWidth: Int? = token.dragBarWidth
            // Width and height are dp converted with system metrics; for example, 36 by 4 at
            // density 3 gives 108 by 12 px, and either null keeps the current size.
            if (dragBarHeight != null && dragBarWidth != null) {
                grabberView.setSize(
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        dragBarWidth.toFloat(),
                        Resources.getSystem().displayMetrics
                    ).roundToInt(),
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        dragBarHeight.toFloat(),
                        Resources.getSystem().displayMetrics
                    ).roundToInt()
                )
            }
        }
    }
}
