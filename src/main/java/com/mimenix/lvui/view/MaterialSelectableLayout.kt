/*
 * Constraint layout that hands each draw to a SelectableHelper after super.draw, so the selection
 * or normal outline is painted over its children.
 */
package com.mimenix.lvui.view

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout

open class MaterialSelectableLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val selectableHelper: SelectableHelper = SelectableHelper(context, attrs, this)

    public override fun draw(canvas: Canvas) {
        super.draw(canvas)
        selectableHelper.drawSelection(canvas)
    }
}
